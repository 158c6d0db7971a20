/*
 * Forwards info, debug and error messages to android.util.Log; String.valueOf makes a null message
 * print as the text null.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import android.util.Log;

/**
 * Log output of the app.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
