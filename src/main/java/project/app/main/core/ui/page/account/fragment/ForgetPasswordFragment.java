/*
 * Shows the forgotten-password form, bound to a ForgetPasswordViewModel. createPresenter creates
 * the view model and hands it to the layout's binding, so binding must already be inflated at that
 * point. initViews relies on presenter having been set there when it asks for the first picture
 * code, which is loaded into binding.verifyCodeImage.
 */
package project.app.main.core.ui.page.account.fragment;

import android.os.Bundle;

import com.brirorex.yo.pk6559671011040560131.databinding.ForgetPasswordBinding;
import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import project.app.main.core.ui.page.account.viewmodel.ForgetPasswordViewModel;

/**
 * The forgotten-password form (reset by SMS code).
 */
public class ForgetPasswordFragment extends MvvmFragment<ForgetPasswordViewModel, ForgetPasswordBinding> {

    @Override
    public void createPresenter() {
        presenter = new ForgetPasswordViewModel(this);
        binding.setVMode(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forget_password;
    }

    @Override
    public void initViews() {
        presenter.refreshVerifyCode();
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }
}
