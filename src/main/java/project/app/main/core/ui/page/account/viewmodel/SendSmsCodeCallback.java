package project.app.main.core.ui.page.account.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

/**
 * What the forgotten-password form does when its SMS code was sent: the send button counts down.
 */
public class SendSmsCodeCallback {

    public final ForgetPasswordViewModel viewModel;

    public SendSmsCodeCallback(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSent(BaseResp resp) {
        LoginActivity.onSmsCodeSent(resp, viewModel.model.sendSmsCodeText);
    }
}
