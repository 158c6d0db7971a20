package app.client.base.main.ui.account.register.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

import app.client.base.main.ui.account.register.model.RegisterModel;

/**
 * What the form does when its SMS code was sent: the send button counts down.
 */
public class SendSmsHandler {

    public final RegisterViewModel viewModel;

    public SendSmsHandler(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSent(BaseResp resp, RegisterModel model) {
        LoginActivity.onSmsCodeSent(resp, model.sendSmsCodeText);
    }
}
