/*
 * Runs the anchor side of a camera live stream: it builds the pre-live and living overlays, logs
 * into IM through mLiveRoom, gets camera and microphone permission before starting the local
 * preview, and publishes once the start button is tapped. Room custom messages, each tagged with a
 * numeric type string, carry connect-mic invites, red packets, draws, gifts and bulletins from the
 * dialogs it wires up. Joined co-anchors are tracked in mPusherList and paired with views from
 * mVideoViewMgr. isPushing decides whether closing a panel brings back the pre-live toolbar, and
 * mNextSeg carries the audience paging cursor between requests.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liveshop.GlideUtil;
import com.tencent.liveshop.LiveShopManager;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.mycode.data.AudienceInfoBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.GiftsBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.AudienceDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.BulletinBroadDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GiftDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GouDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.LiveToolsDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.SendDrawDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.SendHongBaoDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.SetDrawDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.SetMoneyDialog;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GiftsResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.LiveViewsResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.util.AppUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Module:   TCCameraAnchorActivity
 * <p>
 * Function: 使用摄像头进行直播
 */
public class TCCameraAnchorActivity extends TCBaseAnchorActivity {
    private static final String TAG = TCCameraAnchorActivity.class.getSimpleName();
    /**
     * Request code for the camera and microphone request made before preview;
     * onRequestPermissionsResult matches it to start the preview.
     */
    private static final int PERMISSION_CODE = 120;

    private BeautyPanel mBeautyControl;
    private LinearLayout mLinearToolBar;
    private TXCloudVideoView mTXCloudVideoView;
    private TCVideoViewMgr mVideoViewMgr;

    /**
     * Co-anchors currently shown, with at most one entry per user id compared case-insensitively;
     * its size caps accepted join requests at three.
     */
    private List<AnchorInfo> mPusherList;
    /**
     * Set while a join request is being answered, so a request arriving in that window is refused.
     */
    private boolean mPendingRequest;

    private ObjectAnimator mObjAnim;


    private View statusBar;
    private ImageView close;
    private LinearLayout beautyBtn;
    private LinearLayout musicBtn;
    private LinearLayout cameraBtn;
    private LinearLayout danmuBtn;
    private LinearLayout bulletinBroadBtn;
    private Button startLive;
    private ProgressBar startLiveProgress;
    private RelativeLayout livingLayout;
    private ImageView livingAvatar;
    private TextView livingPusherName;
    private TextView livingPushViews;
    private ImageView livingClose;
    private LinearLayout livingBroad;
    private ImageView livingGou;
    private TextView livingGouCount;
    private ImageView livingMore;
    private ImageView livingGift;
    private ImageView livingQianBao;
    private ImageView livingHongBao;
    private TextView livingAudience;
    private RelativeLayout topToolBar;
    private AudioEffectPanel mPanelAudioControl;

    private LiveToolsDialog toolsDialog;
    private AudienceDialog audienceDialog;
    private SendHongBaoDialog sendHongBaoDialog;
    private SetMoneyDialog setMoneyDialog;
    private SendDrawDialog sendDrawDialog;
    private SetDrawDialog setDrawDialog;
    /**
     * Main-thread handler used for the delayed enabling of the start button; it is separate from
     * mMainHandler, which the network tips use.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Views for the network trouble overlay: a layout with a spinning icon, plus a tip text that
     * hides itself after a delay.
     */
    private LinearLayout networkConnectingLayout;
    private ImageView networkConnectingIcon;
    private TextView networkConnectingTips;

