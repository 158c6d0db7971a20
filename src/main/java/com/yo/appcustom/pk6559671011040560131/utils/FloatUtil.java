package com.yo.appcustom.pk6559671011040560131.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/** Keeps a view above the soft keyboard: the screen's content view and the listener that watches it. */
public class FloatUtil {
    public final Activity activity;
    public View contentView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public FloatUtil(Activity activity) {
        this.activity = activity;
    }
}
