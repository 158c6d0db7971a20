/*
 * Builds one Retrofit instance over an OkHttp client with 15-second connect and read timeouts.
 * Gson reads the JSON bodies, and the calls can return RxJava 3 types.
 */
package com.yo.appcustom.pk6559671011040560131.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit client (Gson bodies, RxJava 3 calls) for the API host.
 */
public class RetrofitClient {

    /**
     * Retrofit requires the base address to end in a slash; relative endpoint paths such as v3/...
     * are resolved against it.
     */
    public static final String BASE_URL = "https://api.example/";

    public final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static class Holder {
        /**
         * The JVM builds this when Holder is first used, so the process shares one client.
         */
        public static final RetrofitClient instance = new RetrofitClient();
    }
}
