package com.project.app.main.ui.account.bind.viewmodel;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

/**
 * What the bind-phone form does when its SMS code was sent: the send button counts down.
 */
public class SendSmsCodeListener {

    public final BindMobileViewModel viewModel;

    public SendSmsCodeListener(BindMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onSent(BaseResp resp) {
        LoginActivity.onSmsCodeSent(resp, viewModel.model.sendSmsCodeText);
    }
}
