/*
 * Concrete binding for fragment_forth that locates five views and stores a ForthPresenter, but
 * observes nothing and writes nothing to the views. sViewsWithIds maps four view ids to array
 * slots 1–4 for mapBindings, and slot 0 is the root LinearLayout. invalidateAll sets the only
 * dirty bit, and executeBindings clears it without any view work.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.ForthPresenter;

public class ForthBindingImpl extends ForthBinding {

    /**
     * Id-to-index table that mapBindings uses for views found by id rather than by binding tag.
     * The indices match the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.forth_tab_layout, 1);
        sViewsWithIds.put(R.id.forth_tab_layout_right_mask, 2);
        sViewsWithIds.put(R.id.forth_view_pager, 3);
        sViewsWithIds.put(R.id.freg_container, 4);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ForthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ForthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable slots, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (YwTabLayout) bindings[1], (View) bindings[2], (ViewPager) bindings[3], (LinearLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class ever sets. hasPendingBindings is therefore true
            // from construction until the first executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts variable id 5 only and returns false for any other id.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (5 != variableId) {
            return false;
        }
        setVMode((ForthPresenter) variable);
        return true;
    }

    /**
     * Stores the presenter without setting a dirty bit or requesting a rebind, so changing it
     * starts no binding pass.
     */
    public void setVMode(ForthPresenter vMode2) {
        this.vMode = vMode2;
    }

    /**
     * Only clears the flag, because there are no expressions to evaluate.
     */
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
