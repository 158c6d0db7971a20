/*
 * Looks up the system's status_bar_height dimension and returns it in pixels, or 0 when no such
 * resource exists.
 */
package com.tencent.qcloud.xiaozhibo.util;

import android.content.Context;

/**
 * Screen helpers of the live module.
 */
public class AppUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
