/*
 * Receives the register request's result as an RxJava Observer and passes each LoginResp to
 * RegisterHandler, which logs the new account in through LoginActivity. The model is held but
 * never read here. A failure is only logged, so a failed register leaves the form as it was.
 */
package app.client.base.main.ui.account.register.model;

import app.client.base.main.ui.account.register.model.RegisterModel;
import app.client.base.main.ui.account.register.viewmodel.RegisterHandler;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the register answer to the handler.
 */
public class RegisterConsumer implements Observer<LoginResp> {

    public final RegisterModel model;
    public final RegisterHandler callback;

    public RegisterConsumer(RegisterModel model, RegisterHandler callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResp resp) {
        callback.onLogin(resp);
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf keeps this line from failing even when the throwable is null.
        LogUtil.e("RegisterConsumer", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
