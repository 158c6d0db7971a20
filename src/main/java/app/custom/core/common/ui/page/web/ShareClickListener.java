package app.custom.core.common.ui.page.web;

import android.text.TextUtils;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import lib.helper.base.common.util.app.AppUtils;

/** The title bar's share button: shares what the page set through the JS bridge, else the page itself. */
public class ShareClickListener implements View.OnClickListener {
    private final WebActivity activity;

    public ShareClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = TextUtils.isEmpty(activity.shareTitle) ? activity.webView.getTitle() : activity.shareTitle;
        String url = TextUtils.isEmpty(activity.shareUrl) ? activity.currentUrl : activity.shareUrl;
        AppUtils.share(activity, title, url, activity.lastTitle, activity.shareDesc);
    }
}
