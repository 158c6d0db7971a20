package com.project.app.main.ui.account.bind.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;

/**
 * What the bind-phone form does with the answer: the account of the phone is logged in.
 */
public class BindMobileListener {

    public final BindMobileViewModel viewModel;

    public BindMobileListener(BindMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onBound(LoginResp resp) {
        LoginActivity.onLogin(viewModel.lifecycleProvider.getActivity(), resp);
    }
}
