package com.gut.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets up push for the app (after the user has accepted the privacy terms).
 */
public class JPushManager {

    private static final JPushManager instance = new JPushManager();

    public static JPushManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }
}
