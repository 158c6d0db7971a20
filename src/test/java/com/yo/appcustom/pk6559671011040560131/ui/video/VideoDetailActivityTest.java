/*
 * Checks VideoDetailActivity against a Backend-served feed. Preloading and playback follow the row
 * the RecyclerView rests on, and closing the screen releases every ExoPlayer that
 * VideoPlayerManager holds. A comment is posted for the shown row and can be read back, and empty,
 * missing or refused feeds are handled. setUp clears the manager's shared player list so players
 * from earlier tests are not counted. loadFeed and playerAt are the common path from a served feed
 * to a bound player.
 */
package com.yo.appcustom.pk6559671011040560131.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.gson.JsonObject;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.manager.VideoPlayerManager;
import com.yo.appcustom.pk6559671011040560131.net.RetrofitClient;
import com.yo.appcustom.pk6559671011040560131.net.api.ApiService;
import com.yo.appcustom.pk6559671011040560131.net.resp.CommentListResp;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    /**
     * Served only by loadFeed and the refused-feed test. When it is not served, as in the first
     * half of refusedFeedShowsTheFailureToast, the request fails with a message containing 404.
     */
    private static final String FEED = "https://api.example/v3/video/detail";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getInstance().init(app);
        PreferenceManager.getInstance().pushString("user_token", "token-1");
        VideoPlayerManager.Companion.getInstance().getPlayers().clear();
    }

    private ActivityController<VideoDetailActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("video_id", "s1");
        // setup() takes the screen through create, start and resume, with video_id s1.
        return Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
    }

    /**
     * Row i has section_id s1, infoid ci, title ti and a video URL ending in vi.mp4; for example,
     * row(2) gives c2 and v2.mp4. The infoid is what a comment later posts as section_id.
     */
    private static String row(int i) {
        return "{\"section_id\":\"s1\",\"infoid\":\"c" + i + "\",\"title\":\"t" + i + "\",\"info\":{\"id\":\"" + i
                + "\",\"video\":\"https://media.example/v" + i + ".mp4\"}}";
    }

    /**
     * Serves four rows with code 1 and waits until the activity holds all four. It then runs 100
     * ms of looper time so posted work can bind the rows.
     */
    private VideoDetailActivity loadFeed() throws Exception {
        Backend.put(FEED, "{\"code\":1,\"data\":{\"list_rows\":[" + row(0) + "," + row(1) + "," + row(2) + "," + row(3) + "]}}");
        VideoDetailActivity activity = open().get();
        Backend.await(() -> activity.getVideoRows().size() == 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    private static ExoPlayer playerAt(VideoDetailActivity activity, int position) {
        // Returns null for a position that is not laid out, and the cast then fails, so only rows
        // on screen can be asked for.
        RecyclerView.ViewHolder holder = activity.recyclerView.findViewHolderForAdapterPosition(position);
        return (ExoPlayer) ((VideoDetailAdapter.ViewHolder) holder).getPlayerView().getPlayer();
    }

    @Test
    public void feedPreloadsFirstThreeSnapsToNextAndCloseReleasesEveryPlayer() throws Exception {
        VideoDetailActivity activity = loadFeed();
        // Rows 0 and 2 are preloaded and row 3 is not, matching a preload of the first three rows.
        assertTrue(activity.getVideoRows().get(0).isPreload && activity.getVideoRows().get(2).isPreload);
        assertFalse(activity.getVideoRows().get(3).isPreload);
        ExoPlayer first = playerAt(activity, 0);
        assertTrue(first.getPlayWhenReady());

        // The user drags the feed to the next row and lets go: it rests there.
        RecyclerView list = activity.recyclerView;
        // setScrollState is private in RecyclerView. Calling it by reflection around scrollBy
        // makes the list report a drag and then idle, as a finger would. Scrolling by one full
        // list height moves exactly one row, so the selected index becomes 1.
        Method setScrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        setScrollState.setAccessible(true);
        setScrollState.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        list.scrollBy(0, list.getHeight());
        setScrollState.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, activity.getSelectedIndex());
        assertTrue(playerAt(activity, 1).getPlayWhenReady());
        assertFalse(first.getPlayWhenReady());

        List<ExoPlayer> players = VideoPlayerManager.Companion.getInstance().getPlayers();
        AtomicInteger released = new AtomicInteger();
        // Each player counts its own release. The listeners are attached before closing, so no
        // release is missed.
        for (ExoPlayer player : players) {
            player.addAnalyticsListener(new AnalyticsListener() {
                @Override
                public void onPlayerReleased(EventTime eventTime) {
                    released.incrementAndGet();
                }
            });
        }
        activity.findViewById(R.id.video_detail_close).performClick();
        assertTrue(activity.isFinishing());
        // finish() in Robolectric only marks the screen as finishing, so onDestroy is called
        // directly and posted work is run after it.
        activity.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-empty list keeps the equality below from passing as 0 equals 0.
        assertFalse(players.isEmpty());
        assertEquals(players.size(), released.get());
    }

    @Test
    public void commentIsPostedForTheShownRowAndServedBack() throws Exception {
        VideoDetailActivity activity = loadFeed();
        activity.findViewById(R.id.item_video_detail_comment).performClick();
        activity.getCommentEdit().setText("nice");
        activity.findViewById(R.id.video_detail_comment_send).performClick();
        Backend.await(() -> !Backend.posted("https://api.example/v3/video/comment/add").isEmpty());
        JsonObject post = Backend.posted("https://api.example/v3/video/comment/add").get(0);
        // The posted section_id is c0, the infoid of the shown row 0, not the feed's section s1.
        assertEquals("c0", post.get("section_id").getAsString());
        // Reads comments for c0 back through the app's own ApiService, blocking until the first
        // answer arrives.
        CommentListResp comments = RetrofitClient.Holder.instance.retrofit.create(ApiService.class)
                .getComments("c0", 1, 100).blockingFirst();
        assertEquals("nice", comments.getData().getList_rows().get(0).getContent());

        // The screen clears the input once it is accepted; logged out, the backend refuses the
        // comment: the screen says so and keeps the input.
        Backend.await(() -> activity.getCommentEdit().getText().length() == 0);
        // The toast count is taken before sending, so the wait below ends only on a new toast.
        PreferenceManager.getInstance().pushString("user_token", "");
        activity.getCommentEdit().setText("again");
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.video_detail_comment_send).performClick();
        Backend.await(() -> ShadowToast.shownToastCount() > toasts);
        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The text is compared exactly, fixed prefix included.
        assertEquals("评论失败：login required", refusal.getText().toString());
        assertEquals("again", activity.getCommentEdit().getText().toString());
    }

    @Test
    public void emptyFeedOpensWithNoRows() throws Exception {
        Backend.put(FEED, "{\"code\":1,\"data\":{\"list_rows\":[]}}");
        // An error thrown in the answer's handling ends here, as it ends the app on a device.
        Throwable[] crash = {null};
        // The thread's handler is kept and restored in finally so later tests run with it. The
        // one-element array lets the lambda record the error.
        Thread.UncaughtExceptionHandler kept = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        VideoDetailActivity activity;
        try {
            activity = open().get();
            // The answer comes from the loopback backend well within these 2 s.
            long end = System.currentTimeMillis() + 2000;
            // The wait ends on the first crash or after 2000 ms, whichever comes first.
            Backend.await(() -> crash[0] != null || System.currentTimeMillis() > end);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(kept);
        }
        assertNull(crash[0]);
        assertTrue(activity.getVideoRows().isEmpty());
    }

    @Test
    public void refusedFeedShowsTheFailureToast() throws Exception {
        // FEED is not served on this first open, so the failure toast must mention 404.
        open();
        Backend.await(() -> ShadowToast.shownToastCount() > 0);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("404"));

        // An answer that refuses (code not 1) shows its message instead of a feed.
        Backend.put(FEED, "{\"code\":0,\"msg\":\"video offline\"}");
        open();
        // Waiting for a count above 1 skips the first toast and catches the refusal's.
        Backend.await(() -> ShadowToast.shownToastCount() > 1);
        message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("video offline", message.getText().toString());
    }
}
