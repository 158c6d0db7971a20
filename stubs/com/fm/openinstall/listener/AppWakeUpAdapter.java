package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

/**
 * Stand-in for the OpenInstall SDK's wake-up listener.
 */
public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
