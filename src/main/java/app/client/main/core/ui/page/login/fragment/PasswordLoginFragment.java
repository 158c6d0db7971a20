/*
 * Shows the password login form. MvvmFragment inflates fragment_password_login and then calls
 * createPresenter, which builds the view model with this fragment as its lifecycle provider and
 * binds it as the layout's vMode. The other hooks do nothing.
 */
package app.client.main.core.ui.page.login.fragment;

import android.os.Bundle;

import com.brirorex.yo.pk6559671011040560131.databinding.PasswordLoginBinding;
import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.client.core.main.ui.page.login.viewmodel.PasswordLoginViewModel;

/**
 * The password login form of the login screen.
 */
public class PasswordLoginFragment extends MvvmFragment<PasswordLoginViewModel, PasswordLoginBinding> {

    @Override
    public void createPresenter() {
        presenter = new PasswordLoginViewModel(this);
        // The base class sets binding before this hook runs, so it is ready here.
        binding.setVMode(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_password_login;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void observeData() {
    }

    @Override
    public void initArguments(Bundle arguments) {
    }
}
