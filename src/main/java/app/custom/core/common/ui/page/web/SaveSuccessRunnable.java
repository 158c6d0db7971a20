/*
 * Shows a short toast saying the picture was saved, followed by the file's full path.
 */
package app.custom.core.common.ui.page.web;

import android.widget.Toast;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

import java.io.File;

public class SaveSuccessRunnable implements Runnable {
    private final WebActivity activity;
    /**
     * The saved file; only its absolute path is used.
     */
    private final File file;

    public SaveSuccessRunnable(WebActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "图片已保存：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }
}
