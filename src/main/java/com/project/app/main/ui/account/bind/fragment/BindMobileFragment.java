/*
 * Hosts the bind-phone form. createPresenter builds the view model and hands it to the data
 * binding, and initViews then asks the view model for a fresh picture code.
 */
package com.project.app.main.ui.account.bind.fragment;

import android.os.Bundle;

import com.brirorex.yo.pk6559671011040560131.databinding.BindMobileBinding;
import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import com.project.app.main.ui.account.bind.viewmodel.BindMobileViewModel;

/**
 * The bind-phone form.
 */
public class BindMobileFragment extends MvvmFragment<BindMobileViewModel, BindMobileBinding> {

    @Override
    public void createPresenter() {
        presenter = new BindMobileViewModel(this);
        // The presenter must exist before it is bound, and initViews relies on both, since the
        // picture code is loaded into the bound image view.
        binding.setVMode(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_mobile;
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
