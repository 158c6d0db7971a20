/*
 * Posts the order JSON to the gateway's order address through the shared OkHttp client, without
 * blocking the caller. OkHttp delivers the result on a background thread, so a successful answer's
 * body reaches the caller through a main-thread handler. Failed calls and non-2xx answers are only
 * logged, and the callback is not called for them.
 */
package com.yo.appcustom.pk6559671011040560131.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.yo.appcustom.pk6559671011040560131.net.OkHttpUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Places an H5 order with the payment gateway and hands its answer (JSON) back on the main
 * thread; nothing is paid here.
 */
public class PayManager {

    public static final String ORDER_URL = "https://api.example/v2/pay/ypl_order";

    public interface OnYPLRespCallBack {
        void onResp(String data);
    }

    private static final PayManager instance = new PayManager();
    /**
     * Bound to the main looper, so onResp runs on the UI thread whatever thread OkHttp uses for
     * the callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static PayManager getInstance() {
        return instance;
    }

    public void getYPLRespData(String orderJson, OnYPLRespCallBack callBack) {
        Request request = new Request.Builder().url(ORDER_URL)
                .post(RequestBody.create(orderJson, MediaType.get("application/json; charset=utf-8")))
                .build();
        OkHttpUtil.Companion.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtil.i("PayManager", "order failed " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read before the status check; string() consumes and closes it, so
                // the refusal path releases it too.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    handler.post(() -> callBack.onResp(body));
                } else {
                    LogUtil.i("PayManager", "order refused " + response.code());
                }
            }
        });
    }
}
