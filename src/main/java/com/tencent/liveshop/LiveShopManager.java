package com.tencent.liveshop;

import android.content.Context;

/**
 * The live module's bridge to the host app: web pages and sharing asked for by the live screens go
 * to the listener that the app registers.
 */
public class LiveShopManager {
    private static final LiveShopManager INSTANCE = new LiveShopManager();
    private OnLiveShopListener listener;

    public static LiveShopManager getInstance() {
        return INSTANCE;
    }

    public void setOnLiveShopListener(OnLiveShopListener listener) {
        this.listener = listener;
    }

    public void onStartWeb(String url, boolean isTitle, boolean isShowHeader) {
        if (listener != null) {
            listener.startWebActivity(url, isTitle, isShowHeader);
        }
    }

    public void onShare(Context context, String url, String title, String cover) {
        if (listener != null) {
            listener.onShare(context, url, title, cover);
        }
    }

    public interface OnLiveShopListener {
        void onLogin();

        void startWebActivity(String url, boolean isTitle, boolean isShowHeader);

        void onShare(Context context, String url, String title, String cover);
    }
}
