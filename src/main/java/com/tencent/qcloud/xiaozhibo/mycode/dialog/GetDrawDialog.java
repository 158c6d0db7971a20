/*
 * Small centred prompt with a close icon and a get button. The caller stores a flag and a draw id
 * through setIsGetDraw, and a tap on get hands both back to the listener. A tap on either control
 * dismisses the dialog.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class GetDrawDialog extends BaseDialog implements View.OnClickListener {
    private ImageView close;
    private Button get;

    private boolean isGetDraw;
    private String did;
    private Listener listener;

    public GetDrawDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        close = findViewById(R.id.get_draw_close);
        get = findViewById(R.id.get_draw_get);

        close.setOnClickListener(this);
        get.setOnClickListener(this);
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_draw;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        // Without setIsGetDraw the listener receives false and a null draw id.
        if (v.getId() == R.id.get_draw_get) {
            if (listener != null) {
                listener.onGetDraw(isGetDraw, did);
            }
        }
        // Reached by both controls: after the listener call for the get button, and on its own for
        // the close icon.
        dismiss();
    }

    /**
     * Only stores the values and shows nothing. They are read back on the next tap of the get
     * button.
     */
    public void setIsGetDraw(boolean isGetDraw, String did) {
        this.isGetDraw = isGetDraw;
        this.did = did;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onGetDraw(boolean isGetDraw, String did);
    }
}
