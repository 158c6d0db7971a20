/*
 * Gives JavaScript running in a WebView a set of native actions: opening pages, activities and
 * pickers, starting or stopping a broadcast service, sharing, checking for updates and sending
 * swipe-lock messages. Android calls @JavascriptInterface methods on a WebView background thread,
 * so any work that writes fields of the hosting WebActivity is posted to a main-looper Handler.
 * Two pieces of shared state drive most paths. mContext must be an Activity for the picker,
 * permission and finish calls. callBack, set through setCallBack, is cast to
 * WebActivity.WebActivityCallBack wherever the code reaches into the page's activity.
 */
package com.yo.appcustom.pk6559671011040560131.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.JavascriptInterface;

import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.yo.appcustom.pk6559671011040560131.data.proguard.ShareContentForQZBean;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.activity.SmallLiveActivity;
import com.yo.appcustom.pk6559671011040560131.ui.video.VideoDetailActivity;
import com.yo.appcustom.pk6559671011040560131.net.resp.SmallLiveListResp;
import com.yo.appcustom.pk6559671011040560131.bean.UpdateBean;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.observer.BaseObserver;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.yo.appcustom.pk6559671011040560131.bean.BroadcastBean;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;
import com.yo.appcustom.pk6559671011040560131.utils.VersionUtil;
import lib.app.base.core.config.BroadcastConfig;
import lib.app.base.core.config.MiniProgramUtils;
import lib.app.base.core.page.web.task.TitleRunnable;
import lib.app.base.core.page.web.task.UrlRunnable;
import lib.helper.base.common.util.app.AppUtils;
import com.donkingliang.imageselector.entry.RequestConfig;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

public class JsBridge
{

    /**
     * Stays null until setCallBack runs. Each use that touches the page casts it to
     * WebActivity.WebActivityCallBack and reads its activity field, so a CallBack of any other
     * type fails that cast.
     */
    public CallBack callBack;

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Bound to the main looper because bridge calls arrive off the UI thread. Work that writes
     * WebActivity fields, such as share data, the icon or closing, is posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The pickers, the permission requests and exit() without a callBack cast this to Activity, so
     * those calls need an Activity here.
     */
    private final Context mContext;

    /**
     * A marker interface with no methods; only the concrete WebActivity.WebActivityCallBack type
     * is ever used.
     */
    public interface CallBack
    {

    }

    public JsBridge(Context context) {
        this.mContext = context;
    }

