/*
 * Click listener on the third tab that opens ForgetOrBindActivity, for binding a phone number to
 * the account.
 */
package app.core.lib.common.mvvm.page.main.listener;

import android.content.Intent;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.login.activity.ForgetOrBindActivity;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ThirdFragment;

/**
 * Opens the screen that binds a phone number to the account.
 */
public class ThirdPhoneClickListener implements View.OnClickListener {

    public final ThirdFragment fragment;

    public ThirdPhoneClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // ForgetOrBindActivity reads the fragment_type extra to choose what it shows, and this
        // listener always sends 2.
        fragment.startActivity(new Intent(fragment.getContext(), ForgetOrBindActivity.class).putExtra("fragment_type", 2));
    }
}
