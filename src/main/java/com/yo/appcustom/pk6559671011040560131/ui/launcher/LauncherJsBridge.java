/*
 * Exposes native actions to a web page's JavaScript through a WebView bridge. Each call becomes
 * one of these: an activity start, an EventBus post, a MessageProxy message, a preference write,
 * or a hand-off to an optional CallBack host. Bridge methods run on a WebView thread rather than
 * the UI thread, so the CallBack methods and the one-key login are posted to a main-looper
 * Handler, while the rest run in place. Many methods cast the held Context to Activity, so the
 * two-argument constructor with an Activity is needed for them. Login-gated features check the
 * "user_token" preference, which getSsoToken writes and exitSsoLogin empties.
 */
package com.yo.appcustom.pk6559671011040560131.ui.launcher;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.melvovel.digital.media.android.tmediapicke.activities.PhotoAlbumActivity;
import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.google.gson.Gson;
import com.yo.appcustom.pk6559671011040560131.bean.BroadcastBean;
import com.yo.appcustom.pk6559671011040560131.bean.ShareContentBean;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ExitSsoLoginEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.OpenWxEntity;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.SsoTokenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ToTabEvent;
import com.yo.appcustom.pk6559671011040560131.bean.pay.WxDataBean;
import com.yo.appcustom.pk6559671011040560131.bean.pay.YPLBean;
import com.yo.appcustom.pk6559671011040560131.bean.pay.YPLRespBean;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.manager.OneKeyLoginManager;
import com.yo.appcustom.pk6559671011040560131.manager.PayManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.net.OkHttpUtil;
import com.yo.appcustom.pk6559671011040560131.net.resp.LiveDetailResp;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.LiveBottomDialog;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.ui.live.CreateLiveActivity;
import com.yo.appcustom.pk6559671011040560131.ui.road.RoadConditionActivity;
import com.yo.appcustom.pk6559671011040560131.ui.video.VideoDetailActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.ActivityUtil;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.FileUtil;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LauncherJsBridge {
    /**
     * getClass() is resolved at runtime, so a subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();
    /**
     * Stays null when the one-argument constructor is used, so every method that touches it needs
     * the two-argument constructor.
     */
    private Context mContext;

    /**
     * Bound to the main looper, so every lambda posted here runs on the UI thread instead of the
     * WebView's bridge thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the caller's map by reference, so the owner sees every entry that invoke adds.
     */
    private Map<String, String> mDelayExecFuncCache;

    /**
     * Null until setCallBack is called; exit, openScanning and getShareIcon each check it before
     * use.
     */
    private CallBack callBack;

    /**
     * Leaves mContext null, so only methods that never touch the context are usable with this
     * instance.
     */
    public LauncherJsBridge(Map<String, String> delayFunc) {
        mDelayExecFuncCache = delayFunc;
    }

    public LauncherJsBridge(Map<String, String> delayFunc, Context context) {
        mDelayExecFuncCache = delayFunc;
        mContext = context;
    }

    /**
     * Records the function name and its JSON instead of running anything. A repeated name replaces
     * the earlier JSON because Map.put overwrites, and calls are dropped when no map was given.
     */
    @JavascriptInterface
    public void invoke(String func, String json) {
        if (mDelayExecFuncCache != null) {
            mDelayExecFuncCache.put(func, json);
        }
    }

    //改变是否同意隐私协议和用户协议
    @JavascriptInterface
    public void changeHasAgreeFlag(String hasAgreeFlag) {
        // Boolean.parseBoolean yields true only for "true" in any letter case; null or any other
        // text stores false.
        AppUtils.getInstance().setHasAgree(mContext, Boolean.parseBoolean(hasAgreeFlag));
    }

    //关闭当前页面
    @JavascriptInterface
    public void finishPage() {
        // Assumes mContext is an Activity; the cast fails for any other Context.
        Log.i(tag, "finishPage");
        ((Activity) mContext).finish();
    }

    /**
     * Logs only; the page gets no native effect.
     */
    @JavascriptInterface
    public void showAd() {
        Log.i(tag, "showAd is call");
    }

    //切换底部Nav
    @JavascriptInterface
    public void switchNavGradually(int navId, int currentIndex) {
        // Passes both integers as arguments of message code 1; the MessageProxy receiver decides
        // what they mean.
        MessageProxy.sendMessage(1, navId, currentIndex);
    }

    //简单地打开个H5页面（登录地址改走一键登录）
    @JavascriptInterface
    public void easyShow(String url, boolean showTitle) {
        Log.i(tag, "easyShow url is:" + url);
        // Substring matching diverts any URL containing either login path, query strings included,
        // to one-key login with a fixed login address instead of the given URL.
        if (url.contains("user/account/login") || url.contains("login/login.html")) {
            openOneKeyLogin("https://h5.portal.example/user/account/login");
            return;
        }
        if (url.startsWith("http")) {
            WebActivity.startWebActivity(mContext, url, showTitle, true);
        } else {
            WebActivity.startWebActivity(mContext, url, showTitle, false);
        }
    }

    //简单地打开个H5页面(拥有header传递)
    @JavascriptInterface
    public void easyShow(String url, boolean isShowTitle, boolean headerShow) {
        Log.i(tag, "easyShow url is:" + url + " isShowTitle=" + isShowTitle + " isShowHeader=" + headerShow);
        // Same login diversion as the two-argument easyShow, so both overloads treat login pages
        // alike.
        if (url.contains("user/account/login") || url.contains("login/login.html")) {
            openOneKeyLogin("https://h5.portal.example/user/account/login");
            return;
        }
        // Same scheme test as the other overload, with headerShow passed through to the
        // header-aware starter.
        if (url.startsWith("http")) {
            WebActivity.startWebActivityWithHeader(mContext, url, isShowTitle, true, headerShow);
        } else {
            WebActivity.startWebActivityWithHeader(mContext, url, isShowTitle, false, headerShow);
        }
    }

    //简单地打开个H5页面
    @JavascriptInterface
    public void showExtenalLink(String url) {
        Log.i(tag, "showExtenalLink url is:" + url);
        // Unlike easyShow, the caller's own URL is handed to one-key login rather than the fixed
        // login address.
        if (url.contains("user/account/login") || url.contains("login/login.html")) {
            openOneKeyLogin(url);
        } else {
            // The scheme flag is always true here, whatever the URL starts with.
            WebActivity.startWebActivity(mContext, url, true, true);
        }
    }

    //简单地打开个H5页面
    @JavascriptInterface
    public void showExtenalLink(String url, boolean isShowTitle) {
        Log.i(tag, "showExtenalLink url is:" + url + " isShowTitle is：" + isShowTitle);
        if (url.contains("user/account/login") || url.contains("login/login.html")) {
            openOneKeyLogin(url);
        } else {
            WebActivity.startWebActivity(mContext, url, isShowTitle, true);
        }
    }

    //退出按钮
    @JavascriptInterface
    public void exit() {
        Log.i(tag, "exit!!!");
        // With a host callback the host decides how to exit, on the main thread; without one the
        // current activity is simply finished.
        if (callBack != null) {
            handler.post(() -> callBack.onExit());
        } else {
            ((Activity) mContext).finish();
        }
    }

    //唤起微信的小程序
    @JavascriptInterface
    public void loadWXMiniPro(String originId, String path) {
        Log.i(tag, "originId is:" + originId + "  path is:" + path);
        // Packs both strings under the keys "originId" and "path" and sends the map with message
        // code 7.
        Map<String, String> map = new HashMap<>();
        map.put("originId", originId);
        map.put("path", path);
        MessageProxy.sendMessage(7, map);
    }

    //资讯详情页面
    @JavascriptInterface
    public void toNewsDetail(String url) {
        Log.i(tag, "toNewsDetail url is:" + url);
        // Uses the three-argument starter, unlike showAdDetail, which passes the extra true flag.
        WebActivity.startWebActivity(mContext, url, true);
    }

    //资讯广告页面
    @JavascriptInterface
    public void showAdDetail(String url) {
        Log.i(tag, "showAdDetail url is:" + url);
        WebActivity.startWebActivity(mContext, url, true, true);
    }

    //跳转首页
    @JavascriptInterface
    public void toMainPage() {
        Log.i(tag, "toMainPage");
        // The home screen is started before the current activity finishes, so the back button does
        // not return to this page.
        mContext.startActivity(new Intent(mContext, HomeActivity.class));
        ((Activity) mContext).finish();
    }

    //APP端toast提示
    @JavascriptInterface
    public void toast(String content) {
        // Shown directly from the bridge call with the short duration.
        Toast.makeText(mContext, content, Toast.LENGTH_SHORT).show();
    }

    //去登陆页面
    @JavascriptInterface
    public void toLogin() {
        Log.i(tag, "toLogin");
        // Passes the literal "login" with the title hidden; it does not go through the one-key
        // login diversion that easyShow applies.
        WebActivity.startWebActivity(mContext, "login", false);
    }

    //显示系统设置页
    @JavascriptInterface
    public void showSystemSetting() {
        Log.i(tag, "showSystemSetting");
        // The "/" action is replaced by VIEW three lines later. The explicit component names the
        // system settings activity, so no chooser is involved.
        Intent intent = new Intent("/");
        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings");
        intent.setComponent(comp);
        intent.setAction("android.intent.action.VIEW");
        ((Activity)mContext).startActivity(intent);
    }

    /**
     * Logs only; both arguments are ignored.
     */
    @JavascriptInterface
    public void setLightStatus(String baseAppearance, String color) {
        Log.i(tag, "setLightStatus");
    }

    //微信分享
    @JavascriptInterface
    public void shareToWXSession(String shareContent) {
        // The four share methods forward the raw JSON unparsed, with message codes 2 to 5, and
        // leave parsing to the MessageProxy receiver.
        Log.i(tag, "shareToWXSession shareContent is:" + shareContent);
        MessageProxy.sendMessage(2, shareContent);
    }

    //微信朋友圈分享
    @JavascriptInterface
    public void shareToWXTimeLine(String shareContent) {
        Log.i(tag, "shareToWXTimeLine shareContent=" + shareContent);
        MessageProxy.sendMessage(3, shareContent);
    }

    //QQ分享
    @JavascriptInterface
    public void shareToQQSession(String shareContent) {
        Log.i(tag, "shareToQQSession shareContent=" + shareContent);
        MessageProxy.sendMessage(4, shareContent);
    }

    //sina分享
    @JavascriptInterface
    public void shareToSinaWb(String shareContent) {
        Log.i(tag, "shareToSinaWb");
        MessageProxy.sendMessage(5, shareContent);
    }

    //点击复制
    @JavascriptInterface
    public void copyLink(String shareContent) {
        Log.i(tag, "copyUrl=" + shareContent);
        // Any failure is caught and reported with the failure toast. This includes malformed JSON,
        // a null bean from empty input (Gson returns null for it) or a missing clipboard.
        try {
            ShareContentBean shareContentBean = new Gson().fromJson(shareContent, ShareContentBean.class);
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Only the bean's url field is copied; "Label" is just the clip's description text.
            ClipData clipData = ClipData.newPlainText("Label", shareContentBean.getUrl());
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(clipData);
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "复制失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs only, like the other login, cache, logout, token and dialog stubs below.
     */
    @JavascriptInterface
    public void qqLogin() {
        Log.i(tag, "qqLogin");
    }

    //微信登录
    @JavascriptInterface
    public void wxLogin() {
        Log.i(tag, "wxLogin");
        // Sends message code 10 with no payload; the login itself happens in whatever handles that
        // code.
        MessageProxy.sendMessage(10);
    }

    @JavascriptInterface
    public void sinaWbLogin() {
        Log.i(tag, "sinaWbLogin");
    }

    @JavascriptInterface
    public void cancelLogin() {
        Log.i(tag, "cancelLogin");
    }

    @JavascriptInterface
    public void loginFailed() {
        Log.i(tag, "loginFailed");
    }

    @JavascriptInterface
    public void refreshUserInfo() {
        Log.i(tag, "refreshUserInfo");
    }

    @JavascriptInterface
    public void clearCache() {
        Log.i(tag, "clearCache");
    }

    @JavascriptInterface
    public void logout() {
        Log.i(tag, "logout");
    }

    @JavascriptInterface
    public void toPhotoLibrary() {
        Log.i(tag, "toPhotoLibrary");
    }

    //下单并通过EventBus发出微信支付数据
    @JavascriptInterface
    public void placeOrder(String json) {
        Log.i(tag, "placeOrder json=" + json);
        // The request JSON is parsed before the network call so the lambda can capture its pay
        // amount, which the response does not carry.
        YPLBean yplBean = JsonUtil.fromJson(json, YPLBean.class);
        // The raw JSON goes to PayManager unchanged; the lambda runs whenever getYPLRespData
        // delivers the response text.
        PayManager.getInstance().getYPLRespData(json, data -> {
            YPLRespBean yplRespBean = JsonUtil.fromJson(data, YPLRespBean.class);
            WxDataBean wxDataBean = new WxDataBean();
            // Three fields come from the response and the amount comes from the request; the
            // combined bean reaches OpenWxEntity subscribers on the default EventBus.
            wxDataBean.setCustomerCode(yplRespBean.getReturnCode());
            wxDataBean.setOutTradeNo(yplRespBean.getOutTradeNo());
            wxDataBean.setOrderToken(yplRespBean.getOrderToken());
            wxDataBean.setAmount(yplBean.getPayAmount());
            OpenWxEntity openWxEntity = new OpenWxEntity();
            openWxEntity.setWxDataBean(wxDataBean);
            EventBus.getDefault().post(openWxEntity);
        });
    }

    @JavascriptInterface
    public void refreshToken() {
        Log.i(tag, "refreshToken");
    }

    @JavascriptInterface
    public void showDialogContainer(String msg) {
        Log.i(tag, "showDialogContainer url is:" + msg);
    }

    @JavascriptInterface
    public void closeDialogContainer() {
        Log.i(tag, "closeDialogContainer");
    }

    @JavascriptInterface
    public void enablePush(boolean flag) {
        Log.i(tag, "enablePush flag is:" + flag);
    }

    //透传h5按钮点击事件
    @JavascriptInterface
    public void requestEvent(boolean flag) {
        Log.i(tag, "flag is:" + flag);
        // Forwards the flag with message code 6.
        MessageProxy.sendMessage(6, flag);
    }

    //打开拨号界面
    @JavascriptInterface
    public void callNumber(String number) {
        Log.i(tag, "phoneNum is:" + number);
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. For
        // example "10086" becomes "tel:10086".
        dialIntent.setData(Uri.parse("tel:" + number));
        mContext.startActivity(dialIntent);
    }

    //打开图片选择功能
    @JavascriptInterface
    public void openFileChoose() {
        Log.i(tag, "openFileChoose!!!");
        Intent intent = new Intent(mContext, PhotoAlbumActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 200);
    }

    //打开视频选择功能
    @JavascriptInterface
    public void openVideoChoose() {
        Log.i(tag, "openVideoChoose!!!");
        Intent intent = new Intent(mContext, VideoAlbumActivity.class);
        ((Activity) mContext).startActivityForResult(intent, 201);
    }

    @JavascriptInterface
    public void initCCB() {
        // Logs only.
        Log.i(tag, "initCCB");
    }

    //跳转短视频页面
    @JavascriptInterface
    public void appOpenShortVideo(String videoId, int videoShowType) {
        Log.i(tag, "appOpenShortVideo section_content_id=" + videoId + " videoShowType=" + videoShowType);
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        // The detail screen reads these two extras by the keys "video_id" and "video_show_type".
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_show_type", videoShowType);
        mContext.startActivity(intent);
    }

    //保存SSO token
    @JavascriptInterface
    public void getSsoToken(String json) {
        Log.i(tag, "getSsoToken");
        // Every double quote is stripped, so a JSON string literal such as "abc123" with its
        // quotes is stored as abc123.
        PreferenceManager.getInstance().pushString("user_token", json.replace("\"", ""));
        // The order matters: the token is saved first, then registration is sent, then the page
        // closes, and only then is SsoTokenEvent posted, so the preference already holds the token
        // when subscribers get the event.
        OkHttpUtil.Companion.getInstance().sendRegistrationId(mContext);
        ((Activity) mContext).finish();
        EventBus.getDefault().post(new SsoTokenEvent());
    }

    @JavascriptInterface
    public void loginSuccess() {
        Log.i(tag, "loginSuccess");
    }

    //退出登陆
    @JavascriptInterface
    public void exitSsoLogin() {
        Log.i(tag, "exitSsoLogin");
        // The token becomes an empty string, which the TextUtils.isEmpty checks in appToLive and
        // startAudience treat as logged out.
        PreferenceManager.getInstance().pushString("user_token", "");
        EventBus.getDefault().post(new ExitSsoLoginEvent());

    }

    //开直播
    @JavascriptInterface
    public void appToLive() {
        Log.i(tag, "appToLive");
        // An empty or missing token sends the user to one-key login instead of the live dialog.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getString("user_token", ""))) {
            LiveBottomDialog liveBottomDialog = new LiveBottomDialog(mContext);
            liveBottomDialog.show();
        } else {
            openOneKeyLogin("https://h5.portal.example/user/account/login");
        }
    }

    //直播
    @JavascriptInterface
    public void startAudience(String live_id) {
        Log.i(tag, "startAudience live_id=" + live_id);
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getString("user_token", ""))) {
            // Only reached with a non-empty token, which liveDetail then sends as a body
            // parameter.
            liveDetail(live_id);
        } else {
            openOneKeyLogin("https://h5.portal.example/user/account/login");
        }
    }

    //预览直播
    @JavascriptInterface
    public void showPreviewLive(String live_id) {
        Log.i(tag, "showPreviewLive live_id=" + live_id);
        Intent intent = new Intent(mContext, CreateLiveActivity.class);
        // Passes the id with a fixed live_type of 3.
        intent.putExtra("live_type", 3);
        intent.putExtra("live_id", live_id);
        mContext.startActivity(intent);
    }

    //开始语音广播
    @JavascriptInterface
    public void startBroadcast(String json) {
        Log.i(tag, "startBroadcast json=" + json);
        BroadcastBean broadcastBean = JsonUtil.fromJson(json, BroadcastBean.class);
        // The cover is appended to a fixed base address, so it must be a relative path, such as
        // "img/a.png".
        FloatViewManager.getInstance().setFloatData("https://h5.portal.example/" + broadcastBean.getCover(), broadcastBean.getTitle());
        // The whole parsed bean is handed to the service; stopBroadcast stops it again.
        BroadcastService.startService(mContext, broadcastBean);
    }

    //结束语音广播
    @JavascriptInterface
    public void stopBroadcast() {
        Log.i(tag, "stopBroadcast!!!");
        BroadcastService.stopService(mContext);
    }

    //打开扫码功能
    @JavascriptInterface
    public void openScanning() {
        Log.i(tag, "openScanning!!!");
        // Without a host callback the request is silently ignored.
        if (callBack != null) {
            handler.post(() -> callBack.onCodeScanning());
        }
    }

    //获取活动分享图标地址
    @JavascriptInterface
    public void getShareIcon(String iconUrl) {
        Log.i(tag, "getShareIcon!!! iconUrl=" + iconUrl);
        if (callBack != null) {
            // The URL reaches the host on the main thread.
            handler.post(() -> callBack.getIconUrl(iconUrl));
        }
    }

    //跳转到指定Tab
    @JavascriptInterface
    public void toTab(int tabId) {
        Log.i(tag, "toTab!!! index=" + tabId);
        // Subscribers of ToTabEvent perform the switch; the bridge only posts the index.
        EventBus.getDefault().post(new ToTabEvent(tabId));
    }

    //跳转到路况登记
    @JavascriptInterface
    public void toRecordPage(String address, int classify) {
        Log.i(tag, "toRecordPage!!! address=" + address + " type=" + classify);
        Intent intent = new Intent(mContext, RoadConditionActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("road_type", classify);
        // The current activity finishes after starting the form, so going back skips this page.
        mContext.startActivity(intent);
        ((Activity) mContext).finish();
    }

    //返回地址给上一页面
    @JavascriptInterface
    public void getAddress(String address) {
        Log.i(tag, "getAddress!!! address=" + address);
        Activity activity = (Activity) mContext;
        Intent intent = new Intent();
        intent.putExtra("request_address", address);
        // The address comes back to the starting activity's onActivityResult under
        // "request_address" with RESULT_OK, and this activity then finishes.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    //保存图片
    @JavascriptInterface
    public void appSavePic(String url) {
        Log.i(tag, "appSavePic!!! url=" + url);
        saveImage(url);
    }

    //打开一键登陆页面
    private void openOneKeyLogin(String url) {
        // Posted to the main thread because the bridge call runs on the WebView thread; it needs
        // mContext to be an Activity.
        handler.post(() -> OneKeyLoginManager.getInstance().init((Activity) mContext, url));
    }

    //请求直播详情
    private void liveDetail(String liveID) {
        // POSTs the live id together with the stored token as form body parameters.
        RequestParams params = new RequestParams("https://live.portal.example/v2/live/liveDetail");
        params.addBodyParameter("liveid", liveID);
        params.addBodyParameter("sso_token", PreferenceManager.getInstance().getString("user_token", ""));
        // Builds a log line of the body parameters with the token masked. For example, live id 42
        // logs as "liveid=42 sso_token=*** ".
        StringBuilder sb = new StringBuilder();
        for (KeyValue value : params.getBodyParams()) {
            sb.append(value.key);
            sb.append("=");
            // token 不写入日志
            sb.append("sso_token".equals(value.key) ? "***" : value.value);
            sb.append(" ");
        }
        LogUtil.i(tag, "logger-->liveDetail url=" + params.getUri());
        LogUtil.i(tag, "logger-->liveDetail params:" + sb.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, "logger-->liveDetail-->onSuccess-->result=" + result);
                LiveDetailResp resp = JsonUtil.fromJson(result, LiveDetailResp.class);
                // Only response code 1 leads anywhere; any other code does nothing and shows no
                // message.
                if (resp.getCode() == 1) {
                    // A finished stream (pushing 0) with at least one replay opens playback of the
                    // first replay video. With pushing 0 and an empty list, it falls through to
                    // the audience screen with the pushing flag false.
                    if (resp.getData().getLive().getPushing() == 0 && resp.getData().getHkList().size() > 0) {
                        ActivityUtil.startPlayBackActivity(mContext, String.valueOf(resp.getData().getLive().getId()),
                                resp.getData().getLive().getName(),
                                resp.getData().getHkList().get(0).getVideo(),
                                resp.getData().getUser_info().getUserId(),
                                resp.getData().getUser_info().getAnchor_nickname(),
                                resp.getData().getUser_info().getAnchor_avatar(), "0",
                                resp.getData().getLive().getViews(),
                                (ArrayList) resp.getData().getLive().getGoods(),
                                resp.getData().getLive().getThumb(),
                                resp.getData().getUser_info().getAnchor_ronghehao_id());
                        return;
                    }
                    // The two flags are derived from is_status and pushing. For example, is_status
                    // 1 and pushing 1 pass false and true.
                    ActivityUtil.startAudienceActivity(mContext, resp.getData().getLive().getRtmpurl(),
                            resp.getData().getUser_info().getUserId(), resp.getData().getUser_info().getAnchor_nickname(),
                            resp.getData().getUser_info().getAnchor_avatar(), "0",
                            String.valueOf(resp.getData().getLive().getViews()), String.valueOf(resp.getData().getLive().getId()),
                            resp.getData().getLive().getThumb(),
                            resp.getData().getLive().getName(),
                            resp.getData().getUser_info().getUserId(),
                            resp.getData().getUser_info().getNickname(),
                            resp.getData().getUser_info().getAvatar(),
                            resp.getData().getUser_info().getUserSig(),
                            (ArrayList) resp.getData().getLive().getGoods(),
                            resp.getData().getLive().getIs_status() != 1,
                            resp.getData().getLive().getPushing() == 1,
                            resp.getData().getLive().getStarttime(),
                            resp.getData().getUser_info().getAnchor_ronghehao_id(),
                            resp.getData().getUser_info().getAnchor_fenxiao_uid());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtil.i(tag, "logger-->liveDetail-->onError-->result=" + ex.toString());
                // A network or parse failure on the request side ends in this toast only.
                Toast.makeText(mContext, "直播加载失败！", Toast.LENGTH_SHORT).show();
            }

            // Cancellation and completion need no handling; success and error cover the outcomes.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //保存当前图片
    private void saveImage(String url) {
        // Runs on the IO scheduler and names the file after the MD5 of the URL plus ".png", so
        // saving the same URL again reuses the same path. Results are observed on the main thread.
        Observable.create((ObservableEmitter<File> emitter) -> {
            File picFile = new File(FileUtil.getPicPath(mContext), FileUtil.toMd5(url) + ".png");
            GlideUtil.saveImage(mContext, url, picFile);
            emitter.onNext(picFile);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File file) {
                        try {
                            // Also inserts a copy into MediaStore with the fixed description; the
                            // scan broadcast then asks the media scanner to index the saved file
                            // path.
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), "示例分享海报");
                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scannerIntent.setData(Uri.fromFile(file));
                            mContext.sendBroadcast(scannerIntent);
                            Toast.makeText(mContext, "保存成功！图片保存在:" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observable.create routes any exception thrown inside the emitter lambda,
                        // such as one from GlideUtil.saveImage, to this handler.
                        Toast.makeText(mContext, "图片保存失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Passing null reverts exit to finishing the activity and turns scanning and icon requests
     * into no-ops.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The bridge always calls these methods through the main-thread handler, so implementations
     * may touch views directly.
     */
    public interface CallBack {
        void onExit();

        void onCodeScanning();

        void getIconUrl(String iconUrl);
    }
}
