/*
 * Runs the viewer's side of a live room. It reads the room, anchor and viewer details from the
 * launching Intent, and shows a countdown or "anchor not here yet" screen before a broadcast
 * starts. It then logs into the live room, plays the stream and handles chat, danmaku, likes,
 * gifts, red packets, prize draws, following and co-hosting (link mic). Control runs in this
 * order: onCreate sets up the player, its initSuccess callback schedules startPlay, startPlay logs
 * in and enters the room, and stopPlay leaves the room from the close button, back key, errors and
 * onDestroy. Room custom messages carry a numeric code that onRecvRoomCustomMsg routes to a
 * handler, and backend HTTP calls go through TCOkHttpUtil. Shared state links these paths: the
 * mPlaying and mIsBeingLinkMic flags, the follow button's label and the prize button's label are
 * all read back as conditions by onClick.
 */
package com.tencent.qcloud.xiaozhibo.audience;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoomImpl;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liveshop.GlideUtil;
import com.tencent.liveshop.LiveShopManager;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoView;
import com.tencent.qcloud.xiaozhibo.common.widget.video.TCVideoViewMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.mycode.adapter.AvatarsAdapter;
import com.tencent.qcloud.xiaozhibo.mycode.data.AudienceInfoBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.DrawsBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.GiftsBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.RedPacketBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.AddAddressDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.AudienceDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.AudienceToolDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.DrawDetailDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GetDrawDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GetHongBaoDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GiftDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.GouDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.HongBaoDetailDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.InviteMicDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.PicDialog;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.PusherExitDialog;
import com.tencent.qcloud.xiaozhibo.mycode.manager.TCUserInfoManager;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckDrawResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckFollowResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.CheckHongBaoResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.FenXiaoPosterResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GetBroadResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.GiftsResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.LiveViewsResp;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.PixelUtil;
import com.tencent.qcloud.xiaozhibo.mycode.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.mycode.util.TimeUtil;
import com.tencent.qcloud.xiaozhibo.util.AppUtil;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.controller.IDanmakuView;

public class TCAudienceActivity extends AppCompatActivity implements IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener {

    private static final String TAG = TCAudienceActivity.class.getSimpleName();
    private static final long   LINK_MIC_INTERVAL = 3000;

    private TXCloudVideoView    mTXCloudVideoView;

    private ListView            mListViewMsg;
    /**
     * Backing list of the chat ListView adapter; it is only mutated inside notifyMsg's main-looper
     * post, which also trims it to keep it bounded.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter    mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;

    private IDanmakuView        mDanmuView;
    private TCDanmuMgr          mDanmuMgr;

    private ImageView           mBgImageView;           //大主播离开时的背景图


    private TCVideoViewMgr      mVideoViewMgr;          //视频显示view的管理类
    private TCHeartLayout       mHeartLayout;

    private BeautyPanel         mBeautyControl;

    /**
     * Set to true by startPlay as soon as login is requested and cleared only by stopPlay; both
     * methods check it, so login and room exit each happen at most once per play session.
     */
    private boolean             mPlaying;
    private String              mPusherId;              //pusher的userId
    private String              mPusherNickname;
    private String              mPusherAvatar;
    private String              mGroupId = "";
    /**
     * Co-host anchors currently shown on screen, keyed by userID compared case-insensitively;
     * onAnchorEnter adds without duplicates, onDoAnchorExit removes one entry, and stopLinkMic
     * clears it all.
     */
    private List<AnchorInfo>    mPusherList = new ArrayList<>();
    private long                mHeartCount;
    /**
     * Starts from the Intent's member_count, is moved up and down by join and quit messages, and
     * is overwritten by the backend's view count after each join.
     */
    private long                mCurrentAudienceCount;
    private long                mStartPlayPts;          //起始的播放时间戳，ms
    private TCFrequeControl     mLikeFrequeControl;

    /**
     * One fragment instance is reused for every error, so showErrorAndQuit checks isAdded before
     * adding it again.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();

    private boolean             mIsBeingLinkMic;        // 标记是否在连麦中
    private long                mLastLinkMicTime;

    private MLVBLiveRoom mLiveRoom;

    private String mUserId = "";
    private String mNickname = "";
    private String mAvatar = "";
    private String mUserSig = "";
    private String mPullUrl = "";
    private String mUserToken = "";

    private ImageView close, gift, more, gou;

    private TextView prizeTime, comment;
    private TextView previewStartTime;
    private TextView previewStartTimeCountDown;
    private TextView previewTitle;
    private LinearLayout prize, hongbao;
    private ArrayList<GoodsBean> goodsBeans;

    private ImageView previewAvatar;
    private ImageView previewBg;
    private TextView previewUserName;
    private RecyclerView previewRecyclerView;
    private TextView previewEmpty;

    private RelativeLayout previewToolbar;
    private ImageView previewClose;
    private ImageView previewShare;
    private RelativeLayout previewLayout;

    private RelativeLayout pushNotComeLayout;
    private RelativeLayout pushNotComeToolbar;
    private ImageView pushNotComeShare;
    private ImageView pushNotComeClose;

    private String roomTitle = "";
    private String mCoverUrl = "";
    private String mTitle = "";

    /**
     * Ids of the active draw and red packet, filled from the first Intent entry or from later room
     * messages; onClick treats an empty id as "none left" and stops before calling the backend.
     */
    private String draw_id, hongbao_id;
    private boolean draw_is_virtual;
    private String draw_reward;

    /**
     * When drawIsAll or hongbaoIsAll is false, onClick asks the viewer to follow first, judging by
     * the follow button's label.
     */
    private boolean drawIsAll, hongbaoIsAll = true;
    /**
     * When false, a red packet can only be claimed after isHaveShare has been set by a share
     * click.
     */
    private boolean hongbaoIsNoCondition = true;

    /**
     * Seconds left on the draw countdown, decremented once per second by timeDisposable's
     * subscriber; reaching zero turns the prize label into the text that onClick accepts as "draw
     * open".
     */
    private int mPrizeTime = 0;
    private Disposable timeDisposable;
    private Disposable countDownDisposable;
    private ArrayList<DrawsBean> drawsBeans;
    private ArrayList<RedPacketBean> redPacketBeans;
    private long startTime, endTime;
    /**
     * isPreview selects the pre-broadcast screen, while isPushing (anchor already live) skips all
     * preview handling in initPreviewView.
     */
    private boolean isPreview;
    private boolean isPushing;
    private View pusherLayout;
    private TextView pusherName;
    private TextView pusherViews;

    private Button follow;
    private ImageView pushAvatar;
    private RecyclerView avatarsRecyclerView;
    private TextView audienceCount;

    private AudienceDialog audienceDialog;
    /**
     * Final list shared with avatarsAdapter; getAudienceList clears and refills it in place, so
     * the adapter keeps the same list reference.
     */
    private final List<AudienceInfoBean> avatarsList = new ArrayList<>();
    private AvatarsAdapter avatarsAdapter;

    private DrawDetailDialog drawDetailDialog;


    /**
     * Filled once by initGifts and handed to each new GiftDialog; a dialog opened before the
     * response arrives receives whatever the list holds at that moment.
     */
    private final List<GiftsResp.DataBean> giftList = new ArrayList<>();

    private InviteMicDialog inviteMicDialog;

    /**
     * Paging cursor returned by the last audience list query; the audience dialog's load-more
     * passes it back, and a value of 0 is treated as the last page.
     */
    private long mNextSeg;
    private TCUserAvatarListAdapter   mAvatarListAdapter;
    private Timer mNoticeTimer;
    private Toast mNoticeToast;
    private LinearLayout broad;
    private TextView broadContent;
    private ImageView broadClose;
    private HongBaoDetailDialog hongBaoDetailDialog;
    private GetDrawDialog getDrawDialog;
    private GetHongBaoDialog getHongBaoDialog;

