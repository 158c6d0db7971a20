/*
 * Receives the send-code reply from an RxJava stream and forwards each BaseResp to
 * SmsCodeCallback.onSent, along with the form model. An error is written to the log under the tag
 * "SmsCodeConsumer", and the callback is not called for it.
 */
package app.feature.main.core.ui.login.code.model;

import app.feature.main.core.ui.login.code.model.VerifyCodeModel;
import app.feature.main.core.ui.login.code.viewmodel.SmsCodeCallback;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the send-code answer to the callback.
 */
public class SmsCodeConsumer implements Observer<BaseResp> {

    public final VerifyCodeModel model;
    public final SmsCodeCallback callback;

    public SmsCodeConsumer(VerifyCodeModel model, SmsCodeCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    /**
     * The Disposable is not kept, so the request is never cancelled from here.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        // The model goes along so the callback can reach the form's sendSmsCodeText field.
        callback.onSent(resp, model);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("SmsCodeConsumer", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
