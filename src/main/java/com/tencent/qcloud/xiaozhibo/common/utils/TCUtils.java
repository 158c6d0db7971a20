package com.tencent.qcloud.xiaozhibo.common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.liveshop.GlideUtil;

/**
 * Camera and microphone permission, blurred cover and kick-out notice for the live screens.
 */
public class TCUtils {

    /**
     * True when camera and microphone are granted; otherwise asks for them with request code 100
     * and returns false.
     */
    public static boolean checkRecordPermission(Activity activity) {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, 100);
                return false;
            }
        }
        return true;
    }

    public static void blurBgPic(Context context, ImageView view, String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(defaultResId);
        } else {
            GlideUtil.loadBlur(context, view, url);
        }
    }

    public static void showKickOut(Context context) {
        Toast.makeText(context, "您的账号已在其他地方登录", Toast.LENGTH_LONG).show();
    }
}
