/*
 * Rooms, members and co-anchor links live in a static map in this process instead of IM groups and
 * the room service, so only parties made in this process see each other's messages, requests and
 * audience lists.
 */
package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the MLVB live room implementation. Each instance is one party (a signed-in user);
 * {@link #sharedInstance()} is this process's own party and further parties can be made with the
 * public constructor. Rooms live in this process: a party that enters or publishes to a room id
 * joins it (the room id is its group id), and text and custom messages and join requests go to the
 * other parties of that room through their listeners, on the main thread; audience lists are read by
 * group id. Pushing, playing and the camera are
 * not done: the video views only record the stream they would show.
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom {

    public interface UserInfoCallBack {
        void onSuccess(List<TIMUserProfile> profiles, long nextSeq);

        void onFail(int code, String msg);
    }

    private static final int PAGE_SIZE = 20;
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static MLVBLiveRoomImpl shared;

    private static class Room {
        final String id;
        MLVBLiveRoomImpl anchor;
        final List<MLVBLiveRoomImpl> members = new ArrayList<>();
        final List<MLVBLiveRoomImpl> linked = new ArrayList<>();

        Room(String id) {
            this.id = id;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final Map<String, IMLVBLiveRoomListener.RequestJoinAnchorCallback> joinRequests = new HashMap<>();
    private IMLVBLiveRoomListener listener;
    private IMLVBLiveRoomListener.OnPlayStateCallBack playStateCallBack;
    private String userId, nickName, avatar;
    private boolean loggedIn;
    private Room room;
    private TXCloudVideoView preview;

    static synchronized MLVBLiveRoomImpl shared() {
        if (shared == null) {
            shared = new MLVBLiveRoomImpl();
        }
        return shared;
    }

    public MLVBLiveRoomImpl() {
    }

    public String getUserId() {
        return userId;
    }

    /** The room this party is in, null when none. */
    public String getRoomId() {
        return room == null ? null : room.id;
    }

    @Override
    public void initLivePlayer(Context context, IMLVBLiveRoomListener.OnPlayStateCallBack callBack) {
        playStateCallBack = callBack;
        handler.post(callBack::initSuccess);
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void login(String userId, String nickName, String avatarUrl, String userSig, IMLVBLiveRoomListener.LoginCallback callback) {
        // Any non-empty user id signs in and userSig is ignored, where the live room logs in to IM
        // with it.
        if (TextUtils.isEmpty(userId)) {
            handler.post(() -> callback.onError(-1, "no user id"));
            return;
        }
        this.userId = userId;
        setSelfProfile(nickName, avatarUrl);
        loggedIn = true;
        handler.post(callback::onSuccess);
    }

    @Override
    public void logout() {
        leave();
        loggedIn = false;
    }

    @Override
    public void setSelfProfile(String nickName, String avatarUrl) {
        this.nickName = nickName;
        this.avatar = avatarUrl;
    }

    @Override
    public void enterRoom(String roomId, String pusherId, String playUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (!loggedIn || TextUtils.isEmpty(roomId) || TextUtils.isEmpty(playUrl)) {
            handler.post(() -> callback.onError(-1, loggedIn ? "no room or play url" : "not logged in"));
            return;
        }
        join(roomId);
        // Nothing is played: the view only records playUrl, and onPlaySuccess follows onSuccess at
        // once.
        view.setStream(playUrl);
        handler.post(() -> {
            callback.onSuccess();
            if (playStateCallBack != null) {
                playStateCallBack.onPlaySuccess();
            }
        });
    }

    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (room == null) {
            handler.post(() -> callback.onError(-1, "not in a room"));
            return;
        }
        leave();
        handler.post(callback::onSuccess);
    }

    @Override
    public void updateAnchor() {
        if (room == null) {
            return;
        }
        for (MLVBLiveRoomImpl party : room.linked) {
            if (party != this) {
                AnchorInfo info = party.anchorInfo();
                deliver(this, l -> l.onAnchorEnter(info));
            }
        }
    }

    @Override
    public void startPublish(String pushUrl, String roomId, String userId, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        if (!loggedIn || TextUtils.isEmpty(pushUrl) || TextUtils.isEmpty(roomId)) {
            handler.post(() -> callback.onError(-1, loggedIn ? "no push url or room" : "not logged in"));
            return;
        }
        // Nothing is pushed to pushUrl; this party just becomes the room's anchor, so its leaving
        // later drops the room and sends onRoomDestroy to the members still in it.
        join(roomId);
        room.anchor = this;
        handler.post(() -> callback.onSuccess(roomId));
    }

    @Override
    public void getAudienceList(String groupId, List<String> userIds, long nextSeq, UserInfoCallBack callBack) {
        Room room = group(groupId);
        if (room == null) {
            handler.post(() -> callBack.onFail(-1, "no such group"));
            return;
        }
        int from = (int) Math.min(nextSeq, room.members.size());
        int to = Math.min(from + PAGE_SIZE, room.members.size());
        List<TIMUserProfile> page = profiles(room.members.subList(from, to));
        long next = to < room.members.size() ? to : 0;
        handler.post(() -> callBack.onSuccess(page, next));
    }

    @Override
    public void getAudienceInfo(String groupId, String keyword, UserInfoCallBack callBack) {
        Room room = group(groupId);
        if (room == null) {
            handler.post(() -> callBack.onFail(-1, "no such group"));
            return;
        }
        List<MLVBLiveRoomImpl> found = new ArrayList<>();
        for (MLVBLiveRoomImpl party : room.members) {
            if (keyword.equals(party.userId) || (party.nickName != null && party.nickName.contains(keyword))) {
                found.add(party);
            }
        }
        List<TIMUserProfile> result = profiles(found);
        handler.post(() -> callBack.onSuccess(result, 0));
    }

    @Override
    public void requestJoinAnchor(String anchorId, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        MLVBLiveRoomImpl anchor = room == null ? null : room.anchor;
        if (anchor == null || !anchor.userId.equals(anchorId)) {
            handler.post(() -> callback.onError(-1, "the anchor is not in the room"));
            return;
        }
        // A request waits by this user id until the anchor answers; no timer runs, so onTimeOut
        // never fires here, unlike the live room's timed request.
        anchor.joinRequests.put(userId, callback);
        AnchorInfo info = anchorInfo();
        deliver(anchor, l -> l.onRequestJoinAnchor(info, reason));
    }

    @Override
    public void responseJoinAnchor(String userID, boolean agree, String reason) {
        IMLVBLiveRoomListener.RequestJoinAnchorCallback callback = joinRequests.remove(userID);
        if (callback != null) {
            handler.post(() -> {
                if (agree) {
                    callback.onAccept();
                } else {
                    callback.onReject(reason);
                }
            });
        }
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        if (room == null) {
            handler.post(() -> callback.onError(-1, "not in a room"));
            return;
        }
        // No mixed stream is set up; linking only adds this party to linked and sends
        // onAnchorEnter to the other members.
        room.linked.add(this);
        AnchorInfo info = anchorInfo();
        for (MLVBLiveRoomImpl party : room.members) {
            if (party != this) {
                deliver(party, l -> l.onAnchorEnter(info));
            }
        }
        handler.post(callback::onSuccess);
    }

    @Override
    public void quitJoinAnchor(String playUrl, IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        if (room == null || !room.linked.remove(this)) {
            handler.post(() -> callback.onError(-1, "not linked"));
            return;
        }
        AnchorInfo info = anchorInfo();
        for (MLVBLiveRoomImpl party : room.members) {
            if (party != this) {
                deliver(party, l -> l.onAnchorExit(info));
            }
        }
        handler.post(callback::onSuccess);
    }

    @Override
    public void kickoutJoinAnchor(String userID) {
        if (room == null) {
            return;
        }
        for (MLVBLiveRoomImpl party : room.linked) {
            if (party.userId.equals(userID)) {
                deliver(party, IMLVBLiveRoomListener::onKickoutJoinAnchor);
            }
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        preview = view;
        // The camera is not opened; the view is only marked with the side, which switchCamera
        // flips.
        view.setStream(frontCamera ? "camera:front" : "camera:back");
    }

    @Override
    public void stopLocalPreview() {
        if (preview != null) {
            preview.setStream(null);
            preview = null;
        }
    }

    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        // Nothing is played; the view is only marked with the anchor's user id.
        view.setStream("user:" + anchorInfo.userID);
        handler.post(callback::onBegin);
    }

    /**
     * Does nothing here, so the view keeps its mark, where the live room stops that player.
     */
    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    @Override
    public void switchCamera() {
        if (preview != null) {
            preview.setStream("camera:front".equals(preview.getStream()) ? "camera:back" : "camera:front");
        }
    }

    /**
     * The bitmap is ignored, where the live room pushes it while the camera is off.
     */
    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
    }

    @Override
    public void onOrientationChange(boolean isPortrait) {
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    @Override
    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    @Override
    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        if (room == null) {
            handler.post(() -> callback.onError(-1, "not in a room"));
            return;
        }
        String roomId = room.id;
        for (MLVBLiveRoomImpl party : room.members) {
            if (party != this) {
                deliver(party, l -> l.onRecvRoomTextMsg(roomId, userId, nickName, avatar, message));
            }
        }
        handler.post(callback::onSuccess);
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        if (room == null) {
            if (callback != null) {
                handler.post(() -> callback.onError(-1, "not in a room"));
            }
            return;
        }
        String roomId = room.id;
        for (MLVBLiveRoomImpl party : room.members) {
            if (party != this) {
                deliver(party, l -> l.onRecvRoomCustomMsg(roomId, userId, nickName, avatar, cmd, message));
            }
        }
        if (callback != null) {
            handler.post(callback::onSuccess);
        }
    }

    /** The room whose group id is groupId, null when there is none. */
    private static Room group(String groupId) {
        synchronized (ROOMS) {
            return ROOMS.get(groupId);
        }
    }

    private void join(String roomId) {
        if (room != null && room.id.equals(roomId)) {
            return;
        }
        leave();
        synchronized (ROOMS) {
            room = ROOMS.get(roomId);
            if (room == null) {
                room = new Room(roomId);
                ROOMS.put(roomId, room);
            }
        }
        room.members.add(this);
    }

    private void leave() {
        Room left = room;
        if (left == null) {
            return;
        }
        room = null;
        left.members.remove(this);
        left.linked.remove(this);
        if (left.anchor == this) {
            synchronized (ROOMS) {
                ROOMS.remove(left.id);
            }
            for (MLVBLiveRoomImpl party : new ArrayList<>(left.members)) {
                deliver(party, l -> l.onRoomDestroy(left.id));
            }
        }
    }

    private AnchorInfo anchorInfo() {
        return new AnchorInfo(userId, nickName, avatar, null);
    }

    private static List<TIMUserProfile> profiles(List<MLVBLiveRoomImpl> parties) {
        List<TIMUserProfile> list = new ArrayList<>();
        Gson gson = new Gson();
        for (MLVBLiveRoomImpl party : parties) {
            JsonObject json = new JsonObject();
            json.addProperty("identifier", party.userId);
            json.addProperty("nickName", party.nickName);
            json.addProperty("faceUrl", party.avatar);
            list.add(gson.fromJson(json, TIMUserProfile.class));
        }
        return list;
    }

    private interface Delivery {
        void to(IMLVBLiveRoomListener listener);
    }

    private void deliver(MLVBLiveRoomImpl party, Delivery delivery) {
        handler.post(() -> {
            if (party.listener != null) {
                delivery.to(party.listener);
            }
        });
    }
}
