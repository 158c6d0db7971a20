/*
 * Drives one anchor's whole live session end to end under Robolectric. Backend serves canned JSON
 * per URL and records posted bodies. Instances of MLVBLiveRoomImpl act as parties of one room, so
 * a second instance can play a viewer and capture the custom messages the anchor sends. The single
 * test goes from the bottom sheet through the create screen into TCCameraAnchorActivity, then
 * publishes, lists the audience, posts a bulletin, a gift and a red packet, and exits. The main
 * looper only advances through idle, and Backend.await is given a condition to wait for before
 * results from network calls are asserted. The steps depend on their order, because each dialog is
 * fetched as the latest one shown.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.ExitDialog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.LiveBottomDialog;
import com.yo.appcustom.pk6559671011040560131.ui.live.CreateLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TCCameraAnchorActivityTest {
    /**
     * Prefix for the live endpoints. The create endpoint is on another host, so its URL is written
     * out in full.
     */
    private static final String LIVE = "https://live-api.example/v2/live/";

    /**
     * Runs main-looper tasks, delayed ones included, whose time falls within the next given
     * seconds of simulated time.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void goesLiveFromTheBottomSheetSendsGiftsAndRedPacketAndEndsTheLive() throws Exception {
        Backend.start();
        // The create reply feeds later asserts: live id 401 becomes the room id, the one goods
        // entry gives the count "1", and user_info gives the name "Anchor A".
        Backend.put("https://live.portal.example/v2/live/create", "{\"code\":1,\"data\":{\"live\":{\"id\":401,\"pushurl\":\"rtmp://push/401\",\"views\":3,"
                + "\"goods\":[{\"gname\":\"Tea set\",\"gprice\":\"99\"}]},\"user_info\":{\"userId\":\"anchor-1\",\"nickname\":\"Anchor A\",\"userSig\":\"sig\"}}}");
        // A single gift, so the gift dialog's first child is "Rose".
        Backend.put(LIVE + "giftList", "{\"code\":1,\"data\":[{\"gid\":\"3\",\"gname\":\"Rose\",\"gimg\":\"\",\"gprice\":\"0\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        // init must come before pushString, and the token must be stored before any activity
        // starts.
        PreferenceManager.getInstance().init(app);
        PreferenceManager.getInstance().pushString("user_token", "token-1");
        // Grants camera and microphone on the shadowed application so permission checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        // bottom sheet -> create screen -> the backend's room -> anchor screen
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class).setup().get();
        new LiveBottomDialog(create).show();
        // The sheet's create button starts CreateLiveActivity again. The test reads that intent
        // and builds a second instance from it.
        ShadowDialog.getLatestDialog().findViewById(com.yo.appcustom.pk6559671011040560131.R.id.live_bottom_create).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateLiveActivity.class.getName(), next.getComponent().getClassName());
        create = Robolectric.buildActivity(CreateLiveActivity.class, next).setup().get();
        ((EditText) create.findViewById(com.yo.appcustom.pk6559671011040560131.R.id.create_live_title)).setText("Spring sale");
        create.findViewById(com.yo.appcustom.pk6559671011040560131.R.id.create_live_start).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // posted lists the JSON bodies sent to a URL in order. Index 0 is the create request,
        // whose name is the typed title.
        assertEquals("Spring sale", Backend.posted("https://live.portal.example/v2/live/create").get(0).get("name").getAsString());
        Intent anchorIntent = shadowOf(app).getNextStartedActivity();
        TCCameraAnchorActivity anchor = Robolectric.buildActivity(TCCameraAnchorActivity.class, anchorIntent).setup().get();
        // Two seconds let startup work finish before the header and goods count are read.
        idle(2);
        assertEquals("Anchor A", ((TextView) anchor.findViewById(R.id.living_push_info_name)).getText().toString());
        assertEquals("1", ((TextView) anchor.findViewById(R.id.living_gou_count)).getText().toString());

        // start: published into room 401 through the live room stand-in, live layout shown
        anchor.findViewById(R.id.btn_start_live).performClick();
        idle(1);
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.live_living_layout).getVisibility());
        assertEquals(View.GONE, anchor.findViewById(R.id.btn_start_live).getVisibility());
        // The activity publishes through the shared instance, whose room id must be the backend's
        // live id 401.
        assertEquals("401", ((MLVBLiveRoomImpl) MLVBLiveRoomImpl.sharedInstance()).getRoomId());

        // a viewer joins; the audience list shows it
        List<String> viewerGot = new ArrayList<>();
        MLVBLiveRoomImpl viewer = new MLVBLiveRoomImpl();
        // A dynamic proxy answers every listener method with null. It records the fifth and sixth
        // arguments of onRecvRoomCustomMsg as "command:text", which is the form the asserts below
        // match.
        viewer.setListener((IMLVBLiveRoomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMLVBLiveRoomListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onRecvRoomCustomMsg")) viewerGot.add(args[4] + ":" + args[5]);
                    if (method.getName().equals("onRoomDestroy")) viewerGot.add("destroyed");
                    return null;
                }));
        viewer.login("viewer-1", "Bob", "", "", new IMLVBLiveRoomListener.LoginCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
        // The viewer enters room 401 with anchor-1 as pusher, so it receives the anchor's room
        // messages.
        viewer.enterRoom("401", "anchor-1", "rtmp://play/401", new TXCloudVideoView(anchor), new IMLVBLiveRoomListener.EnterRoomCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
        anchor.findViewById(R.id.living_audience).performClick();
        idle(1);
        RecyclerView audience = ShadowDialog.getLatestDialog().findViewById(R.id.audience_recyclerview);
        // Without measure and layout the RecyclerView creates no children, and getChildAt would
        // return null.
        audience.measure(0, 0);
        audience.layout(0, 0, 1000, 1000);
        // Two entries, with the joined viewer Bob second.
        assertEquals(2, audience.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) audience.getChildAt(1).findViewById(R.id.audience_name)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // the tools' connect-mic list searches room 401
        anchor.findViewById(R.id.living_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tools_connect_mic_btn).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        ((EditText) list.findViewById(R.id.audience_search)).setText("Bob");
        idle(1);
        // Searching "Bob" narrows the count to one.
        assertEquals(1, audience.getAdapter().getItemCount());
        list.dismiss();

        // the bulletin reaches the backend and the room
        anchor.findViewById(R.id.living_broad_btn).performClick();
        Dialog bulletin = ShadowDialog.getLatestDialog();
        ((EditText) bulletin.findViewById(R.id.bulletin_broad_edittext)).setText("Free shipping today");
        bulletin.findViewById(R.id.bulletin_broad_confirm).performClick();
        // The bulletin dialog closes once the backend call is done. Only then are the posted body
        // and the room message, command 11, checked.
        Backend.await(() -> !bulletin.isShowing());
        assertEquals("Free shipping today", Backend.posted(LIVE + "setbulletin").get(0).get("content").getAsString());
        assertTrue(viewerGot.contains("11:Free shipping today"));

        // a gift of the backend's list reaches the room; the viewer's gift counts in the summary
        anchor.findViewById(R.id.living_gift).performClick();
        RecyclerView gifts = ShadowDialog.getLatestDialog().findViewById(R.id.gifts_recyclerview);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        // The item is clicked first to select it, then its send button sends it as command 9.
        gifts.getChildAt(0).performClick();
        gifts.getChildAt(0).findViewById(R.id.gifts_send).performClick();
        idle(1);
        assertTrue(viewerGot.stream().anyMatch(m -> m.startsWith("9:") && m.contains("\"giftName\":\"Rose\"")));
        // The viewer's gift back to the anchor is what the summary later counts.
        viewer.sendRoomCustomMsg("9", "{\"userName\":\"Bob\",\"giftName\":\"Rose\"}", null);

        // a red packet for everybody, no condition: posted to the backend, announced with its id
        anchor.findViewById(R.id.living_hongbao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hongbao_set_money).performClick();
        Dialog money = ShadowDialog.getLatestDialog();
        ((EditText) money.findViewById(R.id.set_money_money)).setText(".");
        ((EditText) money.findViewById(R.id.set_money_money)).setText("5.5");
        ((EditText) money.findViewById(R.id.set_money_hongbao_num)).setText("3");
        ((EditText) money.findViewById(R.id.set_money_introduction)).setText("Lucky day");
        money.findViewById(R.id.set_money_send_hongbao).performClick();
        Backend.await(() -> !money.isShowing());
        JsonObject packet = Backend.posted(LIVE + "sendHongBao").get(0);
        // One joined string checks five fields at once: total 5.5, count 3, live id 401, and 0 for
        // both pfans and pshare, meaning no follow or share condition.
        assertEquals("5.5 3 401 0 0", packet.get("total").getAsString() + " " + packet.get("count").getAsString() + " "
                + packet.get("liveid").getAsString() + " " + packet.get("pfans").getAsString() + " " + packet.get("pshare").getAsString());
        idle(1);
        // Command 7 announces the packet as "id,introduction,1,1", with the id the backend
        // returned.
        assertTrue(viewerGot.contains("7:" + packet.get("id").getAsString() + ",Lucky day,1,1"));

        // exit asks, ends the live at the backend, shows the summary, keeps the replay
        anchor.findViewById(R.id.living_pusher_close).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the exit.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        Backend.await(() -> Backend.posted(LIVE + "endLive").size() == 1);
        assertEquals("401", Backend.posted(LIVE + "endLive").get(0).get("live_id").getAsString());
        // Ending the live destroys the room, and the viewer's listener records it.
        assertTrue(viewerGot.contains("destroyed"));
        ExitDialog summary = (ExitDialog) ShadowDialog.getLatestDialog();
        // The summary shows 1 gift, the one the viewer sent.
        assertEquals("1", ((TextView) summary.findViewById(R.id.exit_gifts)).getText().toString());
        // Confirming the summary posts reminisce, which keeps the replay, and finishes the anchor
        // screen.
        summary.findViewById(R.id.exit_confirm).performClick();
        Backend.await(() -> Backend.posted(LIVE + "reminisce").size() == 1);
        assertTrue(anchor.isFinishing());
    }
}
