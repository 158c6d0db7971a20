/*
 * Checks the start of the app. LauncherActivity shows PrivacyDialog on a first run and does not
 * start HomeActivity until consent is given, while the menu preload already stores the served
 * menu. Cancelling finishes without recording the first run. LauncherJsBridge stores the agree
 * flag it is given. A push intent leads through HomeActivity to WebActivity with the link.
 * FloatViewManager shows the float view only while a screen is started. MENU is shared with
 * HomeJobsTest as the stored menu string.
 */
package com.yo.appcustom.pk6559671011040560131.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.yo.appcustom.pk6559671011040560131.QyApplication;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.PrivacyDialog;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherActivity;
import com.yo.appcustom.pk6559671011040560131.ui.launcher.LauncherJsBridge;
import com.yo.appcustom.pk6559671011040560131.ui.road.RoadConditionActivity;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;

/** The start: privacy consent, menu preload, push links, the float view in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /**
     * Three sections. In the second, page V has two children, one with a relative target and one
     * with a full https URL. The third holds C1 and C2.
     */
    public static final String MENU = "{\"data\":[{\"pages\":[{\"name\":\"H\",\"target\":\"news\"}]},"
            + "{\"pages\":[{\"name\":\"V\",\"target\":\"video\",\"next_list\":[{\"name\":\"A\",\"target\":\"video/a\"},{\"name\":\"B\",\"target\":\"https://h5.app.example/b\"}]}]},"
            + "{\"pages\":[{\"name\":\"C1\",\"target\":\"c1\"},{\"name\":\"C2\",\"target\":\"c2\"}]}]}";

    @Test
    public void firstRunAsksConsentAndPreloadsTheMenu() throws Exception {
        Backend.start();
        Backend.put("https://menu-api.example/v2/page/menu_list", MENU);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        PrivacyDialog dialog = privacyDialog();
        assertTrue(dialog.isShowing());
        // The menu is stored while the consent dialog is still showing, so the preload does not
        // wait for consent.
        Backend.await(() -> MENU.equals(PreferenceManager.getInstance().getString("menu_data", "")));
        // A further second of looper time still starts nothing, so the launcher waits for consent
        // rather than a timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("no home before consent", shadowOf(launcher).getNextStartedActivity());

        dialog.findViewById(R.id.privacy_confirm).performClick();
        // The default of true means this passes only if false was actually stored.
        assertFalse(PreferenceManager.getInstance().getBoolean("is_first_in", true));
        // Confirming starts HomeActivity with show_splash true and finishes the launcher.
        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("show_splash", false));
        assertTrue(launcher.isFinishing());
    }

    /**
     * Returns the first PrivacyDialog among all dialogs Robolectric has seen shown, or fails with
     * an AssertionError when there is none.
     */
    private static PrivacyDialog privacyDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyDialog) {
                return (PrivacyDialog) dialog;
            }
        }
        throw new AssertionError("no privacy dialog");
    }

    @Test
    public void cancelingConsentCloses() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        privacyDialog().findViewById(R.id.privacy_cancel).performClick();
        assertTrue(launcher.isFinishing());
        // With a default of true, this passes when is_first_in stays unset or true, so cancelling
        // does not mark the first run as done.
        assertTrue(PreferenceManager.getInstance().getBoolean("is_first_in", true));
    }

    @Test
    public void agreementFlagFromThePageIsStoredAsGiven() {
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // The flag arrives as a string and is stored as a boolean. Each check's default is the
        // opposite value, so it passes only if the flag was written.
        LauncherJsBridge bridge = new LauncherJsBridge(new HashMap<>(), RuntimeEnvironment.getApplication());
        bridge.changeHasAgreeFlag("false");
        assertFalse(PreferenceManager.getInstance().getBoolean("has_agree", true));
        bridge.changeHasAgreeFlag("true");
        assertTrue(PreferenceManager.getInstance().getBoolean("has_agree", false));
    }

    @Test
    public void pushStartOpensHomeThenTheLink() {
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        PreferenceManager.getInstance().pushBoolean("is_first_in", false);
        // A push start carries is_jpush and the link to open.
        Intent push = new Intent().putExtra("is_jpush", true).putExtra("link", "https://h5.app.example/news/1");
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent home = shadowOf(launcher).getNextStartedActivity();
        // The default of true makes this pass only if the launcher set show_splash to false.
        assertFalse(home.getBooleanExtra("show_splash", true));

        Activity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent web = shadowOf(homeActivity).getNextStartedActivity();
        // HomeActivity may start other screens first, so this drains the queue until an intent for
        // WebActivity comes up, skipping intents that have no component. If none is found, web
        // ends up null and the next line throws.
        while (web != null && !WebActivity.class.getName().equals(web.getComponent() == null ? null : web.getComponent().getClassName())) {
            web = shadowOf(homeActivity).getNextStartedActivity();
        }
        assertEquals("https://h5.app.example/news/1", web.getStringExtra("LOADURL"));
    }

    @Test
    public void musicFloatViewShowsWhileTheAppIsInTheForeground() throws Exception {
        // The started-screen count is static: screens of earlier tests in this JVM are never stopped.
        Field count = QyApplication.class.getDeclaredField("mActivityCount");
        count.setAccessible(true);
        count.setInt(null, 0);
        // Overlay permission is granted, so the float view is allowed to show, and it gets an
        // image URL and a title.
        ShadowSettings.setCanDrawOverlays(true);
        FloatViewManager.getInstance().setFloatData("https://h5.portal.example/c.png", "Morning news");
        ActivityController<RoadConditionActivity> screen = Robolectric.buildActivity(RoadConditionActivity.class).setup();
        assertTrue(FloatViewManager.getInstance().isShow());
        // Pausing and stopping the only started screen hides the view. After
        // hideMusicFloatView(true), starting the screen again does not bring it back.
        screen.pause().stop();
        assertFalse(FloatViewManager.getInstance().isShow());
        FloatViewManager.getInstance().hideMusicFloatView(true);
        screen.start();
        assertFalse("no broadcast, no float view", FloatViewManager.getInstance().isShow());
    }
}
