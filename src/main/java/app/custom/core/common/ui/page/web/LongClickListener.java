/*
 * Saves the picture under a long press by downloading it on a new thread. It then hands the bitmap
 * to WebActivity.saveBitmapToFile, or shows a failure toast on the UI thread when the picture
 * can't be read.
 */
package app.custom.core.common.ui.page.web;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import java.io.InputStream;
import java.net.URL;

/** A long press on a picture saves it to the cache folder. */
public class LongClickListener implements View.OnLongClickListener {
    private final WebActivity activity;

    public LongClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = activity.webView.getHitTestResult();
        // Only an image, or an image inside a link, is handled; other long presses return false so
        // the web view's default handling still runs.
        if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return false;
        }
        // For these hit types the extra holds the image's URL.
        String src = result.getExtra();
        // Opening a URL stream is not allowed on Android's main thread, so the download runs on
        // its own thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(src).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                // The file is named after the current time in milliseconds plus ".jpg".
                activity.saveBitmapToFile(bitmap, System.currentTimeMillis() + ".jpg");
            } else {
                // A toast must be shown from the UI thread, hence runOnUiThread.
                activity.runOnUiThread(new SaveFailRunnable(activity));
            }
        }).start();
        return true;
    }
}