    /**
     * 检查升级
     */
    private void checkUpdate()
    {
        // 在 IO 线程请求，主线程回调
        Observable<UpdateBean> observable = RetrofitClient.Holder.instance.retrofit.create(ApiService.class).checkUpdate();
        // The request subscribes and disposes on the IO scheduler, and results are observed on the
        // main thread so onSuccess can show a dialog directly.
        Scheduler io = Schedulers.io();
        observable.subscribeOn(io).unsubscribeOn(io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean updateResp) {
                        // The dialog appears only when compareVersion returns a positive value for
                        // server version against installed version. For any other result nothing
                        // happens, and onFailure is empty, so a failed request shows nothing.
                        String oldVersionName = com.blankj.utilcode.util.AppUtils.getAppVersionName();
                        String newVersionName = updateResp.getData().getVersion();
                        if (VersionUtil.compareVersion(newVersionName, oldVersionName) > 0) {
                            AppUtils.showUpdateDialog(mContext, updateResp);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    @JavascriptInterface
    public void loadWXMiniPro(String userOriId, String url)
    {
        // Passes the original id and path straight to the MiniProgramUtils singleton.
        MiniProgramUtils.Holder.INSTANCE.open(userOriId, url);
    }

    /**
     * 开始广播
     */
    @JavascriptInterface
    public void startBroadcast(String json)
    {
        AppUtils.log(1, tag, "startBroadcast json=" + json);
        // The page's JSON is parsed into BroadcastBean. Its path, appended to a fixed host prefix,
        // and its source are written into the shared BroadcastConfig singleton before the service
        // starts, so the service finds them already set; the bean also travels as the
        // "broadcast_bean" extra.
        BroadcastBean bean = GsonUtils.fromJson(json, BroadcastBean.class);
        BroadcastConfig config = BroadcastConfig.Holder.INSTANCE;
        config.url = "https://h5-v3.app.example/" + bean.getPath();
        config.source = bean.getSource();
        Intent intent = new Intent(mContext, BroadcastService.class);
        intent.putExtra("broadcast_bean", bean);
        mContext.startService(intent);
    }

    /**
     * 停止广播
     */
    @JavascriptInterface
    public void stopBroadcast()
    {
        AppUtils.log(1, tag, "stopBroadcast!!!");
        // Stopping is delegated to BroadcastService's static helper with this context.
        BroadcastService.stopService(mContext);
    }

    /**
     * 跳转登录界面
     */
    @JavascriptInterface
    public void toLogin()
    {
        AppUtils.log(1, tag, "toLogin!!!");


        // ActivityUtils.startActivity launches from its own resolved activity, not from mContext.
        Intent intent = new Intent(mContext, LoginActivity.class);
        ActivityUtils.startActivity(intent);


    }

    /**
     * 跳转某个Tab（仅记录日志）
     *
     * @param index Tab的位置
     */
    @JavascriptInterface
    public void toTab(int index)
    {
        AppUtils.log(1, tag, "toTab!!! index=" + index);
    }

    /**
     * Not exposed to JavaScript; exit() posts it to the main thread. It closes through the
     * activity's closePlayer, so callBack must already be set.
     */
    public void closeActivity() {
        ((WebActivity.WebActivityCallBack)callBack).activity.closePlayer();
    }

    /**
     * 设置分享图标
     * @param iconUrl 链接
     */
    public void setShareIcon(String iconUrl) {
        ((WebActivity.WebActivityCallBack)callBack).activity.lastTitle = iconUrl;
    }

    /**
     * Whatever the name says, this stores the page-supplied icon URL into the activity's
     * lastTitle, on the main thread. With no callBack set the call is dropped.
     */
    @JavascriptInterface
    public void getShareIcon(String iconUrl) {
        AppUtils.log(1, tag, "getShareIcon!!! iconUrl=" + iconUrl);

        if (callBack != null) {
            handler.post(() -> {
                setShareIcon(iconUrl);
            });
        }
    }
    /**
     * 分享webView
     */
    @JavascriptInterface
    public void share(String shareContent)
    {
        AppUtils.log(1, tag, "share!!! shareContent=" + shareContent);
        // Posted because handleShare may write activity fields and open share UI, both of which
        // belong on the main thread.
        handler.post(() -> {
            handleShare(shareContent);
        });
    }

    /**
     * 解析分享内容并分享
     */
    public void handleShare(String json) {


        ShareContentForQZBean bean;
        // A malformed JSON string is logged and leaves bean null, which the next check turns into
        // an early return.
        try {
            bean = GsonUtils.fromJson(json, ShareContentForQZBean.class);
        } catch (Exception e) {
            bean = null;
            Log.e(tag, "GsonUtils.fromJson(shareContent, ShareContentForQZBean.class)----", e);
        }
        if (bean == null) {
            return;
        }
        // isHide == 1 only stores title, url, icon and description on the activity without
        // sharing. If the poster type or poster id is missing, a plain share runs. Otherwise a
        // posterType containing "ronghehao" shares with poster kind 1, and one containing
        // "article" (e.g. "article_news") with kind 3. An empty type or any other type does
        // nothing.
        if (bean.getIsHide() == 1) {
            // Same cast as closeActivity, so this branch needs callBack set.
            WebActivity activity = ((WebActivity.WebActivityCallBack)callBack).activity;
            AppUtils.log(1, activity.tag, "updateShareInfo----");
            activity.shareTitle = bean.getTitle();
            activity.shareUrl = bean.getUrl();
            activity.lastTitle = bean.getIconUrl();
            activity.shareDesc = bean.getDesc();
        } else if (bean.getPosterType() == null || bean.getPosterID() == null) {
            AppUtils.share(mContext, bean.getTitle(), bean.getUrl(), bean.getIconUrl(), bean.getDesc());
        } else {
            if (!TextUtils.isEmpty(bean.getPosterType())) {
                if (bean.getPosterType().contains("ronghehao")) {
                    AppUtils.shareWithPoster(mContext, bean.getTitle(), bean.getUrl(), bean.getIconUrl(), bean.getDesc(), 1, bean.getPosterID());
                } else if (bean.getPosterType().contains("article")) {
                    AppUtils.shareWithPoster(mContext, bean.getTitle(), bean.getUrl(), bean.getIconUrl(), bean.getDesc(), bean.getPosterType().contains("article") ? 3 : 0, bean.getPosterID());
                }
            }
        }
    }

    /**
     * 显示外链
     */
    @JavascriptInterface
    public void showExtenalLink(String url)
    {
        AppUtils.log(1, tag, "showExtenalLink url is:" + url);

        // Opens the URL in a new WebActivity with the title shown and the last flag true.
        WebActivity.launch(mContext, url, true, true);
    }

    /**
     * 显示外链
     */
    @JavascriptInterface
    public void showExtenalLink(String url, boolean isShowTitle)
    {
        AppUtils.log(1, tag, "showExtenalLink url is:" + url + " isShowTitle is：" + isShowTitle);

       // Same as the one-argument overload, but the caller chooses whether the title is shown.
       WebActivity.launch(mContext, url, isShowTitle, true);
    }


    /**
     * 获取本地地址
     */
    @JavascriptInterface
    public String setAddress( String params)
    {
        // The params argument is unused. The cached "ADDRESS" preference is returned, or null when
        // it was never stored.
        AppUtils.debug("定位地址>" + PreferenceManager.getInstance().getString("ADDRESS", null));
        return PreferenceManager.getInstance().getString("ADDRESS", null);
    }

    /**
     * 简单显示一个H5页面
     */
    @JavascriptInterface
    public void easyShow(String url, boolean isShowTitle)
    {
        AppUtils.log(1, tag, "easyShow url is:" + url);

        WebActivity.launch(mContext, url, isShowTitle, url.startsWith("http"));
    }

    @JavascriptInterface
    public void intentSmallLiveActivity(String param)
    {
        // A null or empty payload is ignored.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        // The parsed row bean is handed to SmallLiveActivity as a Serializable under the "_bean"
        // key.
        SmallLiveListResp.listRowsBean bean = new Gson().fromJson(param, SmallLiveListResp.listRowsBean.class);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("_bean", bean);
        intent.putExtras(bundle);
        intent.setClass(mContext, SmallLiveActivity.class);
        ActivityUtils.startActivity(intent);
    }


    /**
     * 简单显示一个H5页面
     */
    @JavascriptInterface
    public void easyShow(String url, boolean isShowTitle, boolean isShowHeader)
    {
        AppUtils.log(1, tag, "easyShow url is:" + url + " isShowTitle=" + isShowTitle + " isShowHeader=" + isShowHeader);


        // Same launch rule as the two-argument easyShow, with an added header-visibility flag.
        WebActivity.launchWithHeader(mContext, url, isShowTitle, url.startsWith("http"), isShowHeader);
    }

    /**
     * 退出H5页面
     */
    @JavascriptInterface
    public void exit(){
        AppUtils.log(1, tag, "exit!!!");
        // With a callBack the page closes through the activity's closePlayer on the main thread;
        // without one, mContext is finished directly.
        if (callBack != null) {
            handler.post(this::closeActivity);
        } else {
            ((Activity) mContext).finish();
        }
    }

    /**
     * 查看新版本
     */
    @JavascriptInterface
    public void checkNewVersion()
    {
        AppUtils.log(1, tag, "checkNewVersion!!!");
        // Returns immediately; any update dialog appears later, when the network result arrives.
        checkUpdate();
    }

    @JavascriptInterface
    public void appOpenShortVideo(String videoId, int videoShowType)
    {
        AppUtils.log(1, tag, "appOpenShortVideo section_content_id=" + videoId + " videoShowType=" + videoShowType);
        // The video id and show type travel as the "video_id" and "video_show_type" extras.
        Intent intent = new Intent(mContext, VideoDetailActivity.class);
        intent.putExtra("video_id", videoId);
        intent.putExtra("video_show_type", videoShowType);

        mContext.startActivity(intent);
    }


    @JavascriptInterface
    public void getVideoUrl(String url, String title)
    {
        AppUtils.log(1, tag, "url----" + url + "---title---"+title);

            // Title and URL tasks are queued behind the outer task on the main looper, each only
            // when its string is non-empty. Inside the anonymous class, this refers to that
            // Runnable, not to JsBridge.
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!TextUtils.isEmpty(title)) {
                        handler.post(new TitleRunnable(this, title));
                    }

                    if (!TextUtils.isEmpty(url)) {
                        handler.post(new UrlRunnable(this, url));
                    }
                }
            });
    }

    /**
     * Opens VideoAlbumActivity for a result, with request code 31, the same request as
     * openVideoChoose.
     */
    @JavascriptInterface
    public void nativeVidChoose()
    {
        AppUtils.log(1, tag, "nativeVidChoose!!!");


        ((Activity) mContext).startActivityForResult(new Intent(mContext, VideoAlbumActivity.class), 31);

    }


    /**
     * 原生选图片
     */
    @JavascriptInterface
    public void nativePicChoose()
    {
        // Without storage permission this only asks for it (request code 1) and returns. The
        // picker does not open, so the page must call again after the user grants it.
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,  new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            // No camera and no preview, a single pick in multi-select mode. Request code 30 is
            // stored both in the config and in startActivityForResult, so the result can be
            // matched either way.
            RequestConfig config = new RequestConfig();
            config.useCamera = false;
            config.isSingle = false;
            config.canPreview = false;
            config.maxSelectCount = 1;
            Intent intent = new Intent(mContext, ImageSelectorActivity.class);
            config.requestCode = 30;
            intent.putExtra("key_config", config);
            ((Activity) mContext).startActivityForResult(intent, 30);
        }
    }


    /**
     * 打开视频选择器
     */
    @JavascriptInterface
    public void openVideoChoose()
    {
        AppUtils.log(1, tag, "openVideoChoose!!!");
        ((Activity) mContext).startActivityForResult(new Intent(mContext, VideoAlbumActivity.class), 31);
    }


    /**
     * 选取图片
     */
    @JavascriptInterface
    public void openFileChoose(final int type)
    {
        int requestCode = 30;
        if (ContextCompat.checkSelfPermission(mContext, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,  new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        } else {
            RequestConfig config = new RequestConfig();
            config.useCamera = false;
            config.isSingle = false;
            config.canPreview = false;
            // The type argument becomes the selection limit; for example, type 3 lets the user
            // pick up to three images.
            config.maxSelectCount = type;
            Intent intent = new Intent(mContext, ImageSelectorActivity.class);
            config.requestCode = requestCode;
            intent.putExtra("key_config", config);
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 呼叫
     *
     * @param phoneNum 电话号码
     */
    @JavascriptInterface
    public void call(String phoneNum)
    {
        AppUtils.log(1, tag, "phoneNum is:" + phoneNum);

        // ACTION_DIAL only opens the dialer with the number filled in. The user must place the
        // call, and no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        mContext.startActivity(intent);
    }

    /**
     * 禁止滑动>true 可滑动>false
     */
    @JavascriptInterface
    public void requestEvent(boolean locked)
    {
        AppUtils.debug("禁止原生滑动>" + locked);
        // locked is boxed into obj under what = 6. Every live Handler registered under key 6 in
        // MessageProxy receives it.
        Message message = Message.obtain();
        message.what = 6;
        message.arg1 = 0;
        message.arg2 = 0;
        message.obj = locked;
        // 通知所有注册了该消息的 Handler
        synchronized (MessageProxy.lock) {
            SparseArray<List<WeakReference<Handler>>> handlers = MessageProxy.handlers;
            if (handlers != null) {
                List<WeakReference<Handler>> list = handlers.get(message.what);
                if (list != null) {
                    for (WeakReference<Handler> reference : list) {
                        Handler target = reference.get();
                        if (target != null) {
                            target.sendMessageDelayed(Message.obtain(message), 0L);
                        }
                    }
                }
            }
        }
    }

    /**
     * Must receive a WebActivity.WebActivityCallBack before the share, icon or exit paths run,
     * since they cast to that type.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
