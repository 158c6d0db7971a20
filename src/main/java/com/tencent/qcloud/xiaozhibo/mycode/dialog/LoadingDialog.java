/*
 * Loading indicator whose caption can be set through setTitle. Touching outside it does not
 * dismiss it.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class LoadingDialog extends BaseDialog {
    private TextView text;

    /** Told of the dialog's events by the screen that shows it (the mvvm launcher). */
    public OnDialogListener listener;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        text = findViewById(R.id.loading_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void handleLogic() {
        // With this set, a tap outside the dialog leaves it open.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Depends on initView having bound text.
     */
    public void setTitle(String title) {
        text.setText(title);
    }

    public interface OnDialogListener {
    }
}
