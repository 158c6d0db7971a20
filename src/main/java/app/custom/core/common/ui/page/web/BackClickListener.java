package app.custom.core.common.ui.page.web;

import android.view.View;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

/** The title bar's back button: back in the page history, else as the back key. */
public class BackClickListener implements View.OnClickListener {
    private final WebActivity activity;

    public BackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.onBackPressed();
        }
    }
}
