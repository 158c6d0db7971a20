/*
 * Bottom-sheet chat input dialog. onCreate builds the text field, danmaku check box and send
 * button. Pressing send hands the trimmed text and the box's state to the registered listener,
 * then clears the field and closes the dialog.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tencent.qcloud.xiaozhibo.R;

/**
 * The chat input at the bottom of the screen: a text, a danmaku switch and a send button.
 */
public class TCInputTextMsgDialog extends Dialog {
    /**
     * Only the starting state of the check box; the state at send time is read from the box
     * itself.
     */
    private final boolean danmuOpen;
    private OnTextSendListener listener;

    /**
     * @param danmuOpen whether the danmaku switch starts on
     */
    public TCInputTextMsgDialog(Context context, int theme, boolean danmuOpen) {
        super(context, theme);
        this.danmuOpen = danmuOpen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        // Full width and content height, anchored to the bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        EditText input = findViewById(R.id.input_text);
        CheckBox danmu = findViewById(R.id.input_danmu);
        danmu.setChecked(danmuOpen);
        Button send = findViewById(R.id.input_send);
        send.setOnClickListener(v -> {
            // Blank input is not rejected: spaces alone arrive as an empty string, so the listener
            // must check.
            String msg = input.getText().toString().trim();
            if (listener != null) {
                listener.onTextSend(msg, danmu.isChecked());
            }
            // The field is cleared and the dialog closed even when no listener is set.
            input.setText("");
            dismiss();
        });
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        this.listener = listener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean danmuOpen);
    }
}
