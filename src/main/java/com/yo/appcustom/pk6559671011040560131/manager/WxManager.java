/*
 * Drives WeChat through its OpenSDK from one process-wide instance. init creates the API object
 * with the application context, and every send goes through it. A share builds a web-page message
 * and sends it, with a thumbnail if Glide can load one first. A payment is turned into a query
 * path and opened as a mini program, like any other mini program launch. release detaches the API,
 * and init must run again before anything else is sent.
 */
package com.yo.appcustom.pk6559671011040560131.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.OpenWxEntity;
import com.yo.appcustom.pk6559671011040560131.bean.pay.WxDataBean;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

/**
 * WeChat through its OpenSDK: web page shares to a friend or the timeline, mini programs, and
 * paying a gateway order in the gateway's mini program.
 */
public class WxManager {

    public static final String APP_ID = "YOUR_WX_APP_ID";
    /** The payment gateway's mini program that pays an order token. */
    public static final String PAY_MINI_PROGRAM_ID = "YOUR_PAY_MINI_PROGRAM_ID";

    private static final WxManager instance = new WxManager();
    private final String tag = "WxManager";

    private IWXAPI api;
    private Context context;

    public static WxManager getInstance() {
        return instance;
    }

    /**
     * Keeps the application context so the Glide loads in share are not tied to an activity that
     * may be gone by the time they finish.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
    }

    public IWXAPI getApi() {
        return api;
    }

    public void registerWx() {
        api.registerApp(APP_ID);
    }

    public void shareToWxFriend(String url, String title, String thumbUrl) {
        share(url, title, thumbUrl, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToCircle(String url, String title, String thumbUrl) {
        share(url, title, thumbUrl, SendMessageToWX.Req.WXSceneTimeline);
    }

    /** Sends the page with its thumbnail (100x100) once loaded, or without one if it can't be. */
    private void share(String url, String title, String thumbUrl, int scene) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        // With no thumbnail address the message is sent at once; otherwise sending waits for the
        // image load.
        if (TextUtils.isEmpty(thumbUrl)) {
            send(message, scene);
            return;
        }
        // The 100x100 target makes Glide size the bitmap to fit those bounds. Success and failure
        // both lead to exactly one send, the failure path without a thumbnail.
        Glide.with(context).asBitmap().load(thumbUrl).into(new CustomTarget<Bitmap>(100, 100) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                message.setThumbImage(resource);
                send(message, scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                send(message, scene);
            }

            // No view holds the bitmap, so there is nothing to release when the request is
            // cleared.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private void send(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond time makes each transaction string distinct, e.g.
        // "webpage1700000000000", so replies can be told apart.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        LogUtil.i(tag, "share scene=" + scene + " sent=" + api.sendReq(req));
    }

    public void naviToMiniProgram(String originId, String path) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        // Always opens the released build of the mini program, never a trial or development one.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        LogUtil.i(tag, "naviToMiniProgram sent=" + api.sendReq(req));
    }

    /** Opens the gateway's mini program on the order (customer, trade number, token, amount). */
    public void openWxPay(OpenWxEntity entity) {
        WxDataBean data = entity.getWxDataBean();
        // Uri.Builder percent-encodes each value and getEncodedQuery keeps that encoding, so a
        // trade number "A&1" becomes outTradeNo=A%261 and cannot split the path's parameters.
        String path = "pages/pay/index?" + new Uri.Builder()
                .appendQueryParameter("customerCode", data.getCustomerCode())
                .appendQueryParameter("outTradeNo", data.getOutTradeNo())
                .appendQueryParameter("orderToken", data.getOrderToken())
                .appendQueryParameter("amount", data.getAmount())
                .build().getEncodedQuery();
        naviToMiniProgram(PAY_MINI_PROGRAM_ID, path);
    }

    public void release() {
        if (api != null) {
            api.detach();
            api = null;
        }
    }
}
