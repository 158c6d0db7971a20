/*
 * Shows the register form. After the base class inflates fragment_register, createPresenter builds
 * RegisterViewModel and binds it as vMode, and initViews then loads the first picture verify code.
 */
package app.client.main.core.ui.page.login.fragment;

import android.os.Bundle;

import com.brirorex.yo.pk6559671011040560131.databinding.RegisterBinding;
import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.client.base.main.ui.account.register.viewmodel.RegisterViewModel;

/**
 * The register form of the login screen.
 */
public class RegisterFragment extends MvvmFragment<RegisterViewModel, RegisterBinding> {

    @Override
    public void createPresenter() {
        presenter = new RegisterViewModel(this);
        binding.setVMode(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public void initViews() {
        // The base class runs this after createPresenter, so presenter is set and
        // binding.verifyCodeImage exists for the image to load into.
        presenter.refreshVerifyCode();
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }
}
