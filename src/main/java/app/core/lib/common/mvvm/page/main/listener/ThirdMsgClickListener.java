/*
 * Click listener for the third tab's message entry; it opens the messages H5 page in WebActivity.
 */
package app.core.lib.common.mvvm.page.main.listener;

import android.view.View;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ThirdFragment;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

/**
 * Opens the user's messages page.
 */
public class ThirdMsgClickListener implements View.OnClickListener {

    public final ThirdFragment fragment;

    public ThirdMsgClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's context, so the fragment must be attached when the click arrives.
        WebActivity.start(fragment.getContext(), "https://h5.site.example/user/message", false, true);
    }
}
