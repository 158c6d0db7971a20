/*
 * Receives the send-SMS-code request's result as an RxJava Observer. It passes each BaseResp,
 * together with the register model, to SendSmsHandler, which gives the model's send-button label
 * to LoginActivity.onSmsCodeSent. A failure is only logged, so the label stays as it was.
 */
package app.client.base.main.ui.account.register.model;

import app.client.base.main.ui.account.register.model.RegisterModel;
import app.client.base.main.ui.account.register.viewmodel.SendSmsHandler;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the send-code answer to the handler.
 */
public class SendSmsConsumer implements Observer<BaseResp> {

    public final RegisterModel model;
    public final SendSmsHandler callback;

    public SendSmsConsumer(RegisterModel model, SendSmsHandler callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResp resp) {
        // The model goes along because the handler updates its sendSmsCodeText.
        callback.onSent(resp, model);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("SendSmsConsumer", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
