/*
 * Checks WebActivity's static starters and the page they open: the appended parameters, the
 * Referer header, the title bar, the mixed-content setting, link routing, the JsBridge that the
 * page gets as "Android", and the back key on a player page. setUp serves the backend, stores the
 * token tok and forces the system WebView. That makes activity.webView.getView() a platform
 * WebView that Robolectric can shadow. Each test calls a starter and then started() to turn the
 * recorded intent into a running activity.
 */
package com.yo.appcustom.pk6559671011040560131.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.tencent.smtt.sdk.QbSdk;
import com.yo.appcustom.pk6559671011040560131.bean.BroadcastBean;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.ShareDialog;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.MessageProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * The application that the starters are called with and that records the started intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        AppUtils.getInstance().init(app);
        PreferenceManager.getInstance().init(app);
        PreferenceManager.getInstance().pushString("user_token", "tok");
        // Without this, getView() would not be the platform WebView that page() casts.
        QbSdk.forceSysWebView();
    }

    /** The screen that the last starter call asked for. */
    private WebActivity started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails when the next started screen is not WebActivity, and throws if nothing was
        // started.
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static ShadowWebView page(WebActivity activity) {
        return shadowOf((android.webkit.WebView) activity.webView.getView());
    }

    /**
     * One second of looper time runs posted work and any delays up to that length.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startersLoadTheUrlWithTheAppParametersAndReferer() {
        WebActivity.startWebActivity(app, "https://news.site.example/a", true, true);
        WebActivity activity = started();
        // The parameters follow a ? and end with the stored token tok.
        assertTrue(page(activity).getLastLoadedUrl().startsWith("https://news.site.example/a?cutoutHeight="));
        assertTrue(page(activity).getLastLoadedUrl().endsWith("&ssoToken=tok"));
        assertEquals("https://referer.app.example/", page(activity).getLastAdditionalHttpHeaders().get("Referer"));
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        // Secure pages load no plain-http parts.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                ((android.webkit.WebView) activity.webView.getView()).getSettings().getMixedContentMode());
        // A link of the page loads once, with the Referer, and keeps the app's parameters to the app's hosts.
        android.webkit.WebView view = (android.webkit.WebView) activity.webView.getView();
        // Both links return true, so the activity loads them itself. That is why the last URL and
        // headers change after each call.
        assertTrue(page(activity).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.outside.test/story"));
        assertEquals("https://www.outside.test/story", page(activity).getLastLoadedUrl());
        assertEquals("https://referer.app.example/", page(activity).getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(page(activity).getWebViewClient().shouldOverrideUrlLoading(view, "https://news.site.example/b"));
        assertTrue(page(activity).getLastLoadedUrl().endsWith("&ssoToken=tok"));

        WebActivity.startWebActivity(app, "search", false);
        WebActivity relative = started();
        assertTrue(page(relative).getLastLoadedUrl().startsWith("https://h5.app.example/search?"));
        assertEquals(View.GONE, relative.titleBar.getVisibility());

        WebActivity.startWebActivityForLive(app, "https://live.portal.example/room", true, false);
        // peek reads the intent without removing it. A starter called on the application context
        // must set NEW_TASK.
        assertTrue((shadowOf(app).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void jsBridgeReachesItsTargets() throws Exception {
        WebActivity.start(app, "https://h5.app.example/news", true, true);
        WebActivity activity = started();
        // The bridge object is fetched by the name under which the page sees it.
        JsBridge bridge = (JsBridge) page(activity).getJavascriptInterface("Android");

        // With isHide 1, no dialog opens: the title is stored as shareTitle and iconUrl as
        // lastTitle. With isHide 0, a full-width ShareDialog opens.
        bridge.share("{\"isHide\":1,\"title\":\"T\",\"url\":\"https://h5.app.example/n1\",\"iconUrl\":\"I\",\"desc\":\"D\"}");
        idle();
        assertEquals("T", activity.shareTitle);
        assertEquals("I", activity.lastTitle);
        bridge.share("{\"isHide\":0,\"title\":\"T\",\"url\":\"https://h5.app.example/n1\",\"iconUrl\":\"I\",\"desc\":\"D\"}");
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, ShadowDialog.getLatestDialog().getWindow().getAttributes().width);

        bridge.showExtenalLink("https://other.site.example/");
        assertEquals("https://other.site.example/", shadowOf(activity).getNextStartedActivity().getStringExtra("LOADURL"));

        // The JSON becomes a BroadcastBean passed to BroadcastService, and stopBroadcast stops
        // that same service.
        bridge.startBroadcast("{\"path\":\"a.mp3\",\"source\":\"news\"}");
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals("a.mp3", ((BroadcastBean) service.getSerializableExtra("broadcast_bean")).getPath());
        bridge.stopBroadcast();
        assertEquals(BroadcastService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());

        Message[] received = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain copies the message because the looper recycles the original once
                // handleMessage returns.
                received[0] = Message.obtain(msg);
            }
        };
        MessageProxy.register(7, handler);
        bridge.loadWXMiniPro("gh_1", "pages/x");
        idle();
        // Unregistered after idle so the handler does not stay registered for later tests. The
        // message's map carries the given id as originId.
        MessageProxy.unregister(7, handler);
        assertEquals("gh_1", ((Map<?, ?>) received[0].obj).get("originId"));

        // Served version 9.9.9, so the bridge's version check opens an AlertDialog.
        Backend.put("https://api.app.example/api/download/android", "{\"data\":{\"version\":\"9.9.9\"}}");
        bridge.checkNewVersion();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // exit takes effect through posted work, so idle() runs before the finishing check.
        bridge.exit();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnAPlayerPageLeavesTheFloatWindowShowing() {
        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are allowed and the float view has a title but no image URL. After back on a
        // /play/player page, the view stays shown while the screen finishes.
        FloatViewManager.getInstance().setFloatData(null, "Now playing");
        WebActivity.startWebActivity(app, "https://h5.app.example/play/player?id=2", false, true);
        WebActivity activity = started();
        idle();
        activity.onBackPressed();
        assertTrue(FloatViewManager.getInstance().isShow());
        assertTrue(activity.isFinishing());
    }
}
