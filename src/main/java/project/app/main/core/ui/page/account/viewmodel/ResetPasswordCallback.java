package project.app.main.core.ui.page.account.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

/**
 * What the forgotten-password form does with the reset's answer: done, the screen closes.
 */
public class ResetPasswordCallback {

    public final ForgetPasswordViewModel viewModel;

    public ResetPasswordCallback(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onReset(BaseResp resp) {
        ToastUtils.showShort(resp.getMsg());
        if (resp.getCode() == 1 && viewModel.owner.getActivity() != null) {
            viewModel.owner.getActivity().finish();
        }
    }
}
