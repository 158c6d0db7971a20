/*
 * Shows one URL from the "url" argument in a WebView with a JavaScript bridge named "Android", a
 * timer-driven progress bar, a bad-network panel with a retry button and an optional draggable
 * floating button. onCreateView configures everything once and caches the root. onViewCreated
 * loads the URL and, when "isShowFloatView" is true, shows the floating button and fetches its
 * image and link over HTTP. currentUrl keeps the original argument; retries and the EventBus
 * handlers for the SSO token, SSO exit and live refresh events rebuild or reload the page from it.
 * The progress timer in disposable stops at full progress, on a load error and in onDestroyView.
 */
package com.yo.appcustom.pk6559671011040560131.ui.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ExitSsoLoginEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.RefreshLiveEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.SsoTokenEvent;
import com.yo.appcustom.pk6559671011040560131.net.resp.FloatViewDataResp;
import com.yo.appcustom.pk6559671011040560131.response.ConfigResponse;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherJsBridge;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private final String tag = getClass().getSimpleName();

    private ConstraintLayout layout;
    private ImageView hotNewsBtn;
    private ImageView hotNewsClose;
    private Button badNetworkRefresh;

    /**
     * Link opened by tapping the floating button; it stays null until getFloatViewData succeeds,
     * and taps are ignored while it is empty.
     */
    private String hotNewsUrl;
    /**
     * Unconverted url argument, kept so that retry and event handlers rebuild the load URL from it
     * rather than from whatever page is currently shown.
     */
    private String currentUrl;

    private WebView mFragmentHyWebview;
    private ProgressBar mProgressBar;
    private View badNetwork;
    /**
     * Handle of the progress timer; a non-null value means a timer is running, which is how
     * onProgressChanged avoids starting a second one.
     */
    private Disposable disposable;
    /**
     * Progress value stepped by the timer and held between 0 and 80.
     */
    private int progress;
    private View mRootView;

    /**
     * Passed to the LauncherJsBridge registered in initWebView; the fragment itself never reads or
     * writes it.
     */
    private final Map<String, String> mDelayExecFuncCache = new HashMap<>();


    /**
     * Same as the two-argument factory with isShowFloatView set to false.
     */
    public static HomeFragment newInstance(String url) {
        HomeFragment ret = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowFloatView", false);
        ret.setArguments(bundle);
        return ret;
    }

    public static HomeFragment newInstance(String url, boolean isShowFloatView) {
        HomeFragment ret = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isShowFloatView", isShowFloatView);
        ret.setArguments(bundle);
        return ret;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and configures only once; when the view is created again, the cached tree is
        // returned as it is, including the loaded WebView.
        if (mRootView == null) {
            View rootView = inflater.inflate(R.layout.fragment_hy, container, false);
            mRootView = rootView;

            mFragmentHyWebview = rootView.findViewById(R.id.fragment_hy_webview);
            layout = rootView.findViewById(R.id.fragment_hy_hot_news_layout);
            hotNewsBtn = rootView.findViewById(R.id.fragment_hy_hot_news_btn);
            hotNewsClose = rootView.findViewById(R.id.fragment_hy_hot_news_close);
            badNetwork = rootView.findViewById(R.id.bad_network_layout);
            badNetworkRefresh = rootView.findViewById(R.id.bad_network_refresh);
            mProgressBar = rootView.findViewById(R.id.fragment_hy_progressbar);

            initWebView(mFragmentHyWebview);

            hotNewsBtn.setOnClickListener(this);
            hotNewsClose.setOnClickListener(this);
            badNetworkRefresh.setOnClickListener(this);

            onTouch();
        }
        return mRootView;
    }

    private void initWebView(WebView mFragmentHyWebview) {
        WebSettings settings = mFragmentHyWebview.getSettings();
        //设置默认编码
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(false);
        //设置支持缩放
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDomStorageEnabled(true);
        //不保存密码
        settings.setSavePassword(false);
        //消除js：document.createElement("video").play() 引起web异常
        settings.setMediaPlaybackRequiresUserGesture(false);
        //隐藏webview缩放按钮
        settings.setDisplayZoomControls(false);
        settings.setUserAgentString(settings.getUserAgentString() + "");
        //——>打开js支持
        settings.setJavaScriptEnabled(true);
        //允许WebView使用File协议
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        // File access is allowed for file: URLs themselves, but pages loaded from file: may not
        // reach other file: URLs or cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //允许加载网络图片
        settings.setBlockNetworkImage(false);
        //不允许混合内容（https页面不加载http资源）
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        settings.setTextZoom(100); //防止系统调整字体大小导致页面样式出现问题

        // Page JavaScript reaches this bridge as window.Android; the bridge gets the delayed-exec
        // map and the context current at creation time.
        mFragmentHyWebview.addJavascriptInterface(new LauncherJsBridge(mDelayExecFuncCache, this.getContext()), "Android");

        mFragmentHyWebview.setWebViewClient(new WebViewClient() {

            /** 本应用的网页在此加载，其他网站的链接交给系统打开 */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load app URLs itself. For any other URL the
                // method returns true, so the WebView never navigates there, even when no activity
                // can handle the intent.
                if (AppUtils.isAppUrl(url)) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i(tag, "onPageFinished url=" + url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                LogUtil.i(tag, "onReceivedError errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl);
                // Stops the progress timer first so that it does not keep updating the hidden bar.
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }
                // Swaps the WebView for the bad-network panel; the refresh branch of onClick
                // reverses exactly these visibility changes.
                mProgressBar.setVisibility(View.GONE);
                mFragmentHyWebview.setVisibility(View.GONE);
                badNetwork.setVisibility(View.VISIBLE);
                mFragmentHyWebview.loadData("", "text/html", "UTF-8");
            }
        });
        mFragmentHyWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtil.i(tag, "onProgressChanged!!! newProgress=" + newProgress);
                // Starts the timer on the first report below 100 while none is running; later
                // reports below 100 are ignored, so the bar shows the timer's value, not the real
                // one.
                if (disposable == null && newProgress < 100) {
                    progress = 0;
                    mProgressBar.setVisibility(View.VISIBLE);
                    // Adds 3 every 50 ms: after 26 ticks (1.3 s) the bar shows 78; tick 27 gives
                    // 81, which is clamped to 80 without updating the bar, so the bar stays at 78
                    // until the page reports 100.
                    disposable = Observable.interval(50, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(l -> {
                                progress += 3;
                                if (progress <= 80) {
                                    mProgressBar.setProgress(progress);
                                } else {
                                    progress = 80;
                                }
                            });
                } else if (newProgress >= 100) {
                    // At 100 the real value is shown, the bar is hidden and the timer is stopped;
                    // a later load below 100 then starts a fresh timer from 0.
                    mProgressBar.setProgress(newProgress);
                    mProgressBar.setVisibility(View.GONE);
                    if (disposable != null) {
                        disposable.dispose();
                        disposable = null;
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The interval keeps emitting until it is disposed, so it is stopped together with the
        // view.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void onTouch() {
        // Screen size is read once, when the listener is installed, and serves as the bounds for
        // every drag.
        int screenWidth = PixelUtil.getPhoneWidthPixels(getActivity());
        int screenHeight = PixelUtil.getPhoneHeightPixels(getActivity());
        hotNewsBtn.setOnTouchListener(new View.OnTouchListener() {
            // lastX and lastY hold the previous event's raw position for computing deltas; startX
            // and startY keep the touch-down point for the tap check.
            int lastX, lastY;
            int startX, startY;
            private int btnHeight;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                LogUtil.i(tag, "onTouch!!! ea=" + action);
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = (int) event.getRawX();
                        startY = (int) event.getRawY();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        // Button height is captured at touch-down and used as the docked size when
                        // the drag ends.
                        btnHeight = hotNewsBtn.getHeight();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves the layout by the finger's delta since the last event, then clamps
                        // it to the screen. Example: with a width of 1080 and a layout 200 wide, a
                        // computed left of -30 becomes left 0, right 200, and a computed right of
                        // 1100 becomes right 1080, left 880.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int l = layout.getLeft() + dx;
                        int t = layout.getTop() + dy;
                        int r = layout.getRight() + dx;
                        int b = layout.getBottom() + dy;
                        //下面判断移动是否超出屏幕
                        if (l < 0) {
                            l = 0;
                            r = l + layout.getWidth();
                        }
                        if (r > screenWidth) {
                            r = screenWidth;
                            l = r - layout.getWidth();
                        }
                        if (t < 0) {
                            t = 0;
                            b = t + layout.getHeight();
                        }
                        if (b > screenHeight) {
                            b = screenHeight;
                            t = b - layout.getHeight();
                        }
                        layout.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Counts as a tap when the last recorded move point is within 10 px of the
                        // down point on both axes; lastX and lastY change only on ACTION_MOVE, so
                        // a press with no moves is always a tap.
                        if (Math.abs(startX - lastX) < 10 && Math.abs(startY - lastY) < 10) {
                            if (!TextUtils.isEmpty(hotNewsUrl))
                                WebActivity.startWebActivity(getActivity(), hotNewsUrl, false);
                        } else {
                            // Otherwise applies the final delta and docks the layout. A left edge
                            // below half the screen minus half the button (540 - 60 = 480 for
                            // width 1080 and button 120) goes to the left side, anything else goes
                            // to the right side.
                            int dx1 = (int) event.getRawX() - lastX;
                            int dy1 = (int) event.getRawY() - lastY;
                            int l1 = layout.getLeft() + dx1;
                            int t1 = layout.getTop() + dy1;
                            int r1 = layout.getRight() + dx1;
                            int b1 = layout.getBottom() + dy1;
                            if (l1 < screenWidth / 2 - btnHeight / 2) {
                                // A top edge above 1 or a bottom edge past the screen pins the
                                // layout to that edge with btnHeight as its height; otherwise it
                                // is pinned to the side with btnHeight as its width.
                                if (t1 < 1) {
                                    layout.layout(l1, 0, r1, btnHeight);
                                } else if (b1 > screenHeight - 1) {
                                    layout.layout(l1, screenHeight - btnHeight, r1, screenHeight);
                                } else {
                                    layout.layout(0, t1, btnHeight, b1);
                                }
                            } else {
                                if (t1 < 1) {
                                    layout.layout(l1, 0, r1, btnHeight);
                                } else if (b1 > screenHeight - 1) {
                                    layout.layout(l1, screenHeight - btnHeight, r1, screenHeight);
                                } else {
                                    layout.layout(screenWidth - btnHeight, t1, screenWidth, b1);
                                }
                            }
                        }
                        break;
                }
                // Returning false lets the view's own touch handling run as well; onClick has no
                // branch for this button's id, so a tap takes effect only through the tap check
                // above.
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments were set by a newInstance factory with a non-null url.
        String urlArgs = getArguments().getString("url");
        boolean isShowFloatView = getArguments().getBoolean("isShowFloatView", false);
        currentUrl = urlArgs;
        // The argument is converted by getSuffixUrlWithoutBaseUrl before loading, while currentUrl
        // keeps the unconverted form.
        String loadUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(urlArgs);
        Log.i(tag, "loadUrl is:" + loadUrl);
        mFragmentHyWebview.loadUrl(loadUrl);
        if (isShowFloatView) {
            layout.setVisibility(View.VISIBLE);
            getFloatViewData();
        }
        // Exact string match, so only this one URL makes the root fit system windows.
        if (urlArgs.equals("https://store.example/h5/")) {
            if (mRootView != null) {
                mRootView.setFitsSystemWindows(true);
            }
        }
    }


    @Override
    public void setMenusBean(ConfigResponse.DataBean.MenusBean menusBean) {

    }

    @Override
    public void setTabSelectWithId(int id) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fragment_hy_hot_news_close) {
            // Hides the whole floating layout; it is shown again only when onViewCreated runs with
            // isShowFloatView true.
            layout.setVisibility(View.GONE);
        } else if (id == R.id.bad_network_refresh) {
            badNetwork.setVisibility(View.GONE);
            mFragmentHyWebview.setVisibility(View.VISIBLE);
            // Retry loads from currentUrl through the same conversion as the first load, rather
            // than reloading the WebView's current page.
            String loadUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(currentUrl);
            Log.i(tag, "loadUrl is:" + loadUrl);
            mFragmentHyWebview.loadUrl(loadUrl);
        }
    }

    /**
     * 获取悬浮窗数据
     */
    private void getFloatViewData() {
        // Plain GET. On success the body is parsed as FloatViewDataResp, and its image and url are
        // used. Error, cancel and finish callbacks do nothing, which leaves the button without a
        // fetched image and without a link.
        String url = "https://api.example/v3/page/quick_btn";
        RequestParams params = new RequestParams(url);
        StringBuilder sb = new StringBuilder();
        for (KeyValue temp : params.getBodyParams()) {
            sb.append(temp.key).append("=").append(temp.value).append(" ");
        }
        LogUtil.i(tag, "logger-->" + "getFloatViewData url=" + params.getUri());
        LogUtil.i(tag, "logger-->" + "getFloatViewData params:" + sb.toString());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, "logger-->getFloatViewData onSuccess!!! result=" + result);
                FloatViewDataResp resp = JsonUtil.fromJson(result, FloatViewDataResp.class);
                // The image goes into the draggable button, and the url is what a tap on that
                // button opens.
                GlideUtil.load(getActivity(), hotNewsBtn, resp.getData().getImage());
                hotNewsUrl = resp.getData().getUrl();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(SsoTokenEvent event) {
        String url = currentUrl;
        LogUtil.i(tag, "SsoTokenEvent-->url111=" + url);
        // Removes the cutoutHeight, version and ssoToken parameters from a copy of currentUrl
        // before converting and loading; currentUrl itself is not changed.
        url = AppUtils.getInstance().deleteParamsForUrl("cutoutHeight", url);
        url = AppUtils.getInstance().deleteParamsForUrl("version", url);
        url = AppUtils.getInstance().deleteParamsForUrl("ssoToken", url);
        String loadUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url);
        LogUtil.i(tag, "SsoTokenEvent-->url222=" + loadUrl);
        mFragmentHyWebview.loadUrl(loadUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitSsoLoginEvent exitSsoLoginEvent) {
        // Clears all web storage first, then loads the same stripped URL as the SSO token handler.
        WebStorage.getInstance().deleteAllData();
        String url = currentUrl;
        LogUtil.i(tag, "ExitSsoLoginEvent-->url111=" + url);
        url = AppUtils.getInstance().deleteParamsForUrl("cutoutHeight", url);
        url = AppUtils.getInstance().deleteParamsForUrl("version", url);
        url = AppUtils.getInstance().deleteParamsForUrl("ssoToken", url);
        String loadUrl = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(url);
        LogUtil.i(tag, "ExitSsoLoginEvent-->url222=" + loadUrl);
        mFragmentHyWebview.loadUrl(loadUrl);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshLiveEvent refreshLiveEvent) {
        String url = currentUrl;
        // Reloads only when the original URL contains the user page prefix; on other pages the
        // event is ignored.
        if (url.contains("https://web.example/user")) {
            mFragmentHyWebview.reload();
        }
    }

    @Override
    public WebView getShownPage() {
        return mFragmentHyWebview;
    }
}
