/*
 * Shows a draw result: either a win with the prize name, or a loss. setData stores the result and
 * redraws through refreshUi once the views exist. initView also calls refreshUi, so data set
 * before the views are built still shows. On a win with isVirtual false, the button reads 填写地址 and
 * passes did to the listener; in other cases it reads 确定. Both buttons close the dialog.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

/**
 * 抽奖结果Dialog
 */
public class DrawDetailDialog extends BaseDialog implements View.OnClickListener {

    private OnItemClickListener listener;

    private ImageView close;
    private TextView status;
    private TextView status_text;
    private TextView draw_name;
    private Button confirm;
    private TextView tips;

    private String did;
    /**
     * Only matters on a win: true gives 确定 and false gives 填写地址.
     */
    private boolean isVirtual;
    private boolean isGetDraw;//是否中奖
    private String drawName;//奖品名称

    public DrawDetailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.draw_detail_close);
        status = findViewById(R.id.draw_detail_status);
        status_text = findViewById(R.id.draw_detail_status_text);
        draw_name = findViewById(R.id.draw_detail_draw_name);
        confirm = findViewById(R.id.draw_detail_confirm);
        tips = findViewById(R.id.draw_detail_tips);
        close.setOnClickListener(this);
        confirm.setOnClickListener(this);

        refreshUi();
    }

    /**
     * Takes the result, the draw's id, the prize's name and its kind; once the dialog is built the
     * views refresh at once.
     */
    public void setData(boolean isGetDraw, String did, String drawName, boolean isVirtual) {
        this.isGetDraw = isGetDraw;
        this.did = did;
        this.drawName = drawName;
        this.isVirtual = isVirtual;
        // confirm serves as the sign that initView has bound the views. Before that, the values
        // wait for initView's own refreshUi.
        if (confirm != null) {
            refreshUi();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw_detail;
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.draw_detail_close:
                dismiss();
                break;
            case R.id.draw_detail_confirm:
                // Branches on the text that refreshUi set, so the strings in both places must stay
                // identical. The listener is called only when did is non-empty.
                if (confirm.getText().toString().equals("填写地址")) {
                    if (listener != null && !TextUtils.isEmpty(did)) {
                        listener.onAddressClick(did);
                    }
                } else if (confirm.getText().toString().equals("确定")) {
                }
                // Runs for both texts, so the dialog closes whether or not the address was asked
                // for.
                dismiss();
                break;
        }
    }

    private void refreshUi() {
        // Each branch sets every view it shows, so going from a win to a loss leaves no stale
        // size, font or tips.
        if (isGetDraw) {
            status.setText("中奖啦！");
            status_text.setText("恭喜您获得");
            tips.setVisibility(View.VISIBLE);
            draw_name.setText(drawName);
            // The size is in sp: 20 and bold for a win, 14 and normal for a loss.
            draw_name.setTextSize(20);
            draw_name.setTypeface(Typeface.DEFAULT_BOLD);
            confirm.setText(isVirtual ? "确定" : "填写地址");
        } else {
            status.setText("未中奖！");
            status_text.setText("很遗憾！");
            tips.setVisibility(View.GONE);
            draw_name.setText("下次再来试试吧！");
            draw_name.setTextSize(14);
            draw_name.setTypeface(Typeface.DEFAULT);
            confirm.setText("确定");
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onAddressClick(String did);
    }
}
