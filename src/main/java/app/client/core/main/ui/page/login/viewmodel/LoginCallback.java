/*
 * Finishes a password login by handing the response to LoginActivity.onLogin, together with the
 * activity of the view model's fragment.
 */
package app.client.core.main.ui.page.login.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * What the password login does with its answer.
 */
public class LoginCallback {

    public final PasswordLoginViewModel viewModel;

    public LoginCallback(PasswordLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLogin(com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp resp) {
        // getActivity returns null once the fragment is detached, so this expects the fragment to
        // be attached.
        LoginActivity.onLogin(viewModel.lifecycleProvider.getActivity(), resp);
    }
}
