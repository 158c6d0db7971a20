package com.yo.appcustom.pk6559671011040560131.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilTest {

    @Test
    public void sendRegistrationIdBindsThePushIdToTheLoggedInUser() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        JPushInterface.init(app);
        PreferenceManager.getInstance().init(app);
        PreferenceManager.getInstance().pushString("user_token", "token-1");

        OkHttpUtil.Companion.getInstance().sendRegistrationId(app);

        Backend.await(() -> Backend.posted(OkHttpUtil.REGISTRATION_URL).size() == 1);
        JsonObject post = Backend.posted(OkHttpUtil.REGISTRATION_URL).get(0);
        assertEquals(JPushInterface.getRegistrationID(app), post.get("registration_id").getAsString());
        assertEquals("token-1", post.get("sso_token").getAsString());
    }
}
