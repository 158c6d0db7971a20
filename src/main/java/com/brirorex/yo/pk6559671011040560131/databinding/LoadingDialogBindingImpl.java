/*
 * Concrete binding for the loading dialog, which has no variables or expressions. The constructor
 * maps two views, keeps the root LinearLayout and hands the loading text to the superclass.
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

public class LoadingDialogBindingImpl extends LoadingDialogBinding {

    /**
     * Slot 1 holds the loading text, found by its id. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_text, 1);
    }

    public LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private LoadingDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        // Marks bit 1 dirty, so hasPendingBindings reports true until the first bind runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags is all a bind does here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int arg0, Object arg1, int arg2) {
        // No observable fields are registered (the count passed up is 0), so no field change ever
        // needs handling.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
