/*
 * RxJava observer for the bind request: each LoginResp emitted goes straight to the listener's
 * onBound. A failure is only written to the log and never reaches the listener, so the form gets
 * no answer on error.
 */
package com.project.app.main.ui.account.bind.model;

import com.project.app.main.ui.account.bind.viewmodel.BindMobileListener;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the bind's answer to the listener.
 */
public class BindMobileCallback implements Observer<LoginResp> {

    public final BindMobileModel model;
    public final BindMobileListener callback;

    public BindMobileCallback(BindMobileModel model, BindMobileListener callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResp resp) {
        callback.onBound(resp);
    }

    @Override
    public void onError(Throwable e) {
        // Nothing is retried here and the user is shown no message.
        LogUtil.e("BindMobileCallback", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
