/*
 * First step of sending a red packet. The streamer picks who may join (everyone or fans) and the
 * joining condition (none or sharing). The set-money button then passes both choices and the live
 * id to a NextListener and closes. Each pair of rows acts as a radio group backed by one boolean:
 * a click sets the flag and swaps the selected and normal icons on the pair's status images.
 * Defaults are everyone and no condition. The icons start as the layout draws them, because
 * initView does not set them.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

/**
 * 主播发红包：参与红包条件
 */
public class SendHongBaoDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private LinearLayout hongbao_all;
    private ImageView hongbao_all_status;
    private LinearLayout hongbao_fans;
    private ImageView hongbao_fans_status;

    private LinearLayout hongbao_no_condition;
    private ImageView hongbao_no_condition_status;
    private LinearLayout hongbao_share_condition;
    private ImageView hongbao_share_condition_status;
    private Button set_money;

    /**
     * True lets all viewers join, false limits the packet to fans. Only the all and fans rows
     * change it.
     */
    private boolean isAll = true;
    /**
     * True means joining needs no condition, false means sharing is required. Only the two
     * condition rows change it.
     */
    private boolean isNoCondition = true;
    /**
     * Set once in the constructor and passed through to onNext unchanged.
     */
    private final String live_id;

    public SendHongBaoDialog(Context context, String lvb_id) {
        super(context);
        live_id = lvb_id;
    }

    @Override
    public void initView() {
        close = findViewById(R.id.hongbao_close);
        hongbao_all = findViewById(R.id.hongbao_all);
        hongbao_all_status = findViewById(R.id.hongbao_all_status);
        hongbao_fans = findViewById(R.id.hongbao_fans);
        hongbao_fans_status = findViewById(R.id.hongbao_fans_status);
        hongbao_no_condition = findViewById(R.id.hongbao_no_condition);
        hongbao_no_condition_status = findViewById(R.id.hongbao_no_condition_status);
        hongbao_share_condition = findViewById(R.id.hongbao_share_condition);
        hongbao_share_condition_status = findViewById(R.id.hongbao_share_condition_status);
        set_money = findViewById(R.id.hongbao_set_money);

        close.setOnClickListener(this);
        hongbao_all.setOnClickListener(this);
        hongbao_fans.setOnClickListener(this);
        hongbao_no_condition.setOnClickListener(this);
        hongbao_share_condition.setOnClickListener(this);
        set_money.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_hongbao;
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Matches the clicked view's id against each control in turn. A click on the row that is
     * already selected writes the same flag and icons again, so it changes nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == close.getId()) {
            dismiss();
        } else if (id == hongbao_all.getId()) {
            isAll = true;
            hongbao_all_status.setImageResource(R.mipmap.hongbao_selected);
            hongbao_fans_status.setImageResource(R.drawable.hongbao_item_normal);
        } else if (id == hongbao_fans.getId()) {
            isAll = false;
            hongbao_all_status.setImageResource(R.drawable.hongbao_item_normal);
            hongbao_fans_status.setImageResource(R.mipmap.hongbao_selected);
        } else if (id == hongbao_no_condition.getId()) {
            isNoCondition = true;
            hongbao_no_condition_status.setImageResource(R.mipmap.hongbao_selected);
            hongbao_share_condition_status.setImageResource(R.drawable.hongbao_item_normal);
        } else if (id == hongbao_share_condition.getId()) {
            isNoCondition = false;
            hongbao_no_condition_status.setImageResource(R.drawable.hongbao_item_normal);
            hongbao_share_condition_status.setImageResource(R.mipmap.hongbao_selected);
        } else if (id == set_money.getId()) {
            if (listener != null) {
                listener.onNext(isAll, isNoCondition, live_id);
            }
            dismiss();
        }
    }

    /**
     * The second parameter is isNoCondition, so true there means no condition is needed, not that
     * sharing is.
     */
    public interface NextListener {
        void onNext(boolean isAll, boolean isNoCondition, String lvb_id);
    }

    /**
     * Null until setNextListener is called. While null, set_money only dismisses.
     */
    private NextListener listener;

    public void setNextListener(NextListener listener) {
        this.listener = listener;
    }
}
