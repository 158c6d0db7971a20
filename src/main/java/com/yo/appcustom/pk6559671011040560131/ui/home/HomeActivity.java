/*
 * Runs the app's five-tab home screen, with a splash picture and skip countdown over it at start.
 * onCreate binds the views and starts the splash, then a step delayed by 100 ms builds the tab
 * fragments from the cached menu JSON and registers sharing, update, push and install-link hooks.
 * Tab fragments are added once, then hidden and shown, never replaced. Share requests arrive as
 * MessageProxy messages and go to the Wx, QQ or Weibo helpers. EventBus events switch tabs, open
 * Wx payment, and show or close a full-screen video overlay that also turns the screen.
 */
package com.yo.appcustom.pk6559671011040560131.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.custom.core.common.manager.UploadHelper;
import cn.jpush.android.api.JPushInterface;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.gson.Gson;
import com.melvovel.digital.media.android.tmediapicke.model.PhotoItem;
import com.melvovel.digital.media.android.tmediapicke.model.VideoItem;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.ShareContentBean;
import com.yo.appcustom.pk6559671011040560131.bean.UpdateBean;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.OpenWxEntity;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ToTabEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.VideoCloseFullScreenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.VideoFullScreenEvent;
import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.bean.net.SplashPicResp;
import com.yo.appcustom.pk6559671011040560131.manager.DialogManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.manager.WeiboManager;
import com.yo.appcustom.pk6559671011040560131.manager.WxManager;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;
import com.yo.appcustom.pk6559671011040560131.ui.base.BaseActivity;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.BaseFragment;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.FirstFragment;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.HomeFragment;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.SecondFragment;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.FileUtil;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;
import com.yo.appcustom.pk6559671011040560131.utils.VersionUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag for the Log and LogUtil calls below; it is the runtime simple class name.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Intent extra that defaults to true. When false, initSplash hides the splash at once and
     * checkJPushLink opens INTENT_LINK in WebActivity.
     */
    public static final String INTENT_SHOW_SPLASH = "show_splash";
    /**
     * Read only when INTENT_SHOW_SPLASH is false, together with INTENT_IS_PERMALINK, and passed to
     * WebActivity.startWebActivity.
     */
    public static final String INTENT_LINK = "link";
    public static final String INTENT_IS_PERMALINK = "is_permalink";

    /**
     * Hidden while a full-screen video is shown and made visible again when it closes.
     */
    private LinearLayout mBottomNavigationView;

    private LinearLayout firstTab;
    private LinearLayout secondTab;
    private LinearLayout mainTab;
    private LinearLayout forthTab;
    private LinearLayout fifthTab;

    private ImageView firstTabIcon;
    private ImageView secondTabIcon;
    private ImageView mainTabIcon;
    private ImageView forthTabIcon;
    private ImageView fifthTabIcon;

    private TextView firstTabName;
    private TextView secondTabName;
    private TextView mainTabName;
    private TextView forthTabName;
    private TextView fifthTabName;

    private Handler msgHandler;
    private ImageView splash;
    private TextView splashJump;

    /**
     * Runs the splash countdown on the main looper. Each message 1 takes one second off
     * splashTime, shows the whole seconds left on the skip button, and posts itself again until
     * the time runs out.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                splashTime--;
                if (splashTime > 0) {
                    // The (int) cast truncates. For splashTime 2.5 the ticks give 1.5, shown as
                    // "1", then 0.5, shown as "0", then -0.5, which hides the splash three seconds
                    // after it started.
                    splashJump.setText("跳过 " + (int) splashTime);
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    // The splash and skip button stay hidden from here on; nothing in this class
                    // shows them again.
                    splash.setVisibility(View.GONE);
                    splashJump.setVisibility(View.GONE);
                }

            }
        }
    };

    private Tencent mTencent;
    /**
     * Index of the tab that is shown now; setDefaultFragment hides it before it shows the next
     * one. It starts at 2, the middle tab that initResFragment shows first.
     */
    private int lastFragmentIndex = 2;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always toast.
     */
    private long firstBack = 0;
    /**
     * fragments, icons and names are parallel lists indexed by tab, 0 to 4, in bottom-bar order.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> names = new ArrayList<>();
    /**
     * Normal icon of each tab, using the same indexes as icons.
     */
    private final int[] iconNormalRes = new int[]{
            R.mipmap.home_v2_toutiao,
            R.mipmap.home_v2_video,
            R.mipmap.home_v2_zqy,
            R.mipmap.home_v2_shop,
            R.mipmap.home_v2_mine
    };
    /**
     * Pressed icon of each tab. Index 2 uses the same image as iconNormalRes, so only the middle
     * tab's label colour changes when it is selected.
     */
    private final int[] iconPressRes = new int[]{
            R.mipmap.home_v2_toutiao_press,
            R.mipmap.home_v2_video_press,
            R.mipmap.home_v2_zqy,
            R.mipmap.home_v2_shop_pressed,
            R.mipmap.home_v2_mine_press
    };

    /**
     * Holds the custom view of a full-screen video between VideoFullScreenEvent and
     * VideoCloseFullScreenEvent.
     */
    private FrameLayout videoLayout;
    /**
     * Seconds of splash left: the sum of the cached picture durations, or 3 when none is cached.
     */
    private float splashTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and above, content is laid out under the status bar, and the light-status-bar
        // flag gives it dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_home);
        // Paired with the unregister in onDestroy; the @Subscribe methods below receive events
        // only while the activity is registered.
        EventBus.getDefault().register(this);
        mBottomNavigationView = findViewById(R.id.nav_view);
        firstTab = findViewById(R.id.home_service_btn);
        secondTab = findViewById(R.id.home_video_btn);
        mainTab = findViewById(R.id.home_zqy_btn);
        forthTab = findViewById(R.id.home_find_btn);
        fifthTab = findViewById(R.id.home_mine_btn);
        firstTabIcon = findViewById(R.id.home_service_icon);
        secondTabIcon = findViewById(R.id.home_video_icon);
        mainTabIcon = findViewById(R.id.home_zqy_icon);
        forthTabIcon = findViewById(R.id.home_find_icon);
        fifthTabIcon = findViewById(R.id.home_mine_icon);
        firstTabName = findViewById(R.id.home_service_name);
        secondTabName = findViewById(R.id.home_video_name);
        mainTabName = findViewById(R.id.home_zqy_name);
        forthTabName = findViewById(R.id.home_find_name);
        fifthTabName = findViewById(R.id.home_mine_name);
        videoLayout = findViewById(R.id.home_video_layout);
        splash = findViewById(R.id.home_splash);
        splashJump = findViewById(R.id.home_splash_jump);
        // The adding order has to match the tab indexes used by iconNormalRes, iconPressRes and
        // onClick.
        icons.add(firstTabIcon);
        icons.add(secondTabIcon);
        icons.add(mainTabIcon);
        icons.add(forthTabIcon);
        icons.add(fifthTabIcon);
        names.add(firstTabName);
        names.add(secondTabName);
        names.add(mainTabName);
        names.add(forthTabName);
        names.add(fifthTabName);
        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        mainTab.setOnClickListener(this);
        forthTab.setOnClickListener(this);
        fifthTab.setOnClickListener(this);
        // The skip button goes through the same onClick as the tabs.
        splashJump.setOnClickListener(this);
        // Runs before the deferred step, so the splash and its countdown appear at once.
        initSplash();
        // Runs 100 ms later on the main looper. Until then fragments is empty, so tab taps return
        // early in setDefaultFragment and setSecondFragmentPage and setViewPress does nothing.
        // initResFragment has to run before anything that switches tabs.
        handler.postDelayed(() -> {
            initResFragment();
            initHandler();
            regToQq();
            regToSina();
            // Handles an install-link wake-up carried by the launching intent; later intents go
            // through onNewIntent.
            OpenInstall.getWakeUp(getIntent(), wakeUpAdapter);
            requestPermission();
            WxManager.getInstance().init(this);
            WxManager.getInstance().registerWx();
            checkUpdate();
            getRegistrationID();
            checkJPushLink();
        }, 100);
    }

    /**
     * Asks for fine location only if it is not granted yet. Request code 1 is the one
     * onRequestPermissionsResult checks.
     */
    private void requestPermission() {
        boolean hasPermission = (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION
            }, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // Only the first result is checked, because a single permission was requested.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i(tag, "定位授权失败！");
            } else {
                Log.i(tag, "定位授权成功！");
            }
        }
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.home_service_btn) {
            setDefaultFragment(lastFragmentIndex, 0);
            setViewPress(0);
        } else if (id == R.id.home_video_btn) {
            setDefaultFragment(lastFragmentIndex, 1);
            setViewPress(1);
        } else if (id == R.id.home_zqy_btn) {
            setDefaultFragment(lastFragmentIndex, 2);
            setViewPress(2);
            // Tapping the middle tab also sets its SecondFragment to page 1; a ToTabEvent to the
            // same tab does not.
            setSecondFragmentPage(1);
        } else if (id == R.id.home_find_btn) {
            setDefaultFragment(lastFragmentIndex, 3);
            setViewPress(3);
        } else if (id == R.id.home_mine_btn) {
            setDefaultFragment(lastFragmentIndex, 4);
            setViewPress(4);
        } else if (id == R.id.home_splash_jump) {
            // Skipping only hides the views. Countdown messages keep arriving and update the
            // hidden button until the time reaches zero.
            splash.setVisibility(View.GONE);
            splashJump.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void regToQq() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(), "com.yo.appcustom.pk6559671011040560131.test.fileprovider");
    }

    private void regToSina() {
        // Runs in the same main-thread step as initHandler, so no Weibo share message can be
        // handled before WeiboManager is set up.
        WeiboManager.getInstance().init(this);
    }

    /**
     * 启动页
     */
    private void initSplash() {
        // The extra defaults to true, so an intent without it shows the splash.
        boolean showSplash = getIntent().getBooleanExtra(INTENT_SHOW_SPLASH, true);
        if (!showSplash) {
            splashJump.setVisibility(View.GONE);
            splash.setVisibility(View.GONE);
            return;
        }
        // The request is asynchronous. The pictures shown below come from the response an earlier
        // launch stored under "splash_data", while this response is stored and its images
        // downloaded for later launches.
        loadSplashPic();
        String splashData = PreferenceManager.getInstance().getString("splash_data", "");
        if (!TextUtils.isEmpty(splashData)) {
            SplashPicResp splashPicResp = JsonUtil.fromJson(splashData, SplashPicResp.class);
            showPic(splashPicResp);
        }
        // No cached picture was found, so no duration was added and the splash runs for a default
        // 3 seconds.
        if (splashTime == 0) {
            splashTime = 3;
        }
        splashJump.setText("跳过 " + (int) splashTime);
        // The first tick comes one second later, and the button already shows the starting count.
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    private void loadSplashPic() {
        String url = "https://api-v2.app.example/v3/index/adv";
        RequestParams params = new RequestParams(url);
        StringBuilder paramsLog = new StringBuilder();
        // Builds a "key=value " string of the body params, used only for the log line below.
        for (KeyValue p : params.getBodyParams()) {
            paramsLog.append(p.key);
            paramsLog.append("=");
            paramsLog.append(p.value);
            paramsLog.append(" ");
        }
        LogUtil.i(tag, "logger-->loadSplashPic url=" + params.getUri());
        LogUtil.i(tag, "logger-->loadSplashPic params:" + paramsLog.toString());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, "logger-->loadSplashPic onSuccess!!! result=" + result);
                // The raw response is stored, to be read by initSplash on the next launch.
                PreferenceManager.getInstance().pushString("splash_data", result);
                SplashPicResp splashPicResp = JsonUtil.fromJson(result, SplashPicResp.class);
                downloadPic(splashPicResp);
            }

            // Failure and cancel do nothing; this launch relies only on the stored response and
            // the 3-second default.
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

    private void downloadPic(final SplashPicResp splashPicResp) {
        // A response without a data list downloads nothing.
        if (splashPicResp.getData() == null) {
            return;
        }
        for (int i = 0; i < splashPicResp.getData().size(); i++) {
            String img_path = splashPicResp.getData().get(i).getImg_path();
            String path = FileUtil.getPicPath(this);
            // Cache file name: MD5 of the image URL plus ".png" in FileUtil.getPicPath. showPic
            // and saveImage use the same naming and must stay in step with it.
            String md5 = FileUtil.toMd5(img_path);
            String fileName = md5 + ".png";
            File file = FileUtil.isFileExist(path, fileName);
            // Only pictures not yet on disk are downloaded; files already present are reused.
            if (file == null) {
                LogUtil.i(tag, "保存Banner图片!!!");
                saveImage(img_path, md5);
            }
        }
    }

    private void showPic(final SplashPicResp splashPicResp) {
        if (splashPicResp.getData() == null) {
            return;
        }
        // Each cached picture is scheduled at the time the earlier ones end. With durations "2"
        // and "3", the first loads at 0 ms, the second at 2000 ms, and splashTime ends at 5.
        for (int i = 0; i < splashPicResp.getData().size(); i++) {
            String img_path = splashPicResp.getData().get(i).getImg_path();
            String path = FileUtil.getPicPath(this);
            String md5 = FileUtil.toMd5(img_path);
            String fileName = md5 + ".png";
            final File file = FileUtil.isFileExist(path, fileName);
            // Pictures not yet on disk are skipped and add no time.
            if (file != null) {
                handler.postDelayed(() -> {
                    LogUtil.i(tag, "加载缓存Banner!!!");
                    GlideUtil.load(HomeActivity.this, splash, file);
                }, (int) (splashTime * 1000));
                // Durations are strings parsed as floats, so "1.5" adds one and a half seconds; a
                // non-numeric value throws NumberFormatException.
                splashTime += Float.parseFloat(splashPicResp.getData().get(i).getDuration());
            }
        }
    }

    private void saveImage(final String imageUrl, final String name) {
        // GlideUtil.saveImage runs on an io thread. The observer does nothing, so neither success
        // nor failure is reported back.
        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File file = new File(FileUtil.getPicPath(HomeActivity.this), name + ".png");
            GlideUtil.saveImage(HomeActivity.this, imageUrl, file);
            emitter.onNext(file);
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

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initResFragment() {
        // Menu JSON stored under "menu_data"; an empty string or unparsable data leads to the
        // fallback below.
        String data = PreferenceManager.getInstance().getString("menu_data", "");
        MenuBean bean = JsonUtil.fromJson(data, MenuBean.class);
        if (bean == null || bean.getData() == null) {
            // Fallback: five HomeFragments with an empty URL. None is added to the fragment
            // manager here, so setDefaultFragment adds each one the first time its tab is chosen.
            for (int i = 0; i < 5; i++) {
                fragments.add(HomeFragment.newInstance(""));
            }
        } else {
            // Needs at least three menu entries, each with at least one page; otherwise get
            // throws. Tab 0 loads the first page target of entry 0 under the h5 host.
            fragments.add(HomeFragment.newInstance("https://h5.app.example/"
                    + bean.getData().get(0).getPages().get(0).getTarget()));
            fragments.add(FirstFragment.newInstance(bean.getData().get(1).getPages().get(0)));
            fragments.add(SecondFragment.newInstance((ArrayList<MenuBean.DataBean.PagesBean>) bean.getData().get(2).getPages()));
            fragments.add(HomeFragment.newInstance("https://shop.app.example/h5/"));
            fragments.add(HomeFragment.newInstance("https://h5.app.example/user"));
            // Only the middle tab is added and shown now; setDefaultFragment adds the others on
            // demand.
            getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, fragments.get(2)).show(fragments.get(2)).commit();
            lastFragmentIndex = 2;
        }
    }

    private void initHandler() {
        // new Handler() binds to the calling thread's looper. That is the main looper, because
        // this runs inside handler.postDelayed, so every share below runs on the main thread.
        MessageProxy.register(0, msgHandler = new Handler() {
            @Override
            public void handleMessage(final Message msg) {
                super.handleMessage(msg);
                // A message whose what matches no case, such as one sent under id 0 or 1, is
                // ignored.
                switch (msg.what) {
                    // 微信好友分享
                    case 2:
                        shareToWx((String) msg.obj, 0);
                        break;
                    // QQ 分享
                    case 4:
                        shareToQQ((String) msg.obj);
                        break;
                    // 微博分享
                    case 5:
                        shareToSina((String) msg.obj);
                        break;
                    // 朋友圈分享
                    case 3:
                        shareToWx((String) msg.obj, 1);
                        break;
                    // 缩略图加载完成后的微信分享
                    case 8:
                        if (msg.obj instanceof ShareContentBean) {
                            ShareContentBean shareContentBean = (ShareContentBean) msg.obj;
                            shareToWxSync(shareContentBean, msg.arg1);
                        }
                        break;
                    // 打开小程序
                    case 7:
                        // msg.obj must be a HashMap carrying "originId" and "path"; a null map
                        // skips the call.
                        HashMap<String, String> params = (HashMap<String, String>) msg.obj;
                        if (params != null) {
                            String id = params.get("originId");
                            String path = params.get("path");
                            WxManager.getInstance().naviToMiniProgram(id, path);
                        }
                        break;
                }
            }
        });
        // The same handler is registered under eight ids and is unregistered under the same eight
        // in onDestroy.
        MessageProxy.register(1, msgHandler);
        MessageProxy.register(2, msgHandler);
        MessageProxy.register(4, msgHandler);
        MessageProxy.register(5, msgHandler);
        MessageProxy.register(3, msgHandler);
        MessageProxy.register(7, msgHandler);
        MessageProxy.register(8, msgHandler);
    }

    /**
     * The thumbnail is fetched on a new thread because Android forbids network access on the main
     * thread. The bean then goes back to the main thread through message 8. A thumbnail failure is
     * only printed, and the share goes on without it.
     */
    private void shareToWx(final String shareContent, final int shareType) {
        final ShareContentBean shareContentBean = new Gson().fromJson(shareContent, ShareContentBean.class);
        try {
            new Thread(() -> {
                try {
                    if (!TextUtils.isEmpty(shareContentBean.getThumbUrl())) {
                        URL url = new URL(shareContentBean.getThumbUrl());
                        try (InputStream is = url.openStream()) {
                            Bitmap bitmap = BitmapFactory.decodeStream(is);
                            // The thumbnail is forced to 100 by 100 pixels, whatever its aspect
                            // ratio. If the stream does not decode, createScaledBitmap throws and
                            // the catch below handles it.
                            bitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                            shareContentBean.setThumbBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent even when there was no thumbnail or it failed. shareType travels as arg1
                // and comes back as the type of message 8.
                MessageProxy.sendMessage(8, shareType, shareContentBean);
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareToWxSync(ShareContentBean shareContentBean, int shareType) {
        try {
            // 0 shares to a single friend; any other value shares to the circle (messages 2 and
            // 3).
            if (shareType == 0) {
                WxManager.getInstance().
                        shareToWxFriend(shareContentBean.getUrl(), shareContentBean.getTitle(), shareContentBean.getThumbUrl());
            } else {
                WxManager.getInstance().
                        shareToCircle(shareContentBean.getUrl(), shareContentBean.getTitle(), shareContentBean.getThumbUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareToQQ(final String shareContent) {
        try {
            final ShareContentBean shareContentBean = new Gson().fromJson(shareContent, ShareContentBean.class);
            final Bundle params = new Bundle();
            // The bundle keys and req_type value go unchanged to mTencent.shareToQQ.
            params.putInt("req_type", 1);
            params.putString("title", shareContentBean.getTitle());
            params.putString("summary", shareContentBean.getShareObjectDesc());
            params.putString("targetUrl", shareContentBean.getUrl());
            params.putString("imageUrl", shareContentBean.getThumbUrl());
            params.putString("appName", getString(R.string.app_name));
            mTencent.shareToQQ(this, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    Log.i("shareToQQ", "onComplete");
                }

                @Override
                public void onError(UiError uiError) {
                    Toast.makeText(HomeActivity.this, "分享失败！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCancel() {
                    Log.i("shareToQQ", "onCancel");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "分享异常！", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareToSina(final String shareContent) {
        final ShareContentBean shareContentBean = new Gson().fromJson(shareContent, ShareContentBean.class);
        // Unlike shareToQQ, this method has no try, so a parse failure propagates to the handler.
        WeiboManager.getInstance().shareToSina(shareContentBean.getTitle(),
                shareContentBean.getShareObjectDesc(), shareContentBean.getUrl());
    }

    private void checkUpdate() {
        RequestParams params = new RequestParams("https://api.app.example/api/download/android");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.i(tag, "checkUpdate-->result=" + result);
                UpdateBean updateBean = JsonUtil.fromJson(result, UpdateBean.class);
                String verName = VersionUtil.getVerName(HomeActivity.this);
                // The update dialog shows only when VersionUtil.compareVersion returns a positive
                // value for the server version against the installed name.
                if (VersionUtil.compareVersion(updateBean.getData().getVersion(), verName) > 0) {
                    DialogManager.getInstance().showUpdateDialog(HomeActivity.this, updateBean);
                }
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

    private void getRegistrationID() {
        // The push registration ID is only logged here.
        String rid = JPushInterface.getRegistrationID(this);
        LogUtil.i(tag, "RegistrationID=" + rid);
    }

    private void checkJPushLink() {
        // Reads the same extra as initSplash. A launch without the splash is treated as a link
        // launch, and the page opens on top of the home screen.
        boolean showSplash = getIntent().getBooleanExtra(INTENT_SHOW_SPLASH, true);
        if (!showSplash) {
            String link = getIntent().getStringExtra(INTENT_LINK);
            boolean isPermalink = getIntent().getBooleanExtra(INTENT_IS_PERMALINK, false);
            WebActivity.startWebActivity(HomeActivity.this, link, isPermalink, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The deferred startup and the splash countdown must not run after destroy.
        handler.removeCallbacksAndMessages(null);
        // msgHandler is still null if the activity is destroyed before the deferred step has run;
        // then nothing was registered.
        if (msgHandler != null) {
            MessageProxy.unregister(0, msgHandler);
            MessageProxy.unregister(1, msgHandler);
            MessageProxy.unregister(2, msgHandler);
            MessageProxy.unregister(4, msgHandler);
            MessageProxy.unregister(5, msgHandler);
            MessageProxy.unregister(3, msgHandler);
            MessageProxy.unregister(7, msgHandler);
            MessageProxy.unregister(8, msgHandler);
        }
        WxManager.getInstance().release();
        wakeUpAdapter = null;
        // Stops the broadcast service together with the home screen.
        BroadcastService.stopService(this);
        EventBus.getDefault().unregister(this);
    }

    private void setDefaultFragment(int last, int index) {
        // Returns when index is past the built list, which covers taps before initResFragment.
        // With 5 fragments, index 4 passes and index 5 returns.
        if (fragments.size() - 1 < index) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding and then showing the same fragment, when the current tab is tapped again, just
        // leaves it visible.
        transaction.hide(fragments.get(last));
        Fragment f = fragments.get(index);
        if (!f.isAdded()) {
            transaction.add(R.id.nav_host_fragment, f);
        }
        transaction.show(f).commit();
        // Switching to any tab except the middle one also sends message 11 through MessageProxy.
        if (index != 2) {
            MessageProxy.sendMessage(11);
        }
        // The next switch hides this fragment. For example, going from 2 to 0 hides fragment 2,
        // adds fragment 0 if needed, shows it, sends 11 and stores 0.
        lastFragmentIndex = index;
    }

    private void setViewPress(int index) {
        // Loops over fragments.size(), so nothing is recoloured before the fragments exist. The
        // chosen tab gets its pressed icon and yellow label, and the rest go back to normal and
        // grey.
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                GlideUtil.load(this, icons.get(i), iconPressRes[i]);
                names.get(i).setTextColor(getResources().getColor(R.color.mainly_color_yellow));
            } else {
                GlideUtil.load(this, icons.get(i), iconNormalRes[i]);
                names.get(i).setTextColor(getResources().getColor(R.color.mainly_color_grey));
            }
        }
    }

    /**
     * The album that a tab's page opened through LauncherJsBridge (photos 200, videos 201): each
     * chosen file is uploaded and handed to the page that the tab shows, as the web screen does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so the method returns for any other request code, or when no
        // data came back.
        if (requestCode != 200 && requestCode != 201 || data == null) {
            return;
        }
        boolean isVideo = requestCode == 201;
        // The page is captured once. Uploads that finish after a tab switch still call into the
        // tab that was showing when the result arrived.
        WebView page = ((BaseFragment) fragments.get(lastFragmentIndex)).getShownPage();
        ArrayList<Parcelable> chosen = data.getParcelableArrayListExtra(isVideo ? "video" : "photo");
        for (Parcelable item : chosen) {
            String path = isVideo ? ((VideoItem) item).path : ((PhotoItem) item).path;
            UploadHelper.Holder.INSTANCE.upload(this, path, isVideo ? "video/mp4" : "image/png", new UploadHelper.UploadCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String url, String coverUrl) {
                    // Videos call the page's saveVideo with URL and cover URL; images call
                    // saveImage with the URL only.
                    page.loadUrl(isVideo ? "javascript:saveVideo('" + url + "','" + coverUrl + "')" : "javascript:saveImage('" + url + "')");
                }

                @Override
                public void onFail(int code, String msg) {
                    Toast.makeText(HomeActivity.this, "上传失败！", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void setSecondFragmentPage(int page) {
        // Acts only when tab 2 holds a SecondFragment, which is the case for the menu branch of
        // initResFragment but not for the fallback.
        if (fragments.size() > 2 && fragments.get(2) instanceof SecondFragment) {
            SecondFragment fragment = (SecondFragment) fragments.get(2);
            fragment.setPage(page);
        }
    }

    @Override
    public void onBackPressed() {
        long secondBack = System.currentTimeMillis();
        // Exit needs two presses within 2000 ms. A press at 10000 toasts and stores 10000; a
        // second at 11500 (1500 ms later) exits; one at 12500 toasts again.
        if (secondBack - firstBack > 2000) {
            Toast.makeText(this, "再按一次返回键将退出示例应用！", Toast.LENGTH_SHORT).show();
            firstBack = secondBack;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Wake-up data on intents that reach the running activity.
        OpenInstall.getWakeUp(intent, wakeUpAdapter);
    }

    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            // The wake-up data is only logged; the channel and data are read into locals here.
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openWx(OpenWxEntity entity) {
        Log.i(tag, "openWx!!!");
        WxManager.getInstance().openWxPay(entity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VideoFullScreenEvent event) {
        // The video's custom view covers the tabs; the bottom bar hides and the screen turns to
        // landscape.
        videoLayout.addView(event.getView());
        videoLayout.setVisibility(View.VISIBLE);
        videoLayout.bringToFront();
        mBottomNavigationView.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(VideoCloseFullScreenEvent e) {
        videoLayout.removeView(e.getView());
        videoLayout.setVisibility(View.GONE);
        // Tells the view's owner that the custom view has been removed, after it has left the
        // layout.
        e.getCallback().onCustomViewHidden();
        mBottomNavigationView.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ToTabEvent e) {
        // Same switching as a tap, without the SecondFragment page reset. An index past the list
        // is ignored by setDefaultFragment.
        setDefaultFragment(lastFragmentIndex, e.getTabIndex());
        setViewPress(e.getTabIndex());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Fullscreen in landscape, normal status bar in portrait, following the orientation that
        // the video events request.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
    }

}
