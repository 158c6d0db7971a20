/*
 * Ties the verify-code form model to its fragment and refreshes the picture code through
 * LoginActivity.loadVerifyCode.
 */
package app.feature.main.core.ui.login.code.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

import app.client.main.core.ui.page.login.fragment.VerifyCodeLoginFragment;
import app.feature.main.core.ui.login.code.model.VerifyCodeModel;

/**
 * The verify-code login form's view model.
 */
public class VerifyCodeViewModel {

    /**
     * The form model is created here and owned by the view model; it lives as long as the view
     * model does.
     */
    public final VerifyCodeModel model = new VerifyCodeModel();

    public final VerifyCodeLoginFragment fragment;

    public VerifyCodeViewModel(VerifyCodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    public void refreshVerifyCodeImage() {
        // The image goes into the fragment's binding, and the key handed back replaces
        // model.verifyCodeKey on each refresh.
        LoginActivity.loadVerifyCode(fragment, fragment.binding.verifyCodeImage, key -> model.verifyCodeKey = key);
    }
}
