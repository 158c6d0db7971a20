package app.feature.main.core.ui.login.code.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

import app.feature.main.core.ui.login.code.model.VerifyCodeModel;

/**
 * What the form does when its SMS code was sent: the send button counts down.
 */
public class SmsCodeCallback {

    public final VerifyCodeViewModel viewModel;

    public SmsCodeCallback(VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSent(BaseResp resp, VerifyCodeModel model) {
        LoginActivity.onSmsCodeSent(resp, model.sendSmsCodeText);
    }
}
