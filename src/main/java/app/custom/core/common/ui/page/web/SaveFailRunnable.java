/*
 * Shows a short toast saying the picture could not be saved; it is posted to the UI thread from
 * the download thread.
 */
package app.custom.core.common.ui.page.web;

import android.widget.Toast;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

public class SaveFailRunnable implements Runnable {
    private final WebActivity activity;

    public SaveFailRunnable(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Uses the activity as the toast's context.
        Toast.makeText(activity, "图片保存失败！", Toast.LENGTH_SHORT).show();
    }
}
