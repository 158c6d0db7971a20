/*
 * Exposes an object to a WebView's JavaScript. Through it the page can close the hosting Activity,
 * log a login request, or ask the native side to show its header through a Listener.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

/**
 * JS交互
 */
public class TCLauncherJsBridge {

    /**
     * Weak so the bridge does not keep the Activity from being collected; exit does nothing once
     * the reference is cleared.
     */
    private final WeakReference<Activity> mActivity;

    public TCLauncherJsBridge(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private final String tag = getClass().getSimpleName();

    @JavascriptInterface
    public void exit() {
        Log.i(tag, "exit!!!");
        Activity activity = mActivity.get();
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void toLogin() {
        Log.i(tag, "toLogin!!!");
    }

    @JavascriptInterface
    public void showHead() {
        Log.i(tag, "showHead!!!");
        // When no listener has been set, the call only logs.
        if (listener != null) {
            listener.onShowHead();
        }
    }

    public interface Listener {
        void onShowHead();
    }
}
