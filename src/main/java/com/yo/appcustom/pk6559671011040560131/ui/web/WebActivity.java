/*
 * Hosts a WebView that loads an H5 page named in the launch Intent and connects it to native
 * features: camera capture for file inputs, image and video uploads reported back through page
 * script calls, fullscreen video, and a floating player when a player page is left. The static
 * launch helpers pack the URL and display flags into extras. onCreate reads those extras, builds
 * the final URL and sends it through loadUrlWithReferer, which in-page http navigation also uses.
 * currentUrl is shared state: it decides share-button visibility, how back press treats player
 * pages, and which URL is rebuilt after a LoginSuccessEvent. filePathCallback is stored by the
 * file chooser and then answered and cleared by the capture result, the permission result or the
 * chooser's own failure path.
 */
package com.yo.appcustom.pk6559671011040560131.ui.web;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.UriUtils;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.LoginSuccessEvent;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;
import com.brirorex.yo.pk6559671011040560131.databinding.TipsDialogBinding;

import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.LoadingDialog;
import app.custom.core.common.manager.UploadHelper;
import com.yo.appcustom.pk6559671011040560131.mvvm.base.activity.BaseActivity;
import app.custom.core.common.ui.dialog.TipsDialog;
import app.custom.core.common.ui.page.web.BackClickListener;
import app.custom.core.common.ui.page.web.DownloadHandler;
import app.custom.core.common.ui.page.web.KeyListener;
import app.custom.core.common.ui.page.web.LongClickListener;
import app.custom.core.common.ui.page.web.PageInitializer;
import app.custom.core.common.ui.page.web.SaveFailRunnable;
import app.custom.core.common.ui.page.web.SaveSuccessRunnable;
import app.custom.core.common.ui.page.web.ShareClickListener;
import com.melvovel.digital.media.android.tmediapicke.model.VideoItem;
import app.tools.core.base.util.helper.AppUtils;
import common.click.ClickUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.salient.artplayer.MediaPlayerManager;

public class WebActivity extends BaseActivity {
    public static final int NONE;
    public final String tag = this.getClass().getSimpleName();
    public RelativeLayout rootLayout;
    public ImageButton backButton;
    public TextView titleView;
    public View shareView;
    public RelativeLayout titleBar;
    public ProgressBar progressBar;
    public WebView webView;
    /**
     * Read from the SHOW_TITLE extra, default true; it only decides whether titleBar is visible.
     */
    public boolean showTitle;
    /**
     * When true, the LOADURL extra is loaded as given; when false it is treated as a path and
     * appended to the H5 base prefix in onCreate.
     */
    public boolean isComplete;
    /**
     * When true, rootLayout stops fitting system windows, so the page is laid out under the status
     * bar.
     */
    public boolean showHeader;
    public String url;
    public String pageTitle;
    /**
     * Last URL passed in from onCreate or from shouldOverrideUrlLoading; containing "play/player"
     * marks a player page for back-press handling and closePlayer.
     */
    public String currentUrl;
    public String moreText = "点击查看更多";
    /**
     * Pending chooser callback set in onShowFileChooser; each path that answers it also sets it
     * back to null, so non-null means the page is still waiting for files.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept with a "file:" prefix; onActivityResult strips the prefix to reopen the file and
     * measure it.
     */
    public String cameraPhotoPath = null;
    public Uri cameraPhotoUri = null;
    /**
     * Length of the capture file once the camera returns; zero means nothing was written, and the
     * result then falls back to the returned Intent's data.
     */
    public long cameraFileSize = 0L;
    public boolean isVideoFullscreen = false;
    public FrameLayout videoLayout;
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Disposed and set to null as soon as loading ends (progress 100 or an error) and again in
     * onDestroy.
     */
    public Disposable loadingDisposable;
    public String extraUrl;
    public ImageView livingGifView;
    public int pageType = 0;
    /**
     * Size of the picked image list, set by uploadNextSelected; a value above 1 makes each
     * successful image upload start the next one.
     */
    public int selectedCount = 0;
    /**
     * Index of the image being uploaded in selectedImages; reset to 0 for every new pick and
     * advanced only after a successful upload.
     */
    public int uploadIndex = 0;
    public ArrayList<String> selectedImages = new ArrayList<String>();

