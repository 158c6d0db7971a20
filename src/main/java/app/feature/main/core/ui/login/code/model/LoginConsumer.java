/*
 * Receives the verify-code login's reply from an RxJava stream. Each LoginResp is forwarded to
 * LoginCallback.onLogin. An error is written to the log under the tag "LoginConsumer", and the
 * callback is not called for it.
 */
package app.feature.main.core.ui.login.code.model;

import app.feature.main.core.ui.login.code.model.VerifyCodeModel;
import app.feature.main.core.ui.login.code.viewmodel.LoginCallback;
import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the verify-code login's answer to the callback.
 */
public class LoginConsumer implements Observer<LoginResp> {

    public final VerifyCodeModel model;
    public final LoginCallback callback;

    public LoginConsumer(VerifyCodeModel model, LoginCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    /**
     * The Disposable is not kept, so this observer never cancels the request itself.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(LoginResp resp) {
        // Each reply item is forwarded as is; the callback decides what a failed login in the
        // reply means.
        callback.onLogin(resp);
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is logged through String.valueOf, so a null still logs as "null".
        LogUtil.e("LoginConsumer", String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
