package sdk.platform.app.core.ui.base.viewmodel;

import android.app.Activity;

/**
 * A view model of a screen: the activity it closes.
 */
public class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
