/*
 * Bottom sheet of broadcaster tools: camera switch, beauty, clear screen, mic link and music. It
 * acts on none of them itself. Each tap forwards the tapped view to the listener, which tells the
 * tools apart by id, and then closes the sheet. setClearStatus lets the caller relabel the
 * clear-screen entry to match the current state.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class LiveToolsDialog extends BaseDialog implements View.OnClickListener{
    private LinearLayout switchCamera, beauty, clear, connectMic, bgm;
    private TextView clearText;
    private OnItemClickListener listener;

    public LiveToolsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        switchCamera = findViewById(R.id.tools_switch_camera_btn);
        beauty = findViewById(R.id.tools_beauty_btn);
        clear = findViewById(R.id.tools_clear_btn);
        connectMic = findViewById(R.id.tools_connect_mic_btn);
        bgm = findViewById(R.id.tools_bgm_btn);
        clearText = findViewById(R.id.tools_clear_text);

        switchCamera.setOnClickListener(this);
        beauty.setOnClickListener(this);
        clear.setOnClickListener(this);
        connectMic.setOnClickListener(this);
        bgm.setOnClickListener(this);
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_tools;
    }

    @Override
    public void show() {
        super.show();
        dialogDirection(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // The whole row view is passed, so listeners compare v.getId() with the tools_*_btn ids.
        if (listener != null) {
            listener.onItemClick(v);
        }
        dismiss();
    }

    /**
     * Writes to clearText, which initView binds, so call this only after the views exist. true
     * shows the restore label and false shows the clear-screen label.
     */
    public void setClearStatus(boolean isSlideOut) {
        if (isSlideOut) {
            clearText.setText("还原");
        } else {
            clearText.setText("清屏");
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v);
    }
}
