/*
 * Passes the verify-code login's reply to LoginActivity.onLogin, using the activity of the view
 * model's fragment.
 */
package app.feature.main.core.ui.login.code.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * What the verify-code login does with its answer.
 */
public class LoginCallback {

    public final VerifyCodeViewModel viewModel;

    public LoginCallback(VerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onLogin(com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp resp) {
        // Fragment.getActivity returns null while the fragment is detached, and that null is
        // passed on.
        LoginActivity.onLogin(viewModel.fragment.getActivity(), resp);
    }
}
