package com.yo.appcustom.pk6559671011040560131.manager;

import android.app.Activity;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

/**
 * Login: the carrier's one-key login where the device offers it, else the given H5 login page.
 * No carrier one-key SDK can be had here, so it always reports unavailable and the page opens.
 */
public class OneKeyLoginManager {

    private static final OneKeyLoginManager instance = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return instance;
    }

    public void init(Activity activity, String loginUrl) {
        if (!isOneKeyLoginAvailable()) {
            LogUtil.i("OneKeyLoginManager", "one-key login unavailable, open " + loginUrl);
            WebActivity.startWebActivity(activity, loginUrl, false, true);
        }
    }

    private boolean isOneKeyLoginAvailable() {
        return false;
    }
}
