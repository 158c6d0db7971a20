/*
 * First step of setting up a draw. The user picks the audience (everyone or fans) and the prize
 * kind (real or virtual), then presses next. Next hands both choices and the live id to a
 * NextListener and closes the dialog. Each pair of rows works as a radio group: a click sets one
 * boolean and swaps the selected and normal icons on the two status images. The defaults are
 * everyone and real. The icons are not set in initView, so their starting look comes from the
 * layout.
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
 * 设置抽奖信息
 */
public class SendDrawDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private LinearLayout send_draw_all;
    private ImageView send_draw_all_status;
    private LinearLayout send_draw_fans;
    private ImageView send_draw_fans_status;

    private LinearLayout send_draw_real;
    private ImageView send_draw_real_status;
    private LinearLayout send_draw_virtual;
    private ImageView send_draw_virtual_status;

    private Button next;

    /**
     * True means every viewer may take part, false means fans only. Only the all and fans rows
     * change it.
     */
    private boolean isAll = true;
    /**
     * True means a real prize, false a virtual one. Only the real and virtual rows change it, and
     * it reaches onNext as isReal.
     */
    private boolean isReal = true;
    /**
     * Fixed at construction and forwarded unchanged as the third argument of onNext.
     */
    private final String live_id;

    public SendDrawDialog(Context context, String lvb_id) {
        super(context);
        live_id = lvb_id;
    }

    @Override
    public void initView() {
        close = findViewById(R.id.send_draw_close);
        send_draw_all = findViewById(R.id.send_draw_all);
        send_draw_all_status = findViewById(R.id.send_draw_all_status);
        send_draw_fans = findViewById(R.id.send_draw_fans);
        send_draw_fans_status = findViewById(R.id.send_draw_fans_status);
        send_draw_real = findViewById(R.id.send_draw_real);
        send_draw_real_status = findViewById(R.id.send_draw_real_status);
        send_draw_virtual = findViewById(R.id.send_draw_virtual);
        send_draw_virtual_status = findViewById(R.id.send_draw_virtual_status);
        next = findViewById(R.id.send_draw_next);

        close.setOnClickListener(this);
        send_draw_all.setOnClickListener(this);
        send_draw_fans.setOnClickListener(this);
        send_draw_real.setOnClickListener(this);
        send_draw_virtual.setOnClickListener(this);
        next.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_draw;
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
     * Finds the clicked control by comparing the view's id with each field's id, so every handled
     * view needs its own id in the layout. Clicking a row that is already selected re-applies the
     * same value and icons, so nothing changes.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == close.getId()) {
            dismiss();
        } else if (id == send_draw_all.getId()) {
            isAll = true;
            send_draw_all_status.setImageResource(R.mipmap.hongbao_selected);
            send_draw_fans_status.setImageResource(R.drawable.hongbao_item_normal);
        } else if (id == send_draw_fans.getId()) {
            isAll = false;
            send_draw_all_status.setImageResource(R.drawable.hongbao_item_normal);
            send_draw_fans_status.setImageResource(R.mipmap.hongbao_selected);
        } else if (id == send_draw_real.getId()) {
            isReal = true;
            send_draw_real_status.setImageResource(R.mipmap.hongbao_selected);
            send_draw_virtual_status.setImageResource(R.drawable.hongbao_item_normal);
        } else if (id == send_draw_virtual.getId()) {
            isReal = false;
            send_draw_real_status.setImageResource(R.drawable.hongbao_item_normal);
            send_draw_virtual_status.setImageResource(R.mipmap.hongbao_selected);
        } else if (id == next.getId()) {
            if (listener != null) {
                listener.onNext(isAll,isReal, live_id);
            }
            dismiss();
        }
    }

    /**
     * Receives the audience flag, the real-prize flag and the live id when next is pressed.
     */
    public interface NextListener {
        void onNext(boolean isAll, boolean isReal, String lvb_id);
    }

    /**
     * Null until setNextListener is called. While null, next only closes the dialog.
     */
    private NextListener listener;

    public void setNextListener(NextListener listener) {
        this.listener = listener;
    }
}