    /**
     * Main-thread handler; all its pending callbacks are removed in onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * Player position saved in onPause just before the shared player is paused.
     */
    public long playPosition;
    public String lastTitle;
    public String shareTitle;
    public String shareUrl;
    public String shareDesc;

    static {
        NONE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logDebug("网页");
        setContentView(R.layout.activity_web);
        // Built only for its constructor's side effects; the instance is not kept.
        new PageInitializer(this, 0);
        // Registration is needed for onMessage to receive LoginSuccessEvent and is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        rootLayout = findViewById(R.id.activity_web_root);
        backButton = findViewById(R.id.activity_web_back);
        titleView = findViewById(R.id.activity_web_title);
        shareView = findViewById(R.id.activity_web_share);
        titleBar = findViewById(R.id.activity_web_titleBar);
        progressBar = findViewById(R.id.activity_web_progressbar);
        webView = findViewById(R.id.activity_web_webview);
        ToggleButton volumeToggleBtn = findViewById(R.id.volumeToggleBtn);
        videoLayout = findViewById(R.id.web_video_layout);
        livingGifView = findViewById(R.id.live_living_gif);
        GlideUtil.load(this, livingGifView, R.mipmap.live_web_gif);
        // Stored WebView databases, cache, history and form data are wiped before the first load,
        // so every launch starts with no saved pages or form entries.
        this.deleteDatabase("webviewCache.db");
        this.deleteDatabase("webview.db");
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();

        // X5内核时使用X5设置，否则使用系统WebSettings
        WebSettings settings = webView.getSettings();
        //设置默认字体编码
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(false);
        //是否支持手势触发缩放
        settings.setSupportZoom(true);
        //是否支持缩放
        settings.setBuiltInZoomControls(true);
        //是否支持DOM Storage API.
        settings.setDomStorageEnabled(true);
        //设置是否保存密码
        settings.setSavePassword(false);
        //是否自动播放有音频资源的HTML5内容-false是
        settings.setMediaPlaybackRequiresUserGesture(false);
        //是否显示WebView的缩放控件
        settings.setDisplayZoomControls(false);
        // Appends a fixed token to the default user agent; every request from this WebView carries
        // it.
        String newUserAgent = settings.getUserAgentString() + " cityapp-android";
        //设置自定义UserAgent
        settings.setUserAgentString(newUserAgent);
        // A failure to enable JavaScript is only printed; setup goes on and the bridge is still
        // registered.
        try {
            //设置是否支持JavaScript脚本在WebView中运行
            settings.setJavaScriptEnabled(true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        //开启Geolocation
        settings.setGeolocationEnabled(true);
        //是否允许访问contend
        settings.setAllowContentAccess(true);
        //设置是否支持访问本地文件
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //控制webview是否可以从file域访问其他file域，控制js是否可以从file域访问其他file域
        settings.setAllowFileAccessFromFileURLs(false);
        //控制webview是否可以从file域访问内容到不同域，控制js是否可以从file域访问其他域
        settings.setAllowUniversalAccessFromFileURLs(false);
        //是否自动加载图片。
        settings.setBlockNetworkImage(false);
        // Mixed content is refused, so an https page cannot pull http subresources.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setTextZoom(100);
        // The bridge is exposed to page scripts as the global "Android" object; its callback holds
        // a reference to this activity.
        final JsBridge jsBridge = new JsBridge(this);
        jsBridge.setCallBack(new WebActivityCallBack(this));
        webView.addJavascriptInterface(jsBridge, "Android");

        webView.setOnKeyListener(new KeyListener(this));
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress at or above 100 hides the bar and the animated GIF through
                // hideLoadingViews.
                if (newProgress >= 100) {
                    hideLoadingViews(WebActivity.this);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }

            // 网页选择文件：拍照上传（结果见onActivityResult 21，相机权限见22）
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // Stored before the permission check so that onRequestPermissionsResult or
                // onActivityResult can answer it later.
                filePathCallback = callback;
                // Without camera permission it asks with request code 22 and returns true; the
                // permission result then answers the page with null, so the page has to open the
                // chooser again after the grant.
                if (ContextCompat.checkSelfPermission(WebActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WebActivity.this, new String[]{Manifest.permission.CAMERA}, 22);
                    return true;
                }
                try {
                    File photo = createImageFile(WebActivity.this);
                    cameraPhotoPath = "file:" + photo.getAbsolutePath();
                    // The camera gets this Uri as EXTRA_OUTPUT and writes into the temp file, so
                    // its result Intent may carry no data at all.
                    cameraPhotoUri = UriUtils.file2Uri(photo);
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraPhotoUri);
                    startActivityForResult(capture, 21);
                } catch (Exception e) {
                    // If the file cannot be created or the camera cannot start, the page is
                    // answered with null at once instead of waiting.
                    filePathCallback = null;
                    callback.onReceiveValue(null);
                }
                return true;
            }

            // 网页视频全屏
            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // The video view is parked in videoLayout over the page and landscape is
                // requested; onConfigurationChanged then applies the fullscreen window flags.
                customView = view;
                customViewCallback = callback;
                videoLayout.addView(view);
                videoLayout.setVisibility(View.VISIBLE);
                isVideoFullscreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // Reverses onShowCustomView: removes the view, hides the layout, tells the WebView
                // the custom view is gone and returns to portrait.
                if (customView != null) {
                    videoLayout.removeView(customView);
                    customView = null;
                }
                videoLayout.setVisibility(View.GONE);
                isVideoFullscreen = false;
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs starting with "http" are reloaded through loadUrlWithReferer; any other
                // scheme is offered to an external app through ACTION_VIEW and silently dropped if
                // none can handle it.
                AppUtils.logMessage(1, tag, "shouldOverrideUrlLoading-->url=" + url);
                currentUrl = url;
                if (url.startsWith("http")) {
                    loadUrlWithReferer(url);
                } else {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (viewIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent);
                    }
                    return true;
                }
                // 已带Referer加载，不再由WebView重复加载
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AppUtils.logMessage(1, tag, "onReceivedError errorCode=" + errorCode + " description=" + description + " failingUrl=" + failingUrl);
                // Errors end the loading state the same way as full progress, so the spinner never
                // stays up on a failed page.
                hideLoadingViews(WebActivity.this);
            }

        });
        webView.setDownloadListener(new DownloadHandler(this));

        backButton.setOnClickListener(new BackClickListener(this));
        shareView.setOnClickListener(new ShareClickListener(this));
        webView.setOnLongClickListener(new LongClickListener(this));
        Intent intent = getIntent();
        // Extras are read only after all listeners are set; missing extras fall back to a shown
        // title, a relative URL and the standard header.
        showTitle = intent.getBooleanExtra("SHOW_TITLE", true);
        boolean mShowProgress = intent.getBooleanExtra("SHOW_PROGRESS", true);
        url = intent.getStringExtra("LOADURL");
        isComplete = intent.getBooleanExtra("IS_COMPLETE", false);
        showHeader = intent.getBooleanExtra("IS_SHOW_HEADER", false);
        titleBar.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        if (showHeader) {
            rootLayout.setFitsSystemWindows(false);
        }

        // For example, LOADURL "live/index?id=5" with isComplete false becomes the base prefix
        // followed by "live/index?id=5"; trim then drops any surrounding whitespace.
        String loadUrl = isComplete ? url : "https://h5.app.example/" + url;
        loadUrl = loadUrl.trim();

        AppUtils.logDebug("loadUrl= " + loadUrl);
        // Parses only the text between the first and second '?' as the query; a '?' at index 0 is
        // ignored. Each pair is split on '=' and keeps only its first two pieces, and pairs
        // without a value are skipped: "?showShareBtn=1&x" gives {showShareBtn=1}, so share
        // becomes visible.
        if (loadUrl.indexOf("?") > 0) {
            String substring = loadUrl.split("\\?")[1];
            String[] split = substring.split("&");

            Map<String, String> map = new HashMap<String, String>();
            for (String i : split) {
                String[] split1 = i.split("=");
                if (split1.length >= 2) {
                    map.put(split1[0], split1[1]);
                }
            }
            String showShareBtn = map.get("showShareBtn");
            AppUtils.logMessage(1, tag, "showShareBtn=" + showShareBtn);
            if (showShareBtn != null && showShareBtn.equals("1")) {
                shareView.setVisibility(View.VISIBLE);
            }
        }


        // Any URL outside the H5 base prefix shows the share button whatever the query says.
        if (!loadUrl.contains("https://h5.app.example/")) {
            shareView.setVisibility(View.VISIBLE);
        }
        currentUrl = loadUrl;
        loadUrlWithReferer(loadUrl);

        if (currentUrl.contains("play/player")) {
            // Opening a player page starts the floating-view manager right away; closePlayer later
            // decides whether its float view is shown.
            FloatViewManager.getInstance().start();
        }


    }

    /**
     * This overload and launchWithHeader always pass showProgress as false.
     */
    public static void launch(Context context, String url, boolean showTitle, boolean isComplete) {
        launch(context, url, showTitle, false, isComplete, false);
    }

    public static void launchWithHeader(Context context, String url, boolean showTitle, boolean isComplete, boolean showHeader) {
        launch(context, url, showTitle, false, isComplete, showHeader);
    }

    public static void start(Context context, String url, boolean showTitle, boolean isComplete) {
        launch(context, url, showTitle, isComplete);
    }

    public static void startWebActivity(Context context, String url, boolean showTitle) {
        // A URL starting with "http" counts as complete; anything else is a path joined to the
        // base prefix. A null URL gives false here and is then dropped by launch.
        launch(context, url, showTitle, url != null && url.startsWith("http"));
    }

    public static void startWebActivity(Context context, String url, boolean showTitle, boolean isComplete) {
        launch(context, url, showTitle, isComplete);
    }

    public static void startWebActivityWithHeader(Context context, String url, boolean showTitle, boolean isComplete, boolean showHeader) {
        launchWithHeader(context, url, showTitle, isComplete, showHeader);
    }

    public static void startWebActivityForLive(Context context, String url, boolean showTitle, boolean showHeader) {
        launchWithHeader(context, url, showTitle, url != null && url.startsWith("http"), showHeader);
    }

    public static void launch(Context context, String url, boolean showTitle, boolean showProgress, boolean isComplete, boolean showHeader) {
        // Null or empty URLs start nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);

        intent.putExtra("LOADURL", url);
        intent.putExtra("SHOW_TITLE", showTitle);
        intent.putExtra("SHOW_PROGRESS", showProgress);
        intent.putExtra("IS_COMPLETE", isComplete);
        intent.putExtra("IS_SHOW_HEADER", showHeader);
        // Starting an activity from a non-Activity context such as a service or application
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        AppUtils.logMessage(1, tag, currentUrl + "---onRestart---");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 300);
    }


    @Override
    public void onStop() {
        super.onStop();
        try {
            // Each time the screen stops, the page's stopMusic() script function is called to
            // silence page audio.
            if (webView != null) {
                webView.loadUrl("javascript:stopMusic()");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.logMessage(1, tag, "onPause----");

        // Works on the shared player singleton, so pausing here also pauses players created
        // outside this screen.
        MediaPlayerManager manager = MediaPlayerManager.instance();
        playPosition = manager.getCurrentPositionWhenPlaying();
        manager.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.logMessage(1, tag, currentUrl + "---onDestroy---");
        // Cleanup order matters: the script calls need a live WebView, so webView.destroy runs
        // last.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        //释放网页后台生成的播放器
        MediaPlayerManager.instance().releasePlayerAndView(this);
        try {
            if (webView != null) {
                webView.loadUrl("javascript:stopMusic()");
                webView.loadUrl("javascript:logoutUser()");
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            loadingDisposable = null;
        }

        if (webView != null) {
            webView.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        // Strips cutoutHeight, version, ssoToken and noNav from the current URL, innermost call
        // first, then passes the result to getSuffixUrlWithoutBaseUrl. This reload uses plain
        // loadUrl without the Referer header the other loads add.
        String oldUrl = currentUrl;
        AppUtils.logMessage(1, tag, "LoginSuccessEvent-->url111=" + oldUrl);
        // 去掉旧的公共参数后重新拼接
        com.yo.appcustom.pk6559671011040560131.utils.AppUtils appUtils = com.yo.appcustom.pk6559671011040560131.utils.AppUtils.getInstance();
        String newUrl = appUtils.getSuffixUrlWithoutBaseUrl(appUtils.deleteParamsForUrl("noNav", appUtils.deleteParamsForUrl("ssoToken",
                appUtils.deleteParamsForUrl("version", appUtils.deleteParamsForUrl("cutoutHeight", oldUrl)))));
        AppUtils.logMessage(1, tag, "LoginSuccessEvent-->url222=" + newUrl);
        webView.loadUrl(newUrl);
    }

    public final void loadUrlWithReferer(String loadUrl) {
        // The whole URL is decoded first, so an encoded redirect_url value becomes readable. The
        // text after the first '?' is split on '&'; with no '?', indexOf gives -1 and the whole
        // URL is scanned.
        final String decodedUrl = URLDecoder.decode(loadUrl);
        int queryIndex = decodedUrl.indexOf("?");
        final String query = decodedUrl.substring(queryIndex + 1);
        final String[] params = query.split("&");
        String realName = "";
        for (String param : params) {
            if (param.contains("redirect_url")) {
                int equalsIndex = param.indexOf("=");
                int schemeIndex = param.indexOf("//");
                int slashIndex = param.indexOf("/", schemeIndex + 2);
                // 没有路径时取到参数末尾
                if (slashIndex < 0) {
                    slashIndex = param.length();
                }
                realName = param.substring(equalsIndex + 1, slashIndex);
            }
        }
        Log.i(tag, "loadUrlByReferer222-->realName=" + realName);
        // With a redirect origin, the original undecoded URL is loaded with that origin as
        // Referer; otherwise a fixed Referer is used.
        if (!TextUtils.isEmpty(realName)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("Referer", realName);
            webView.loadUrl(loadUrl, headers);

        } else {
            // URLs that already carry ssoToken are loaded unchanged; all others are first
            // rewritten by getSuffixUrlWithoutBaseUrl.
            if (!loadUrl.contains("ssoToken")) {
                loadUrl = com.yo.appcustom.pk6559671011040560131.utils.AppUtils.getInstance().getSuffixUrlWithoutBaseUrl(loadUrl);
                AppUtils.logMessage(1, tag, "new loadUrl= " + loadUrl);
            }

            Map<String, String> header = new HashMap<>();
            header.put("Referer", "https://referer.app.example/");
            webView.loadUrl(loadUrl, header);
        }
    }

    public final void closePlayer() {
        //如果是从直播间返回，则关闭播放器，包括后台的播放
        boolean isHavePlayerPage = currentUrl.contains("play/player");
        if (isHavePlayerPage) {
            boolean isOpenWindow;
            // Calls AppOpsManager.checkOp(int, int, String) by reflection for this caller's uid
            // and package; a missing service or any reflection failure counts as not allowed.
            try {
                Object systemService = getSystemService(Context.APP_OPS_SERVICE);
                if (systemService != null) {
                    Class<?> cls = systemService.getClass();
                    Class[] arrayOfClass = new Class[3];
                    arrayOfClass[0] = Integer.TYPE;
                    arrayOfClass[1] = Integer.TYPE;
                    arrayOfClass[2] = String.class;
                    Method method = cls.getMethod("checkOp", arrayOfClass);

                    Object[] arrayOfObject = new Object[3];
                    arrayOfObject[0] = Integer.valueOf(24);
                    arrayOfObject[1] = Integer.valueOf(Binder.getCallingUid());
                    arrayOfObject[2] = getPackageName();
                    int m = ((Integer) method.invoke(systemService, arrayOfObject)).intValue();
                    isOpenWindow = m == AppOpsManager.MODE_ALLOWED;
                } else {
                    isOpenWindow = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                isOpenWindow = false;
            }

            // If allowed, the music float view is shown and the screen finishes, leaving playback
            // running in the float view.
            if (isOpenWindow) {
                FloatViewManager.getInstance().showMusicFloatView();
            } else {
                FloatViewManager manager = FloatViewManager.getInstance();
                // The first time the op is not allowed, a tip dialog is shown and the method
                // returns without finishing; the flag is cleared, so the next call stops
                // BroadcastService and finishes.
                if (manager.pendingTip) {
                    TipsDialog dialog = new TipsDialog(this);
                    dialog.show();
                    ((TipsDialogBinding) dialog.binding).messageText.setText("打开悬浮窗获得更好的体验！");
                    if (!TextUtils.isEmpty("打开")) {
                        ((TipsDialogBinding) dialog.binding).rightButton.setText("打开");
                    }
                    manager.pendingTip = false;
                    return;
                }
                BroadcastService.stopService(this);
            }
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: the player first leaves its own fullscreen, then quick repeat
        // presses are dropped, then player pages go through closePlayer instead of the default
        // back behavior.
        if (MediaPlayerManager.instance().backPress()) {
            //如果播放器退出了全屏，则不退当前页面
            return;
        }

        if (ClickUtils.isFastClick()) {
            return;
        }

        boolean isPlayerPage = currentUrl.contains("play/player");
        if (isPlayerPage) {
            closePlayer();
        } else {
            super.onBackPressed();
        }
    }

    public final void uploadFile(String filePath, boolean isVideo) {
        // A fresh dialog is made for each upload; the MIME type sent is "video/mp4" for video and
        // "image/png" for anything else.
        LoadingDialog indicator = new LoadingDialog(this);
        UploadHelper.Holder.INSTANCE.upload(this, filePath, isVideo ? "video/mp4" : "image/png", new UploadHelper.UploadCallback() {
            @Override
            public void onStart() {

                indicator.show();
                indicator.setTitle("上传中...");
            }

            @Override
            public void onSuccess(String url, String coverUrl) {
                AppUtils.logMessage(1, tag, "uploadSuccess-->url=" + url + " coverUrl=" + coverUrl);
                indicator.dismiss();
                Toast.makeText(WebActivity.this, "上传成功！", Toast.LENGTH_SHORT).show();
                if (isVideo) {
                    // Results are passed back by calling the page's saveVideo(url, coverUrl) or
                    // saveImage(url) script functions, with the values inside single quotes.
                    webView.loadUrl("javascript:saveVideo('" + url + "','" + coverUrl + "')");
                } else {
                    webView.loadUrl("javascript:saveImage('" + url + "')");
                    // Multi-image picks are uploaded one after another: each success moves
                    // uploadIndex on and starts the next file. A failure does not advance it, so
                    // the rest of the batch is not sent.
                    if (selectedCount > 1) {
                        uploadIndex++;
                        uploadNextSelected(selectedImages);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                AppUtils.logMessage(1, tag, "uploadFileByList-->uploadFail code=" + code + " msg=" + msg);
                indicator.dismiss();
                Toast.makeText(WebActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The capture file's size decides the result: a non-empty file returns cameraPhotoUri.
        // Otherwise the Intent's single data URI is used, or each ClipData item. If the result is
        // not RESULT_OK, or the first entry stays null, the page receives null. For example, a
        // cancelled camera leaves the file at 0 bytes and RESULT_CANCELED, so the array holds only
        // nulls and null is sent.
        if (requestCode == 21) {//相机拍照上传图片
            try {
                // Removing "file:" turns the stored path back into a plain file path.
                final String filePath = cameraPhotoPath.replace("file:", "");
                File fp = new File(filePath);
                cameraFileSize = fp.length();
            } catch (Exception e) {

                Log.e("Error!", "Error while opening image file" + e.getLocalizedMessage());
            }
            AppUtils.logMessage(1, tag, "data=" + intent + " mCameraPhotoUri=" + cameraPhotoUri);

            // Answers null right away when there is neither a returned Intent nor a capture Uri.
            if (intent == null && cameraPhotoUri == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            ClipData cd = null;
            try {
                cd = intent.getClipData();
            } catch (Exception e) {
                e.printStackTrace();
            }
            int size = 1;
            if (cd == null && intent != null) {
                if (intent.getDataString() != null) {
                    size = intent.getDataString().length();
                } else {
                    size = 1;
                }
            } else if (cd != null) {
                size = cd.getItemCount();
            }

            Uri[] results = new Uri[size];
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFileSize != 0) {
                    if (cameraPhotoUri != null) {
                        results = new Uri[]{cameraPhotoUri};
                    }
                } else if (cd == null) {
                    if (intent.getDataString() != null) {
                        results = new Uri[]{Uri.parse(intent.getDataString())};
                    }
                } else {
                    for (int i = 0; i < cd.getItemCount(); i++) {
                        results[i] = cd.getItemAt(i).getUri();
                    }
                }
            }
            AppUtils.logMessage(1, tag, "results=" + Arrays.toString(results));
            if (results[0] != null) {
                filePathCallback.onReceiveValue(results);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        } else if (requestCode == 30) {//选择图片上传
            if (intent != null) {
                uploadIndex = 0;
                selectedCount = 0;
                selectedImages.clear();
                selectedImages = intent.getStringArrayListExtra("select_result");
                AppUtils.logDebug("选择图片" + new Gson().toJson(selectedImages));
                uploadNextSelected(selectedImages);
            }
        } else if (requestCode == 31) {//拍视频上传
            if (intent != null) {
                // Only the first returned video is uploaded.
                ArrayList<VideoItem> selectedVideos = intent.getParcelableArrayListExtra("video");
                if (selectedVideos != null && selectedVideos.size() > 0) {
                    String pFilePath = selectedVideos.get(0).path;
                    uploadFile(pFilePath, true);
                }
            }
        } else if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    /**
     * With 3 paths: selectedCount is 3 and index 0 uploads the first; each success moves to 1,
     * then 2; at 3 the index equals the count and the chain stops. With one path, item 0 is
     * uploaded and onSuccess starts no other. A null or empty list does nothing and leaves
     * selectedCount unchanged.
     */
    public final void uploadNextSelected(ArrayList<String> pList) {
        if (pList != null && pList.size() > 0) {
            selectedCount = pList.size();
            String pFile = "";
            if (selectedCount == 1) {
                pFile = pList.get(0);
            } else if (uploadIndex == selectedCount) {
                return;
            } else {
                pFile = pList.get(uploadIndex);
            }

            uploadFile(pFile, false);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN to hide the status bar; portrait
        // swaps them back. This follows the orientation requests made by the custom-view
        // callbacks.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whether or not permission is granted, the waiting chooser gets null; the page must open
        // the chooser again to use the camera.
        if (requestCode == 22) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // An empty grantResults array, as from a cancelled request, shows no toast.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许相机权限，否则无法拍照上传照片！", Toast.LENGTH_LONG).show();
            }
        }
    }


    public static File createImageFile(WebActivity activity) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(AppUtils.getCacheDirPath(activity));
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    public final void saveBitmapToFile(Bitmap bmp, String filename) {
        // Writes a JPEG at quality 100 into the cache directory under the given name and replaces
        // any file already there. Success and failure are both posted to the UI thread, so this
        // can be called off the main thread.
        File file = new File(AppUtils.getCacheDirPath(this), filename);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            runOnUiThread(new SaveSuccessRunnable(this, file));
        } catch (Exception e) {
            runOnUiThread(new SaveFailRunnable(this));
            e.printStackTrace();
        }

    }

    /**
     * Static and given the activity explicitly; both the progress callback and the error callback
     * call it.
     */
    public static void hideLoadingViews(WebActivity activity) {
        if (activity.loadingDisposable != null) {
            activity.loadingDisposable.dispose();
            activity.loadingDisposable = null;
        }
        activity.progressBar.setVisibility(View.GONE);
        activity.livingGifView.setVisibility(View.GONE);
    }

    /** The JS bridge's way back to this screen. */
    public static class WebActivityCallBack implements JsBridge.CallBack {
        /**
         * Set once by the constructor call in onCreate and never reassigned.
         */
        public final WebActivity activity;

        public WebActivityCallBack(WebActivity activity) {
            this.activity = activity;
        }
    }
}
