package com.fm.openinstall;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK (not served by any registry): a wake-up link that started the
 * app hands its channel and data to the adapter.
 */
public class OpenInstall {

    private static boolean initialized;

    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (!initialized || uri == null || adapter == null) {
            return;
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channelCode"), uri.getQueryParameter("bindData")));
    }
}
