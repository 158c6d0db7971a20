/*
 * Shows one menu page of the app in an X5 WebView inside a fragment. The factory methods store a
 * menu bean plus a type flag in the arguments. The first onCreateView inflates the layout,
 * configures the WebView and loads the bean's target through getDataAndLoadUrl, which also records
 * the absolute address in currentUrl. A timer-driven progress bar runs until the page reports 100.
 * A load error swaps in a retry layout. EventBus handlers reload currentUrl after SSO changes, and
 * a handler registered with MessageProxy under id 11 asks the page to stop its music.
 */
package com.yo.appcustom.pk6559671011040560131.ui.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ExitSsoLoginEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.RefreshLiveEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.SsoTokenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.VideoCloseFullScreenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.VideoFullScreenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.response.ConfigResponse;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherJsBridge;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubFragment extends BaseFragment implements View.OnClickListener {

    /**
     * getClass() gives the runtime class, so a subclass logs under its own simple name.
     */
    private final String tag = this.getClass().getSimpleName();
    private View mRootView;
    private WebView mFragmentSubWebview;
    private Button badNetworkRefresh;
    /**
     * Subscription of the fake-progress timer; null means no timer is running, and
     * onProgressChanged relies on that to start at most one.
     */
    private Disposable disposable;
    private ProgressBar mProgressBar;
    private View badNetwork;
    /**
     * Simulated percentage shown by the bar, raised by 3 on each timer tick and held at 80.
     */
    private int progress = 0;
    private MyHandler mHandler;
    /**
     * Full-screen video view currently handed out; while non-null, further onShowCustomView
     * requests are refused.
     */
    private View mCustomView;
    /**
     * Map passed to LauncherJsBridge; this class only creates it and hands it over.
     */
    private Map<String, String> mDelayExecFuncCache = new HashMap<>();
    /**
     * Absolute address of the page last chosen, before any rewriting; the SSO and RefreshLiveEvent
     * handlers work from it.
     */
    private String currentUrl;
    private IX5WebChromeClient.CustomViewCallback callback; //播放网络视频的Callback接口

    /**
     * Type 1 tells getDataAndLoadUrl to unpack "sub_menu" as a NextListBean.
     */
    public static SubFragment newInstance(MenuBean.DataBean.PagesBean.NextListBean menusBean) {
        SubFragment fragment = new SubFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sub_menu", menusBean);
        bundle.putInt("sub_type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Type 2 tells getDataAndLoadUrl to unpack "sub_menu" as a PagesBean.
     */
    public static SubFragment newInstance(MenuBean.DataBean.PagesBean menusBean) {
        SubFragment fragment = new SubFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("sub_menu", menusBean);
        bundle.putInt("sub_type", 2);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, WebView setup and the first load happen once per fragment instance; a later
        // call returns the same root so the page is not reloaded.
        if (this.mRootView == null) {
            this.mRootView = inflater.inflate(R.layout.fragment_sub, container, false);
            mFragmentSubWebview = this.mRootView.findViewById(R.id.fragment_sub_webview);
            badNetwork = this.mRootView.findViewById(R.id.bad_network_layout);
            badNetworkRefresh = this.mRootView.findViewById(R.id.bad_network_refresh);
            mProgressBar = this.mRootView.findViewById(R.id.fragment_sub_progressbar);
            initWebView(mFragmentSubWebview);
            badNetworkRefresh.setOnClickListener(this);
            // The handler holds only the WebView and is registered under id 11, the same value
            // handleMessage checks; onDestroy unregisters it with that id.
            mHandler = new MyHandler(mFragmentSubWebview);
            MessageProxy.register(11, mHandler);
        }
        return this.mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(WebView webView) {
        // Static call, so remote debugging is switched on for every WebView in the process, not
        // just this one.
        WebView.setWebContentsDebuggingEnabled(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUseWideViewPort(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true); //启用sessionStorage和localStorage
        webSettings.setSavePassword(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDisplayZoomControls(false);
        // Appends a marker to the default user agent so the loaded pages can detect they run
        // inside this app.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " qingyuan-android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBlockNetworkImage(false);
        // An HTTPS page may not load HTTP subresources.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setTextZoom(100);
        // Pages reach the bridge as the global JavaScript object named Android.
        webView.addJavascriptInterface(new LauncherJsBridge(this.mDelayExecFuncCache, getContext()), "Android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                LogUtil.i(tag, "onProgressChanged!!! newProgress=" + newProgress);
                // The first report below 100 with no timer starts a 50 ms tick on the main thread.
                // Tick 26 shows 78; tick 27 computes 81, which is clamped to 80 and not drawn, so
                // the bar waits at 78. Real values between 0 and 99 never move the bar.
                if (null == disposable && newProgress < 100) {
                    progress = 0;
                    mProgressBar.setVisibility(View.VISIBLE);
                    disposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                                           .observeOn(AndroidSchedulers.mainThread())
                                           .subscribe(aLong -> {
                                               progress += 3;
                                               if (progress <= 80) {
                                                   mProgressBar.setProgress(progress);
                                               } else {
                                                   progress = 80;
                                               }
                                           });
                } else if (newProgress >= 100) {
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.GONE);
                    if (null != disposable) {
                        disposable.dispose();
                        disposable = null;
                    }
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                Log.i(tag, "onShowCustomView!!!");
                //如果已经存在一个视图，直接通知隐藏新的视图并返回
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                callback = customViewCallback;
                // Showing the view is left to EventBus subscribers; the event carries the callback
                // so they can later call onCustomViewHidden.
                VideoFullScreenEvent event = new VideoFullScreenEvent();
                event.setView(mCustomView);
                event.setCallback(customViewCallback);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.i(tag, "onHideCustomView!!!");
                // A hide without a matching show is ignored, so no close event goes out.
                if (mCustomView == null) {
                    return;
                }
                VideoCloseFullScreenEvent event = new VideoCloseFullScreenEvent();
                event.setView(mCustomView);
                // The callback saved at show time is sent, since this method receives none.
                event.setCallback(callback);
                EventBus.getDefault().post(event);
                mCustomView = null;
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            /** 本应用的网页在此加载（防止调起系统浏览器），其他网站的链接交给系统打开 */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtil.i(tag, "shouldOverrideUrlLoading url=" + url);
                // Addresses that are not app URLs go to an external app through ACTION_VIEW if one
                // resolves, or are dropped if none does; returning true stops the WebView
                // navigating in both cases.
                if (!AppUtils.isAppUrl(url)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(webView.getContext().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }
                // The unrewritten address is stored first, so the SSO handlers can strip
                // parameters from it later.
                currentUrl = url;
                // Addresses carrying ssoToken are loaded unchanged; all others pass through
                // getSuffixUrlWithoutBaseUrl first.
                if (!url.contains("ssoToken")) {
                    url = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url);
                }
                LogUtil.i(tag, "shouldOverrideUrlLoading url=" + url);
                // The WebView is told to load the rewritten address itself, and true is returned
                // to cancel the original navigation.
                mFragmentSubWebview.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                LogUtil.i(tag, "onReceivedError errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl);
                // On error the timer is stopped and the WebView is hidden behind the retry layout.
                // Loading empty HTML clears the failed page from view.
                if (null != disposable) {
                    disposable.dispose();
                    disposable = null;
                }
                mProgressBar.setVisibility(View.GONE);
                mFragmentSubWebview.setVisibility(View.GONE);
                badNetwork.setVisibility(View.VISIBLE);
                mFragmentSubWebview.loadData("", "text/html", "UTF-8");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtil.i(tag, "onPageFinished url=" + url);
            }
        });
        this.getDataAndLoadUrl();
    }

    /**
     * Does nothing when there are no arguments, the type is neither 1 nor 2, the bean is null or
     * the WebView is unset. Runs from initWebView and again from the retry button, so a retry
     * returns to the menu target rather than to currentUrl.
     */
    private void getDataAndLoadUrl() {
        if (this.getArguments() != null) {
            int type = this.getArguments().getInt("sub_type");
            if (type == 1) {
                MenuBean.DataBean.PagesBean.NextListBean nextListBean = this.getArguments().getParcelable("sub_menu");
                if (mFragmentSubWebview != null && nextListBean != null) {
                    String suffixUrl;
                    // The "http" prefix also matches "https"; such targets are stored as given,
                    // while relative targets get a fixed H5 base prefixed for currentUrl and go
                    // through getSuffixUrl for loading.
                    if (nextListBean.getTarget().startsWith("http")) {
                        currentUrl = nextListBean.getTarget();
                        suffixUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(nextListBean.getTarget());
                    } else {
                        currentUrl = "https://h5-v2.app.example/" + nextListBean.getTarget();
                        suffixUrl = AppUtils.getInstance().getSuffixUrl(nextListBean.getTarget());
                    }
                    Log.i(tag, "loadUrl111=" + suffixUrl);
                    mFragmentSubWebview.loadUrl(suffixUrl);
                }
            } else if (type == 2) {
                // Same steps as type 1, but with the PagesBean class.
                MenuBean.DataBean.PagesBean pagesBean = this.getArguments().getParcelable("sub_menu");
                if (mFragmentSubWebview != null && pagesBean != null) {
                    String suffixUrl;
                    if (pagesBean.getTarget().startsWith("http")) {
                        currentUrl = pagesBean.getTarget();
                        suffixUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(pagesBean.getTarget());
                    } else {
                        currentUrl = "https://h5-v2.app.example/" + pagesBean.getTarget();
                        suffixUrl = AppUtils.getInstance().getSuffixUrl(pagesBean.getTarget());
                    }
                    Log.i(tag, "loadUrl222=" + suffixUrl);
                    mFragmentSubWebview.loadUrl(suffixUrl);
                }
            }
        }
    }

    @Override
    public void setMenusBean(ConfigResponse.DataBean.MenusBean menusBean) {

    }

    @Override
    public void setTabSelectWithId(int tabId) {

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(tag, "onResume!!!");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i(tag, "onStop!!!");
        // A JavaScript URL calls the page's stopMusic; the catch covers only Java-side exceptions,
        // and a page lacking that function fails inside its own script.
        try {
            if (null != mFragmentSubWebview) {
                mFragmentSubWebview.loadUrl("javascript:stopMusic()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(tag, "onPause!!!");
        // Sent on pause as well as on stop, so playback halts as soon as the fragment leaves the
        // foreground.
        try {
            if (null != mFragmentSubWebview) {
                mFragmentSubWebview.loadUrl("javascript:stopMusic()");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer so its ticks no longer update the progress bar once the view is torn
        // down.
        if (null != disposable) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreateView under the same id.
        MessageProxy.unregister(11, mHandler);
    }

    @Override
    public void onClick(View view) {
        // Restores the WebView and reloads from the arguments.
        if (view.getId() == R.id.bad_network_refresh) {
            badNetwork.setVisibility(View.GONE);
            mFragmentSubWebview.setVisibility(View.VISIBLE);
            getDataAndLoadUrl();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SsoTokenEvent event) {
        String url = currentUrl;
        LogUtil.i(tag, "SsoTokenEvent-->url111=" + url);
        url = AppUtils.getInstance().deleteParamsForUrl("cutoutHeight", url);
        url = AppUtils.getInstance().deleteParamsForUrl("version", url);
        url = AppUtils.getInstance().deleteParamsForUrl("ssoToken", url);
        url = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url);
        LogUtil.i(tag, "SsoTokenEvent-->url222=" + url);
        mFragmentSubWebview.loadUrl(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitSsoLoginEvent event) {
        // 清除WebStorage数据
        WebStorage.getInstance().deleteAllData();
        // The same rebuild of currentUrl as for SsoTokenEvent.
        String url = currentUrl;
        LogUtil.i(tag, "ExitSsoLoginEvent-->url111=" + url);
        url = AppUtils.getInstance().deleteParamsForUrl("cutoutHeight", url);
        url = AppUtils.getInstance().deleteParamsForUrl("version", url);
        url = AppUtils.getInstance().deleteParamsForUrl("ssoToken", url);
        url = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url);
        LogUtil.i(tag, "ExitSsoLoginEvent-->url222=" + url);
        mFragmentSubWebview.loadUrl(url);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshLiveEvent event) {
        // Only pages whose address contains discover/host are reloaded; other pages ignore the
        // event.
        if (this.currentUrl.contains("discover/host")) {
            this.mFragmentSubWebview.reload();
        }
    }

    /**
     * Static and holding only the WebView, so queued messages keep no reference to the fragment.
     */
    private static class MyHandler extends Handler {
        private final WebView webView;

        public MyHandler(WebView webView) {
            this.webView = webView;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only message code 11 is acted on; all others are ignored.
            if (msg.what == 11) {
                if (null != webView) {
                    webView.loadUrl("javascript:stopMusic()");
                }
            }
        }
    }

    @Override
    public WebView getShownPage() {
        return mFragmentSubWebview;
    }
}
