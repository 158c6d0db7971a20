/*
 * Shows one section entry: its image goes through ImageLoader.loadImage into an ImageView and its
 * title into a TextView, both inside a LinearLayout root. All three views are bound slots, so no
 * id table is needed. setAdapterData marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under the lock, and when either is set it reloads
 * the image and rewrites the title from the current row.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import app.custom.main.core.module.binding.ImageLoader;

public class ServiceCubeAdapterBindingImpl extends ServiceCubeAdapterBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ServiceCubeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table with 3 slots: the root, the image and the title, at slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ServiceCubeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass runs loadImage and setText even with no row yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a full invalidation replaces any pending bits.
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
        // Variable id 1 is the row data; any other id returns false.
        if (1 == variableId) {
            setAdapterData((com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            // OR keeps a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Notifies listeners of property 1, then schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row is not observed per field, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a row set during binding leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAdapterDataTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAdapterDataImage = null;
        com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = mAdapterData;

        // Mask 0x3 matches either bit. Example: after setAdapterData the flags are 0x1, 0x1 & 0x3
        // = 1, so title and image are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row, both the title and the image URL stay null and are passed on as
                // null.
                if (adapterData != null) {
                    // read adapterData.title
                    androidxDatabindingViewDataBindingSafeUnboxAdapterDataTitle = adapterData.getTitle();
                    // read adapterData.image
                    androidxDatabindingViewDataBindingSafeUnboxAdapterDataImage = adapterData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every data change or invalidation, so a recycled item always gets the
            // current row's image and title.
            ImageLoader.loadImage(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxAdapterDataImage);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAdapterDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
