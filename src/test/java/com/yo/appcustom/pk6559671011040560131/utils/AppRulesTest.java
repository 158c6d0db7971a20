/*
 * Robolectric tests for four behaviours the app's screens depend on, driven through the app's
 * singletons and static helpers. AppUtils builds page URLs from a relative path or a full URL by
 * appending the cutout height, the version and the token stored in PreferenceManager, and strips
 * parameters again by key. MessageProxy passes a message code to the Handlers registered for it,
 * with delivery on the main looper. Menu JSON parses through JsonUtil into MenuBean and survives a
 * Parcel round trip, and PreferenceManager returns the given defaults on a fresh store.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.yo.appcustom.pk6559671011040560131.bean.net.MenuBean;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the screens rest on: URL parameters, message delivery, menu parsing, stored defaults. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    @Before
    public void setUp() {
        // Each test calls both singletons, so setUp initializes them with the Robolectric
        // application before every test.
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.getInstance().init(app);
        PreferenceManager.getInstance().init(app);
    }

    @Test
    public void urlParametersAreAddedAndRemoved() {
        PreferenceManager.getInstance().pushString("user_token", "tok1");
        // The relative path gets the base URL in front and keeps its own id query, so the added
        // parameters join with '&' and the token pushed just above becomes the ssoToken value.
        String url = AppUtils.getInstance().getSuffixUrl("news/list?id=3");
        assertTrue(url, url.startsWith("https://h5-v2.app.example/news/list?id=3&cutoutHeight="));
        assertTrue(url, url.endsWith("&version=3.0.2&ssoToken=tok1"));

        // The stored token changes to tok2 before stripping, yet the deletions below still clear
        // ssoToken=tok1, since a parameter is removed by its key and not by the current token.
        PreferenceManager.getInstance().pushString("user_token", "tok2");
        for (String key : new String[]{"cutoutHeight", "version", "ssoToken"}) {
            url = AppUtils.getInstance().deleteParamsForUrl(key, url);
        }
        assertEquals("https://h5-v2.app.example/news/list?id=3", url);
        // For a full URL with no query the parameters start with '?', the token is read at call
        // time (tok2), and cutoutHeight only has to be digits.
        String shop = AppUtils.getInstance().getSuffixUrlWithoutBaseUrl("https://shop.app.example/h5/");
        assertTrue(shop, shop.matches("https://shop\\.app\\.example/h5/\\?cutoutHeight=\\d+&version=3\\.0\\.2&ssoToken=tok2"));
        // Removing the only parameter also drops the '?', so no bare question mark is left.
        assertEquals("https://a.example/p", AppUtils.getInstance().deleteParamsForUrl("ssoToken", "https://a.example/p?ssoToken=x"));
    }

    @Test
    public void messageReachesEveryHandlerOfItsCodeUntilUnregistered() {
        List<String> got = new ArrayList<>();
        Handler first = recorder("first", got);
        Handler second = recorder("second", got);
        MessageProxy.register(60, first);
        // first is registered twice for code 60 yet the expected list records it once per message;
        // second's extra registration under 70 gets nothing from code 60 sends.
        MessageProxy.register(60, first);
        MessageProxy.register(60, second);
        MessageProxy.register(70, second);

        MessageProxy.sendMessage(60, Boolean.TRUE);
        MessageProxy.sendMessage(60, 2, "x");
        // The sends only queue on the main looper; idle() runs them, in order per message and then
        // per handler in registration order. The one-argument send leaves arg1 at 0 and puts the
        // value in obj.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first:60:0:true", "second:60:0:true", "first:60:2:x", "second:60:2:x"), got);

        got.clear();
        MessageProxy.unregister(60, first);
        // Unregistering null does not throw and removes nothing, since second still receives
        // below.
        MessageProxy.unregister(60, null);
        // The ints 1 and 2 give arg1 1, and obj stays null, so the last int does not reach obj.
        MessageProxy.sendMessage(60, 1, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("second:60:1:null"), got);
        // MessageProxy is called statically, so both registrations of second are removed to keep
        // them out of later tests.
        MessageProxy.unregister(60, second);
        MessageProxy.unregister(70, second);
    }

    @Test
    public void menuParsesAndTravelsInParcels() {
        // One page whose next_list holds one subpage; the keys match what getTarget and
        // getNext_list read back.
        String json = "{\"data\":[{\"pages\":[{\"name\":\"News\",\"target\":\"news\",\"next_list\":"
                + "[{\"name\":\"Local\",\"target\":\"news/local\"}]}]}]}";
        MenuBean.DataBean.PagesBean page = JsonUtil.fromJson(json, MenuBean.class).getData().get(0).getPages().get(0);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(page, 0);
        // The parcel must be rewound to position 0 before reading, or the read would start after
        // the data just written.
        parcel.setDataPosition(0);
        MenuBean.DataBean.PagesBean copy = parcel.readParcelable(MenuBean.DataBean.PagesBean.class.getClassLoader());
        assertEquals("news", copy.getTarget());
        assertEquals("news/local", copy.getNext_list().get(0).getTarget());

        // Both empty input and input that is not JSON give null instead of throwing.
        assertNull(JsonUtil.fromJson("", MenuBean.class));
        assertNull(JsonUtil.fromJson("<html>", MenuBean.class));
    }

    @Test
    public void firstRunDefaults() {
        // A fresh Robolectric store holds neither key, so the passed defaults come back until
        // is_first_in is pushed as false.
        assertTrue(PreferenceManager.getInstance().getBoolean("is_first_in", true));
        assertEquals("", PreferenceManager.getInstance().getString("menu_data", ""));
        PreferenceManager.getInstance().pushBoolean("is_first_in", false);
        assertFalse(PreferenceManager.getInstance().getBoolean("is_first_in", true));
    }

    /**
     * A main-looper Handler that records name:what:arg1:obj for each message, so the tests can see
     * which handler got which message and in what order.
     */
    private static Handler recorder(String name, List<String> got) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                got.add(name + ":" + msg.what + ":" + msg.arg1 + ":" + msg.obj);
            }
        };
    }
}
