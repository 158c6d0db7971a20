/*
 * Drives HomeActivity under Robolectric against the test Backend and checks which tab fragment is
 * shown, the URL the H5 tab loads and reloads as the stored token changes, a channel added on
 * ChannelDataActivity, the splash countdown, the update dialog and where page links are sent.
 * setUp seeds PreferenceManager before each test, with is_first_in false, the shared menu string
 * and a token. start() builds the activity and advances the main looper so the delayed tab setup
 * has run. Most tests end by destroying the controller that start() or the test itself stored.
 */
package com.yo.appcustom.pk6559671011040560131.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.ExitSsoLoginEvent;
import com.yo.appcustom.pk6559671011040560131.bean.eventbus.SsoTokenEvent;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.channel.ChannelDataActivity;
import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.HomeFragment;
import com.yo.appcustom.pk6559671011040560131.ui.home.fragment.SecondFragment;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The home screen: tabs from the menu, splash, update check, the H5 tab's address. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The controller of the activity under test, kept in a field so each test can destroy the
     * screen it built.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        PreferenceManager.getInstance().pushBoolean("is_first_in", false);
        // The home screen builds its tabs from this stored menu string, the same three-section
        // MENU that StartJobsTest serves.
        PreferenceManager.getInstance().pushString("menu_data", StartJobsTest.MENU);
        // The token t1 is what the H5 URL carries first and what the channel-add post must send as
        // sso_token.
        PreferenceManager.getInstance().pushString("user_token", "t1");
    }

    /**
     * Builds and fully sets up HomeActivity, then advances 200 ms of looper time. That covers the
     * 100 ms tab delay plus the 50 ms page delay, 150 ms in all, with room to spare.
     */
    private HomeActivity start() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The tabs come 100 ms after the screen, the middle tab's pages 50 ms after its view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return controller.get();
    }

    /**
     * Returns the first fragment in the manager's list that is not hidden, or null if none is
     * visible. This picks the current tab only while the other tab fragments stay added but
     * hidden.
     */
    private Fragment shown(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads the current text colour of the view with that id, which must be a TextView or the cast
     * fails.
     */
    private int nameColor(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void fiveTabsFromTheMenuAndTabSwitching() {
        HomeActivity home = start();
        // The middle tab is the one shown after start, without any tap.
        assertTrue(shown(home) instanceof SecondFragment);
        // The middle tab's channel pages fill the space under its strip, which lights the page shown.
        H5Viewpage pages = home.findViewById(R.id.fragment_second_viewpager);
        assertTrue(pages.getHeight() > 0);
        // Pager and strip both report index 1, so the selected strip tab follows the page shown.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1, ((YwTabLayout) home.findViewById(R.id.fragment_second_tablayout)).getSelectedTabPosition());
        // The tap's fragment switch runs as posted work, so idle() must run before the shown
        // fragment is checked.
        home.findViewById(R.id.home_service_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(home) instanceof HomeFragment);
        // The tapped tab's name turns yellow while the middle tab's name turns grey.
        int yellow = home.getColor(R.color.mainly_color_yellow);
        assertEquals(yellow, nameColor(home, R.id.home_service_name));
        assertEquals(home.getColor(R.color.mainly_color_grey), nameColor(home, R.id.home_zqy_name));

        // The H5 tab loads its page with the app's parameters and reloads them on login and logout.
        WebView web = shown(home).getView().findViewById(R.id.fragment_hy_webview);
        // The SDK WebView exposes a platform WebView through getView(), and Robolectric's shadow
        // on that view records the last URL loaded.
        String url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        // The dots are escaped and cutoutHeight may be any run of digits; only the version and the
        // token are fixed.
        assertTrue(url, url.matches("https://h5\\.app\\.example/news\\?cutoutHeight=\\d+&version=3\\.0\\.2&ssoToken=t1"));
        PreferenceManager.getInstance().pushString("user_token", "t2");
        // No looper idle follows the post, so this check passes only if the reload with t2 happens
        // during the post itself.
        EventBus.getDefault().post(new SsoTokenEvent());
        url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(url, url.matches("https://h5\\.app\\.example/news\\?cutoutHeight=\\d+&version=3\\.0\\.2&ssoToken=t2"));
        PreferenceManager.getInstance().pushString("user_token", "");
        // With an empty stored token, the logout event still reloads with the parameter present
        // but empty, hence the endsWith check.
        EventBus.getDefault().post(new ExitSsoLoginEvent());
        url = shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl();
        assertTrue(url, url.endsWith("&ssoToken="));
        controller.destroy();
    }

    @Test
    public void channelAddedOnTheChannelScreenBecomesAMiddleTabPage() throws Exception {
        Backend.put("https://api.example/v2/page/menu_list", StartJobsTest.MENU);
        // The channel list serves one recommended channel, C3, which is the row clicked below.
        Backend.put(ChannelDataActivity.CHANNEL_LIST_URL, "{\"data\":{\"recommended_channels\":[{\"name\":\"C3\",\"target\":\"c3\"}]}}");
        HomeActivity home = start();
        home.findViewById(R.id.fragment_second_channel).performClick();
        // Robolectric does not launch started activities, so the test builds ChannelDataActivity
        // from the intent the tap recorded with startActivityForResult.
        ChannelDataActivity channels = Robolectric.buildActivity(ChannelDataActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView recommended = channels.findViewById(R.id.channel_data_recommend);
        // Waits for the single row, then measures and lays the list out at 480 by 800. Without a
        // layout pass the RecyclerView has no child views, and getChildAt(0) would be null.
        Backend.await(() -> recommended.getAdapter().getItemCount() == 1);
        recommended.measure(0, 0);
        recommended.layout(0, 0, 480, 800);
        recommended.getChildAt(0).performClick();

        YwTabLayout strip = home.findViewById(R.id.fragment_second_tablayout);
        // The strip grows from two tabs to three, and the new tab at index 2 is C3.
        Backend.await(() -> strip.getTabCount() == 3);
        assertEquals("C3", strip.getTabAt(2).getText().toString());
        assertEquals("t1", Backend.posted(ChannelDataActivity.CHANNEL_ADD_URL).get(0).get("sso_token").getAsString());

        // The middle tab's view, recreated, shows these same pages once each.
        Fragment second = shown(home);
        // commitNow on detach and then attach tears down and recreates the fragment's view
        // synchronously. The 100 ms idle covers the 50 ms page delay. A count still of 3 shows the
        // pages were not appended a second time.
        home.getSupportFragmentManager().beginTransaction().detach(second).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(second).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, strip.getTabCount());
        assertEquals("C3", strip.getTabAt(2).getText().toString());
        controller.destroy();
    }

    @Test
    public void splashCountsDownAndSkips() {
        HomeActivity home = start();
        TextView jump = home.findViewById(R.id.home_splash_jump);
        // The label starts at 3 and shows 2 after one second of looper time, so it steps once a
        // second.
        assertEquals("跳过 3", jump.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2", jump.getText().toString());
        // The tap hides the splash at once; no looper idle is needed.
        jump.performClick();
        assertEquals(View.GONE, home.findViewById(R.id.home_splash).getVisibility());
        controller.destroy();
    }

    @Test
    public void newerServedVersionOpensTheUpdateDialog() throws Exception {
        // The served 3.1.0 is newer than the installed 3.0.2, the version the H5 URL carries, so a
        // dialog showing the served content opens.
        Backend.put("https://api.app.example/api/download/android",
                "{\"data\":{\"version\":\"3.1.0\",\"url\":\"https://api.app.example/app.apk\",\"content\":\"fixes\"}}");
        start();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("fixes"));
        // The first dialog is dismissed and its screen destroyed before the second round, so the
        // next wait can tell a new dialog by identity.
        dialog.dismiss();
        controller.destroy();

        // The parts are compared one at a time: 3.1 is newer than the installed 3.0.2.
        Backend.put("https://api.app.example/api/download/android",
                "{\"data\":{\"version\":\"3.1\",\"url\":\"https://api.app.example/app.apk\",\"content\":\"more fixes\"}}");
        start();
        // Compared part by part, 3 equals 3 and then 1 is greater than 0, so 3.1 counts as newer
        // even though it has fewer parts than 3.0.2.
        Backend.await(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        controller.destroy();
    }

    @Test
    public void middleTabTappedBeforeTheTabsExistIsIgnored() {
        // Built without start(), so the tap lands before the looper advances and before the tabs
        // exist. The test passes only if that tap throws nothing and the middle tab is still shown
        // after 200 ms.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.home_zqy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shown(home) instanceof SecondFragment);
        controller.destroy();
    }

    @Test
    public void h5TabsLoadOnlyTheAppsPagesAndNoPlainHttpParts() {
        android.content.Intent browse = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("https://www.outside.test/story"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        // Registers an activity that resolves a VIEW intent for the outside URL, so sending that
        // link out of the app has a target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(browse, browser);
        HomeActivity home = start();
        // The middle tab's page: a link to another site opens outside the page that carries the app's bridge.
        WebView sub = shown(home).getView().findViewById(R.id.fragment_sub_webview);
        android.webkit.WebView subView = (android.webkit.WebView) sub.getView();
        // With MIXED_CONTENT_NEVER_ALLOW, an https page loads no http sub-resources.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, subView.getSettings().getMixedContentMode());
        String subPage = shadowOf(subView).getLastLoadedUrl();
        // Returning true keeps the WebView from loading the link. The page URL stays the same and
        // the activity starts an intent whose data is the outside URL.
        assertTrue(shadowOf(subView).getWebViewClient().shouldOverrideUrlLoading(subView, "https://www.outside.test/story"));
        assertEquals(subPage, shadowOf(subView).getLastLoadedUrl());
        assertEquals(browse.getData(), shadowOf(home).getNextStartedActivity().getData());
        // An H5 tab likewise.
        home.findViewById(R.id.home_service_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.webkit.WebView hy = (android.webkit.WebView) ((WebView) shown(home).getView().findViewById(R.id.fragment_hy_webview)).getView();
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, hy.getSettings().getMixedContentMode());
        assertTrue(shadowOf(hy).getWebViewClient().shouldOverrideUrlLoading(hy, "https://www.outside.test/story"));
        assertEquals(browse.getData(), shadowOf(home).getNextStartedActivity().getData());
        // A link on the app's own H5 host returns false, so the WebView loads it in place.
        assertFalse(shadowOf(hy).getWebViewClient().shouldOverrideUrlLoading(hy, "https://h5.app.example/news/2"));
        controller.destroy();
    }
}
