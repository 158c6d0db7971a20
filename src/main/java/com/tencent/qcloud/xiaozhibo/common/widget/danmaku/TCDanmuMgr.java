/*
 * Passes each comment to the view set by setDanmakuView as "nickname: text", and forwards resume,
 * pause and release to that view. Every call does nothing while no view is set, or after destroy.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.danmaku;

import android.content.Context;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Puts the room's danmaku (flying comments) on the danmaku view while the screen runs.
 */
public class TCDanmuMgr {
    private IDanmakuView danmakuView;

    public TCDanmuMgr(Context context) {
    }

    public void setDanmakuView(IDanmakuView view) {
        danmakuView = view;
    }

    public void addDanmu(String avatarUrl, String nickname, String text) {
        if (danmakuView != null) {
            danmakuView.addDanmaku(nickname + ": " + text);
        }
    }

    public void resume() {
        if (danmakuView != null) {
            danmakuView.resume();
        }
    }

    public void pause() {
        if (danmakuView != null) {
            danmakuView.pause();
        }
    }

    public void destroy() {
        if (danmakuView != null) {
            // Cleared after release, so later calls see null and skip.
            danmakuView.release();
            danmakuView = null;
        }
    }
}
