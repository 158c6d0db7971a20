package com.tencent.qcloud.xiaozhibo.mycode.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to px and the screen size. A null context (a cleared weak reference) uses the system metrics.
 */
public class PixelUtil {

    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        return metrics(context).heightPixels;
    }
}
