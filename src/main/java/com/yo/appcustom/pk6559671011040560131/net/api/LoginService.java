/*
 * Declares the account endpoints as Retrofit form posts plus one GET. Each returns an RxJava
 * Observable that sends its request when subscribed. Login, SMS login, registration and mobile
 * binding answer with a LoginResp that carries a token, while sending an SMS code and resetting a
 * password answer with status only. The verify-code call returns a key and a picture, and
 * sendSmsCode takes a verify key along with the typed picture code.
 */
package com.yo.appcustom.pk6559671011040560131.net.api;

import com.yo.appcustom.pk6559671011040560131.net.resp.LoginResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.VerifyCodeResp;
import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The account calls of the login screens (https://api.example/v3/account/...).
 */
public interface LoginService {

    /**
     * Retrofit requires FormUrlEncoded on a method with Field parameters; each parameter is sent
     * as a form key named in its annotation.
     */
    @FormUrlEncoded
    @POST("v3/account/login")
    Observable<LoginResp> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("v3/account/login_sms")
    Observable<LoginResp> loginBySmsCode(@Field("phone") String phone, @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @POST("v3/account/register")
    Observable<LoginResp> register(@Field("phone") String phone, @Field("password") String password,
                                   @Field("nickname") String nickname, @Field("sms_code") String smsCode);

    /** Sends an SMS code of the type to the phone; the picture code and its key come with it. */
    @FormUrlEncoded
    @POST("v3/account/send_sms")
    Observable<BaseResp> sendSmsCode(@Field("type") String type, @Field("phone") String phone,
                                     @Field("verify_code") String verifyCode, @Field("verify_key") String verifyKey);

    @FormUrlEncoded
    @POST("v3/account/reset_password")
    Observable<BaseResp> resetPassword(@Field("phone") String phone, @Field("password") String password,
                                       @Field("sms_code") String smsCode);

    @FormUrlEncoded
    @POST("v3/account/bind_mobile")
    Observable<LoginResp> bindMobile(@Field("phone") String phone, @Field("sms_code") String smsCode,
                                     @Field("bind_token") String bindToken);

    /** A new picture code. */
    @GET("v3/account/verify_code")
    Observable<VerifyCodeResp> getVerifyCode();
}
