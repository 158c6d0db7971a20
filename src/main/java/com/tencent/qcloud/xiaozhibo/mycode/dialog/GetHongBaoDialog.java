/*
 * Red-packet popup that shows the sender's avatar, name and intro, plus either an open button or a
 * detail link. Data may arrive through refreshData before the views are bound. It is always kept
 * in fields, and initView replays it through refreshUi once isInitView is set. Taps on open or
 * detail go to the listener, with the stored amount for open, and every tap dismisses the dialog.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liveshop.GlideUtil;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;

public class GetHongBaoDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close, open, avatar;
    private TextView pusherName, intro, detail;

    private int status;
    private String avatarUrl;
    private String pusherNameStr;
    private String introStr;
    /**
     * Handed unchanged to onOpenHongBao; it is not displayed here.
     */
    private float money;

    /**
     * Guards refreshUi, which writes to the view fields. It stays false until initView has bound
     * them.
     */
    private boolean isInitView = false;

    private Listener listener;

    public GetHongBaoDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.get_hongbao_close);
        open = findViewById(R.id.get_hongbao_icon);
        avatar = findViewById(R.id.get_hongbao_avatar);
        pusherName = findViewById(R.id.get_hongbao_pusher_name);
        intro = findViewById(R.id.get_hongbao_intro);
        detail = findViewById(R.id.get_hongbao_detail);

        close.setOnClickListener(this);
        open.setOnClickListener(this);
        detail.setOnClickListener(this);

        isInitView = true;
        // Applies whatever refreshData stored earlier. With no earlier call, status is 0, so
        // neither visibility branch runs and the layout's own visibility stays.
        refreshUi(status, avatarUrl, pusherNameStr, introStr);
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_hongbao;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.get_hongbao_icon) {
            if (listener != null) {
                listener.onOpenHongBao(money);
            }
        } else if (id == R.id.get_hongbao_detail) {
            if (listener != null) {
                listener.onHongBaoDetail();
            }
        }
        // Close and both actions all end here, after any listener call.
        dismiss();
    }

    public void refreshData(int status, String avatarUrl, String pusherNameStr, String introStr, float money) {
        this.status = status;
        this.avatarUrl = avatarUrl;
        this.pusherNameStr = pusherNameStr;
        this.introStr = introStr;
        this.money = money;
        if (!isInitView) {
            return;
        }
        refreshUi(status, avatarUrl, pusherNameStr, introStr);
    }

    private void refreshUi(int status, String avatarUrl, String pusherNameStr, String introStr) {
        // Status 1 shows the open button, status 2 shows the detail link
        if (status == 1) {
            open.setVisibility(View.VISIBLE);
            detail.setVisibility(View.GONE);
        } else if (status == 2) {
            open.setVisibility(View.GONE);
            detail.setVisibility(View.VISIBLE);
        }
        GlideUtil.loadRadius(getContext(), avatar, avatarUrl, PixelUtil.dip2px(getContext(), 20));
        // The name is wrapped into a caption. A null name is concatenated as the text "null".
        pusherName.setText("主播" + pusherNameStr + "发的红包");
        intro.setText(introStr);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onHongBaoDetail();

        void onOpenHongBao(float money);
    }
}
