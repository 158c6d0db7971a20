/*
 * Concrete binding for the add-goods list layout, following the same cycle as AddVideoBindingImpl.
 * Construction maps four slots and sets dirty bit 1. setVMode sets bit 0 and requests a rebind.
 * executeBindings drains the flags and attaches a single reused BackClickListener to the back
 * view. The listener finishes the model's activity when the clicked view's id is
 * R.id.ronghehao_list_back, and it is removed when no model is set.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.module.base.viewmodel.ActivityHolder;
import app.client.main.core.module.feature.video.viewmodel.AddVideoViewModel;

import java.util.Objects;

public class AddVideoGoodBindingImpl extends AddVideoGoodBinding {
    /**
     * Only the refresh layout and the recycler view are found by id; slot 0 is the root
     * LinearLayout and slot 1 the back ImageView.
     */
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public AddVideoGoodBindingImpl.BackClickListener mVModeBackAndroidViewViewOnClickListener;

    // bit 0: vMode changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ronghehao_list_refresh_layout, 2);
        sViewsWithIds.put(R.id.ronghehao_list_recyclerview,3);
    }

    public AddVideoGoodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0–3, one past the highest table value of 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AddVideoGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 because the superclass takes the recycler view before the
        // refresh layout.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 1 alone, which the 0x3 mask in executeBindings
                // treats the same as a model change.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for vMode, the same id setVMode passes to notifyPropertyChanged.
        if (5 == variableId) {
            setVMode((AddVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(AddVideoViewModel VMode) {
        this.vMode = VMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a concurrent setVMode from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddVideoGoodBindingImpl.BackClickListener vModeBackAndroidViewViewOnClickListener = null;
        AddVideoViewModel vMode = this.vMode;

        // Example: flags of 0x1 after only setVMode, or 0x2 after only invalidateAll, both pass
        // this test; 0 skips all listener work.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vMode != null) {
                    // reuse one listener and point it at the current view model
                    if (mVModeBackAndroidViewViewOnClickListener == null) {
                        mVModeBackAndroidViewViewOnClickListener = new AddVideoGoodBindingImpl.BackClickListener();
                    }
                    vModeBackAndroidViewViewOnClickListener = mVModeBackAndroidViewViewOnClickListener;
                    // Retargeting the shared listener means the earlier model is no longer
                    // reachable through it.
                    vModeBackAndroidViewViewOnClickListener.value = vMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backView.setOnClickListener(vModeBackAndroidViewViewOnClickListener);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener{
        public AddVideoViewModel value;
        @Override
        public void onClick(android.view.View view) {
            ActivityHolder holder = value;
            Objects.requireNonNull(holder);
            if (view.getId() == R.id.ronghehao_list_back) {
                // A click from a view with any other id does nothing.
                holder.activity.finish();
            }
        }
    }
}
