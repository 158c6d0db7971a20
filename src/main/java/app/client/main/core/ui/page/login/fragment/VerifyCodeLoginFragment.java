/*
 * Shows the verify-code login form. After the base class inflates fragment_verify_code_login,
 * createPresenter builds VerifyCodeViewModel with this fragment and binds it as vMode, and
 * initViews then loads the first picture code.
 */
package app.client.main.core.ui.page.login.fragment;

import android.os.Bundle;

import com.brirorex.yo.pk6559671011040560131.databinding.VerifyCodeLoginBinding;
import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.feature.main.core.ui.login.code.viewmodel.VerifyCodeViewModel;

/**
 * The verify-code login form of the login screen.
 */
public class VerifyCodeLoginFragment extends MvvmFragment<VerifyCodeViewModel, VerifyCodeLoginBinding> {

    @Override
    public void createPresenter() {
        presenter = new VerifyCodeViewModel(this);
        binding.setVMode(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_code_login;
    }

    @Override
    public void initViews() {
        // The base class calls this after createPresenter, so presenter and the inflated binding
        // are both ready when the image is requested.
        presenter.refreshVerifyCodeImage();
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }
}
