package com.yo.appcustom.pk6559671011040560131.net.observer;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/** An API call's observer: the response goes to onSuccess, a failed call to onFailure with its HTTP code (-1 without one). */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T resp);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onFailure(code, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
