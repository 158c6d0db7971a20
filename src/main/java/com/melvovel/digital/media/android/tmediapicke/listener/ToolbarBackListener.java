package com.melvovel.digital.media.android.tmediapicke.listener;

import android.app.Activity;
import android.view.View;

/**
 * The toolbar's back arrow: leaves the screen as the back key does.
 */
public class ToolbarBackListener implements View.OnClickListener {

    public final Activity activity;

    public ToolbarBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
