/*
 * Subscribes to the send-SMS-code request and passes each response to SendSmsCodeCallback.onSent,
 * which has LoginActivity update the form's send-button text. On error the exception is only
 * logged, and the button text stays as it was.
 */
package project.app.main.core.ui.page.account.model;

import project.app.main.core.ui.page.account.viewmodel.SendSmsCodeCallback;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the send-code answer to the callback.
 */
public class SendSmsCodeObserver implements Observer<BaseResp> {

    public final ForgetPasswordFormModel model;
    public final SendSmsCodeCallback callback;

    public SendSmsCodeObserver(ForgetPasswordFormModel model, SendSmsCodeCallback callback) {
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
        LogUtil.e("SendSmsCodeObserver", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
