/*
 * Builds intents for TCAudienceActivity and starts them. Both entry points share audienceIntent
 * for the room, anchor, cover, goods and stored token extras. Each then adds its own viewer and
 * state extras, and start launches the intent from any Context.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.xiaozhibo.audience.TCAudienceActivity;
import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;

import java.util.ArrayList;

/**
 * Opens the live room screens with the extras they read.
 */
public class ActivityUtil {

    /** A finished live: the audience screen plays its replay. */
    public static void startPlayBackActivity(Context context, String liveId, String title, String videoUrl,
                                             String anchorUserId, String anchorNickname, String anchorAvatar,
                                             String heartCount, int views, ArrayList goods, String cover, int ronghehaoId) {
        // views becomes the member_count text, and liveId becomes the group_id.
        Intent intent = audienceIntent(context, videoUrl, anchorUserId, anchorNickname, anchorAvatar, heartCount,
                String.valueOf(views), liveId, cover, title, goods, ronghehaoId);
        // as in the live branch, the bridge's user id also signs the viewer in, so the room plays
        intent.putExtra("user_id", anchorUserId);
        // A replay is neither a preview nor pushing. The viewer's name, avatar, sig, start_time
        // and anchor_fenxiao_uid are not set on this path.
        intent.putExtra("is_preview", false);
        intent.putExtra("is_pushing", false);
        start(context, intent);
    }

    public static void startAudienceActivity(Context context, String playUrl, String pusherId, String pusherName,
                                             String pusherAvatar, String heartCount, String memberCount, String groupId,
                                             String coverPic, String roomTitle, String userId, String userName,
                                             String userAvatar, String userSig, ArrayList shopInfo, boolean isPreview,
                                             boolean isPushing, long startTime, int ronghehaoId, int anchorFenxiaoUid) {
        // The live path passes the caller's memberCount and groupId straight through, and then
        // adds the viewer's own identity, which the replay path takes from the anchor.
        Intent intent = audienceIntent(context, playUrl, pusherId, pusherName, pusherAvatar, heartCount, memberCount,
                groupId, coverPic, roomTitle, shopInfo, ronghehaoId);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("user_avatar", userAvatar);
        intent.putExtra("user_sig", userSig);
        intent.putExtra("is_preview", isPreview);
        intent.putExtra("is_pushing", isPushing);
        intent.putExtra("start_time", startTime);
        intent.putExtra("anchor_fenxiao_uid", anchorFenxiaoUid);
        start(context, intent);
    }

    /**
     * shopInfo is a raw ArrayList, so passing it to putParcelableArrayListExtra is an unchecked
     * conversion; its elements must still be Parcelable for the intent to carry them.
     */
    @SuppressWarnings("unchecked")
    private static Intent audienceIntent(Context context, String playUrl, String pusherId, String pusherName,
                                         String pusherAvatar, String heartCount, String memberCount, String groupId,
                                         String coverPic, String roomTitle, ArrayList shopInfo, int ronghehaoId) {
        // user_token is read from preferences each time an intent is built, so it is the token
        // current at launch.
        return new Intent(context, TCAudienceActivity.class)
                .putExtra("play_url", playUrl)
                .putExtra("pusher_id", pusherId)
                .putExtra("pusher_name", pusherName)
                .putExtra("pusher_avatar", pusherAvatar)
                .putExtra("heart_count", heartCount)
                .putExtra("member_count", memberCount)
                .putExtra("group_id", groupId)
                .putExtra("cover_pic", coverPic)
                .putExtra("room_title", roomTitle)
                .putParcelableArrayListExtra("shop_info", shopInfo)
                .putExtra("ronghehao_id", ronghehaoId)
                .putExtra("user_token", PreferenceManager.getInstance().getString("user_token", ""));
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity Context, such as an Application, requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity context starts it in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
