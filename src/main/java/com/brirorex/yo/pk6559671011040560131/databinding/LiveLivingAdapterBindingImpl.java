package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LiveListResp;

import common.project.app.android.mvvm.binding.ImageBindingAdapter;

public class LiveLivingAdapterBindingImpl extends LiveLivingAdapterBinding {
    /**
     * Maps the icon and time views, which carry no expressions, to slots 3 and 4. Slots 1 and 2
     * hold the tagged cover and title.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.live_living_icon, 3);
        sViewsWithIds.put(R.id.live_living_time, 4);
    }

    public LiveLivingAdapterBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the root, cover, title, icon and time.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LiveLivingAdapterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.liveLivingTitle.setTag((Object) null);
        this.liveLivingCover.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Schedules a first pass, so a freshly inflated row has its views written even before any
        // bean arrives.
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
        // 1 is the only variable id accepted, matching notifyPropertyChanged(1) in setAdapterData.
        if (1 != variableId) {
            return false;
        }
        setAdapterData((LiveListResp.DataBean) variable);
        return true;
    }

    @Override
    public void setAdapterData(LiveListResp.DataBean dataBean) {
        this.mAdapterData = dataBean;
        synchronized (this) {
            // ORing keeps any pending invalidation bit alongside the new-data bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String thumb;
        String name;
        // Copying and then clearing the flags under the lock lets a setAdapterData call during
        // this pass schedule a fresh rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveListResp.DataBean dataBean = this.mAdapterData;
        // Example: setAdapterData(null) sets the flags to 1. The mask passes, name and thumb stay
        // null, and both calls below receive null instead of the previous item's values.
        if ((dirtyFlags & 3) == 0 || dataBean == null) {
            name = null;
            thumb = null;
        } else {
            name = dataBean.getName();
            thumb = dataBean.getThumb();
        }
        if ((dirtyFlags & 3) != 0) {
            // The third argument, 8, is passed to ImageBindingAdapter.loadImage as it stands.
            TextViewBindingAdapter.setText(this.liveLivingTitle, name);
            ImageBindingAdapter.loadImage(this.liveLivingCover, thumb, 8);
        }
    }
}
