/*
 * Base anchor screen. onCreate copies the room, user and goods extras into fields, registers
 * itself as the shared live room's listener, and builds the chat list, heart layout and timer
 * views. Subclasses start the timer with startPublish once live. Room messages arrive through the
 * listener callbacks and become chat rows, hearts or a gift count. Exit goes through
 * showExitInfoDialog or, on a room error, showErrorAndQuit; both stop the timer and leave the
 * room. A live that was pushing also ends at the server and shows a summary of duration, gifts and
 * views.
 */
package com.tencent.qcloud.xiaozhibo.anchor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.qcloud.xiaozhibo.mycode.data.GiftsBean;
import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.ExitDialog;
import com.tencent.qcloud.xiaozhibo.mycode.manager.TCUserInfoManager;
import com.tencent.qcloud.xiaozhibo.mycode.net.TCOkHttpUtil;
import com.tencent.qcloud.xiaozhibo.mycode.net.callback.RespCallBack;
import com.tencent.qcloud.xiaozhibo.mycode.net.response.TCBaseResp;
import com.tencent.qcloud.xiaozhibo.mycode.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.mycode.util.TimeUtil;

import java.util.ArrayList;

/**
 * Base of the anchor screen: reads the room from the intent (room_id, push_url, user_id,
 * user_name, user_avatar, user_sig, user_token, shop_info, views), listens to the live room, keeps
 * the chat list, hearts and live timer, and runs the exit: ask, end the live at the server, show
 * the summary, keep the replay if chosen.
 */
public abstract class TCBaseAnchorActivity extends AppCompatActivity implements IMLVBLiveRoomListener, View.OnClickListener {
    private static final String TAG = TCBaseAnchorActivity.class.getSimpleName();

    protected MLVBLiveRoom mLiveRoom;
    protected TCSwipeAnimationController mTCSwipeAnimationController;
    protected Handler mMainHandler;
    /**
     * Read by exitLive and onDestroy to decide whether the live must be ended; stopPublish clears
     * it.
     */
    protected boolean isPushing;
    protected String mRoomId;
    protected String mPushUrl;
    protected String mUserId;
    protected String mNickName;
    protected String mAvatarPicUrl;
    protected String mUserSig;
    protected ArrayList<GoodsBean> goodsBeans;
    /**
     * Viewer count from the views extra, 0 when absent, shown only in the exit summary.
     */
    protected long viewsCount;
    /**
     * Counts gift messages (cmd 9) for the exit summary.
     */
    private int giftCount;

    /**
     * The adapter holds this same list, so notifyMsg changes it in place and then notifies.
     */
    private final ArrayList<TCChatEntity> mChatEntities = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCHeartLayout mHeartLayout;
    private TextView mBroadcastTime;
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    private long mSecond;
    /**
     * Ticks once a second on the main looper and reschedules itself. mSecond counts seconds since
     * startPublish, so the first tick shows 1.
     */
    private final Runnable mTimerTick = new Runnable() {
        @Override
        public void run() {
            onBroadcasterTimeUpdate(++mSecond);
            mTimerHandler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra("room_id");
        mPushUrl = intent.getStringExtra("push_url");
        mUserId = intent.getStringExtra("user_id");
        mNickName = intent.getStringExtra("user_name");
        mAvatarPicUrl = intent.getStringExtra("user_avatar");
        mUserSig = intent.getStringExtra("user_sig");
        // Intent returns null when shop_info is absent, so goodsBeans may be null.
        goodsBeans = intent.getParcelableArrayListExtra("shop_info");
        viewsCount = intent.getLongExtra("views", 0);
        TCUserInfoManager.getInstance().setUserToken(intent.getStringExtra("user_token"));
        TCUserMgr.getInstance().setUserId(mUserId);

        mMainHandler = new Handler(Looper.getMainLooper());
        mLiveRoom = MLVBLiveRoom.sharedInstance();
        // The live room is one shared instance; this activity receives its callbacks until
        // onDestroy sets the listener back to null.
        mLiveRoom.setListener(this);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        // initView looks views up by id, so the layout containing them must already be set when it
        // runs.
        initView();
    }

    protected void initView() {
        mTCSwipeAnimationController.setAnimationView(findViewById(R.id.anchor_rl_controllLayer));
        // Every touch on the root goes to the swipe controller, which animates the control layer
        // set above.
        findViewById(R.id.anchor_play_root).setOnTouchListener((v, event) -> mTCSwipeAnimationController.processEvent(event));
        ListView listView = findViewById(R.id.im_msg_listview);
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, listView, mChatEntities);
        listView.setAdapter(mChatMsgListAdapter);
        mHeartLayout = findViewById(R.id.heart_layout);
        mBroadcastTime = findViewById(R.id.anchor_broadcasting_time);
    }

    protected abstract void onCreateRoomSuccess();

    /**
     * Resets the clock to 0 and removes any pending tick before posting, so repeated calls never
     * run two tick chains at once.
     */
    protected void startPublish() {
        mSecond = 0;
        mTimerHandler.removeCallbacks(mTimerTick);
        mTimerHandler.postDelayed(mTimerTick, 1000);
    }