    /**
     * Keeps the reconnecting overlay from being re-shown on each repeated reconnect warning;
     * cleared when publishing succeeds.
     */
    private boolean isShowReconnecting = false;
    /**
     * Orientation last requested by the orientation button; also passed, negated, to the live room
     * on configuration changes.
     */
    private boolean isLandscape = false;
    /**
     * Paging cursor from the last audience query; 0 means the server reported no further page.
     */
    private long mNextSeg = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.BeautyTheme);
        super.onCreate(savedInstanceState);
        TCELKReportMgr.getInstance().reportELK("camera_push", TCUserMgr.getInstance().getUserId(),
                0, "摄像头推流", null);
        mPusherList = new ArrayList<>();
        // Needs mBeautyControl, which is only assigned in initView, so initView must already have
        // run during super.onCreate or this line would hit null.
        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        BeautyInfo beautyInfo = mBeautyControl.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyControl.setBeautyInfo(beautyInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_camera_anchor);
        super.initView();

        statusBar = findViewById(R.id.anchor_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = AppUtil.getStatusBarHeight(this);

        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);
        mLinearToolBar = findViewById(R.id.live_tool_bar);
        topToolBar = findViewById(R.id.live_top_toolbar);

        mPanelAudioControl = findViewById(R.id.anchor_audio_control);
        mPanelAudioControl.setAudioEffectManager(mLiveRoom.getAudioEffectManager());
        mPanelAudioControl.setBackgroundColor(getResources().getColor(R.color.audio_gray_color));
        // Closing the audio panel re-enables swiping and restores the pre-live toolbar only while
        // the stream is not yet live; during a live the toolbar stays hidden.
        mPanelAudioControl.setOnAudioEffectPanelHideListener(() -> {
            mTCSwipeAnimationController.setIsCanSlide(true);
            mPanelAudioControl.setVisibility(View.GONE);
            if (!isPushing) {
                mLinearToolBar.setVisibility(View.VISIBLE);
            }

        });

        //美颜板
        mBeautyControl = findViewById(R.id.beauty_panel);
        mBeautyControl.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {

            @Override
            public void onTabChange(TabInfo tabInfo, int position) {

            }

            @Override
            public boolean onClose() {
                // Same rule as the audio panel: swiping is re-enabled and the toolbar comes back
                // only when not pushing.
                mTCSwipeAnimationController.setIsCanSlide(true);
                mBeautyControl.setVisibility(View.GONE);
                if (!isPushing) {
                    mLinearToolBar.setVisibility(View.VISIBLE);
                }
                return true;
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int tabPos, ItemInfo itemInfo, int itemPos) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int tabPos, ItemInfo itemInfo, int itemPos, int progress) {
                return false;
            }
        });


        close = findViewById(R.id.live_close);
        beautyBtn = findViewById(R.id.live_beauty_btn);
        musicBtn = findViewById(R.id.live_music_btn);
        cameraBtn = findViewById(R.id.live_camera_btn);
        danmuBtn = findViewById(R.id.live_danmu_btn);
        bulletinBroadBtn = findViewById(R.id.live_bulletin_broad_btn);
        startLive = findViewById(R.id.btn_start_live);
        startLiveProgress = findViewById(R.id.btn_start_live_loading);

        close.setOnClickListener(this);
        beautyBtn.setOnClickListener(this);
        musicBtn.setOnClickListener(this);
        cameraBtn.setOnClickListener(this);
        danmuBtn.setOnClickListener(this);
        bulletinBroadBtn.setOnClickListener(this);

        livingLayout = findViewById(R.id.live_living_layout);
        livingAvatar = findViewById(R.id.living_push_info_head_icon);
        livingPusherName = findViewById(R.id.living_push_info_name);
        livingPushViews = findViewById(R.id.living_push_info_views);
        livingClose = findViewById(R.id.living_pusher_close);
        livingBroad = findViewById(R.id.living_broad_btn);
        livingGou = findViewById(R.id.living_gou);
        livingGouCount = findViewById(R.id.living_gou_count);
        livingMore = findViewById(R.id.living_more);
        livingGift = findViewById(R.id.living_gift);
        livingQianBao = findViewById(R.id.living_qianbao);
        livingHongBao = findViewById(R.id.living_hongbao);
        livingAudience = findViewById(R.id.living_audience);

        networkConnectingLayout = findViewById(R.id.network_connecting_layout);
        networkConnectingIcon = findViewById(R.id.network_connecting_icon);
        networkConnectingTips = findViewById(R.id.network_connecting_tips);

        Log.i(TAG, "mAvatarPicUrl=" + mAvatarPicUrl);
        // Only URLs ending in .png, .jpeg or .jpg are loaded; an empty URL or any other ending,
        // for example .webp, falls back to the bundled avatar, both drawn with corner radius 30.
        if (!TextUtils.isEmpty(mAvatarPicUrl) && (mAvatarPicUrl.endsWith(".png") || mAvatarPicUrl.endsWith(".jpeg")
                || mAvatarPicUrl.endsWith(".jpg"))) {
            GlideUtil.loadRadius(this, livingAvatar, mAvatarPicUrl, 30);
        } else {
            GlideUtil.loadRadius(this, livingAvatar, R.mipmap.mine_avatar, 30);
        }
        livingPusherName.setText(mNickName);
        // The cart badge is blank for a null or empty goods list and otherwise shows its size, so
        // four goods show "4".
        if (goodsBeans == null || goodsBeans.size() == 0) {
            livingGouCount.setText("");
        } else {
            livingGouCount.setText(String.valueOf(goodsBeans.size()));
        }

        livingClose.setOnClickListener(this);
        livingBroad.setOnClickListener(this);
        livingGou.setOnClickListener(this);
        livingMore.setOnClickListener(this);
        livingGift.setOnClickListener(this);
        livingQianBao.setOnClickListener(this);
        livingHongBao.setOnClickListener(this);
        livingAudience.setOnClickListener(this);

        // When a video view reports a user id, the matching co-anchor is cleaned up through
        // onAnchorExit and then kicked from the room. The kick is sent even when no entry matched.
        // The break right after onAnchorExit matters: that call removes the entry from
        // mPusherList, and going on with this for-each loop could throw
        // ConcurrentModificationException.
        mVideoViewMgr = new TCVideoViewMgr(this, userId -> {
            if (userId != null) {
                //list中查询，并删除
                for (AnchorInfo pusher : mPusherList) {
                    if (userId.equalsIgnoreCase(pusher.userID)) {
                        onAnchorExit(pusher);
                        break;
                    }
                }
                mLiveRoom.kickoutJoinAnchor(userId);
            }
        });

        livingPushViews.setText("人气 " + viewsCount);

        handleLogic();
    }

    private void handleLogic() {
        // An empty nickname falls back to the user id, so the profile and login below get a
        // display name.
        if (TextUtils.isEmpty(mNickName)) {
            mNickName = mUserId;
        }

        //设置用户昵称和头像 start
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        //设置用户昵称和头像 end

        //IM登录 start
        Log.i(TAG, "mUserSig set=" + !TextUtils.isEmpty(mUserSig));
        // A login failure ends the screen through showErrorAndQuit with code -101; success only
        // logs, so nothing below waits for it.
        mLiveRoom.login(mUserId, mNickName, mAvatarPicUrl, mUserSig, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.i(TAG, "登录IM失败!!! errInfo=" + errInfo);
                showErrorAndQuit(-101, "IM登录失败，请重试！");
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "登录IM成功!!!");
            }
        });
        //IM登录 end

        handler.postDelayed(() -> {
            startLive.setText("开始直播");
            startLive.setOnClickListener(this);
            startLiveProgress.setVisibility(View.GONE);
        }, 1500);


        initToolsDialog();
        initAudienceDialog();
        initHongBaoAndDrawsDialog();
        initGifts();

        // Preview starts at once when both camera and microphone are granted; otherwise it waits
        // for onRequestPermissionsResult under PERMISSION_CODE.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, PERMISSION_CODE);
        } else {
            startPreview();
        }
    }


    private void initToolsDialog() {
        toolsDialog = new LiveToolsDialog(this);
        // Tool items mirror the pre-live toolbar buttons but leave mLinearToolBar alone, because
        // this dialog is opened from the living layout.
        toolsDialog.setOnItemClickListener(view -> {
            int id = view.getId();
            if (id == R.id.tools_switch_camera_btn) {
                if (mLiveRoom != null) {
                    mLiveRoom.switchCamera();
                }
            } else if (id == R.id.tools_beauty_btn) {
                if (mBeautyControl.isShown()) {
                    mTCSwipeAnimationController.setIsCanSlide(true);
                    mBeautyControl.setVisibility(View.GONE);
                } else {
                    mTCSwipeAnimationController.setIsCanSlide(false);
                    mBeautyControl.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.tools_clear_btn) {
                // Toggles the overlay: it slides back in when already slid out, and slides out
                // otherwise.
                if (mTCSwipeAnimationController.getIsSlideOut()) {
                    mTCSwipeAnimationController.slideIn();
                } else {
                    mTCSwipeAnimationController.slideOut();
                }
            } else if (id == R.id.tools_connect_mic_btn) {
                // Status 1 is set here for the connect-mic entry, while the audience button sets
                // status 2; both start from a fresh first page.
                if (audienceDialog != null) {
                    audienceDialog.show();
                    audienceDialog.setStatus(1);
                    getAudienceList(0, true);
                }
            } else if (id == R.id.tools_bgm_btn) {
                if (mPanelAudioControl.isShown()) {
                    mTCSwipeAnimationController.setIsCanSlide(true);
                    mPanelAudioControl.setVisibility(View.GONE);
                    mPanelAudioControl.hideAudioPanel();
                } else {
                    mTCSwipeAnimationController.setIsCanSlide(false);
                    mPanelAudioControl.setVisibility(View.VISIBLE);
                    mPanelAudioControl.showAudioPanel();
                }
            }
        });
    }

    private void initAudienceDialog() {
        audienceDialog = new AudienceDialog(this, mUserId, 1);
        audienceDialog.addListener(new AudienceDialog.AudienceDialogListener() {
            @Override
            public void onTextChange(String text) {
                // An empty search box reloads the first page; any text runs an id or nickname
                // lookup whose result replaces the list.
                if (TextUtils.isEmpty(text)) {
                    getAudienceList(0, true);
                } else {
                    getAudienceInfoById(text);
                }
            }

            @Override
            public void onConnectMic(String userId) {
                Log.i(TAG, "onConnectMic-->userId=" + userId);
                sendConnectMic(userId);
            }

            @Override
            public void onLoadMore() {
                // Continues from the cursor saved by the last successful query and appends to the
                // list rather than replacing it.
                getAudienceList(mNextSeg, false);
            }
        });
    }

    private void initHongBaoAndDrawsDialog() {
        sendHongBaoDialog = new SendHongBaoDialog(this, mRoomId);
        setMoneyDialog = new SetMoneyDialog(this);
        sendDrawDialog = new SendDrawDialog(this, mRoomId);
        setDrawDialog = new SetDrawDialog(this);

        // Red packets take two steps: the first dialog's choices are handed to the amount dialog,
        // and the isShowing guard keeps a dialog that is already open from being filled again.
        // Going back from the amount dialog re-opens the first one.
        sendHongBaoDialog.setNextListener((isAll, isNoCondition, liveId) -> {
            if (!setMoneyDialog.isShowing()) {
                setMoneyDialog.setData(isAll, isNoCondition, liveId);
                setMoneyDialog.show();
            }
        });
        setMoneyDialog.setListener(new SetMoneyDialog.SetMoneyListener() {
            @Override
            public void onSendSuccess(String hongbao_id, String intro, String isAll, String isNoCondition) {
                Toast.makeText(TCCameraAnchorActivity.this, "发送红包成功！", Toast.LENGTH_SHORT).show();
                // Reached once the amount dialog reports its send as successful; only then is the
                // red packet announced to the room.
                sendHongBaoMsg(hongbao_id, intro, isAll, isNoCondition);
            }

            @Override
            public void onBack() {
                if (!sendHongBaoDialog.isShowing()) {
                    sendHongBaoDialog.show();
                }
            }
        });
        // Draws follow the same two-step pattern as red packets, with the prize type taking the
        // place of the condition flag.
        sendDrawDialog.setNextListener((isAll, isReal, liveId) -> {
            if (!setDrawDialog.isShowing()) {
                setDrawDialog.setData(isAll, isReal, liveId);
                setDrawDialog.show();
            }
        });
        setDrawDialog.setListener(new SetDrawDialog.SetDrawListener() {
            @Override
            public void onSendSuccess(String draw_id, String draw_time, boolean isVirtual, String isAll) {
                Toast.makeText(TCCameraAnchorActivity.this, "发布抽奖成功！", Toast.LENGTH_SHORT).show();
                sendDrawMsg(draw_id, draw_time, isVirtual, isAll);
            }

            @Override
            public void onBack() {
                if (!sendDrawDialog.isShowing()) {
                    sendDrawDialog.show();
                }
            }
        });
    }

    /**
     * 获取观众列表详细信息
     */

    private void getAudienceList(long next_seg, boolean isRefresh) {
        // Clears the no-more flag before each query, so an earlier end-of-list does not block a
        // refresh.
        audienceDialog.resetNoMoreData();
        mLiveRoom.getAudienceList(mRoomId, new ArrayList<>(), next_seg, new MLVBLiveRoomImpl.UserInfoCallBack() {
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles, long next_seg) {
                Log.i(TAG, "getAudienceList-->onSuccess! nextSeg=" + next_seg);
                Log.i(TAG, "getAudienceList-->onSuccess! timUserProfiles=" + new Gson().toJson(timUserProfiles));
                // The server's next_seg becomes the cursor for onLoadMore, and 0 marks the end.
                // For example, a first call from 0 that returns 20 lets the next load-more start
                // at 20 and append; a later reply of 0 disables further loading.
                mNextSeg = next_seg;
                if (next_seg == 0) {
                    audienceDialog.setLoadMoreNoData();
                }
                audienceDialog.updateList(isRefresh, getAudienceInfoBeans(timUserProfiles));
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure only logs, and the dialog keeps its current list.
                Log.e(TAG, "getAudienceList-->onFail! code=" + code + " msg=" + msg);
            }
        });
    }


    /**
     * 根据用户昵称或者id查询观众信息
     */
    private void getAudienceInfoById(String content) {
        mLiveRoom.getAudienceInfo(mRoomId, content, new MLVBLiveRoomImpl.UserInfoCallBack() {
            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles, long next_seg) {
                Log.i(TAG, "getAudienceInfo-->onSuccess! timUserProfiles=" + new Gson().toJson(timUserProfiles));
                // Search results always replace the list and also reset the paging cursor, so a
                // later load-more continues from the search reply's cursor.
                mNextSeg = next_seg;
                if (next_seg == 0) {
                    audienceDialog.setLoadMoreNoData();
                }
                audienceDialog.updateList(true, getAudienceInfoBeans(timUserProfiles));
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e(TAG, "getAudienceInfo-->onFail! code=" + code + " msg=" + msg);
            }
        });
    }


    private void sendConnectMic(String userId) {
        // Sent under type "6" with the invited user id as the whole payload; the toast appears
        // only once the message has gone out.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(6), userId, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "sendConnectMic error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendConnectMic success");
                Toast.makeText(TCCameraAnchorActivity.this, "邀请成功！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void sendHongBaoMsg(String hongbao_id, String intro, String isAll, String isNoCondition) {
        // Fields are joined with commas in a fixed order: id, intro, isAll, isNoCondition. For
        // example, h1, hello, 1 and 0 give "h1,hello,1,0".
        String msg = hongbao_id + "," + intro + "," + isAll + "," + isNoCondition;
        Log.i(TAG, "sendHongBaoMsg msg=" + msg);
        // Sent under type "7"; errors are only logged, so the anchor sees no failure message.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(7), msg,
                new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, "sendHongBaoMsg error: " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "sendHongBaoMsg success");
                    }
                });
    }

    private void sendDrawMsg(String draw_id, String draw_time, boolean isVirtual, String isAll) {
        // Fields are comma-joined in the order id, time, virtual flag, isAll, with the boolean
        // written as "1" for true and "0" for false; the message goes out under type "8".
        String msg = draw_id + "," + draw_time + "," + (isVirtual ? "1" : "0") + "," + isAll;
        Log.i(TAG, "sendDrawMsg msg=" + msg);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(8), msg,
                new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, "sendDrawMsg error: " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "sendDrawMsg success");
                    }
                });
    }

    private void sendBroadMsg(String content) {
        Log.i(TAG, "sendBroadMsg content=" + content);
        // The bulletin text goes out unchanged under type "11"; errors are only logged.
        mLiveRoom.sendRoomCustomMsg(String.valueOf(11), content,
                new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, "sendDrawMsg error: " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "sendDrawMsg success");
                    }
                });
    }

    /**
     * Drops profiles that have neither an avatar nor a nickname, while a profile with only a
     * nickname is kept with whatever avatar value it has; input order is preserved.
     */
    private ArrayList<AudienceInfoBean> getAudienceInfoBeans(List<TIMUserProfile> timUserProfiles) {
        ArrayList<AudienceInfoBean> list = new ArrayList<>();
        for (TIMUserProfile profile : timUserProfiles) {
            if (TextUtils.isEmpty(profile.getFaceUrl()) && TextUtils.isEmpty(profile.getNickName())) {
                continue;
            }
            AudienceInfoBean bean = new AudienceInfoBean();
            bean.setAvatar(profile.getFaceUrl());
            bean.setId(profile.getIdentifier());
            bean.setNickname(profile.getNickName());
            list.add(bean);
        }
        return list;
    }

    @Override
    protected void onCreateRoomSuccess() {

    }

    @Override
    protected void onDestroy() {
        // Dialogs are detached from their listeners and dismissed before being dropped, so no
        // dialog window outlives the activity. mVideoViewMgr is used without a null check, so
        // initView must have built it.
        super.onDestroy();
        stopRecordAnimation();

        if (toolsDialog != null) {
            toolsDialog.setOnItemClickListener(null);
            if (toolsDialog.isShowing()) {
                toolsDialog.dismiss();
            }
            toolsDialog = null;
        }

        if (audienceDialog != null) {
            audienceDialog.addListener(null);
            if (audienceDialog.isShowing()) {
                audienceDialog.dismiss();
            }
            audienceDialog = null;
        }

        mVideoViewMgr.recycleVideoView();
        mVideoViewMgr = null;

        // Cancels the pending 5-second tip hide posted by networkTipsShow, along with any other
        // work queued on mMainHandler.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 开始预览视频流
     */
    private void startPreview() {
        // The view is made visible before the camera preview is bound to it.
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);

        // Preview starts with the default BeautyParams values for style, beauty, whiteness,
        // ruddiness, face slimming and eye scale.
        BeautyParams params = new BeautyParams();

        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
        mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);
    }

    /**
     * ---------------------------------直播控制相关指令-------------------------------
     **/

    /**
     * 开始录制/直播
     */
    private void startLive() {
        // Stops without publishing when TCUtils reports the record permission as missing.
        if (!TCUtils.checkRecordPermission(this)) {
            return;
        }
        startPublish();
    }

    @Override
    protected void startPublish() {
        // The base class work runs first, then the push starts with the stream URL and the room
        // and user ids.
        super.startPublish();
        mLiveRoom.startPublish(mPushUrl, mRoomId, mUserId, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, String.format("推流失败, code=%s,error=%s", errCode, errInfo));
                // Per the log tags, 1101 is a busy-network warning that only shows the tip, 1102
                // is a reconnect warning that also shows the spinner overlay once, and -1307 is a
                // disconnect that is only logged; any other code quits the screen.
                if (errCode == 1101) {
                    Log.i(TAG, "PUSH_WARNING_NET_BUSY-->网络不佳");
                    networkTipsShow(true);
                } else if (errCode == 1102) {
                    Log.i(TAG, "PUSH_WARNING_RECONNECT-->正在进行重连");
                    if (!isShowReconnecting) {
                        isShowReconnecting = true;
                        networkTipsShow(true);
                        networkLayoutShow(true);
                    }
                } else if (errCode == -1307) {
                    Log.i(TAG, "PUSH_ERR_NET_DISCONNECT-->断开推流");
                } else {
                    showErrorAndQuit(errCode, "推流失败，请重新创建房间");
                }

            }

            @Override
            public void onSuccess(String roomID) {
                Log.i(TAG, "推流成功！");
                // Success marks the stream live and clears the reconnect flag and both network
                // indicators, so a later 1102 warning can show the overlay again.
                isPushing = true;
                isShowReconnecting = false;
                networkTipsShow(false);
                networkLayoutShow(false);

            }
        });
    }

    private void networkLayoutShow(boolean show) {
        if (show) {
            // The rotate animation runs on the icon only while the layout is visible, and it is
            // cleared when the layout is hidden.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.connecting_rotate);
            networkConnectingIcon.setAnimation(animation);
            networkConnectingLayout.setVisibility(View.VISIBLE);
        } else {
            networkConnectingIcon.clearAnimation();
            networkConnectingLayout.setVisibility(View.GONE);
        }
    }

    private void networkTipsShow(boolean show) {
        if (show) {
            networkConnectingTips.setText(getResources().getString(R.string.network_bad_tips));
            // Removing all queued callbacks first restarts the 5-second timer, so repeated
            // warnings keep the tip visible until 5 seconds after the last one.
            mMainHandler.removeCallbacksAndMessages(null);
            networkConnectingTips.setVisibility(View.VISIBLE);
            mMainHandler.postDelayed(() -> networkConnectingTips.setVisibility(View.GONE), 5000);
        } else {
            networkConnectingTips.setVisibility(View.GONE);
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void stopPublish() {
        // The audio panel is released and set to null once the stream stops, which is why
        // dispatchTouchEvent checks it for null.
        super.stopPublish();
        if (mPanelAudioControl != null) {
            mPanelAudioControl.unInit();
            mPanelAudioControl = null;
        }
    }

    @Override
    public void onAnchorEnter(final AnchorInfo pusherInfo) {
        // No view is shown when the info or its user id is null, or when mVideoViewMgr hands back
        // no view.
        if (pusherInfo == null || pusherInfo.userID == null) return;
        final TCVideoView videoView = mVideoViewMgr.applyVideoView(pusherInfo.userID);
        if (videoView == null) return;
        // Adds the co-anchor only once per user id, compared case-insensitively, so repeated enter
        // events don't raise the count that onRequestJoinAnchor checks.
        if (mPusherList != null) {
            boolean isPusherExist = false;
            //list中查询，不存在则添加
            for (AnchorInfo pusher : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(pusher.userID)) {
                    isPusherExist = true;
                    break;
                }
            }
            if (!isPusherExist) {
                mPusherList.add(pusherInfo);
            }

        }
        videoView.startLoading();
        // The loading spinner stops with success when playback begins; a play error stops it with
        // failure and runs the same cleanup as an exit.
        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(true);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                videoView.stopLoading(false);
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle param) {

            }
        });
    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {
        onDoAnchorExit(pusherInfo);
    }

    /**
     * Removes only the first entry whose user id matches case-insensitively, then stops that
     * remote stream and returns its view to mVideoViewMgr; pusherInfo.userID must be non-null.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        if (mPusherList != null) {
            //list中查询，并删除
            Iterator<AnchorInfo> iterator = mPusherList.iterator();
            while (iterator.hasNext()) {
                AnchorInfo pusher = iterator.next();
                if (pusherInfo.userID.equalsIgnoreCase(pusher.userID)) {
                    iterator.remove();
                    break;
                }
            }
        }
        mLiveRoom.stopRemoteView(pusherInfo);
        mVideoViewMgr.recycleVideoView(pusherInfo.userID);
    }

    @Override
    public void onRequestJoinAnchor(final AnchorInfo pusherInfo, String reason) {
        Log.i(TAG, "onRequestJoinAnchor!!!");
        // Refuses while another request is being handled, and when three co-anchors are already
        // listed; for example, a fourth join request with three entries gets the limit message.
        // Otherwise it accepts with an empty reason.
        if (mPendingRequest) {
            mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "请稍后，主播正在处理其它人的连麦请求");
            return;
        }
        if (mPusherList.size() >= 3) {
            mLiveRoom.responseJoinAnchor(pusherInfo.userID, false, "主播端连麦人数超过最大限制");
            return;
        }
        mPendingRequest = true;
        mLiveRoom.responseJoinAnchor(pusherInfo.userID, true, "");
        mPendingRequest = false;
    }


    /************************************Activity生命周期相关****************************************/


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch above the top of a visible audio panel closes it, restoring the toolbar only
        // before going live. The event is still passed on, so the tap also reaches the views
        // underneath.
        if (mPanelAudioControl != null) {
            if (mPanelAudioControl.getVisibility() != View.GONE && ev.getRawY() < mPanelAudioControl.getTop()) {
                mTCSwipeAnimationController.setIsCanSlide(true);
                mPanelAudioControl.setVisibility(View.GONE);
                mPanelAudioControl.hideAudioPanel();
                if (!isPushing) {
                    mLinearToolBar.setVisibility(View.VISIBLE);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    @Override
    protected void onBroadcasterTimeUpdate(long second) {
        super.onBroadcasterTimeUpdate(second);
        if (mTCSwipeAnimationController.isMoving()) {
            return;
        }
    }

    /**
     * ---------------------------------各种点击事件响应-------------------------------
     **/
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The pre-live toolbar buttons hide the toolbar while their panel is open and show it
        // again when the panel closes; swiping is disabled while a panel is open.
        if (id == R.id.live_camera_btn) {//切换摄像头
            if (mLiveRoom != null) {
                mLiveRoom.switchCamera();
            }
        } else if (id == R.id.live_beauty_btn) {
            if (mBeautyControl.isShown()) {
                mTCSwipeAnimationController.setIsCanSlide(true);
                mBeautyControl.setVisibility(View.GONE);
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mTCSwipeAnimationController.setIsCanSlide(false);
                mBeautyControl.setVisibility(View.VISIBLE);
                mLinearToolBar.setVisibility(View.GONE);
            }

        } else if (id == R.id.live_music_btn) {
            if (mPanelAudioControl.isShown()) {
                mTCSwipeAnimationController.setIsCanSlide(true);
                mPanelAudioControl.setVisibility(View.GONE);
                mPanelAudioControl.hideAudioPanel();
                mLinearToolBar.setVisibility(View.VISIBLE);
            } else {
                mTCSwipeAnimationController.setIsCanSlide(false);
                mPanelAudioControl.setVisibility(View.VISIBLE);
                mPanelAudioControl.showAudioPanel();
                mLinearToolBar.setVisibility(View.GONE);
            }

        } else if (id == R.id.live_bulletin_broad_btn || id == R.id.living_broad_btn) {
            showBulletinBroadDialog();

        } else if (id == R.id.live_danmu_btn) {
            // Flips between portrait and landscape, then records the newly requested orientation.
            if (isLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            isLandscape = !isLandscape;

        } else if (id == R.id.btn_start_live) {
            // The overlay switches to the living layout right after the call, without waiting for
            // the publish callback.
            startLive();
            startLive.setVisibility(View.GONE);
            mLinearToolBar.setVisibility(View.GONE);
            topToolBar.setVisibility(View.GONE);
            livingLayout.setVisibility(View.VISIBLE);

        } else if (id == R.id.live_close || id == R.id.living_pusher_close) {
            showExitInfoDialog("当前正在直播，是否退出直播？", false);

        } else if (id == R.id.living_gou) {
            // A new cart dialog is built from goodsBeans on each tap, and a chosen item's URL is
            // passed to LiveShopManager.onStartWeb.
            GouDialog gouDialog = new GouDialog(this, goodsBeans);
            gouDialog.show();
            gouDialog.setOnItemClickListener(url -> LiveShopManager.getInstance().onStartWeb(url, true, false));

        } else if (id == R.id.living_more) {
            // The clear item's state is synced with whether the overlay is currently slid out.
            toolsDialog.show();
            toolsDialog.setClearStatus(mTCSwipeAnimationController.getIsSlideOut());

        } else if (id == R.id.living_gift) {
            // The gift dialog gets whatever initGifts has loaded so far, which is empty until the
            // gift request succeeds.
            GiftDialog giftDialog = new GiftDialog(this, mRoomId);
            giftDialog.show();
            giftDialog.setData(giftList);
            giftDialog.setListener(bean -> sendGift(bean));
        } else if (id == R.id.living_hongbao) {
            sendHongBaoDialog.show();
        } else if (id == R.id.living_audience) {
            if (audienceDialog != null) {
                audienceDialog.show();
                audienceDialog.setStatus(2);
                getAudienceList(0, true);
            }
        }
    }

    /**
     * 礼物相关
     */
    private final List<GiftsResp.DataBean> giftList = new ArrayList<>();

    private void initGifts() {
        // Gifts are fetched once per screen and appended to giftList; a failed request leaves the
        // list empty, with no retry.
        TCOkHttpUtil.getInstance().getGifts(mRoomId, new RespCallBack<GiftsResp>() {
            @Override
            public void onSuccess(GiftsResp data) {
                giftList.addAll(data.getData());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    private void sendGift(final GiftsResp.DataBean giftBean) {
        GiftsBean bean = new GiftsBean();
        bean.setGiftId(String.valueOf(giftBean.getGid()));
        bean.setGiftImg(giftBean.getGimg());
        bean.setGiftName(giftBean.getGname());
        bean.setUserAvatar(mAvatarPicUrl);
        bean.setUserName(mNickName);
        // The gift is sent as Gson JSON of a GiftsBean under type "9". Only on success is a notice
        // line, of chat type 3, added to the local chat.
        String msg = new Gson().toJson(bean);
        Log.i(TAG, "msg=" + msg);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(9),
                msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                    @Override
                    public void onSuccess() {
                        TCChatEntity entity = new TCChatEntity();
                        entity.setSenderName("通知");
                        entity.setContent(StringUtil.getTelResult(mNickName) + " 送给主播一个 " + giftBean.getGname());
                        entity.setType(3);
                        notifyMsg(entity);
                    }

                    @Override
                    public void onError(int errCode, String errInfo) {
                    }
                });
    }

    private void showBulletinBroadDialog() {
        // The bulletin dialog's callback forwards the entered text to sendBroadMsg.
        BulletinBroadDialog bulletinBroadDialog = new BulletinBroadDialog(this, mRoomId, true);
        bulletinBroadDialog.show();
        bulletinBroadDialog.setCallBack(this::sendBroadMsg);
    }


/*******************************************activit 生命周期***************************************/

    @Override
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // Cancels mObjAnim, if set, before the base class shows the error.
        stopRecordAnimation();
        super.showErrorAndQuit(errorCode, errorMsg);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Tells the live room about the new orientation by passing the negation of isLandscape, as
        // last toggled by the orientation button.
        mLiveRoom.onOrientationChange(!isLandscape);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        super.handleMemberJoinMsg(userInfo);
        // Each member join refetches the view count from the server and rewrites the label; a
        // failure keeps the old count.
        TCOkHttpUtil.getInstance().liveViews(mRoomId, new RespCallBack<LiveViewsResp>() {
            @Override
            public void onSuccess(LiveViewsResp liveViewsResp) {
                viewsCount = liveViewsResp.getData().getViews();
                livingPushViews.setText("人气 " + viewsCount);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 100 leads to publishing once every permission is granted, and quits with -1314 on
        // any denial. PERMISSION_CODE leads to the preview, and on a denial it only logs, so no
        // preview starts.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    showErrorAndQuit(-1314, "获取权限失败");
                    return;
                }
            }
            startPublish();
        } else if (requestCode == PERMISSION_CODE) {
            for (int ret : grantResults) {
                if (ret != PackageManager.PERMISSION_GRANTED) {
                    Log.e(TAG, "获取权限失败!");
                    return;
                }
            }
            startPreview();
        }
    }

}
