package com.tencent.rtmp;

import android.util.Log;

/** Stand-in for the LiteAV SDK's logger: writes to the Android log. */
public class TXLog {
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
