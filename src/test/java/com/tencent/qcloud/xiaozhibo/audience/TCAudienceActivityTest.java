package com.tencent.qcloud.xiaozhibo.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GetDrawDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GetHongBaoDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.PicDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.SendHongBaoResp;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.utils.ActivityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TCAudienceActivityTest {
    /**
     * Base of the backend paths, followed by "live/…" or "ronghehao/…".
     */
    private static final String API = "https://live-api.example/v2/";
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> anchorGot = new ArrayList<>();

    /** The anchor's side of room 301: another party of the live room stand-in, recording what it receives. */
    private MLVBLiveRoomImpl anchor() {
        MLVBLiveRoomImpl anchor = new MLVBLiveRoomImpl();
        // The proxy returns null for every listener call. It keeps only custom messages, as
        // "command:text" built from the fifth and sixth arguments.
        anchor.setListener((IMLVBLiveRoomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMLVBLiveRoomListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onRecvRoomCustomMsg")) anchorGot.add(args[4] + ":" + args[5]);
                    return null;
                }));
        anchor.login("anchor-1", "Anchor A", "", "sig", new IMLVBLiveRoomListener.LoginCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
        // Publishes into room 301, the same id the activity gets as group_id, so both sides share
        // one room.
        anchor.startPublish("rtmp://push/301", "301", "anchor-1", new IMLVBLiveRoomListener.CreateRoomCallback() {
            public void onError(int c, String m) { }
            public void onSuccess(String id) { }
        });
        return anchor;
    }

    private TCAudienceActivity start() throws Exception {
        Backend.start();
        // liveDetail's views of 57 replace the member_count of 12 once another viewer joins.
        Backend.put(API + "live/liveDetail", "{\"code\":1,\"data\":{\"views\":57}}");
        Backend.put("https://shop.example/fenxiao/api/fenxiao/poster", "{\"code\":1,\"data\":{\"path\":\"https://media.example/p.png\"}}");
        Backend.put(API + "live/getbulletin", "{\"code\":1,\"data\":{\"content\":\"Free shipping today\"}}");
        Backend.put(API + "live/giftList", "{\"code\":1,\"data\":[{\"gid\":\"3\",\"gname\":\"Rose\",\"gimg\":\"\",\"gprice\":\"0\"}]}");
        // Four strings are written in the order GoodsBean.CREATOR must read them.
        // setDataPosition(0) rewinds so that reading starts at the first.
        android.os.Parcel p = android.os.Parcel.obtain();
        p.writeString("https://media.example/g.png"); p.writeString("Tea set"); p.writeString("99"); p.writeString("https://shop.example/g/1");
        p.setDataPosition(0);
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(GoodsBean.CREATOR.createFromParcel(p));
        // the extras ActivityUtil.startAudienceActivity puts from the bridge's live detail
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCAudienceActivity.class)
                .putExtra("play_url", "rtmp://play/301").putExtra("pusher_id", "anchor-1").putExtra("pusher_name", "Anchor A")
                .putExtra("pusher_avatar", "a.png").putExtra("heart_count", "0").putExtra("member_count", "12")
                .putExtra("group_id", "301").putExtra("room_title", "Spring sale").putExtra("user_id", "viewer-1")
                .putExtra("user_name", "Viewer").putExtra("user_token", "token-1").putExtra("shop_info", goods)
                .putExtra("is_pushing", true).putExtra("ronghehao_id", 9);
        // member_count "12" becomes the "人气 12" header, and ronghehao_id 9 is what the follow
        // request posts.
        TCAudienceActivity activity = Robolectric.buildActivity(TCAudienceActivity.class, intent).setup().get();
        // One simulated second lets the startup calls and the room entry run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Finds the TextView under the given root and returns its text as a String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds each chat row through the adapter with no recycled view, casts it to TextView, and
     * joins the rows with newlines so callers can search the whole chat with contains.
     */
    private static String chat(TCAudienceActivity activity) {
        ListView list = activity.findViewById(R.id.im_msg_listview);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append(((TextView) list.getAdapter().getView(i, null, list)).getText()).append('\n');
        }
        return all.toString();
    }

    @Test
    public void watchesTheRoomChatsLikesAndSendsAGift() throws Exception {
        // The anchor publishes before the activity starts, so its listener is already recording
        // when the viewer's join message "2:" arrives.
        MLVBLiveRoomImpl anchor = anchor();
        TCAudienceActivity activity = start();

        assertEquals("Anchor A", text(activity.getWindow().getDecorView(), R.id.push_info_name));
        assertEquals("人气 12", text(activity.getWindow().getDecorView(), R.id.push_info_views));
        // The video view plays the play_url extra.
        assertEquals("rtmp://play/301", ((TXCloudVideoView) activity.findViewById(R.id.anchor_video_view)).getStream());
        // The bulletin comes from the backend off the main thread, so the test waits for the text
        // rather than asserting at once.
        Backend.await(() -> text(activity.getWindow().getDecorView(), R.id.audience_broad_content).equals("Free shipping today"));
        assertTrue(anchorGot.contains("2:"));

        // another viewer joins: a notice, and the views from the backend
        MLVBLiveRoomImpl other = new MLVBLiveRoomImpl();
        other.login("viewer-2", "Bob", "", "", new IMLVBLiveRoomListener.LoginCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
        other.enterRoom("301", "anchor-1", "rtmp://play/301", new TXCloudVideoView(activity), new IMLVBLiveRoomListener.EnterRoomCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
        // Bob's own join message makes the viewer post a join line and reload the view count,
        // which goes from 12 to 57.
        other.sendRoomCustomMsg("2", "", null);
        Backend.await(() -> text(activity.getWindow().getDecorView(), R.id.push_info_views).equals("人气 57"));
        assertTrue(chat(activity).contains("Bob加入直播"));
        // the avatars are room 301's audience
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.audience_avatars_recyclerview)).getAdapter().getItemCount());

        // a draw open to all (message 8's fourth value 1) needs no follow
        anchor.sendRoomCustomMsg("8", "68,1,0,1", null);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.await(() -> text(activity.getWindow().getDecorView(), R.id.audience_prize_time).equals("抽奖"));
        // checkDraw is set only after the countdown, and its empty data still opens the draw
        // dialog on click.
        Backend.put(API + "live/checkDraw", "{\"code\":1,\"data\":[]}");
        activity.findViewById(R.id.audience_prize).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GetDrawDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // a mic invite without camera and mic rights: the notice repeats until the rights are refused
        anchor.sendRoomCustomMsg("6", "viewer-1", null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.invite_mic_confirm).performClick();
        // Both rights are refused through the same request code 100. After that, 3.5 s of real
        // time must pass with no toast since the reset.
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowToast.reset();
        Thread.sleep(3500);
        assertEquals(0, ShadowToast.shownToastCount());

        // a chat line, sent as danmaku (the switch starts on)
        activity.findViewById(R.id.audience_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input_text)).setText("hello all");
        // The danmaku switch starts on, so one send adds a chat line with the "我: " prefix, one
        // danmaku view, and command 5 to the anchor.
        input.findViewById(R.id.input_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat(activity).contains("我: hello all"));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.anchor_danmaku_view)).getChildCount());
        assertTrue(anchorGot.contains("5:hello all"));

        // three quick likes: three hearts, two like messages (at most 2 a second)
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.audience_like).performClick();
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.heart_layout)).getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, anchorGot.stream().filter("4:"::equals).count());

        // a gift of the backend's list reaches the anchor
        activity.findViewById(R.id.audience_gift).performClick();
        RecyclerView gifts = ShadowDialog.getLatestDialog().findViewById(R.id.gifts_recyclerview);
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1000, 1000);
        // The gift is selected first, then sent. The anchor gets command 9 with the gift name, and
        // the chat shows the sender's user_name.
        gifts.getChildAt(0).performClick();
        gifts.getChildAt(0).findViewById(R.id.gifts_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(anchorGot.stream().anyMatch(m -> m.startsWith("9:") && m.contains("\"giftName\":\"Rose\"")));
        assertTrue(chat(activity).contains("Viewer 送给主播一个 Rose"));

        // exit tells the room
        activity.findViewById(R.id.audience_pusher_close).performClick();
        // Closing finishes the activity and tells the room with "3:".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(anchorGot.contains("3:"));
        // The anchor leaves too, so room 301 is left without parties.
        anchor.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
    }

    @Test
    public void followsShowsGoodsGrabsRedPacketWinsDrawAndOpensPoster() throws Exception {
        MLVBLiveRoomImpl anchor = anchor();
        TCAudienceActivity activity = start();
        View root = activity.getWindow().getDecorView();

        // Following posts the ronghehao_id extra, 9, and the label changes from "关注" to "已关注" once
        // the backend replies.
        assertEquals("关注", text(root, R.id.push_info_follow));
        activity.findViewById(R.id.push_info_follow).performClick();
        Backend.await(() -> text(root, R.id.push_info_follow).equals("已关注"));
        assertEquals("9", Backend.posted(API + "ronghehao/subscribe").get(0).get("ronghehao_id").getAsString());

        activity.findViewById(R.id.audience_gou).performClick();
        Dialog gou = ShadowDialog.getLatestDialog();
        // The goods dialog lists the single GoodsBean passed in the shop_info extra.
        RecyclerView goods = gou.findViewById(R.id.gou_recyclerview);
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 1000);
        assertEquals("Tea set", text(goods.getChildAt(0), R.id.gou_shop_name));

        // the anchor posts a red packet for everybody, no condition, and announces its id
        String[] id = new String[1];
        // Creates the red packet at the backend the way the anchor would, then waits for the id
        // that command 7 must carry.
        TCOkHttpUtil.getInstance().sendHongBao("301", "5.5", "3", "Lucky day", true, true, new RespCallBack<SendHongBaoResp>() {
            public void onSuccess(SendHongBaoResp resp) { id[0] = resp.getData().getId(); }
            public void onFail(int code, String msg) { }
        });
        Backend.await(() -> id[0] != null);
        anchor.sendRoomCustomMsg("7", id[0] + ",Lucky day,1,1", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Command 7 shows the red packet icon, and clicking it opens the grab dialog with the
        // introduction text.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.audience_hongbao).getVisibility());
        activity.findViewById(R.id.audience_hongbao).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GetHongBaoDialog);
        View grab = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Lucky day", text(grab, R.id.get_hongbao_intro));
        // opening shows what the backend gave this viewer
        Backend.put(API + "live/hongBaoDetail", "{\"code\":1,\"data\":{\"my_amount\":1.5,\"count\":3,\"left_count\":2,\"total\":5.5,\"left\":4,"
                + "\"getList\":[{\"nickname\":\"Viewer\",\"amount\":\"1.5\",\"get_date\":\"12:00\"}]}}");
        grab.findViewById(R.id.get_hongbao_icon).performClick();
        View detail = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Backend.await(() -> text(detail, R.id.hongbao_detail_money).equals("1.5"));
        // 1 of 3 taken is count minus left_count, 3 − 2. Yuan 1.5 of 5.5 is total minus left, 5.5
        // − 4.
        assertEquals("已领取1/3个，共1.5/5.5元", text(detail, R.id.hongbao_detail_detail));
        ShadowDialog.getLatestDialog().dismiss();

        // a draw with a 2 s countdown opens when it reaches "抽奖" (the viewer follows now)
        anchor.sendRoomCustomMsg("8", "66,2,0,1", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:02", text(root, R.id.audience_prize_time));
        Backend.await(() -> text(root, R.id.audience_prize_time).equals("抽奖"));
        // isVirtual 0 makes the result a real prize, "中奖啦！", whose confirm opens the address form.
        Backend.put(API + "live/checkDraw", "{\"code\":1,\"data\":[{\"did\":66,\"dreward\":\"Tea set\",\"isVirtual\":0}]}");
        activity.findViewById(R.id.audience_prize).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GetDrawDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_draw_get).performClick();
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("中奖啦！", text(result, R.id.draw_detail_status));
        assertEquals("Tea set", text(result, R.id.draw_detail_draw_name));
        // a win asks for the address, which the backend gets
        result.findViewById(R.id.draw_detail_confirm).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.add_address_name_edit)).setText("Bob");
        ((EditText) address.findViewById(R.id.add_address_mobile_edit)).setText("13800000000");
        ((EditText) address.findViewById(R.id.add_address_address_edit)).setText("1 Main St");
        address.findViewById(R.id.add_address_confirm).performClick();
        Backend.await(() -> !address.isShowing());
        // The address is posted with the draw id 66.
        assertEquals("66", Backend.posted(API + "live/addAddress").get(0).get("did").getAsString());
        // a virtual prize (message 8's third value) only closes: no address form
        anchor.sendRoomCustomMsg("8", "67,1,1,1", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:01", text(root, R.id.audience_prize_time));
        Backend.await(() -> text(root, R.id.audience_prize_time).equals("抽奖"));
        Backend.put(API + "live/checkDraw", "{\"code\":1,\"data\":[{\"did\":67,\"dreward\":\"Gift card\"}]}");
        activity.findViewById(R.id.audience_prize).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof GetDrawDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.get_draw_get).performClick();
        Dialog virtual = ShadowDialog.getLatestDialog();
        assertEquals("Gift card", text(virtual.getWindow().getDecorView(), R.id.draw_detail_draw_name));
        assertEquals("确定", text(virtual.getWindow().getDecorView(), R.id.draw_detail_confirm));
        virtual.findViewById(R.id.draw_detail_confirm).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == virtual && !virtual.isShowing());

        // the distribution poster
        activity.findViewById(R.id.audience_fen_xiao).performClick();
        // The poster endpoint registered in start() backs the PicDialog that opens here.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PicDialog);
        activity.findViewById(R.id.audience_pusher_close).performClick();
        // The anchor leaves room 301 at the end of the test.
        anchor.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            public void onError(int c, String m) { }
            public void onSuccess() { }
        });
    }

    @Test
    public void replayOfAFinishedLivePlaysItsVideo() throws Exception {
        Backend.start();
        PreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        // ActivityUtil only records the start. The test builds the activity from the queued
        // intent.
        ActivityUtil.startPlayBackActivity(RuntimeEnvironment.getApplication(), "302", "Last week", "https://media.example/302.mp4",
                "anchor-1", "Anchor A", "https://media.example/a.png", "0", 40, new ArrayList<>(), "", 9);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TCAudienceActivity activity = Robolectric.buildActivity(TCAudienceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The replay plays the recorded video URL, and the loading view is hidden after one
        // simulated second.
        assertEquals("https://media.example/302.mp4", ((TXCloudVideoView) activity.findViewById(R.id.anchor_video_view)).getStream());
        assertEquals(View.GONE, activity.findViewById(R.id.audience_loading).getVisibility());
    }
}
