/*
 * Concrete binding for fragment_video that wires the refresh layout and RecyclerView found in the
 * inflated tree into VideoBinding's fields. The view model can be set through setVMode or
 * setVariable, but executeBindings only clears the dirty flags and writes nothing to any view.
 * This class therefore mainly locates views and stores the model.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

import core.player.app.main.ui.page.home.video.VideoViewModel;

public class VideoBindingImpl extends VideoBinding {

    // maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.video_refresh_layout, 1);
        sViewsWithIds.put(R.id.video_recyclerview, 2);
    }

    public VideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root container, and the id map places the refresh layout at
        // 1 and the RecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order, so slot 2 is passed as the RecyclerView and
        // slot 1 as the refresh layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false.
        if (5 == variableId) 
        {
            setVMode((VideoViewModel) variable);
        }
        else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(VideoViewModel VMode) {

        // Only stores the model; the dirty flags stay as they are.
        this.mVMode = VMode;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
