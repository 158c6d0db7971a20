/*
 * Concrete binding for fragment_second that captures the tab layout and ViewPager and stores the
 * presenter. No expression in the layout writes to a view, so setVMode only stores its argument
 * and executeBindings just zeroes the dirty bits. invalidateAll still sets bit 0x2 and schedules a
 * pass, which hasPendingBindings reports until that pass runs.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

import app.core.lib.common.mvvm.page.main.presenter.SecondPresenter;

public class SecondBindingImpl extends SecondBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the tab layout and slot 2 is the ViewPager, both handed to the superclass.
        sViewsWithIds.put(R.id.second_tab_layout, 1);
        sViewsWithIds.put(R.id.second_view_pager, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable-field slots, since no field is watched.
        super(bindingComponent, root, 0
            , (com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is vMode; other ids return false.
        if (5 == variableId) {
            setVMode((SecondPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVMode(@Nullable SecondPresenter vMode) {
        // Stores the presenter only: no dirty bit is set and no rebind is requested, because
        // nothing in the views depends on it.
        this.vMode = vMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to write, so the pass just clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