    protected void stopPublish() {
        mTimerHandler.removeCallbacks(mTimerTick);
        // Leaving the room is asynchronous and its result is only logged; isPushing drops to false
        // at once, without waiting for it.
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w(TAG, "exitRoom error: " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "exitRoom success");
            }
        });
        isPushing = false;
    }

    protected void onBroadcasterTimeUpdate(long second) {
        mBroadcastTime.setText(TimeUtil.getTime((int) second, 2));
    }

    /**
     * Stops publishing first, so the timer and room end even when no dialog can be shown.
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        Log.w(TAG, "quit on error " + errorCode + ": " + errorMsg);
        stopPublish();
        // A finishing activity gets no dialog; the stop above has already run.
        if (isFinishing()) {
            return;
        }
        ErrorDialogFragment fragment = new ErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString("errorMsg", errorMsg);
        fragment.setArguments(args);
        // Not cancelable, so only its OK button closes it, which also finishes this activity.
        // commitAllowingStateLoss lets the dialog be added even after the state was saved.
        fragment.setCancelable(false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(fragment, "error");
        ft.commitAllowingStateLoss();
    }

    /**
     * Asks first unless isError; once live, ends it at the server and shows the summary, whose
     * confirm keeps the replay when chosen.
     */
    protected void showExitInfoDialog(String msg, boolean isError) {
        if (isError) {
            exitLive();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> exitLive())
                .show();
    }

    private void exitLive() {
        // Not live: only leave the room and close, with no server call or summary.
        if (!isPushing) {
            stopPublish();
            finish();
            return;
        }
        // stopPublish stops the timer but leaves mSecond, so the summary below shows the final
        // duration; for example, 125 ticks give the time for 125 seconds.
        stopPublish();
        // One callback serves both server calls. Success is ignored and failure only logged, so
        // the screen closes either way.
        RespCallBack<TCBaseResp> ignore = new RespCallBack<TCBaseResp>() {
            @Override
            public void onSuccess(TCBaseResp resp) {
            }

            @Override
            public void onFail(int code, String msg) {
                Log.w(TAG, "live end call failed: " + code + " " + msg);
            }
        };
        TCOkHttpUtil.getInstance().endLive(mRoomId, ignore);
        ExitDialog exitDialog = new ExitDialog(this, TimeUtil.getTime((int) mSecond, 2), "0", String.valueOf(giftCount), String.valueOf(viewsCount), true);
        // The summary's choice decides only whether the replay is kept; finish runs in both cases.
        exitDialog.setOnItemClickListener(isReplay -> {
            if (isReplay) {
                TCOkHttpUtil.getInstance().setSaveRecord(mRoomId, ignore);
            }
            finish();
        });
        exitDialog.show();
        exitDialog.setAvatar(mAvatarPicUrl);
        exitDialog.setName(mNickName);
    }

    protected void notifyMsg(TCChatEntity entity) {
        // Once the list holds more than 1000 rows, the oldest are cut so 900 remain before the new
        // one is added. For example, 1001 rows lose 101, leaving 901 after the add.
        if (mChatEntities.size() > 1000) {
            mChatEntities.subList(0, mChatEntities.size() - 900).clear();
        }
        mChatEntities.add(entity);
        mChatMsgListAdapter.notifyDataSetChanged();
    }

    private void notice(String content, int type) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        entity.setContent(content);
        entity.setType(type);
        notifyMsg(entity);
    }

    /**
     * TextUtils.isEmpty covers both null and empty, so a sender without a nickname is shown by
     * user id.
     */
    private static String name(TCSimpleUserInfo userInfo) {
        return TextUtils.isEmpty(userInfo.nickname) ? userInfo.userid : userInfo.nickname;
    }

    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {
        notice(name(userInfo) + "加入直播", 1);
    }

    protected void handleTextMsg(TCSimpleUserInfo userInfo, String text) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(name(userInfo) + ":");
        entity.setContent(text);
        entity.setType(0);
        notifyMsg(entity);
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        // cmd 1 and 5 are chat lines, 2 a join, 3 a leave, 4 a like with a heart, and 9 a gift
        // whose JSON is in message. Any other cmd is ignored.
        switch (cmd) {
            case "1":
            case "5":
                handleTextMsg(userInfo, message);
                break;
            case "2":
                handleMemberJoinMsg(userInfo);
                break;
            case "3":
                notice(name(userInfo) + "退出直播", 1);
                break;
            case "4":
                mHeartLayout.addFavor();
                notice(name(userInfo) + "点了个赞", 1);
                break;
            case "9":
                giftCount++;
                GiftsBean gift = new Gson().fromJson(message, GiftsBean.class);
                // Type 3 makes the adapter draw the row in pink.
                notice(StringUtil.getTelResult(String.valueOf(gift.getUserName())) + " 送给主播一个 " + gift.getGiftName(), 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Every room error ends the live through showErrorAndQuit.
        showErrorAndQuit(errCode, errMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    @Override
    public void onRoomDestroy(String roomID) {
    }

    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {
    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tick is removed again here, since the screen can be destroyed without going through
        // exitLive.
        mTimerHandler.removeCallbacks(mTimerTick);
        if (isPushing) {
            stopPublish();
        }
        // The listener is cleared before logout, so the shared room stops calling into this
        // destroyed activity.
        mLiveRoom.setListener(null);
        mLiveRoom.logout();
    }
}
