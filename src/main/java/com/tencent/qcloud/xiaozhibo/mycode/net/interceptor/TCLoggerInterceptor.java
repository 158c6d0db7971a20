/*
 * Works as an OkHttp interceptor. It times the rest of the chain, then logs the method, URL,
 * status code and elapsed milliseconds at info level. A call that throws is not logged.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each live API request and its status, with the sso_token masked.
 */
public class TCLoggerInterceptor implements Interceptor {
    private static final String TAG = "TCLoggerInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // Masks the value up to the next &, e.g. a=1&sso_token=abc&b=2 becomes
        // a=1&sso_token=***&b=2.
        String url = request.url().toString().replaceAll("sso_token=[^&]*", "sso_token=***");
        Log.i(TAG, request.method() + " " + url + " -> " + response.code() + " in " + (System.currentTimeMillis() - start) + " ms");
        return response;
    }
}
