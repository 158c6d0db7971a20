/*
 * Holds the views of one co-anchor slot, whether the slot is taken, and the user shown in it;
 * TCVideoViewMgr creates it and sets userID. Freeing the slot hides it, forgets its user, passes
 * null to the video view's setStream, and hides both the spinner and the kick button.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.video;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * One co-anchor slot: its video view, a loading spinner and, on the anchor, a kick button.
 */
public class TCVideoView {
    public TXCloudVideoView videoView;
    public String userID;
    private final View slot;
    private final ProgressBar loading;
    private final View kick;
    private boolean used;

    TCVideoView(View slot, TXCloudVideoView videoView, ProgressBar loading, View kick) {
        this.slot = slot;
        this.videoView = videoView;
        this.loading = loading;
        this.kick = kick;
    }

    public void startLoading() {
        loading.setVisibility(View.VISIBLE);
        // kick is null when the manager was built without a listener, so every use checks it
        // first.
        if (kick != null) {
            kick.setVisibility(View.GONE);
        }
    }

    public void stopLoading(boolean showKickButton) {
        loading.setVisibility(View.GONE);
        if (kick != null) {
            kick.setVisibility(showKickButton ? View.VISIBLE : View.GONE);
        }
    }

    public void setUsed(boolean used) {
        this.used = used;
        slot.setVisibility(used ? View.VISIBLE : View.GONE);
        if (!used) {
            userID = null;
            videoView.setStream(null);
            stopLoading(false);
        }
    }

    public boolean isUsed() {
        return used;
    }

    View getKick() {
        return kick;
    }
}
