/*
 * Keeps one process-wide floating window that shows the broadcast's cover and title over other
 * screens. setFloatData stores the data, showMusicFloatView builds the view in code once, binds it
 * and adds it to the window manager, and hideMusicFloatView removes it and can forget the data.
 * The show flag is the sole record of whether the view is attached, so adding and removing are
 * both guarded by it.
 */
package com.yo.appcustom.pk6559671011040560131.manager;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;
import com.yo.appcustom.pk6559671011040560131.utils.GlideUtil;

/**
 * The floating "now playing" window of the voice broadcast (cover and title) above the app.
 * Shown only when a broadcast has set its data and the app may draw overlays.
 */
public class FloatViewManager {

    private static final FloatViewManager instance = new FloatViewManager();

    private String coverUrl;
    private String title;
    private View floatView;
    private boolean show;
    /** Set when a player page opens: closing it without the overlay permission shows the tip once. */
    public boolean pendingTip;

    public static FloatViewManager getInstance() {
        return instance;
    }

    /**
     * While hidden, the data is only kept for the next showMusicFloatView; while shown, the window
     * is rebound at once.
     */
    public void setFloatData(String coverUrl, String title) {
        this.coverUrl = coverUrl;
        this.title = title;
        if (show) {
            bind();
        }
    }

    /** A player page opened. */
    public void start() {
        pendingTip = true;
    }

    public boolean isShow() {
        return show;
    }

    public void showMusicFloatView() {
        Context context = AppUtils.getInstance().getApplication();
        // No window is added if one is already up, if no title is set (never set, or cleared by
        // hide), if there is no application context, or if overlay permission is missing; a
        // missing cover alone does not block it.
        if (show || title == null || context == null || !Settings.canDrawOverlays(context)) {
            return;
        }
        if (floatView == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setBackgroundColor(0xCC000000);
            // This is 48 dp in pixels: at a density of 3.0 the cover is 144 px square and the
            // title gets 36 px of padding on each side.
            int size = (int) (48 * context.getResources().getDisplayMetrics().density);
            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(cover, new LinearLayout.LayoutParams(size, size));
            TextView titleView = new TextView(context);
            titleView.setTextColor(0xFFFFFFFF);
            titleView.setPadding(size / 4, 0, size / 4, 0);
            titleView.setSingleLine(true);
            layout.addView(titleView);
            floatView = layout;
        }
        bind();
        // Uses TYPE_APPLICATION_OVERLAY from Android O on and TYPE_PHONE before;
        // FLAG_NOT_FOCUSABLE leaves key input with the window beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.START;
        getWindowManager(context).addView(floatView, params);
        show = true;
    }

    /** Removes the window; clear also forgets the broadcast, so it does not come back. */
    public void hideMusicFloatView(boolean clear) {
        if (show) {
            getWindowManager(floatView.getContext()).removeView(floatView);
            show = false;
        }
        if (clear) {
            coverUrl = null;
            title = null;
        }
    }

    /**
     * Relies on the order of the children built above: child 0 is the cover and child 1 is the
     * title. It does nothing until the view has been built.
     */
    private void bind() {
        LinearLayout layout = (LinearLayout) floatView;
        if (layout == null) {
            return;
        }
        ((TextView) layout.getChildAt(1)).setText(title);
        if (coverUrl != null) {
            GlideUtil.load(layout.getContext(), (ImageView) layout.getChildAt(0), coverUrl);
        }
    }

    private static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
