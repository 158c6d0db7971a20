/*
 * Serves two account flows from one screen. The layout is inflated, the view model gets the
 * matching title and is installed into the binding, and the matching fragment is placed in the
 * container.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brirorex.yo.pk6559671011040560131.databinding.ForgetOrBindBinding;
import com.project.app.main.ui.account.bind.fragment.BindMobileFragment;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.yo.appcustom.pk6559671011040560131.R;

import project.app.main.core.ui.page.account.fragment.ForgetPasswordFragment;
import sdk.platform.app.core.ui.account.forget.viewmodel.ForgetOrBindViewModel;

/**
 * The forgotten-password screen (extra fragment_type 1) or the bind-phone screen (any other).
 */
public class ForgetOrBindActivity extends RxAppCompatActivity {

    public ForgetOrBindBinding binding;

    public ForgetOrBindViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_or_bind);
        viewModel = new ForgetOrBindViewModel(this);
        // A missing extra defaults to 1, so an intent without fragment_type opens the
        // forgotten-password flow.
        boolean forget = getIntent().getIntExtra("fragment_type", 1) == 1;
        viewModel.model.title.set(getString(forget ? R.string.forget_password_title : R.string.bind_mobile_title));
        binding.setVMode(viewModel);
        // Runs only on a first creation: after a configuration change the fragment manager
        // restores the fragment itself, and adding another would stack a second one. commitNow
        // attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.forget_or_bind_container, forget ? new ForgetPasswordFragment() : new BindMobileFragment())
                    .commitNow();
        }
    }
}
