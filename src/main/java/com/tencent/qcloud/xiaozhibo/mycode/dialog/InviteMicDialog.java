/*
 * Asks the viewer to accept a mic-link invitation: confirm notifies the listener and closes the
 * dialog, while reject only closes it.
 */
package com.tencent.qcloud.xiaozhibo.mycode.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.base.BaseDialog;

public class InviteMicDialog extends BaseDialog implements View.OnClickListener {
    private Button reject, confirm;
    private OnConfirmListener listener;

    public InviteMicDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        reject = findViewById(R.id.invite_mic_reject);
        confirm = findViewById(R.id.invite_mic_confirm);

        reject.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    public void handleLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_invite_mic;
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss. Only confirm, and only when a listener is set, triggers onConfirm,
        // and that call runs before the dismissal.
        if (v.getId() == R.id.invite_mic_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
