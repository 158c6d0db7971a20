/*
 * Owns the register form's model and its host fragment, and reloads the picture verify code into
 * the fragment's image view.
 */
package app.client.base.main.ui.account.register.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

import app.client.base.main.ui.account.register.model.RegisterModel;
import app.client.main.core.ui.page.login.fragment.RegisterFragment;

/**
 * The register form's view model.
 */
public class RegisterViewModel {

    public final RegisterModel model = new RegisterModel();

    public final RegisterFragment host;

    public RegisterViewModel(RegisterFragment host) {
        this.host = host;
    }

    public void refreshVerifyCode() {
        // LoginActivity loads the image; the callback stores the key that came with it, pairing
        // the model's key with the latest picture.
        LoginActivity.loadVerifyCode(host, host.binding.verifyCodeImage, key -> model.verifyCodeKey = key);
    }
}
