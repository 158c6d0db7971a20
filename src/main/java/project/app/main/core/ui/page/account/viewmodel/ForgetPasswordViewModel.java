/*
 * Backs the forgotten-password form: it owns the form model and reaches its fragment's binding to
 * show picture codes.
 */
package project.app.main.core.ui.page.account.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

import project.app.main.core.ui.page.account.fragment.ForgetPasswordFragment;
import project.app.main.core.ui.page.account.model.ForgetPasswordFormModel;

/**
 * The forgotten-password form's view model.
 */
public class ForgetPasswordViewModel {

    public final ForgetPasswordFormModel model = new ForgetPasswordFormModel();

    public final ForgetPasswordFragment owner;

    public ForgetPasswordViewModel(ForgetPasswordFragment owner) {
        this.owner = owner;
    }

    public void refreshVerifyCode() {
        // Each call loads a new picture into the binding's image view and replaces verifyCodeId
        // with that picture's key, so the stored key always belongs to the latest picture.
        LoginActivity.loadVerifyCode(owner, owner.binding.verifyCodeImage, key -> model.verifyCodeId = key);
    }
}