    private TextView gouCount;

    /**
     * Set as soon as any share action is started (not when it completes), which unlocks red
     * packets that require sharing.
     */
    private boolean isHaveShare = false;

    private ImageView like;

    /**
     * ronghehao_id identifies the anchor for follow, unfollow and the host detail page;
     * anchor_fenxiao_id selects the poster loaded by initFenXiaoPoster.
     */
    private int ronghehao_id, anchor_fenxiao_id;
    private ImageView fenXiao;
    private String posterUrl;
    private String siteName;

    private TCSwipeAnimationController mTCSwipeAnimationController;
    private RelativeLayout mControlLayer;
    private ProgressBar loading;

    /**
     * Reads the Intent, sets up the player whose initSuccess later starts playback, binds the
     * views, and only then starts the network requests and dialogs that write to those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reference point for the play duration reported in onDestroy.
        mStartPlayPts = System.currentTimeMillis();

        setTheme(R.style.BeautyTheme);
        // The window flags keep the screen on and full screen; requestWindowFeature has to run
        // before setContentView, because Android rejects feature requests once content has been
        // added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_audience);

        Intent intent         = getIntent();
        mPusherId             = intent.getStringExtra("pusher_id");
        mGroupId              = intent.getStringExtra("group_id");
        mPusherNickname       = intent.getStringExtra("pusher_name");
        mPusherAvatar         = intent.getStringExtra("pusher_avatar");
        // Both counts must be present in the Intent; Long.decode also reads a 0x prefix as hex and
        // a leading 0 as octal, so "010" becomes 8.
        mHeartCount           = Long.decode(intent.getStringExtra("heart_count"));
        mCurrentAudienceCount = Long.decode(intent.getStringExtra("member_count"));
        mTitle        = intent.getStringExtra("room_title");
        mCoverUrl = getIntent().getStringExtra("cover_pic");

        mUserId     = intent.getStringExtra("user_id");
        mNickname   = intent.getStringExtra("user_name");
        mAvatar     = intent.getStringExtra("user_avatar");
        mUserSig    = intent.getStringExtra("user_sig");
        mPullUrl    = intent.getStringExtra("play_url");
        mUserToken  = intent.getStringExtra("user_token");
        roomTitle   = intent.getStringExtra("room_title");
        // getParcelableArrayListExtra returns null when an extra is absent, so every later use of
        // these three lists checks for null or size 0 first.
        goodsBeans  = intent.getParcelableArrayListExtra("shop_info");
        drawsBeans = intent.getParcelableArrayListExtra("draws_info");
        redPacketBeans = intent.getParcelableArrayListExtra("red_packet_info");
        isPreview   = intent.getBooleanExtra("is_preview", false);
        isPushing   = intent.getBooleanExtra("is_pushing", false);
        siteName = intent.getStringExtra("site_name");
        startTime   = intent.getLongExtra("start_time", 0);
        endTime     = intent.getLongExtra("end_time", 0);

        ronghehao_id = intent.getIntExtra("ronghehao_id", 0);
        anchor_fenxiao_id = intent.getIntExtra("anchor_fenxiao_uid", 0);

        // pusher_avatar must be present, since startsWith is called on it; a value not starting
        // with "http" is treated as a relative path and gets the media host prepended.
        if(!mPusherAvatar.startsWith("http")) {
            mPusherAvatar = "https://media.example/" + mPusherAvatar;
        }
        Log.i(TAG, "mPusherAvatar=" + mPusherAvatar);
        Log.i(TAG, "mAvatar=" + mAvatar);



        // Only the first draw is used: its id, whether the prize is virtual, and whether it is
        // open to all (is_fans 0) rather than followers only.
        if(drawsBeans != null && drawsBeans.size() > 0) {
            draw_id = String.valueOf(drawsBeans.get(0).getDid());
            draw_is_virtual = drawsBeans.get(0).getIsVirtual() == 1;

            drawIsAll = drawsBeans.get(0).getIsFans() == 0;
        }

        // Likewise only the first red packet is used; pshare equal to 1 marks a packet that needs
        // a share before claiming, which clears hongbaoIsNoCondition.
        if(redPacketBeans != null && redPacketBeans.size() > 0) {
            hongbao_id = String.valueOf(redPacketBeans.get(0).getPid());
            hongbao_intro = redPacketBeans.get(0).getPintro();
            hongbaoIsAll = redPacketBeans.get(0).getPfans() == 0;
            hongbaoIsNoCondition = redPacketBeans.get(0).getPshare() != 1;
        }

        // The token is stored before handleLogic, because every TCOkHttpUtil call made there runs
        // after this line.
        TCUserInfoManager.getInstance().setUserToken(mUserToken);

        mVideoViewMgr = new TCVideoViewMgr(this, null);

        // Viewers without a nickname are shown by user id, both in the room profile and in their
        // own gift notices.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }

        mLiveRoom = MLVBLiveRoom.sharedInstance();
        mLiveRoom.initLivePlayer(this, new IMLVBLiveRoomListener.OnPlayStateCallBack() {
            @Override
            public void onPlaySuccess() {
                // Once the stream plays, the spinner, the preview screen and its countdown are no
                // longer needed; the countdown disposable is null when no preview was shown.
                loading.setVisibility(View.GONE);
                previewLayout.setVisibility(View.GONE);
                if(countDownDisposable != null)
                    countDownDisposable.dispose();
            }

            @Override
            public void onPlayRetry() {

            }

            @Override
            public void onPlayLoading() {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void initSuccess() {
                Log.i(TAG, "initLivePlayer!!! initSuccess");
                // Playback starts 500 ms after the player reports ready; the Runnable sits on
                // mHandler, so onDestroy's removeCallbacksAndMessages cancels it if the screen
                // closes first.
                mHandler.postDelayed(() -> {
                    startPlay();

                }, 500);
            }
        });

        // initView must run first: it assigns mBeautyControl, used just below, and the loading
        // view that the player callbacks touch.
        initView();
        initPreviewView();

        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());

        // Runs last because its HTTP callbacks and dialogs write to the views bound above.
        handleLogic();
    }

    private void initView() {

        mControlLayer = findViewById(R.id.anchor_rl_controllLayer);

        mTCSwipeAnimationController = new TCSwipeAnimationController(TCAudienceActivity.this);
        mTCSwipeAnimationController.setAnimationView(mControlLayer);

        RelativeLayout rootView = findViewById(R.id.audience_play_root);
        // Every touch on the root view goes to the swipe controller, which animates mControlLayer;
        // the listener returns the controller's result as its consumed flag.
        rootView.setOnTouchListener((view, event) -> mTCSwipeAnimationController.processEvent(event));

        mTXCloudVideoView       = findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        mListViewMsg            = findViewById(R.id.im_msg_listview);
        mListViewMsg.setVisibility(View.VISIBLE);

        mHeartLayout = findViewById(R.id.heart_layout);
        // One input dialog is created here and reused by showInputMsgDialog; sent text comes back
        // to this activity through onTextSend.
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog,true);
        mInputTextMsgDialog.setOnTextSendListener(this);
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);

        mDanmuView = (IDanmakuView) findViewById(R.id.anchor_danmaku_view);
        mDanmuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);

        mBgImageView = findViewById(R.id.audience_background);
        mBgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        pusherLayout = findViewById(R.id.audience_pusher_info);

        pushAvatar = findViewById(R.id.push_info_head_icon);

        pusherName = findViewById(R.id.push_info_name);

        pusherViews = findViewById(R.id.push_info_views);

        follow = findViewById(R.id.push_info_follow);

        close = findViewById(R.id.audience_pusher_close);

        broad = findViewById(R.id.audience_broad_btn);

        broadContent = findViewById(R.id.audience_broad_content);

        broadClose = findViewById(R.id.audience_broad_close);

        audienceCount = findViewById(R.id.audience_count);

        avatarsRecyclerView = findViewById(R.id.audience_avatars_recyclerview);
        // A horizontal layout with reverseLayout true puts adapter position 0 at the right edge,
        // so the list of avatars fills from right to left.
        avatarsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        avatarsRecyclerView.addItemDecoration(new MyItemDecoration(this));
        avatarsAdapter = new AvatarsAdapter(this, avatarsList);
        avatarsRecyclerView.setAdapter(avatarsAdapter);

        hongbao = findViewById(R.id.audience_hongbao);

        prizeTime = findViewById(R.id.audience_prize_time);

        prize = findViewById(R.id.audience_prize);

        gou = findViewById(R.id.audience_gou);

        gouCount = findViewById(R.id.audience_gou_count);

        comment = findViewById(R.id.audience_comment);

        more = findViewById(R.id.audience_more);

        gift = findViewById(R.id.audience_gift);

        like = findViewById(R.id.audience_like);

        fenXiao = findViewById(R.id.audience_fen_xiao);

        loading = findViewById(R.id.audience_loading);

        pusherLayout.setOnClickListener(this);
        follow.setOnClickListener(this);
        close.setOnClickListener(this);
        broad.setOnClickListener(this);
        broadClose.setOnClickListener(this);
        hongbao.setOnClickListener(this);
        prize.setOnClickListener(this);
        gou.setOnClickListener(this);
        comment.setOnClickListener(this);
        more.setOnClickListener(this);
        gift.setOnClickListener(this);
        like.setOnClickListener(this);
        fenXiao.setOnClickListener(this);
        audienceCount.setOnClickListener(this);

        // Falls back to a bundled avatar when the anchor's URL is empty; both cases are drawn with
        // a corner radius of 30.
        if(!TextUtils.isEmpty(mPusherAvatar)) {
            GlideUtil.loadRadius(this, pushAvatar, mPusherAvatar, 30);
        } else {
            GlideUtil.loadRadius(this, pushAvatar, R.mipmap.mine_avatar, 30);
        }

        pusherName.setText(mPusherNickname);

        pusherViews.setText("人气 " + mCurrentAudienceCount);

        // The cart badge stays empty with no goods; with 3 goods it shows "3".
        if(goodsBeans == null || goodsBeans.size() ==  0) {
            gouCount.setText("");
        } else {
            gouCount.setText(String.valueOf(goodsBeans.size()));
        }

        mBeautyControl = findViewById(R.id.beauty_panel);
        // The blurred cover stays behind the video until enterRoom succeeds and startPlay hides
        // it.
        TCUtils.blurBgPic(this, mBgImageView, mCoverUrl, R.drawable.bg);
    }

    /**
     * Picks one of three pre-broadcast states: nothing (anchor already pushing or not a preview),
     * the "anchor not here yet" screen, or the preview screen with a live countdown to startTime.
     */
    private void initPreviewView() {
        previewLayout = findViewById(R.id.audience_live_preview_layout);

        previewToolbar = findViewById(R.id.live_preview_toolbar);
        previewClose = findViewById(R.id.live_preview_close);
        previewShare = findViewById(R.id.live_preview_share);

        previewBg = findViewById(R.id.live_preview_bg);
        previewAvatar = findViewById(R.id.live_preview_avatar);
        previewUserName = findViewById(R.id.live_preview_user_name);
        previewStartTime = findViewById(R.id.live_preview_start_time);
        previewStartTimeCountDown = findViewById(R.id.live_preview_count_down);
        previewTitle = findViewById(R.id.live_preview_title);
        previewRecyclerView = findViewById(R.id.live_preview_good_recyclerview);
        previewEmpty = findViewById(R.id.live_preview_gou_empty);

        pushNotComeLayout = findViewById(R.id.audience_pusher_not_come_layout);
        pushNotComeToolbar = findViewById(R.id.pusher_not_come_toolbar);
        pushNotComeClose = findViewById(R.id.pusher_not_come_close);
        pushNotComeShare = findViewById(R.id.pusher_not_come_share);

        // With the anchor already pushing, both overlays keep the visibility set in the layout,
        // and their buttons get no click listener.
        if(isPushing)
            return;

        previewLayout.setVisibility(isPreview ? View.VISIBLE : View.GONE);

        if(!isPreview)
            return;

        // startTime is in seconds, hence the factor of 1000; once the current time has passed the
        // scheduled start, the not-come screen replaces the preview.
        if(System.currentTimeMillis() - 1000 * startTime > 0) {//主播未开播
            previewLayout.setVisibility(View.GONE);
            pushNotComeLayout.setVisibility(View.VISIBLE);

            // Moves the toolbar below the status bar, because the window runs full screen.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pushNotComeToolbar.getLayoutParams();
            params.topMargin = AppUtil.getStatusBarHeight(this);
            pushNotComeToolbar.setLayoutParams(params);

            pushNotComeClose.setOnClickListener(this);
            pushNotComeShare.setOnClickListener(this);

        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewToolbar.getLayoutParams();
            params.topMargin = AppUtil.getStatusBarHeight(this);
            previewToolbar.setLayoutParams(params);

            GlideUtil.loadBlur(this, previewBg, mCoverUrl);
            GlideUtil.loadRadius(this, previewAvatar, mPusherAvatar, PixelUtil.dip2px(this, 40));

            previewUserName.setText(mPusherNickname);

            // A start time of 1:30 PM on 5 March, local time, would read "03月05日 13:30开播".
            previewStartTime.setText(new SimpleDateFormat("MM月dd日 HH:mm开播", Locale.CHINA).format(new Date(1000 * startTime)));

            previewTitle.setText(roomTitle);

            // Fills the countdown at once, because interval emits its first tick only after one
            // second.
            setCountDownText();

            // Ticks every second on the main thread and never completes on its own; once the start
            // time passes it keeps showing zeros until onPlaySuccess or onDestroy disposes the
            // Disposable captured in onSubscribe.
            Observable
                    .interval(1, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            countDownDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            setCountDownText();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            previewClose.setOnClickListener(this);
            previewShare.setOnClickListener(this);
        }

    }


    /**
     * Splits the milliseconds left until startTime into days, hours, minutes and seconds; for a
     * diff of 90,061,000 ms: time 90,061 s, minute 1,501, totalHours 25, giving 1 day, 1 hour, 1
     * minute, 1 second. A diff of zero or less leaves all four at 0.
     */
    private void setCountDownText() {
        long diff = 1000 * startTime - System.currentTimeMillis();
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        //算时间
        if (diff > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(diff));

            long time = diff / 1000;
            long minute = time / 60;
            long totalHours = minute / 60;

            day = totalHours / 24;
            hour = totalHours % 24;
            min = minute % 60;
            sec = time % 60 % 60;
        }

        // Hours, minutes and seconds are padded to two digits (1 becomes "01") and days are not,
        // and each number is wrapped in three nested big tags for Html.fromHtml.
        String info = "<big><big><big><b>" + (day)
                + "</b></big></big></big> 天  <big><big><big><b>" + (hour >= 10 ? hour : "0" + hour)
                + "</b></big></big></big> 时  <big><big><big><b>" + (min >= 10 ? min : "0" + min)
                + "</b></big></big></big> 分  <big><big><big><b>" + (sec >= 10 ? sec : "0" + sec)
                + "</b></big></big></big>秒";

        previewStartTimeCountDown.setText(Html.fromHtml(info));
    }

