/*
 * Builds three slots in the activity's video_link_container at construction, so the activity must
 * already hold that container. Each slot is a frame with a TXCloudVideoView, a centred spinner
 * and, only when a listener is given, a kick button at the top end. Slots start hidden and free.
 * applyVideoView hands a slot to a user, and recycleVideoView frees one user's slot or all of
 * them. A kick tap reports the slot's current user, and does nothing while the slot has none.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.qcloud.xiaozhibo.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The three small co-anchor slots in the screen's video_link_container. With a listener, each slot
 * has a kick button that reports its user.
 */
public class TCVideoViewMgr {
    private final List<TCVideoView> views = new ArrayList<>();

    public TCVideoViewMgr(Activity activity, OnRoomVideoQuitListener listener) {
        LinearLayout container = activity.findViewById(R.id.video_link_container);
        // 120 dp in pixels; each slot is that tall and 3/4 of it wide, e.g. 270 x 360 px at
        // density 3.
        int size = (int) (120 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            FrameLayout slot = new FrameLayout(activity);
            TXCloudVideoView videoView = new TXCloudVideoView(activity);
            slot.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ProgressBar loading = new ProgressBar(activity);
            slot.addView(loading, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            Button kick = null;
            if (listener != null) {
                kick = new Button(activity);
                kick.setText("踢出");
                slot.addView(kick, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            TCVideoView view = new TCVideoView(slot, videoView, loading, kick);
            if (kick != null) {
                // Reads view.userID at tap time, so the kick applies to whoever holds the slot
                // then.
                kick.setOnClickListener(v -> {
                    if (view.userID != null) {
                        listener.onRoomVideoQuit(view.userID);
                    }
                });
            }
            container.addView(slot, new LinearLayout.LayoutParams(size * 3 / 4, size));
            view.setUsed(false);
            views.add(view);
        }
    }

    /** The slot of this user, or a free one; null when all are taken. */
    public TCVideoView applyVideoView(String userID) {
        // A user who already holds a slot gets that same slot, so a repeated request takes no
        // second one. userID must not be null here.
        for (TCVideoView view : views) {
            if (userID.equals(view.userID)) {
                return view;
            }
        }
        for (TCVideoView view : views) {
            if (!view.isUsed()) {
                view.setUsed(true);
                view.userID = userID;
                return view;
            }
        }
        return null;
    }

    public void recycleVideoView(String userID) {
        for (TCVideoView view : views) {
            // Frees every slot held by this user; a null user frees nothing.
            if (userID != null && userID.equals(view.userID)) {
                view.setUsed(false);
            }
        }
    }

    public void recycleVideoView() {
        for (TCVideoView view : views) {
            view.setUsed(false);
        }
    }

    public TCVideoView getFirstRoomView() {
        // Always slot 0, whether or not it is in use.
        return views.get(0);
    }

    public interface OnRoomVideoQuitListener {
        void onRoomVideoQuit(String userID);
    }
}
