/*
 * Hands a download the web page starts to any app that can view its URL, through an ACTION_VIEW
 * intent. The user agent, content disposition, mime type and length are not used.
 */
package app.custom.core.common.ui.page.web;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

/** A download link opens in the browser. */
public class DownloadHandler implements DownloadListener {
    private final WebActivity activity;

    public DownloadHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // resolveActivity returns null when no installed app can handle the URL; the download is
        // then dropped without a message.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