    /**
     * Each step stands alone, and the four HTTP requests among them finish in no fixed order; the
     * dialogs created here must exist before room messages or clicks reach their handlers.
     */
    private void handleLogic() {
        checkMemberFollow();

        getBroad();

        initInviteMicDialog();

        initDrawsAndRedPacket();

        initDrawsAndRedPacketDialog();

        initAudienceDialog();

        initGifts();

        initFenXiaoPoster();
    }

    private void checkMemberFollow() {
        // A nonzero is_subscribe switches the button to the followed look and label; otherwise the
        // layout's label stays, and onClick reads that label as the follow state.
        TCOkHttpUtil.getInstance().checkMemberFollow(String.valueOf(ronghehao_id), new RespCallBack<CheckFollowResp>() {
            @Override
            public void onSuccess(CheckFollowResp respBean) {
                if(respBean.getData().getIs_subscribe() != 0) {
                    follow.setBackgroundResource(R.drawable.audience_already_follow);
                    follow.setText("已关注");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    private void getBroad() {
        // Shows the notice bar only for non-empty content; a failed request leaves the bar as the
        // layout set it.
        TCOkHttpUtil.getInstance().getBroad(mGroupId, new RespCallBack<GetBroadResp>() {
            @Override
            public void onSuccess(GetBroadResp data) {
                if(data.getData() != null) {
                    String noticeContent = data.getData().getContent();
                    if (!TextUtils.isEmpty(noticeContent)) {
                        showBroad(noticeContent);
                    } else {
                        broad.setVisibility(View.GONE);
                    }
                } else {
                    broad.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    private void initInviteMicDialog() {
        inviteMicDialog = new InviteMicDialog(this);
    }

    /**
     * Shows the prize and red packet entries only when the Intent listed them; a draw whose
     * countdown has already ended shows "抽奖" at once.
     */
    private void initDrawsAndRedPacket() {
        if(drawsBeans != null && drawsBeans.size() > 0) {
            prize.setVisibility(View.VISIBLE);

            mPrizeTime = TimeUtil.getDrawsTime(drawsBeans.get(0).getCreatetime(), drawsBeans.get(0).getCountDown());

            if(mPrizeTime > 0) {
                timeDisposable = Observable
                        .interval(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // The decrement comes before the test, so with mPrizeTime 3 the label
                            // shows the time for 2, then for 1, and on the third tick turns to
                            // "抽奖" and the subscription is disposed.
                            if(--mPrizeTime > 0) {
                                prizeTime.setText(TimeUtil.getTime(mPrizeTime, 1));
                            } else {
                                prizeTime.setText("抽奖");
                                if(!timeDisposable.isDisposed()) {
                                    timeDisposable.dispose();
                                }
                            }

                        });
            } else {
                prizeTime.setText("抽奖");
            }
        }

        if(redPacketBeans != null && redPacketBeans.size() > 0) {
            hongbao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listeners refer to hongBaoDetailDialog and drawDetailDialog, which are created further
     * down; that works because the listeners only run after the user has opened a dialog.
     */
    private void initDrawsAndRedPacketDialog() {
        getHongBaoDialog = new GetHongBaoDialog(this);
        getHongBaoDialog.setListener(new GetHongBaoDialog.Listener() {
            @Override
            public void onHongBaoDetail() {
                // Both red packet outcomes open the detail view for the current packet and hide
                // the red packet entry, so it cannot be opened twice.
                hongBaoDetailDialog.setData(hongbao_id);
                hongBaoDetailDialog.show();
                hongbao.setVisibility(View.GONE);
            }

            @Override
            public void onOpenHongBao(float money) {
                hongBaoDetailDialog.setData(hongbao_id);
                hongBaoDetailDialog.show();
                hongbao.setVisibility(View.GONE);
            }
        });

        hongBaoDetailDialog = new HongBaoDetailDialog(this);


        getDrawDialog = new GetDrawDialog(this);
        getDrawDialog.setListener((isGetDraw, did) -> {
            // draw_reward was stored by the checkDraw response in onClick just before
            // getDrawDialog was shown, so it matches this draw.
            drawDetailDialog.show();
            drawDetailDialog.setData(isGetDraw, did, draw_reward, draw_is_virtual);
            prize.setVisibility(View.GONE);
        });

        drawDetailDialog = new DrawDetailDialog(this);
        drawDetailDialog.setOnItemClickListener(did -> {
            // A fresh address dialog is built for each draw id the detail dialog reports.
            AddAddressDialog addAddressDialog = new AddAddressDialog(this, did);
            addAddressDialog.show();
        });
    }

    private void initAudienceDialog() {
        audienceDialog = new AudienceDialog(this, mPusherId, 2);
        audienceDialog.addListener(new AudienceDialog.AudienceDialogListener() {
            @Override
            public void onLoadMore() {
                // Load-more continues from the stored cursor and passes false, so the avatar strip
                // keeps showing the first page.
                getAudienceList(mNextSeg, false);
            }

            @Override
            public void onTextChange(String text) {

            }

            @Override
            public void onConnectMic(String userId) {

            }
        });
    }

    private void initFenXiaoPoster() {
        TCOkHttpUtil.getInstance().fenXiaoPoster(anchor_fenxiao_id, new RespCallBack<FenXiaoPosterResp>() {
            @Override
            public void onSuccess(FenXiaoPosterResp data) {
                // Only a non-empty poster path keeps the poster button visible; onClick opens
                // posterUrl only when it is set.
                posterUrl = data.getData().getPath();
                if(TextUtils.isEmpty(posterUrl))
                    fenXiao.setVisibility(View.GONE);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                fenXiao.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The danmaku view is paused and resumed with the activity; after onDestroy sets the
        // manager to null, these calls are skipped.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    @Override
    public void onBackPressed(){
        // Leaves the room before the default back handling finishes the activity.
        stopPlay();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the delayed startPlay and updateAnchor Runnables, so they cannot run against a
        // destroyed screen.
        mHandler.removeCallbacksAndMessages(null);

        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }

        if(countDownDisposable != null) {
            countDownDisposable.dispose();
        }

        if(timeDisposable != null) {
            timeDisposable.dispose();
        }

        if (inviteMicDialog != null) {
            // Detaches the listeners before dismissing the dialogs, so none of their callbacks
            // reach this activity again.
            inviteMicDialog.setOnConfirmListener(null);

            if (inviteMicDialog.isShowing()) {
                inviteMicDialog.dismiss();
            }

            inviteMicDialog = null;
        }

        if (audienceDialog != null) {
            audienceDialog.addListener(null);

            if (audienceDialog.isShowing()) {
                audienceDialog.dismiss();
            }

            audienceDialog = null;
        }

        // Order matters: stopPlay leaves the room, all video views are recycled, and then the
        // manager is set to null, so the per-user recycle inside stopLinkMic is skipped while its
        // preview stop and quit still run.
        stopPlay();
        mVideoViewMgr.recycleVideoView();
        mVideoViewMgr = null;
        stopLinkMic(); //仅仅是下麦
        hideNoticeToast();

        // Whole seconds since onCreate; 125,400 ms of watching reports 125.
        long duration = (System.currentTimeMillis() - mStartPlayPts) / 1000;

        TCELKReportMgr.getInstance().reportELK("live_play_duration", TCUserMgr.getInstance().getUserId(), duration, "直播播放时长", null);

        // Logout runs last, after the exit and link-mic messages have been sent through the same
        // room instance.
        mLiveRoom.logout();

    }

    private void startPlay() {
        // Sets the room listener, logs in, then enters the room; each step runs only inside the
        // success callback of the one before.
        if (mPlaying)
            return;

        mLiveRoom.setSelfProfile(mNickname, mAvatar);
        mLiveRoom.setListener(this);
        mLiveRoom.login(mUserId, mNickname, mAvatar, mUserSig, new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.i(TAG, "login-->onError!!! errInfo=" + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "login-->onSuccess!!!");
                mLiveRoom.enterRoom(mGroupId,mPusherId, mPullUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.i(TAG, "enterRoom-->onError!!! errInfo=" + errInfo + " errCode=" + errCode);
                        // A failed room entry is shown to the viewer the same way as an anchor who
                        // has left.
                        new PusherExitDialog(TCAudienceActivity.this, mPusherAvatar, mPusherNickname).show();
                        TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
                    }

                    @Override
                    public void onSuccess() {
                        Log.i(TAG, "enterRoom-->onSuccess!!!");

                        // Custom message 2 announces this viewer's entry; other viewers handle it
                        // in handleAudienceJoinMsg.
                        mBgImageView.setVisibility(View.GONE);

                        // 2: 进入直播间消息
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                            @Override
                            public void onError(int errCode, String errInfo) {
                                Log.i(TAG, "send IMCMD_ENTER_LIVE fail!!! errInfo=" + errInfo);
                            }

                            @Override
                            public void onSuccess() {
                                Log.i(TAG, "send IMCMD_ENTER_LIVE success!!!");
                            }
                        });

                        TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
                        // Loads the first page of viewers and replaces the avatar strip;
                        // updateAnchor follows 5 s later on mHandler.
                        getAudienceList(0, true);
                        mHandler.postDelayed(() -> mLiveRoom.updateAnchor(), 5000);
                    }
                });
            }
        });


        // Set synchronously, before login finishes, so a second call while login is pending
        // returns at once.
        mPlaying = true;
    }

    private void stopPlay() {
        // Sends custom message 3 (leaving), exits the room, then clears the flag and the listener,
        // so later room events no longer reach this activity.
        if (mPlaying && mLiveRoom != null) {
            // 3: 退出直播间消息
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {

                }

                @Override
                public void onSuccess() {

                }
            });
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    TXLog.w(TAG, "exit room error : " + errInfo);
                }

                @Override
                public void onSuccess() {
                    TXLog.d(TAG, "exit room success ");
                }
            });
            mPlaying = false;
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Queries one page of room members from nextSeq, where 0 means the first page, and feeds the
     * audience dialog and, when updateAvatars is true, the avatar strip.
     */
    private void getAudienceList(long nextSeq, boolean updateAvatars) {
        Log.i(TAG, "getAudienceList!!!");
        if (audienceDialog != null) {
            // Clears the dialog's "no more data" state before each request; the response sets it
            // again when the cursor comes back as 0.
            audienceDialog.resetNoMoreData();
        }

        mLiveRoom.getAudienceList(mGroupId, new ArrayList<>(), nextSeq, new MLVBLiveRoomImpl.UserInfoCallBack() {
            @Override
            public void onSuccess(List<TIMUserProfile> userProfiles, long nextSeq) {
                Log.i(TAG, "getAudienceList-->onSuccess! nextSeq=" + nextSeq);
                Log.i(TAG, "getAudienceList-->onSuccess! timUserProfiles=" + new Gson().toJson(userProfiles));
                mNextSeg = nextSeq;

                ArrayList<AudienceInfoBean> list = getAudienceInfoBeans(userProfiles);

                if (audienceDialog != null) {
                    if (mNextSeg == 0) {
                        audienceDialog.setLoadMoreNoData();
                    }

                    // The dialog's list is refreshed only while it is open; opening it via the
                    // audience count triggers a fresh query.
                    if (audienceDialog.isShowing()) {
                        audienceDialog.updateList(updateAvatars, list);
                    }

                }

                if (updateAvatars) {
                    // Replaces the strip's contents in place instead of appending, so repeated
                    // join and quit refreshes do not duplicate avatars.
                    if (avatarsList.size() > 0) {
                        avatarsList.clear();
                    }

                    avatarsList.addAll(list);

                    avatarsAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFail(int errCode, String errInfo) {
                Log.e(TAG, "getAudienceList-->onFail! code=" + errCode + " msg="
                        + errInfo);

            }
        });
    }


    /**
     * Converts member profiles into list items, skipping any profile that has neither a face URL
     * nor a nickname.
     */
    private ArrayList<AudienceInfoBean> getAudienceInfoBeans(List<TIMUserProfile> userProfileList) {
        ArrayList<AudienceInfoBean> list = new ArrayList<>();
        AudienceInfoBean itemBean;
        for (TIMUserProfile timUserProfile : userProfileList) {
            if (!TextUtils.isEmpty(timUserProfile.getFaceUrl()) || !TextUtils.isEmpty(timUserProfile.getNickName())) {
                Log.i(TAG, "timUserProfile.getFaceUrl()=" + timUserProfile.getFaceUrl());
                itemBean = new AudienceInfoBean();
                itemBean.setAvatar(timUserProfile.getFaceUrl());
                itemBean.setId(timUserProfile.getIdentifier());
                itemBean.setNickname(timUserProfile.getNickName());
                list.add(itemBean);
            }
        }

        return list;
    }


    //----------------------连麦房间内观众的互动---------------------------
    private void startLinkMic(String userId) {

        // Does nothing while already co-hosting; without camera and microphone permission it
        // starts the repeating notice and returns, and otherwise asks the anchor for permission to
        // join.
        if (mIsBeingLinkMic) return;
        if (!TCUtils.checkRecordPermission(TCAudienceActivity.this)) {
            showNoticeToast("请先打开摄像头与麦克风权限");
            return;
        }

        mLiveRoom.requestJoinAnchor(userId, "", new IMLVBLiveRoomListener.RequestJoinAnchorCallback() {
            @Override
            public void onAccept() {
                Log.i(TAG, "requestJoinAnchor-->onAccept!!!");
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "开始连麦！", Toast.LENGTH_SHORT).show();
                // Only an accepted request goes on to joinPusher; reject, timeout and error just
                // stop the notice and show a toast.
                joinPusher();
            }

            @Override
            public void onReject(String reason) {
                Log.i(TAG, "requestJoinAnchor-->onReject!!!");
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, reason, Toast.LENGTH_SHORT).show();
                mIsBeingLinkMic = false;
            }

            @Override
            public void onTimeOut() {
                Log.i(TAG, "requestJoinAnchor-->onTimeOut!!!");
                hideNoticeToast();
                Toast.makeText(TCAudienceActivity.this, "连麦请求超时，主播没有做出回应", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code, String errInfo) {
                Log.i(TAG, "requestJoinAnchor-->onError!!!");
                Toast.makeText(TCAudienceActivity.this, "连麦请求发生错误，" + errInfo, Toast.LENGTH_SHORT).show();
                hideNoticeToast();
            }

        });
    }

    /**
     * Shows this viewer's camera in the first room view and joins the anchor's stream;
     * mIsBeingLinkMic becomes true only when joinAnchor succeeds.
     */
    private void joinPusher() {
        TCVideoView remoteView = mVideoViewMgr.getFirstRoomView();
        remoteView.setUsed(true);
        // Tags the view with this viewer's id, which is what stopLinkMic recycles by.
        remoteView.userID = mUserId;

        mLiveRoom.startLocalPreview(true, remoteView.videoView);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        // Applies the beauty style and levels from a freshly built BeautyParams.
        BeautyParams params = new BeautyParams();
        mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
        mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
        mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
        mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
        mLiveRoom.joinAnchor(new IMLVBLiveRoomListener.JoinAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                // stopLinkMic returns at once here, since the flag is still false; the explicit
                // reset below keeps the state consistent.
                stopLinkMic();
                mIsBeingLinkMic = false;
                Toast.makeText(TCAudienceActivity.this, "连麦失败：" + errInfo, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                mIsBeingLinkMic = true;
            }
        });
    }

    private void stopLinkMic() {
        if (!mIsBeingLinkMic) return;

        // Clearing the flag first makes any nested or repeated call return at its first line.
        mIsBeingLinkMic = false;
        mLiveRoom.stopLocalPreview();
        mLiveRoom.quitJoinAnchor(mPullUrl, new IMLVBLiveRoomListener.QuitAnchorCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {

            }
        });
        if (mVideoViewMgr != null) {
            mVideoViewMgr.recycleVideoView(mUserId);
            mPusherList.clear();
        }
    }

    @Override
    public void onAnchorEnter(final AnchorInfo pusherInfo) {
        Log.i(TAG, "onAnchorEnter!!!");

        if (pusherInfo == null || pusherInfo.userID == null) return;

        final TCVideoView videoView = mVideoViewMgr.applyVideoView(pusherInfo.userID);
        if (videoView == null) return;

        // Adds the anchor only if no entry has the same userID (ignoring case), so repeated enter
        // events keep a single entry.
        if (mPusherList != null) {
            boolean isExist = false;
            for (AnchorInfo pusher : mPusherList) {
                if (pusherInfo.userID.equalsIgnoreCase(pusher.userID)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                mPusherList.add(pusherInfo);
            }
        }

        videoView.startLoading();

        mLiveRoom.startRemoteView(pusherInfo, videoView.videoView, new IMLVBLiveRoomListener.PlayCallback() {
            @Override
            public void onBegin() {
                videoView.stopLoading(false);
            }

            @Override
            public void onError(int errCode, String errInfo) {
                videoView.stopLoading(false);
                // A failed remote stream is handled like an anchor exit: the entry is removed and
                // its view recycled.
                onDoAnchorExit(pusherInfo);
            }

            @Override
            public void onEvent(int event, Bundle bundle) {
                // Player events go to report, which logs only the codes it lists.
                report(event);
            }
        });
    }


    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {
        Log.i(TAG, "onAnchorExit!!!");
        onDoAnchorExit(pusherInfo);
    }

    /**
     * Removes the first entry whose userID matches (ignoring case), stops its stream and frees its
     * view; pusherInfo.userID must not be null.
     */
    private void onDoAnchorExit(AnchorInfo pusherInfo) {
        Log.i(TAG, "onDoAnchorExit!!!");
        if (mPusherList != null) {
            for (Iterator<AnchorInfo> iterator = mPusherList.iterator(); iterator.hasNext(); ) {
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
    public void onKickoutJoinAnchor() {
        // The anchor ended co-hosting; stopLinkMic only acts if this viewer was still co-hosting.
        Toast.makeText(getApplicationContext(),"连麦已结束！",Toast.LENGTH_LONG).show();
        stopLinkMic();
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo,message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        Log.i(TAG,"onRecvRoomCustomMsg!!! message="+message);
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // cmd must be a decimal number, or Integer.parseInt throws NumberFormatException; codes
        // with no case are ignored.
        switch (Integer.parseInt(cmd)) {
            case 4:
                handlePraiseMsg(userInfo);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 2:
                handleAudienceJoinMsg(userInfo);
                break;
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                break;
            case 6:
                handleConnectMicMsg(userInfo, message);
                break;
            case 7:
                handleHongBaoMsg(userInfo, message);
                break;
            case 8:
                handleDrawsMsg(userInfo, message);
                break;
            case 9:
                handleGiftsMsg(userInfo, message);
                break;
            case 10:
                handlePusherLiveMsg(userInfo, message);
                break;
            case 11:
                handleBroadMsg(userInfo, message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The room is gone: co-hosting stops and the anchor-exit dialog is shown.
        stopLinkMic();
        new PusherExitDialog(this, mPusherAvatar, mPusherNickname).show();
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        Log.i(TAG,"onError!! errorCode="+errorCode+" errorMessage="+errorMessage);
        // Error code -7 shows the kick-out handling and the signed-in-elsewhere message; any other
        // error shows the playback failure message, and both paths leave the room first.
        if (errorCode == -7) {
            TCUtils.showKickOut(this);
            showErrorAndQuit("您的账号已在其他地方登录，您被迫下线");
        } else {
            showErrorAndQuit("视频流播放失败!");
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle bundle) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    private void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
        // Counts the join locally and posts a notice, then refreshes the avatars; the backend view
        // count below then replaces the local count and updates the label.
        mCurrentAudienceCount += 1;

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "加入直播");
        } else {
            entity.setContent(userInfo.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);

        getAudienceList(0, true);

        TCOkHttpUtil.getInstance().liveViews(mGroupId, new RespCallBack<LiveViewsResp>() {
            @Override
            public void onSuccess(LiveViewsResp data) {
                mCurrentAudienceCount = data.getData().getViews();
                pusherViews.setText("人气 " + mCurrentAudienceCount);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    private void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        // The count is never decremented below zero; a quit arriving at zero is only logged.
        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount -= 1;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        getAudienceList(0, true);
    }

    private void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        // Plays the heart animation and counts the like for any viewer's like, with no throttling
        // on receipt.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(userInfo.nickname)) {
            entity.setContent(userInfo.userid + "点了个赞");
        } else {
            entity.setContent(userInfo.nickname + "点了个赞");
        }
        if (null != mHeartLayout) {
            mHeartLayout.addFavor();
        }
        mHeartCount += 1;
        entity.setType(1);
        notifyMsg(entity);
    }

    private void handleDanmuMsg(TCSimpleUserInfo userInfo, String textMsg) {
        // Danmaku text is both listed in chat and, while the danmaku manager exists, flown across
        // the video.
        handleTextMsg(userInfo,textMsg);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, textMsg);
        }
    }

    private void handleConnectMicMsg(TCSimpleUserInfo userInfo, String textMsg) {
        // The payload is the invited viewer's id; only that viewer sees the dialog, and not while
        // it is already open. Confirming sends the join request to the sender.
        if (textMsg.equals(mUserId) && !inviteMicDialog.isShowing()) {
            inviteMicDialog.setOnConfirmListener(() -> startLinkMic(userInfo.userid));
            inviteMicDialog.show();
        }
    }

    /**
     * The payload is "pid,pintro,isAll,isNoCondition", and any other field count is ignored, so an
     * intro containing a comma drops the message; "12,Hi,1,0" makes packet 12 open to all but
     * claimable only after sharing.
     */
    private void handleHongBaoMsg(TCSimpleUserInfo userInfo, String textMsg) {
        if(TextUtils.isEmpty(textMsg)) {
            return;
        }

        String[] split = textMsg.split(",");
        if (split.length == 4) {
            String pid = split[0];
            String pintro = split[1];
            String isAll = split[2];
            String isNoCondition = split[3];
            hongbao_id = pid;
            hongbao_intro = pintro;
            hongbaoIsAll = isAll.equals("1");
            hongbaoIsNoCondition = isNoCondition.equals("1");
            hongbao.setVisibility(View.VISIBLE);
        }
    }

    private String hongbao_intro;

    private void handleDrawsMsg(TCSimpleUserInfo userInfo, String textMsg) {
        // The payload is "did,countdown,isVirtual,isAll" and needs at least four fields, with
        // countdown in whole seconds; "7,60,0,1" sets draw 7 as a real prize, open to all, with a
        // 60 s countdown.
        String[] strings = textMsg.split(",");
        String did = strings[0];
        String countdown = strings[1];
        boolean isVirtual = strings[2].equals("1");
        drawIsAll = strings[3].equals("1");

        draw_id = did;
        draw_is_virtual = isVirtual;

        mPrizeTime = Integer.parseInt(countdown);

        // Stops any countdown still running, so two subscribers never decrement mPrizeTime
        // together.
        if(timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }

        timeDisposable = Observable
                .interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(--mPrizeTime > 0) {
                        prizeTime.setText(TimeUtil.getTime(mPrizeTime, 1));
                    } else {
                        prizeTime.setText("抽奖");
                        if(!timeDisposable.isDisposed()) {
                            timeDisposable.dispose();
                        }
                    }

                });
        // Shows the full countdown at once; the first tick one second later shows countdown minus
        // one.
        prizeTime.setText(TimeUtil.getTime(Integer.parseInt(countdown), 1));


        prize.setVisibility(View.VISIBLE);
    }

    private void handleGiftsMsg(TCSimpleUserInfo userInfo, String textMsg) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        // The payload is the JSON GiftsBean built by sendGift; the sender name passes through
        // StringUtil.getTelResult before display.
        GiftsBean giftsBean = new Gson().fromJson(textMsg, GiftsBean.class);
        entity.setContent(StringUtil.getTelResult(giftsBean.getUserName()) + " 送给主播一个 " + giftsBean.getGiftName());
        entity.setType(3);
        notifyMsg(entity);
    }

    private void handlePusherLiveMsg(TCSimpleUserInfo userInfo, String textMsg) {
        // Code 10 is treated as the anchor ending the broadcast: co-hosting stops and the exit
        // dialog opens.
        stopLinkMic();
        new PusherExitDialog(this, mPusherAvatar, mPusherNickname).show();
    }

    private void handleBroadMsg(TCSimpleUserInfo userInfo, String textMsg) {
        showBroad(textMsg);
    }

    private void showBroad(String content) {
        // Used both for the initial notice from getBroad and for code 11 updates, so a new notice
        // replaces the previous text.
        broad.setVisibility(View.VISIBLE);
        broadContent.setText(content);
    }

    /**
     * Main-looper handler used for the delayed start, the delayed updateAnchor and every chat list
     * update; onDestroy clears its queue.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Regular chat lines are type 0, with the sender's nickname followed by a colon.
     */
    public void handleTextMsg(TCSimpleUserInfo userInfo, String textMsg) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname + ":");
        entity.setContent(textMsg);
        entity.setType(0);
        notifyMsg(entity);
    }

    private void notifyMsg(final TCChatEntity entity) {
        // Posts to the main looper, so the list and its adapter are changed on one thread whatever
        // thread the message arrived on. Above 1000 entries the oldest are dropped down to 900: at
        // 1001 entries, 101 are removed and the new entry makes 901.
        mHandler.post(() -> {
            if (mArrayListChatEntity.size() > 1000) {
                while (mArrayListChatEntity.size() > 900) {
                    mArrayListChatEntity.remove(0);
                }
            }
            mArrayListChatEntity.add(entity);
            mChatMsgListAdapter.notifyDataSetChanged();
        });
    }

    private void showErrorAndQuit(String errorMsg) {
        // Leaves the room, returns result code 100 with the message, and shows the error dialog
        // once; it does not call finish itself.
        stopPlay();

        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);

        if (!mErrDlgFragment.isAdded() && !this.isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);

            mErrDlgFragment.setCancelable(false);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // commitAllowingStateLoss avoids an exception when an error arrives after the activity
            // state has been saved.
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The three close buttons (live, preview and not-come screens) all leave the room and
        // finish.
        if (id == R.id.audience_pusher_close || id == R.id.live_preview_close || id == R.id.pusher_not_come_close) {
            stopPlay();
            finish();

        } else if (id == R.id.audience_hongbao) {
            // Red packet checks run in order: a packet exists, the share condition is met, and the
            // follow condition is met; only then is the backend asked for the packet's state.
            if(TextUtils.isEmpty(hongbao_id)) {
                Toast.makeText(this, "红包派完啦！", Toast.LENGTH_SHORT).show();
                return;
            }

            if(!(isHaveShare || hongbaoIsNoCondition)) {
                Toast.makeText(this, "分享后才能领取红包哦！", Toast.LENGTH_SHORT).show();
                return;
            }

            if(follow.getText().toString().equals("关注") && !hongbaoIsAll) {
                Toast.makeText(this, "关注后才能领取红包哦！", Toast.LENGTH_SHORT).show();
                return;
            }
            TCOkHttpUtil.getInstance().checkHongBao(hongbao_id, new RespCallBack<CheckHongBaoResp>() {
                @Override
                public void onSuccess(CheckHongBaoResp data) {
                    // A packet that the backend no longer lists is gone: the dialog offers its detail.
                    RedPacketBean packet = data.getData().isEmpty() ? new RedPacketBean() : data.getData().get(0);
                    getHongBaoDialog.refreshData(data.getData().isEmpty() ? 2 : 1, mPusherAvatar, mPusherNickname, packet.getPintro(), packet.getTotal());
                    getHongBaoDialog.show();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {

                }
            });

        } else if (id == R.id.audience_prize) {
            // Draw checks: a draw exists, the follow condition is met, and the countdown label
            // already reads "抽奖"; while it still shows time left, the draw is refused locally.
            if(TextUtils.isEmpty(draw_id)) {
                Toast.makeText(this, "礼物已经抢完啦！", Toast.LENGTH_SHORT).show();
                return;
            }

            if (follow.getText().toString().equals("关注") && !drawIsAll) {
                Toast.makeText(this, "关注后才能抽奖哦！", Toast.LENGTH_SHORT).show();
                return;
            }

            if(!prizeTime.getText().toString().equals("抽奖")) {
                Toast.makeText(this, "抽奖还没开始！", Toast.LENGTH_SHORT).show();
                return;
            }
            TCOkHttpUtil.getInstance().checkDraw(draw_id, new RespCallBack<CheckDrawResp>() {
                @Override
                public void onSuccess(CheckDrawResp data) {
                    // The backend lists the draw when the viewer has won it, with the prize's name.
                    draw_reward = data.getData().isEmpty() ? null : data.getData().get(0).getDreward();
                    getDrawDialog.setIsGetDraw(!data.getData().isEmpty(), draw_id);
                    getDrawDialog.show();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {

                }
            });

        } else if (id == R.id.audience_gou) {
            // A new goods dialog is built on each tap; a tapped item's URL opens in the shop web
            // view.
            GouDialog gouDialog = new GouDialog(this, goodsBeans);
            gouDialog.show();
            gouDialog.setOnItemClickListener(url -> LiveShopManager.getInstance().onStartWeb(url, true, false));
        } else if (id == R.id.audience_comment) {
            showInputMsgDialog();
        } else if (id == R.id.audience_more) {
            AudienceToolDialog audienceToolDialog = new AudienceToolDialog(this, mUserId);
            audienceToolDialog.show();
            audienceToolDialog.setListener(new AudienceToolDialog.Listener() {
                @Override
                public void onShareClick() {
                    // Marks sharing before the share sheet opens, which unlocks share-only red
                    // packets for the rest of the session.
                    isHaveShare = true;
                    LiveShopManager.getInstance().onShare(
                            TCAudienceActivity.this,
                            "https://shop.example/h5/livepage/live/live?liveid=" + mGroupId,
                            roomTitle,
                            mCoverUrl);
                }

                @Override
                public void onReportClick() {
                }
            });
        } else if (id == R.id.audience_gift) {
            // Each tap creates a fresh gift dialog with the current giftList; choosing a gift runs
            // sendGift.
            GiftDialog giftDialog = new GiftDialog(TCAudienceActivity.this, mGroupId);
            giftDialog.show();
            giftDialog.setData(giftList);
            giftDialog.setListener(giftBean -> sendGift(giftBean));
        } else if (id == R.id.audience_count) {
            // Opens the viewer list and reloads it from the first page, also refreshing the avatar
            // strip.
            audienceDialog.show();
            getAudienceList(0, true);
        } else if (id == R.id.audience_like) {
            // Every tap plays the heart animation, but the like count and custom message 4 go out
            // only when the frequency control allows a trigger; the control is created on the
            // first tap.
            if (null != mHeartLayout) {
                mHeartLayout.addFavor();
            }
            if (mLikeFrequeControl == null) {
                mLikeFrequeControl = new TCFrequeControl();
                mLikeFrequeControl.init(2, 1);
            }
            if (mLikeFrequeControl.canTrigger()) {
                mHeartCount += 1;
                // 4: 点赞消息
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
            }
        } else if (id == R.id.audience_broad_close) {
            broad.setVisibility(View.GONE);
        } else if (id == R.id.push_info_follow) {
            // The button label is the follow state: "关注" follows and "已关注" unfollows, and the
            // label and background change only after the backend confirms.
            if(follow.getText().toString().equals("关注")) {
                TCOkHttpUtil.getInstance().addMemberFollow(String.valueOf(ronghehao_id), new RespCallBack<TCBaseResp>() {
                    @Override
                    public void onSuccess(TCBaseResp data) {
                        Toast.makeText(TCAudienceActivity.this, "关注成功！", Toast.LENGTH_SHORT).show();
                        follow.setText("已关注");
                        follow.setBackgroundResource(R.drawable.audience_already_follow);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
            }else if(follow.getText().toString().equals("已关注")) {
                TCOkHttpUtil.getInstance().deleteMemberFollow(String.valueOf(ronghehao_id), new RespCallBack<TCBaseResp>() {
                    @Override
                    public void onSuccess(TCBaseResp data) {
                        Toast.makeText(TCAudienceActivity.this, "取消关注成功！", Toast.LENGTH_SHORT).show();
                        follow.setText("关注");
                        follow.setBackgroundResource(R.drawable.create_live_next);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
            }

        } else if (id == R.id.live_preview_share || id == R.id.pusher_not_come_share) {
            // Share from the preview or not-come screen sets the same sharing flag as the tools
            // dialog.
            isHaveShare = true;
            LiveShopManager.getInstance().onShare(
                    TCAudienceActivity.this,
                    "https://shop.example/h5/livepage/live/live?liveid=" + mGroupId,
                    roomTitle,
                    mCoverUrl);
        } else if (id == R.id.audience_pusher_info) {
            LiveShopManager.getInstance().onStartWeb("https://h5.example/discover/hostDetail/"+ronghehao_id, false, true);
        } else if (id == R.id.audience_fen_xiao) {
            if(!TextUtils.isEmpty(posterUrl)) {
                PicDialog picDialog = new PicDialog(this);
                picDialog.show();
                picDialog.showImage(posterUrl);
            }
        }
    }

    /**
     * Appends the room's gift catalogue once; a failed request leaves the list empty.
     */
    private void initGifts() {
        TCOkHttpUtil.getInstance().getGifts(mGroupId, new RespCallBack<GiftsResp>() {
            @Override
            public void onSuccess(GiftsResp data) {
                giftList.addAll(data.getData());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Serializes the chosen gift with this viewer's name and avatar as JSON and sends it as custom
     * message 9, which handleGiftsMsg parses on other devices, so the field names must match
     * there.
     */
    private void sendGift(GiftsResp.DataBean data) {
        GiftsBean giftsBean = new GiftsBean();
        giftsBean.setGiftId(String.valueOf(data.getGid()));
        giftsBean.setGiftImg(data.getGimg());
        giftsBean.setGiftName(data.getGname());
        giftsBean.setUserAvatar(mAvatar);
        giftsBean.setUserName(mNickname);
        String msg = new Gson().toJson(giftsBean);

        Log.i(TAG, "msg=" + msg);

        // 9: 礼物消息
        mLiveRoom.sendRoomCustomMsg(String.valueOf(9), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errInfo) {

            }

            @Override
            public void onSuccess() {
                // The local gift notice is added only after the message has been sent, using the
                // same text format as handleGiftsMsg.
                TCChatEntity entity = new TCChatEntity();
                entity.setSenderName("通知");

                entity.setContent(StringUtil.getTelResult(mNickname) + " 送给主播一个 " + data.getGname());
                entity.setType(3);
                notifyMsg(entity);
            }
        });
    }

    private void showInputMsgDialog() {
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    public void onTextSend(String msg, boolean danmuOpen) {
        // Empty text is ignored; text over 160 bytes in UTF-8 is refused, so 53 Chinese characters
        // (159 bytes) pass and 54 (162 bytes) do not.
        if (msg.length() == 0) return;

        try {
            byte[] text = msg.getBytes("utf8");
            if (text.length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // Echoes the message locally as "我:" before sending, so it appears even if the send fails.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);

        // With danmaku on, the text is drawn locally and sent as custom message 5; otherwise it
        // goes out as a plain room text message, which arrives at onRecvRoomTextMsg.
        if (danmuOpen) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            // 5: 弹幕消息
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }


    private void showNoticeToast(String notice) {
        // Reuses one Toast and one Timer, re-showing the notice at once and then every 3000 ms
        // until hideNoticeToast cancels both.
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(notice);
        Toast toast = mNoticeToast;
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                toast.show();
            }
        }, 0, 3000);
    }

    private void hideNoticeToast() {
        // Both are set to null after cancelling because a cancelled java.util.Timer cannot take
        // new tasks; the next showNoticeToast builds fresh ones.
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 retries co-hosting with the anchor's id when every permission was
        // granted; an empty result array also counts as granted, since the loop never clears the
        // flag.
        if (requestCode == 100) {
            hideNoticeToast();
            boolean permissionGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }
            if (permissionGranted) startLinkMic(mPusherId);
        }
    }

    // 播放事件上报
    private void report(int id) {
        // Maps player event codes to report codes 0 to -6 with a description; other events are not
        // reported.
        switch (id) {
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 0, "视频播放成功", null);
                break;
            case -2301:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -1, "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case -2302:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -2, "获取加速拉流地址失败", null);
                break;
            case -2303:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -3, "播放文件不存在", null);
                break;
            case -2304:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -4, "H265解码失败", null);
                break;
            case -2305:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -5, "HLS解码Key获取失败", null);
                break;
            case -2306:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -6, "获取点播文件信息失败", null);
                break;
        }
    }

    /**
     * Viewer and PK room events need no handling on the viewer screen.
     */
    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    /**
     * Spaces the avatar items; it holds the Context only weakly, so the decoration does not keep
     * the activity alive.
     */
    private static class MyItemDecoration extends RecyclerView.ItemDecoration {

        private final WeakReference<Context> mRef;

        public MyItemDecoration(Context context) {
            mRef = new WeakReference<>(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Every item except adapter position 0 gets a 5 dp right gap, which in the reversed
            // layout separates each avatar from the one to its right.
            if(parent.getChildAdapterPosition(view) != 0)
                outRect.right = PixelUtil.dip2px(mRef.get(), 5);
        }
    }
}
