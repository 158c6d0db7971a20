package com.tencent.liveshop;

import android.content.Context;

import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;

/**
 * Starts the live module once the app is up: creates this process's live room.
 */
public class TCStreamingManager {
    private static final TCStreamingManager INSTANCE = new TCStreamingManager();

    public static TCStreamingManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        MLVBLiveRoom.sharedInstance();
    }
}
