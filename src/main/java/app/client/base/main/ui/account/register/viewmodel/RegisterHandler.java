package app.client.base.main.ui.account.register.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * What the register form does with its answer: the new account is logged in.
 */
public class RegisterHandler {

    public final RegisterViewModel viewModel;

    public RegisterHandler(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLogin(com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp resp) {
        LoginActivity.onLogin(viewModel.host.getActivity(), resp);
    }
}
