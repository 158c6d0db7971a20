/*
 * Each addFavor call adds a 24 dp pink circle at the bottom centre. It then animates the circle
 * upward while fading it over 2 seconds, and removes it when the animation ends.
 */
package com.tencent.qcloud.xiaozhibo.common.widget.like;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Floating hearts: each like adds a heart at the bottom that rises, fades and is removed.
 */
public class TCHeartLayout extends RelativeLayout {

    public TCHeartLayout(Context context) {
        super(context);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFavor() {
        View heart = new View(getContext());
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(0xFFFF4081);
        heart.setBackground(shape);
        // 24 dp in pixels, e.g. 72 px at density 3.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // Rises by 80% of the layout's height plus its own size, e.g. a 1000 px layout and a 72 px
        // heart give -872 px. Removing the heart in the end action stops finished hearts from
        // piling up.
        heart.animate().translationY(-getHeight() * 0.8f - size).alpha(0).setDuration(2000)
                .withEndAction(() -> removeView(heart)).start();
    }
}
