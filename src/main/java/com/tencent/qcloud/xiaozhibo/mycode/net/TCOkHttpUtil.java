/*
 * Singleton client for the live-streaming backend. Each public method builds a form-encoded POST,
 * mostly to BASE_URL with the stored sso token, and passes it to request along with the response
 * class to parse. request enqueues the call, then handleResponse parses the body as TCBaseResp and
 * checks its code; only code 1 leads to a second parse into the typed class. That result reaches
 * the caller through an RxJava observer on the main thread. Failures also reach the caller on the
 * main thread with their own codes: -101 network, -100 unreadable body, -102 typed parse error,
 * otherwise the server's code.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.http.HttpRequests;
import com.tencent.qcloud.xiaozhibo.mycode.manager.TCUserInfoManager;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.interceptor.TCLoggerInterceptor;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckDrawResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckFollowResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckHongBaoResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.FenXiaoPosterResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GetBroadResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GiftsResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.HongbaoDetailResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.LiveViewsResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.SendHongBaoResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TCOkHttpUtil {

    private final String tag = getClass().getSimpleName();
    /**
     * Relative paths such as v2/live/endLive are appended directly, so this prefix must keep its
     * trailing slash.
     */
    public static final String BASE_URL = "https://live-api.example/";
    /**
     * One client shared by every call, so the logging interceptor and timeouts apply to all
     * endpoints.
     */
    private final OkHttpClient okHttpClient;
    /**
     * Only this value of TCBaseResp.getCode counts as success; any other code goes to onFail with
     * the server's message.
     */
    private final int RESPONSE_OK = 1;
    /**
     * Bound to the main looper, so runOnUiThread moves callbacks off OkHttp's worker threads.
     */
    private final Handler handler;

    /**
     * Private so the only instance comes from SingleHolder; with 5-second timeouts, a stalled
     * connect, read or write ends in onFailure with code -101.
     */
    private TCOkHttpUtil() {
        handler = new Handler(Looper.getMainLooper());
        okHttpClient = new OkHttpClient.Builder()
                // 添加拦截器
                .addInterceptor(new TCLoggerInterceptor())
                // 超时时间配置
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
    }

    private static class SingleHolder {
        /**
         * Built by class initialization on the first getInstance call, so the client and handler
         * are created once.
         */
        private static final TCOkHttpUtil instance = new TCOkHttpUtil();
    }

    public static TCOkHttpUtil getInstance() {
        return SingleHolder.instance;
    }

    private HttpRequests.HeartBeatCallback heartBeatCallback = null;
    public void setHeartBeatCallback(HttpRequests.HeartBeatCallback heartBeatCallback) {
        this.heartBeatCallback = heartBeatCallback;
    }

    /**
     * 结束直播接口
     */
    public void endLive(String live_id, RespCallBack<TCBaseResp> callBack) {
        // Reads the current token from TCUserInfoManager on every call, as the other builders do;
        // this endpoint sends the id under live_id, while the other live endpoints use liveid.
        FormBody body = new FormBody.Builder()
                .add("live_id", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/endLive").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * 主体设置是否保存回看接口
     */
    public void setSaveRecord(String live_id, RespCallBack<TCBaseResp> callBack) {
        // Same form shape as getBroad, but the server answer is only checked for its code, so
        // TCBaseResp is enough.
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/reminisce").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * 发布广播
     */
    public void sendBroad(String live_id, String content, RespCallBack<TCBaseResp> callBack) {
        // The broadcast text goes out as the content field, unchanged.
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .add("content", content)
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/setbulletin").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * 获取广播 - 返回广播content
     */
    public void getBroad(String live_id, RespCallBack<GetBroadResp> callBack) {
        // Parsed into GetBroadResp, which holds the broadcast content.
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/getbulletin").post(body).build();
        request(request, GetBroadResp.class, callBack);
    }

    /**
     * 检查是否是主体会员
     */
    public void checkMemberFollow(String ronghehao_id, RespCallBack<CheckFollowResp> callBack) {
        // The follow endpoints key on ronghehao_id and use v2/ronghehao paths instead of v2/live.
        FormBody body = new FormBody.Builder()
                .add("ronghehao_id", ronghehao_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/ronghehao/subscribeInfo").post(body).build();
        request(request, CheckFollowResp.class, callBack);
    }

    /**
     * 添加主体会员
     */
    public void addMemberFollow(String ronghehao_id, RespCallBack<TCBaseResp> callBack) {
        FormBody body = new FormBody.Builder()
                .add("ronghehao_id", ronghehao_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/ronghehao/subscribe").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * 取消主体会员
     */
    public void deleteMemberFollow(String ronghehao_id, RespCallBack<TCBaseResp> callBack) {
        FormBody body = new FormBody.Builder()
                .add("ronghehao_id", ronghehao_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/ronghehao/cancel").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * 获取分销海报
     */
    public void fenXiaoPoster(int anchor_fenxiao_id, RespCallBack<FenXiaoPosterResp> callBack) {
        // Fixed form values plus the anchor id as a decimal string; for example, 42 is sent as
        // anchor_fenxiao_uid=42.
        FormBody body = new FormBody.Builder()
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .add("app_type", "all")
                .add("page", "/otherpages/fenxiao/jointeam/jointeam")
                .add("qrcode_param", "[]")
                .add("action", "1")
                .add("anchor_fenxiao_uid", String.valueOf(anchor_fenxiao_id))
                .build();
        // Posted to a host other than BASE_URL, yet the reply still goes through the same code-1
        // check in handleResponse.
        Request request = new Request.Builder().url("https://shop.example/fenxiao/api/fenxiao/poster").post(body).build();
        request(request, FenXiaoPosterResp.class, callBack);
    }

    /**
     * 获取直播观看数据
     */
    public void liveViews(String live_id, RespCallBack<LiveViewsResp> callBack) {
        // The form carries no sso_token field; the token is sent in the URL query through addToken
        // instead.
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("is_timer", "view")
                .build();
        Request request = new Request.Builder().url(addToken(BASE_URL + "v2/live/liveDetail")).post(body).build();
        request(request, LiveViewsResp.class, callBack);
    }

    /**
     * 获取礼物列表
     */
    public void getGifts(String live_id, RespCallBack<GiftsResp> callBack) {
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/giftList").post(body).build();
        request(request, GiftsResp.class, callBack);
    }

    /**
     * 发红包 - 返回红包id。pfans 1 只限粉丝，pshare 1 分享后才能领取
     */
    public void sendHongBao(String live_id, String total, String count, String intro, boolean isAll, boolean isNoCondition, RespCallBack<SendHongBaoResp> callBack) {
        // The flags are inverted into server values; for example, isAll=false with
        // isNoCondition=true sends pfans=1 and pshare=0. total and count are sent as the given
        // strings.
        FormBody body = new FormBody.Builder()
                .add("liveid", live_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .add("total", total)
                .add("count", count)
                .add("pintro", intro)
                .add("pfans", isAll ? "0" : "1")
                .add("pshare", isNoCondition ? "0" : "1")
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/sendHongBao").post(body).build();
        request(request, SendHongBaoResp.class, callBack);
    }

    /**
     * 查询红包 - 返回还能领取的红包
     */
    public void checkHongBao(String hongbao_id, RespCallBack<CheckHongBaoResp> callBack) {
        // The red packet id is sent under the plain key id.
        FormBody body = new FormBody.Builder()
                .add("id", hongbao_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/checkHongBao").post(body).build();
        request(request, CheckHongBaoResp.class, callBack);
    }

    /**
     * 红包详情
     */
    public void getHongBaoDetail(String hongbao_id, RespCallBack<HongbaoDetailResp> callBack) {
        FormBody body = new FormBody.Builder()
                .add("id", hongbao_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/hongBaoDetail").post(body).build();
        request(request, HongbaoDetailResp.class, callBack);
    }

    /**
     * 抽奖 - 返回中奖的抽奖，未中奖为空
     */
    public void checkDraw(String draw_id, RespCallBack<CheckDrawResp> callBack) {
        // The draw id is sent as did; addAddress uses the same key for the same id.
        FormBody body = new FormBody.Builder()
                .add("did", draw_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/checkDraw").post(body).build();
        request(request, CheckDrawResp.class, callBack);
    }

    /**
     * 中奖填写地址
     */
    public void addAddress(String draw_id, String name, String mobile, String address, RespCallBack<TCBaseResp> callBack) {
        // Winner details are posted as given, next to the draw id and token.
        FormBody body = new FormBody.Builder()
                .add("did", draw_id)
                .add("sso_token", TCUserInfoManager.getInstance().getUserToken())
                .add("name", name)
                .add("mobile", mobile)
                .add("address", address)
                .build();
        Request request = new Request.Builder().url(BASE_URL + "v2/live/addAddress").post(body).build();
        request(request, TCBaseResp.class, callBack);
    }

    /**
     * Always adds a question mark, so the url must not already have a query; BASE_URL +
     * v2/live/liveDetail becomes that path followed by ?sso_token= and the token.
     */
    private String addToken(String url) {
        return url + "?sso_token=" + TCUserInfoManager.getInstance().getUserToken();
    }

    /**
     * Shared by all endpoints; T must extend TCBaseResp so the base code check can run before the
     * body is parsed into clz.
     */
    private <T extends TCBaseResp> void request(Request request, Class<T> clz, RespCallBack<T> callBack) {
        // enqueue returns at once; the callbacks below run later on an OkHttp worker thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(tag, "onFailure-->url=" + request.url().toString() + " error=" + e.getMessage());
                // Connection errors and timeouts arrive here; their message is passed on with code
                // -101, posted to the main thread.
                runOnUiThread(() -> callBack.onFail(-101, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // When there is no body, the method returns and callBack receives no call.
                if (response.body() == null) {
                    return;
                }
                // string() consumes the body, so the text is kept in result and parsed twice:
                // first as TCBaseResp, then as clz.
                String result = response.body().string();
                Log.i(tag, "onResponse-->result=" + result);
                handleResponse(result, request.url().toString(), new CallBack() {
                    @Override
                    public void onSuccess() {
                        // No subscribeOn is set, so this Gson parse runs on the OkHttp thread; an
                        // exception thrown here is routed to onError.
                        Observable.create((ObservableOnSubscribe<T>) emitter -> {
                            emitter.onNext(new Gson().fromJson(result, clz));
                            emitter.onComplete();
                        })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<T>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(T t) {
                                        // Runs on the main thread because of observeOn.
                                        callBack.onSuccess(t);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.i(tag, "onError-->e=" + e.toString());
                                        // -102 marks a body whose code was 1 but which could not
                                        // be parsed into clz.
                                        callBack.onFail(-102, "parse json error!");
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // Already on the main thread, since handleResponse posts its failures
                        // through runOnUiThread.
                        callBack.onFail(code, message);
                    }
                });
            }
        });
    }

    /**
     * Decides the outcome from the code field alone and hands no data on; request parses the saved
     * text itself when the outcome is success.
     */
    private void handleResponse(String response, String url, CallBack callBack) {
        TCBaseResp resp;
        try {
            resp = new Gson().fromJson(response, TCBaseResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON is caught here and handled like a null parse result.
            resp = null;
        }
        // For a body with code 1, onSuccess runs directly on the calling OkHttp thread; for code
        // 0, that code and msg are posted to the main thread.
        if (resp != null && resp.getCode() == RESPONSE_OK) {
            callBack.onSuccess();
        } else if (resp != null && resp.getCode() != RESPONSE_OK) {
            // Copied into a final local so the lambda can capture it.
            TCBaseResp failedResp = resp;
            runOnUiThread(() -> callBack.onFail(failedResp.getCode(), failedResp.getMsg()));
        } else {
            // -100 covers bodies that are not JSON or that parse to null.
            runOnUiThread(() -> callBack.onFail(-100, "服务器内部错误"));
        }
    }

    /**
     * Posts instead of running directly, so even a call made on the main thread is delivered later
     * from the queue.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Internal outcome of handleResponse; onSuccess carries no data because request parses the
     * saved body into the typed class itself.
     */
    private interface CallBack {

        void onSuccess();

        void onFail(int code, String msg);
    }
}
