package com.yo.appcustom.pk6559671011040560131;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.testing.Backend;

import org.robolectric.RuntimeEnvironment;

import com.yo.appcustom.pk6559671011040560131.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the app in its host here. Robolectric creates the application,
 * starts the manifest's launcher activity as Android does, lets the main looper run, and writes
 * a PNG of each screen and dialog it shows under target/screens/. Not part of the test run.
 * The app's calls reach the backend stand-in, serving the data folder -Dbackend.data (default
 * target/backend-data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        if (System.getProperty("backend.data") == null) {
            System.setProperty("backend.data", new File("target/backend-data").getAbsolutePath());
        }
        System.out.println("backend data folder: " + Backend.start());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            System.out.println("The manifest has no launcher activity yet.");
            return;
        }
        Dialog lastDialog = null;
        for (int i = 0; i < 5 && intent != null && intent.getComponent() != null; i++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            save(activity.getWindow().getDecorView(), screen.getSimpleName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                save(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
                // The privacy dialog of a first run: the user agrees.
                View confirm = dialog.findViewById(R.id.privacy_confirm);
                if (confirm != null) {
                    confirm.performClick();
                    idle();
                }
            }
            if (activity instanceof HomeActivity) {
                // After the splash (3 s without pictures), each of the five tabs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                int[] tabs = {R.id.home_service_btn, R.id.home_video_btn, R.id.home_zqy_btn, R.id.home_find_btn, R.id.home_mine_btn};
                for (int t = 0; t < tabs.length; t++) {
                    activity.findViewById(tabs[t]).performClick();
                    idle();
                    save(activity.getWindow().getDecorView(), "HomeActivity-tab" + t);
                }
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Work of other threads (network answers, picture loads) posts back to the main looper.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void save(View view, String name) throws Exception {
        int w = view.getWidth() > 0 ? view.getWidth() : 1080;
        int h = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
