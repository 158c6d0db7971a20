package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import common.project.app.android.mvvm.page.home.viewmodel.LiveViewModel;

public class LiveBindingImpl extends LiveBinding {
    /**
     * Maps the refresh layout to slot 1 and the playback recycler view to slot 2. Slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.live_refresh_layout, 1);
        sViewsWithIds.put(R.id.live_playback_recyclerview, 2);
    }

    public LiveBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 is the slot count: the root, the refresh layout and the playback recycler view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LiveBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        // Replaced by 2 in invalidateAll below.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Lets DataBindingUtil look this binding up from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the only variable id accepted. Any other id returns false.
        if (5 != variableId) {
            return false;
        }
        setVMode((LiveViewModel) variable);
        return true;
    }

    @Override
    public void setVMode(LiveViewModel liveViewModel) {
        // No dirty bit or rebind follows, so a new view model changes nothing on screen.
        this.mVMode = liveViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
