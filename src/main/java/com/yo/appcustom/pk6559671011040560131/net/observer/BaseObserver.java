package com.yo.appcustom.pk6559671011040560131.net.observer;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * An API call's observer: an answer goes to onSuccess, unless its code is not 1, which is a
 * refusal; a refused or failed call goes to onFailure with the answer's code and msg, or the HTTP
 * code (-1 without one).
 */
public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onSuccess(T resp);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
        JsonElement answer = new Gson().toJsonTree(t);
        JsonObject fields = answer.isJsonObject() ? answer.getAsJsonObject() : new JsonObject();
        if (fields.has("code") && fields.get("code").getAsInt() != 1) {
            onFailure(fields.get("code").getAsInt(), fields.has("msg") ? fields.get("msg").getAsString() : "");
        } else {
            onSuccess(t);
        }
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
