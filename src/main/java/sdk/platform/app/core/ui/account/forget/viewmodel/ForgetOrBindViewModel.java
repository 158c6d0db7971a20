/*
 * Gives the forgotten-password and bind-phone screen its activity, through ActivityHolder, and an
 * observable title that its layout can bind to.
 */
package sdk.platform.app.core.ui.account.forget.viewmodel;

import android.app.Activity;

import sdk.platform.app.core.ui.account.forget.model.ForgetOrBindTitle;
import sdk.platform.app.core.ui.base.viewmodel.ActivityHolder;

/**
 * The forgotten-password / bind-phone screen's view model: its title.
 */
public class ForgetOrBindViewModel extends ActivityHolder {

    public final ForgetOrBindTitle model = new ForgetOrBindTitle();

    public ForgetOrBindViewModel(Activity activity) {
        super(activity);
    }
}
