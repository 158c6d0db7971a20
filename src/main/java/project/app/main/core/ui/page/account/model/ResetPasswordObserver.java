/*
 * Subscribes to the password-reset request and passes each response to
 * ResetPasswordCallback.onReset. That method shows the server's message and closes the screen when
 * the code is 1. A failed request is only logged, so the callback does not run and the form stays
 * open.
 */
package project.app.main.core.ui.page.account.model;

import project.app.main.core.ui.page.account.viewmodel.ResetPasswordCallback;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the reset's answer to the callback.
 */
public class ResetPasswordObserver implements Observer<BaseResp> {

    public final ForgetPasswordFormModel model;
    public final ResetPasswordCallback callback;

    public ResetPasswordObserver(ForgetPasswordFormModel model, ResetPasswordCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        callback.onReset(resp);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("ResetPasswordObserver", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
