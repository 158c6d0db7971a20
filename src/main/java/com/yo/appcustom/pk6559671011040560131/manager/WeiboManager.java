package com.yo.appcustom.pk6559671011040560131.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

/**
 * Shares a page to the Weibo app (no Weibo SDK is served: the app's own share screen is opened
 * with the text).
 */
public class WeiboManager {

    public static final String WEIBO_PACKAGE = "com.sina.weibo";

    private static final WeiboManager instance = new WeiboManager();

    private Activity activity;

    public static WeiboManager getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void shareToSina(String title, String desc, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .setPackage(WEIBO_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, title + " " + desc + " " + url);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装微博", Toast.LENGTH_SHORT).show();
        }
    }
}
