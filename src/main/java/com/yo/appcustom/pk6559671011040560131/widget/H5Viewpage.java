/*
 * A ViewPager that stops handling touches while either of its two lock flags is set. isLocked ORs
 * the flags, so clearing locked does not unlock a pager whose alwaysLock is set.
 */
package com.yo.appcustom.pk6559671011040560131.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping the H5 page can lock (while it handles the gesture itself) or that is
 * locked for good.
 */
public class H5Viewpage extends ViewPager {

    private boolean locked;
    private boolean alwaysLock;

    public H5Viewpage(Context context) {
        super(context);
    }

    public H5Viewpage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setAlwaysLock(boolean alwaysLock) {
        this.alwaysLock = alwaysLock;
    }

    public boolean isLocked() {
        return locked || alwaysLock;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the whole gesture to the child views, such as a web page,
        // instead of letting the pager claim a horizontal drag.
        return !isLocked() && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while locked means the pager neither scrolls nor consumes the event.
        return !isLocked() && super.onTouchEvent(ev);
    }
}
