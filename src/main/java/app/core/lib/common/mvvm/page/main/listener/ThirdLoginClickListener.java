/*
 * Click listener on the third tab that opens LoginActivity.
 */
package app.core.lib.common.mvvm.page.main.listener;

import android.content.Intent;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.LoginActivity;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ThirdFragment;

/**
 * Opens the login screen.
 */
public class ThirdLoginClickListener implements View.OnClickListener {

    public final ThirdFragment fragment;

    public ThirdLoginClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // fragment.startActivity throws when the fragment is not attached to an activity, so this
        // relies on the click coming from a shown tab.
        fragment.startActivity(new Intent(fragment.getContext(), LoginActivity.class));
    }
}
