package com.yo.appcustom.pk6559671011040560131.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.BroadcastBean;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.OpenWxEntity;
import com.yo.appcustom.pk6559671011040560131.bean.pay.WxDataBean;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.manager.PayManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.net.OkHttpUtil;
import com.yo.appcustom.pk6559671011040560131.service.BroadcastService;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherJsBridge;
import com.yo.appcustom.pk6559671011040560131.ui.road.RoadConditionActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.JsBridge;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The H5 pages' bridge, run in the home screen as both H5 tabs install it. */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest {

    /**
     * One share payload for every share call: link, title, empty thumb and description, which the
     * expected share texts combine.
     */
    private static final String SHARE = "{\"url\":\"https://h5.app.example/a\",\"title\":\"T\",\"thumbUrl\":\"\",\"shareObjectDesc\":\"D\"}";
    /**
     * Set by onPay from the event the order flow posts; null until then, which is what the await
     * polls.
     */
    private WxDataBean paid;

    private ActivityController<HomeActivity> home() throws Exception {
        Backend.start();
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The menu is stored before setup, so the home screen starts with it.
        PreferenceManager.getInstance().pushString("menu_data", StartJobsTest.MENU);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs main-looper tasks due within the next 100 ms, letting startup posts settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /** The text handed to the app of the package (started screens come newest first). */
    private static String sharedText(List<Intent> started, String pkg) {
        // The intents are scanned in order, and the first one for the package wins.
        for (Intent i : started) {
            if (pkg.equals(i.getPackage())) {
                return i.getStringExtra(Intent.EXTRA_TEXT);
            }
        }
        throw new AssertionError("nothing started for " + pkg);
    }

    @Test
    public void sharesCopyBroadcastAndLogin() throws Exception {
        ActivityController<HomeActivity> controller = home();
        HomeActivity home = controller.get();
        LauncherJsBridge bridge = new LauncherJsBridge(new HashMap<>(), home);

        bridge.shareToQQSession(SHARE);
        bridge.shareToSinaWb(SHARE);
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it, so the loop drains them all
        // into the list for the lookups.
        for (Intent i = shadowOf(home).getNextStartedActivity(); i != null; i = shadowOf(home).getNextStartedActivity()) {
            started.add(i);
        }
        // QQ gets description and link; Weibo also puts the title in front: "T" + " " + "D" + " "
        // + URL.
        assertEquals("D https://h5.app.example/a", sharedText(started, "com.tencent.mobileqq"));
        assertEquals("T D https://h5.app.example/a", sharedText(started, "com.sina.weibo"));

        bridge.copyLink(SHARE);
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.app.example/a", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Application app = RuntimeEnvironment.getApplication();
        // The broadcast JSON becomes a BroadcastBean passed to BroadcastService as a serializable
        // extra.
        bridge.startBroadcast("{\"cover\":\"c.png\",\"title\":\"News\",\"path\":\"n.mp3\"}");
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(BroadcastService.class.getName(), service.getComponent().getClassName());
        assertEquals("n.mp3", ((BroadcastBean) service.getSerializableExtra(BroadcastService.EXTRA_BROADCAST_BEAN)).getPath());
        bridge.stopBroadcast();
        assertEquals(BroadcastService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // The token arrives as a JSON string literal, quotes included, and is stored without them.
        bridge.getSsoToken("\"tok9\"");
        assertEquals("tok9", PreferenceManager.getInstance().getString("user_token", ""));
        // Storing the token also posts a registration carrying it as sso_token to the registration
        // URL.
        Backend.await(() -> Backend.posted(OkHttpUtil.REGISTRATION_URL).size() == 1);
        assertEquals("tok9", Backend.posted(OkHttpUtil.REGISTRATION_URL).get(0).get("sso_token").getAsString());
        bridge.exitSsoLogin();
        assertEquals("", PreferenceManager.getInstance().getString("user_token", ""));
        controller.destroy();
    }

    @Test
    public void placedOrderGoesToWeChatPay() throws Exception {
        ActivityController<HomeActivity> controller = home();
        // The order answer carries the trade number and order token that the WeChat pay data is
        // built from.
        Backend.put(PayManager.ORDER_URL, "{\"returnCode\":\"R1\",\"outTradeNo\":\"O1\",\"orderToken\":\"K1\"}");
        // Registered so that onPay receives the OpenWxEntity the order flow posts.
        EventBus.getDefault().register(this);
        new LauncherJsBridge(new HashMap<>(), controller.get()).placeOrder("{\"payAmount\":\"9.90\"}");
        Backend.await(() -> paid != null);
        EventBus.getDefault().unregister(this);
        // The posted order keeps the amount as the string "9.90", and the pay data carries that
        // same amount.
        assertEquals("9.90", Backend.posted(PayManager.ORDER_URL).get(0).get("payAmount").getAsString());
        assertEquals("O1", paid.getOutTradeNo());
        assertEquals("K1", paid.getOrderToken());
        assertEquals("9.90", paid.getAmount());
        controller.destroy();
    }

    @Test
    public void recordPageShowsTheAddressAndKindItWasGiven() throws Exception {
        ActivityController<HomeActivity> controller = home();
        // The bridge starts RoadConditionActivity with the address and kind; the test builds that
        // screen from the captured intent.
        new LauncherJsBridge(new HashMap<>(), controller.get()).toRecordPage("Main St 1", 2);
        Intent record = shadowOf(controller.get()).getNextStartedActivity();
        RoadConditionActivity screen = Robolectric.buildActivity(RoadConditionActivity.class, record).setup().get();
        assertEquals("Main St 1", ((TextView) screen.findViewById(R.id.road_condition_address)).getText().toString());
        assertEquals("路况类型：2", ((TextView) screen.findViewById(R.id.road_condition_type)).getText().toString());
        controller.destroy();
    }

    @Test
    public void webBridgeOffersAVersionNewerByItsParts() throws Exception {
        Backend.start();
        Backend.put("https://api.app.example/api/download/android", "{\"data\":{\"version\":\"3.1\",\"content\":\"fixes\"}}");
        RoadConditionActivity screen = Robolectric.buildActivity(RoadConditionActivity.class).setup().get();
        new JsBridge(screen).checkNewVersion();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().contains("fixes"));
    }

    /**
     * EventBus's default thread mode calls this on the posting thread.
     */
    @Subscribe
    public void onPay(OpenWxEntity entity) {
        paid = entity.getWxDataBean();
    }
}
