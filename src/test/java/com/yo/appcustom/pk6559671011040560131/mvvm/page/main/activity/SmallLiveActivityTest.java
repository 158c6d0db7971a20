package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.google.gson.Gson;
import com.yo.appcustom.pk6559671011040560131.net.resp.SmallLiveListResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmallLiveActivityTest {

    @Test
    public void showsTheItemFromThePageAndItsComments() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getInstance().init(app);
        PreferenceManager.getInstance().pushString("user_token", "tok");
        // What JsBridge.intentSmallLiveActivity hands over: the page's item under "_bean".
        SmallLiveListResp.listRowsBean bean = new Gson().fromJson(
                "{\"id\":\"L1\",\"title\":\"Live one\",\"video\":\"https://media.example/l1.mp4\"}", SmallLiveListResp.listRowsBean.class);
        Intent intent = new Intent(app, SmallLiveActivity.class).putExtra("_bean", bean);
        SmallLiveActivity activity = Robolectric.buildActivity(SmallLiveActivity.class, intent).setup().get();
        assertEquals("Live one", activity.viewModel.bean.title);
        Backend.await(() -> activity.binding.tvNoDiscuss.getVisibility() == View.VISIBLE);

        activity.binding.etMsg.setText("hello");
        activity.binding.tvAdd.performClick();
        // The comment joins the local list only after the post succeeds.
        Backend.await(() -> activity.comments.size() == 1);
        assertEquals("hello", activity.comments.get(0).getContent());
        assertEquals("L1", Backend.posted("https://api.example/v3/video/comment/add").get(0).get("section_id").getAsString());
        assertEquals(View.GONE, activity.binding.tvNoDiscuss.getVisibility());
        assertEquals("", activity.binding.etMsg.getText().toString());

        // Logged out, the backend refuses the comment, and the screen shows its message.
        PreferenceManager.getInstance().pushString("user_token", "");
        activity.binding.etMsg.setText("again");
        // Taking the count before the click lets the wait detect a new toast instead of an earlier
        // one.
        int toasts = ShadowToast.shownToastCount();
        activity.binding.tvAdd.performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("评论失败：login required", refusal.getText().toString());
        // On refusal the typed text stays in the input, unlike after a success.
        assertEquals("again", activity.binding.etMsg.getText().toString());

        activity.binding.ivClose.performClick();
        assertTrue(activity.isFinishing());
    }
}
