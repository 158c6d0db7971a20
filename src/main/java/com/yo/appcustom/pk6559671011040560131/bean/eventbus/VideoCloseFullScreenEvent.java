/*
 * Carries a view and the X5 web chrome client's CustomViewCallback that belongs with it to the
 * subscriber. Both are set through setters and stay null until set.
 */
package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * EventBus event: a page's video leaves full screen.
 */
public class VideoCloseFullScreenEvent {

    private View view;
    private IX5WebChromeClient.CustomViewCallback callback;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public IX5WebChromeClient.CustomViewCallback getCallback() {
        return callback;
    }

    public void setCallback(IX5WebChromeClient.CustomViewCallback callback) {
        this.callback = callback;
    }
}
