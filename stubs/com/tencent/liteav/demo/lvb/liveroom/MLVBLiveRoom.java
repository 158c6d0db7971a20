package com.tencent.liteav.demo.lvb.liveroom;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * Stand-in for the MLVB live room (LiteAV push/play, IM groups and the room service; none can run
 * here), with the members this app calls, its own ones included. The one implementation,
 * {@link MLVBLiveRoomImpl}, carries messages, members and profiles between the parties of this
 * process.
 */
public abstract class MLVBLiveRoom {

    /**
     * Takes no Context, unlike the SDK's sharedInstance(Context), and hands out the instance that
     * MLVBLiveRoomImpl.shared() returns.
     */
    public static MLVBLiveRoom sharedInstance() {
        return MLVBLiveRoomImpl.shared();
    }

    public abstract void initLivePlayer(Context context, IMLVBLiveRoomListener.OnPlayStateCallBack callBack);

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void login(String userId, String nickName, String avatarUrl, String userSig, IMLVBLiveRoomListener.LoginCallback callback);

    public abstract void logout();

    public abstract void setSelfProfile(String nickName, String avatarUrl);

    /**
     * Takes a pusher ID and a play URL as well as the room ID, view and callback that the SDK's
     * enterRoom takes.
     */
    public abstract void enterRoom(String roomId, String pusherId, String playUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback);

    public abstract void updateAnchor();

    public abstract void startPublish(String pushUrl, String roomId, String userId, IMLVBLiveRoomListener.CreateRoomCallback callback);

    public abstract void getAudienceList(String groupId, List<String> userIds, long nextSeq, MLVBLiveRoomImpl.UserInfoCallBack callBack);

    public abstract void getAudienceInfo(String groupId, String keyword, MLVBLiveRoomImpl.UserInfoCallBack callBack);

    public abstract void requestJoinAnchor(String anchorId, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback);

    public abstract void responseJoinAnchor(String userID, boolean agree, String reason);

    public abstract void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback);

    public abstract void quitJoinAnchor(String playUrl, IMLVBLiveRoomListener.QuitAnchorCallback callback);

    public abstract void kickoutJoinAnchor(String userID);

    public abstract void startLocalPreview(boolean frontCamera, TXCloudVideoView view);

    public abstract void stopLocalPreview();

    public abstract void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback);

    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    public abstract void switchCamera();

    public abstract void setCameraMuteImage(Bitmap bitmap);

    public abstract void onOrientationChange(boolean isPortrait);

    public abstract TXBeautyManager getBeautyManager();

    public abstract TXAudioEffectManager getAudioEffectManager();

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);
}
