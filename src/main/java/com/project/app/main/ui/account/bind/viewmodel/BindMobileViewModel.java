/*
 * Holds the bind-phone form's model and its owning fragment, which supplies the binding and the
 * activity that the listeners use.
 */
package com.project.app.main.ui.account.bind.viewmodel;

import com.project.app.main.ui.account.bind.fragment.BindMobileFragment;
import com.project.app.main.ui.account.bind.model.BindMobileModel;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;

/**
 * The bind-phone form's view model.
 */
public class BindMobileViewModel {

    public final BindMobileModel model = new BindMobileModel();

    public final BindMobileFragment lifecycleProvider;

    public BindMobileViewModel(BindMobileFragment lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public void refreshVerifyCode() {
        // Needs the fragment's binding to exist; the new key overwrites model.verifyKey when the
        // picture arrives.
        LoginActivity.loadVerifyCode(lifecycleProvider, lifecycleProvider.binding.verifyCodeImage, key -> model.verifyKey = key);
    }
}
