/*
 * Handles process-wide setup and app-level state. onCreate initialises the libraries the app uses,
 * then registers live-shop callbacks that open web pages or the share dialog. It also starts
 * tracking which activities are visible. A started/stopped counter drives the music float view and
 * backs isBackground. A video cache proxy is created lazily on the first getProxy call and then
 * kept on the application instance.
 */
package com.yo.appcustom.pk6559671011040560131;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.fm.openinstall.OpenInstall;
import com.gut.jpush.JPushManager;
import com.tencent.liveshop.LiveShopManager;
import com.tencent.liveshop.TCStreamingManager;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.ShareDialog;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import org.xutils.x;

public class QyApplication extends Application {

    private final String tag = getClass().getSimpleName();

    /**
     * Counts activities currently between onStart and onStop; it is static so isBackground can
     * read it without an instance.
     */
    private static int mActivityCount = 0;

    /**
     * Created on the first getProxy call and reused for the rest of the process.
     */
    private HttpProxyCacheServer proxy;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();

        x.Ext.init(this);
        AppUtils.getInstance().init(this);
        // OpenInstall is initialised only in the main process, since Application.onCreate runs
        // once in every process of the app.
        if(OpenInstall.isMainProcess(this.getApplicationContext())) {
            OpenInstall.init(this.getApplicationContext());
        }

        PreferenceManager.getInstance().init(this);
        // Push setup is skipped while the stored is_first_in flag is true, which includes the case
        // where it was never written (the default is true).
        if (!PreferenceManager.getInstance().getBoolean("is_first_in", true)) {
            JPushManager.getInstance().init(this);
        }

        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "");

        ZXingLibrary.initDisplayOpinion(this);

        VideoPlayerManager.Companion.getInstance().init(this);

        // Streaming setup is posted to the main looper to run 500 ms later instead of inline
        // during onCreate.
        handler.postDelayed(() -> TCStreamingManager.getInstance().init(QyApplication.this), 500);

        initLiveShopListener();

        appLife();
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the application behind the given context to be a QyApplication.
        QyApplication app = (QyApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache limit is 1024*1024*1024 = 1073741824 bytes (1 GiB), which still fits in an
        // int.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 *1024)
                .build();
    }

    private void initLiveShopListener() {
        LiveShopManager.getInstance().setOnLiveShopListener(new LiveShopManager.OnLiveShopListener() {
            @Override
            public void onLogin() {
                LogUtil.i("MainApplication", "onLogin!!!");
            }

            @Override
            public void startWebActivity(String url, boolean isTitle, boolean isShowHeader) {
                LogUtil.i("MainApplication", "startWebActivity!!! url=" + url);
                WebActivity.startWebActivityForLive(QyApplication.this, url, isTitle, isShowHeader);
            }

            @Override
            public void onShare(Context context, String url, String title, String cover) {
                // The dialog is built on the caller's context rather than the application, so it
                // attaches to the calling screen.
                new ShareDialog(context, title, url, cover, "").show();
            }
        });
    }

    private void appLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.d(tag, "onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counting on start/stop tracks visibility. Switching from activity A to B goes 1
                // → 2 (B started) → 1 (A stopped), so the float view is not hidden during the
                // transition.
                mActivityCount++;
                LogUtil.d(tag, "onActivityStarted mActivityCount=" + mActivityCount);
                // The float view is shown only on entering the foreground, when the count reaches
                // 1, and only if it is not already showing.
                if (!FloatViewManager.getInstance().isShow() && mActivityCount == 1) {
                    FloatViewManager.getInstance().showMusicFloatView();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.d(tag, "onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.d(tag, "onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mActivityCount--;
                LogUtil.d(tag, "onActivityStopped mActivityCount=" + mActivityCount);
                // The float view is hidden when the count drops to 0, the same moment isBackground
                // starts returning true.
                if (FloatViewManager.getInstance().isShow() && mActivityCount == 0) {
                    FloatViewManager.getInstance().hideMusicFloatView(false);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                LogUtil.d(tag, "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.d(tag, "onActivityDestroyed");
            }
        });
    }

    /**
     * True before any activity has started and again whenever every started activity has stopped.
     */
    public static boolean isBackground() {
        return mActivityCount == 0;
    }
}
