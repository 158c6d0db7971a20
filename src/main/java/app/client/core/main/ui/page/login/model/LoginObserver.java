/*
 * Receives the password login request's result as an RxJava Observer and forwards each LoginResp
 * to LoginCallback. LoginCallback completes the login through LoginActivity.onLogin on the
 * fragment's activity. The model is held but not read, and a failure is only logged.
 */
package app.client.core.main.ui.page.login.model;

import app.client.core.main.ui.page.login.model.PasswordLoginModel;
import app.client.core.main.ui.page.login.viewmodel.LoginCallback;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the password login's answer to the callback.
 */
public class LoginObserver implements Observer<LoginResp> {

    public final PasswordLoginModel model;
    public final LoginCallback callback;

    public LoginObserver(PasswordLoginModel model, LoginCallback callback) {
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
        // Nothing is reported to the user here, and the form keeps its input.
        LogUtil.e("LoginObserver", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
