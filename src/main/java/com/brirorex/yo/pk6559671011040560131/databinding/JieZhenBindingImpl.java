/*
 * Concrete binding for fragment_jiezhen that maps the root and ten id-tagged views into an
 * eleven-slot array and hands them to the base constructor. It holds a JieZhenViewModel but writes
 * nothing to the views from it. setVMode only stores the reference, and executeBindings only takes
 * and clears the dirty flags, so every rebind pass leaves the views as they are.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.base.module.ui.fragment.viewmodel.JieZhenViewModel;

public class JieZhenBindingImpl extends JieZhenBinding  {

    /**
     * Maps each of the ten view ids to a fixed slot from 1 to 10; slot 0 is the root
     * RelativeLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.first_top_layout, 2);
        sViewsWithIds.put(R.id.first_top_search, 3);
        sViewsWithIds.put(R.id.first_top_paper, 4);
        sViewsWithIds.put(R.id.iv_sign_status, 5);
        sViewsWithIds.put(R.id.news_smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.news_smart_refresh_layout_header, 7);
        sViewsWithIds.put(R.id.new_scrollview, 8);
        sViewsWithIds.put(R.id.news_views_layout, 9);
        sViewsWithIds.put(R.id.news_recyclerview, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public JieZhenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private JieZhenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; firstTopLayout
        // from slot 2 comes first, then firstTopPaper from slot 4. Adding or moving a view means
        // changing both the id map and this list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one pass after construction, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including the invalidate bit left by
            // the constructor until its pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setVMode((JieZhenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable JieZhenViewModel VMode) {
        // Unlike the title binding, this setter sets no dirty bit, sends no notification and
        // requests no rebind.
        this.mVMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing reacts to field changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock is the pass's only effect, which makes hasPendingBindings
            // return false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
