/*
 * Decides how the app starts. On first run it shows a privacy dialog and waits for consent, and on
 * every launch it refreshes the cached menu list from the network. Home then opens in one of three
 * ways: after a short delay, after trying to load a cached splash image, or after a push-triggered
 * launch that carries a link. Every path except declining the dialog ends in startHomeActivity.
 * That method cancels delayed starts still pending on the shared main-thread handler, and it does
 * nothing until the first-run flag in preferences is cleared.
 */
package com.yo.appcustom.pk6559671011040560131.ui.launcher;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.gut.jpush.JPushManager;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.net.SplashPicResp;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.ui.base.BaseActivity;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.PrivacyDialog;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.utils.FileUtil;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;
import com.yo.appcustom.pk6559671011040560131.utils.JsonUtil;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.x;

/** 启动页 */
public class LauncherActivity extends BaseActivity {

    private final String tag = getClass().getSimpleName();
    /**
     * Delay in milliseconds before opening home when there is no splash image to wait for; the
     * push path uses its own 200 ms delay instead.
     */
    private final int delayTime = 50;
    /**
     * Bound to the main looper so posted starts run on the UI thread; startHomeActivity clears
     * every message on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView splashIcon;
    /**
     * Intent extra keys read from the launching intent. Link and permalink are forwarded unchanged
     * to HomeActivity, while is_jpush is only read here.
     */
    public static final String INTENT_IS_JPUSH = "is_jpush";
    public static final String INTENT_LINK = "link";
    public static final String INTENT_IS_PERMALINK = "is_permalink";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        // -- TBS X5 内核 默认强制使用系统内核 --
        initTbs();

        splashIcon = findViewById(R.id.splash_pic);
        // Defaults to true, so a missing preference counts as first run; the flag is cleared only
        // on consent.
        boolean isFirstIn = PreferenceManager.getInstance().getBoolean("is_first_in", true);
        if (isFirstIn) {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.show();
            dialog.setOnConfirmClickListener(new PrivacyDialog.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    // Push setup waits for consent. The flag must be written before
                    // startHomeActivity, which otherwise returns without doing anything.
                    JPushManager.getInstance().init(LauncherActivity.this);
                    PreferenceManager.getInstance().pushBoolean("is_first_in", false);
                    startHomeActivity();
                    dialog.dismiss();
                }

                @Override
                public void onCancelClick() {
                    // Declining closes the launcher without opening home or saving the flag, so
                    // the dialog shows again on the next launch.
                    finish();
                }
            });
        }

        // 加载菜单数据
        loadMenuData();

        // The start paths below still run on first launch, but each reaches startHomeActivity,
        // which returns early until the dialog is confirmed.
        boolean isJPush = getIntent().getBooleanExtra(INTENT_IS_JPUSH, false);
        String link = getIntent().getStringExtra(INTENT_LINK);
        boolean isPermalink = getIntent().getBooleanExtra(INTENT_IS_PERMALINK, false);
        LogUtil.i(tag, "isJPush=" + isJPush + " link=" + link + " isPermalink=" + isPermalink);
        if (isJPush) {
            // A push launch skips the splash image and passes show_splash as false together with
            // the link.
            handler.postDelayed(() -> {
                startHomeActivity(false, link, isPermalink);
            }, 200);
        } else {
            String savedData = PreferenceManager.getInstance().getString("splash_data", "");
            // Cached splash data means a splash image may be on disk, so the start waits for it to
            // load or fail instead of using the fixed delay.
            if (!TextUtils.isEmpty(savedData)) {
                // 有数据
                SplashPicResp splashPicResp = JsonUtil.fromJson(savedData, SplashPicResp.class);
                preloadPic(splashPicResp);
            } else {
                handler.postDelayed(this::startHomeActivity, delayTime);
            }
        }
    }

    /**
     * Fetches the menu list with the stored user token and caches the raw response under
     * menu_data. It never delays the start, and errors, cancellation and completion are ignored,
     * leaving any earlier cached menu in place.
     */
    private void loadMenuData() {
        // 加载菜单数据
        String url = "https://menu-api.example/v2/page/menu_list";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("sso_token", PreferenceManager.getInstance().getString("user_token", ""));
        StringBuilder stringBuilder = new StringBuilder();
        List<KeyValue> bodyParams = params.getBodyParams();
        // Builds a log line of every body parameter, masking the value of sso_token as ***.
        for (KeyValue keyValue : bodyParams) {
            // 日志中不输出令牌
            stringBuilder.append(keyValue.key).append("=")
                    .append("sso_token".equals(keyValue.key) ? "***" : keyValue.value).append(" ");
        }
        LogUtil.i(tag, "logger-->loadMenuData url=" + params.getUri());
        LogUtil.i(tag, "logger-->loadMenuData params:" + stringBuilder.toString());
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.i(tag, "logger-->loadMenuData onSuccess!!! result=" + result);
                // The response text is stored as is, without parsing or checking.
                PreferenceManager.getInstance().pushString("menu_data", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //noop
            }

            @Override
            public void onCancelled(CancelledException cex) {
                //noop
            }

            @Override
            public void onFinished() {
                //noop
            }
        });
    }

    /**
     * Only the first entry's image is used; its file name is what FileUtil.toMd5 derives from its
     * path, plus .png, in the app's picture directory. Whether the image loads or fails, the
     * splash view is hidden and home is opened.
     */
    private void preloadPic(SplashPicResp resp) {
        // Null or empty data falls back to the plain 50 ms delayed start.
        if (resp.getData() == null || resp.getData().size() == 0) {
            handler.postDelayed(this::startHomeActivity, delayTime);
            return;
        }
        if (resp.getData().size() > 0) {
            String firstPicPath = resp.getData().get(0).getImg_path();
            String name = FileUtil.toMd5(firstPicPath);
            File file = FileUtil.isFileExist(FileUtil.getPicPath(this), name + ".png");
            GlideUtil.loadWithCallBack(this, splashIcon, file, new GlideUtil.CallBack() {
                @Override
                public void onResourceReady(Drawable resource) {
                    splashIcon.setVisibility(View.GONE);
                    startHomeActivity();
                }

                @Override
                public void onResourceFail() {
                    splashIcon.setVisibility(View.GONE);
                    startHomeActivity();
                }

            });
        } else {
            handler.postDelayed(this::startHomeActivity, delayTime);
        }
    }

    /**
     * Default start used by the non-push paths: show_splash true, empty link, not a permalink.
     */
    private void startHomeActivity() {
        startHomeActivity(true, "", false);
    }

    private void startHomeActivity(boolean isShowSplash, String link, boolean isPermalink) {
        LogUtil.i(tag, "startHomeActivity!!!");
        // Clears all pending delayed starts so another path cannot launch home again through this
        // handler.
        handler.removeCallbacksAndMessages(null);
        // First-run guard: until consent clears the flag, neither analytics init nor navigation
        // happens.
        if (PreferenceManager.getInstance().getBoolean("is_first_in", true)) return;
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        Intent intent = new Intent(LauncherActivity.this, HomeActivity.class);
        intent.putExtra("show_splash", isShowSplash); // 是否显示闪屏页
        intent.putExtra(INTENT_LINK, link);
        intent.putExtra(INTENT_IS_PERMALINK, isPermalink);
        startActivity(intent);
        // Zero animations plus finish make the launcher vanish without a transition and leave the
        // back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Called first in onCreate so the system WebView is forced and both loader settings are
     * applied before anything later creates a WebView.
     */
    private void initTbs() {
        // 在调用TBS初始化、创建WebView之前进行如下配置
        QbSdk.forceSysWebView();
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
