/*
 * RxJava observer for the send-code request: each BaseResp emitted is passed to the listener's
 * onSent, which drives the send button's text. Subscribe and complete do nothing.
 */
package com.project.app.main.ui.account.bind.model;

import com.project.app.main.ui.account.bind.viewmodel.SendSmsCodeListener;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the send-code answer to the listener.
 */
public class SendSmsCodeCallback implements Observer<BaseResp> {

    public final BindMobileModel model;
    public final SendSmsCodeListener callback;

    public SendSmsCodeCallback(BindMobileModel model, SendSmsCodeListener callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        callback.onSent(resp);
    }

    @Override
    public void onError(Throwable e) {
        // A failed request is only logged, so onSent is never called and the send button keeps its
        // current text.
        LogUtil.e("SendSmsCodeCallback", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
