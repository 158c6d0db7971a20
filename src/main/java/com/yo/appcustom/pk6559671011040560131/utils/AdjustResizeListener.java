package com.yo.appcustom.pk6559671011040560131.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Moves the bar up by the height the soft keyboard covers, and back down when it closes. */
public class AdjustResizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final FloatUtil floatUtil;
    private final View bar;

    public AdjustResizeListener(FloatUtil floatUtil, View bar) {
        this.floatUtil = floatUtil;
        this.bar = bar;
    }

    @Override
    public void onGlobalLayout() {
        View content = floatUtil.contentView;
        if (content == null) {
            return;
        }
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int covered = content.getRootView().getHeight() - visible.bottom;
        bar.setTranslationY(covered > 0 ? -covered : 0);
    }
}
