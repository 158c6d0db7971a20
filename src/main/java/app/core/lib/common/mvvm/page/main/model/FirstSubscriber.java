/*
 * RxJava Observer for the sign-in status request. A response with data is set on FirstModel's
 * LiveData, and FirstObserver passes it on to the first tab. An error goes to SignStatusCallback,
 * which logs it.
 */
package app.core.lib.common.mvvm.page.main.model;

import app.core.lib.common.mvvm.page.main.presenter.SignStatusCallback;

import com.yo.appcustom.pk6559671011040560131.net.resp.SignStatusResp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Puts the sign-in status answer into the model; a failure goes to the callback.
 */
public class FirstSubscriber implements Observer<SignStatusResp> {

    public final FirstModel model;
    public final SignStatusCallback callback;

    public FirstSubscriber(FirstModel model, SignStatusCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SignStatusResp resp) {
        // An answer without data is dropped, so the tab keeps showing the last status it had.
        if (resp.getData() != null) {
            // LiveData.setValue must run on the main thread, so the request has to be observed
            // there.
            model.liveData.setValue(resp);
        }
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
