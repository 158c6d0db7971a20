/*
 * Slides a view right until it is fully off screen, and back to zero offset. A move starts either
 * from a finished horizontal swipe fed through processEvent or from a direct slideOut or slideIn
 * call. setAnimationView must come first, and processEvent returns false until it has. Each move
 * animates translationX from the view's current offset for 300 ms. The slideOut flag records which
 * side the view is on, so a swipe acts only when it heads to the other side.
 */
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Clears the control layer off the screen with a swipe to the right and brings it back with a
 * swipe to the left (or slideOut / slideIn).
 */
public class TCSwipeAnimationController {
    /**
     * A fifth of the screen width in pixels, which a swipe must exceed to count, e.g. 216 px on a
     * 1080 px wide screen.
     */
    private final int minDistance;
    private View view;
    private boolean canSlide = true;
    private boolean slideOut;
    private boolean moving;
    private float downX;

    public TCSwipeAnimationController(Context context) {
        minDistance = context.getResources().getDisplayMetrics().widthPixels / 5;
    }

    public void setAnimationView(View view) {
        this.view = view;
    }

    /**
     * Returns true for every event while sliding is enabled and a view is set, so the caller
     * treats the gesture as consumed. Only DOWN and UP are read; MOVE events change nothing.
     */
    public boolean processEvent(MotionEvent event) {
        if (!canSlide || view == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            // A rightward swipe slides out only while the view is in, and a leftward one brings it
            // back only while it is out, so repeating a direction does nothing.
            if (dx > minDistance && !slideOut) {
                slideOut();
            } else if (dx < -minDistance && slideOut) {
                slideIn();
            }
        }
        return true;
    }

    public void setIsCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }

    public boolean getIsSlideOut() {
        return slideOut;
    }

    public boolean isMoving() {
        return moving;
    }

    public void slideIn() {
        move(0);
        slideOut = false;
    }

    public void slideOut() {
        // Slides by the view's own width, or by the screen width when the view is not laid out yet
        // (width 0), so it ends past the right edge.
        move(view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels);
        slideOut = true;
    }

    private void move(float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX(), to);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moving = false;
            }
        });
        // Set before start so isMoving reads true at once; the end listener clears it when the run
        // finishes.
        moving = true;
        animator.start();
    }
}
