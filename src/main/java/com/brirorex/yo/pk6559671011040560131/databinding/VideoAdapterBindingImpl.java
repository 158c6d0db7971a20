/*
 * Binds one list row of video data to a container holding an image and a text view. A row arrives
 * through setAdapterData or setVariable, which set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock, reads the title and the
 * info thumbnail, and pushes them into the views. With no observable fields, only the setters or
 * invalidateAll schedule work.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp;
import core.player.app.main.ui.binding.ImageLoader;

public class VideoAdapterBindingImpl extends VideoAdapterBinding {

    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final TextView mboundView2;
    // bit 0x1: adapterData changed, bit 0x2: full invalidation
    public long mDirtyFlags = -1L;

    public VideoAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a three-slot array: index 0 is the root container,
        // 1 the image and 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private VideoAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setAdapterData((VideoDetailResp.DataBean.ListRowsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterData(VideoDetailResp.DataBean.ListRowsBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Example: a new row moves the flags from 0 to 0x1, and 0x1 & 0x3 is non-zero, so the next
        // pass refreshes both views.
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
            // Reading and clearing the flags inside the lock means a setter that runs during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String thumb = null;
        VideoDetailResp.DataBean.ListRowsBean adapterData = mAdapterData;
        VideoDetailResp.DataBean.ListRowsBean.InfoBean info = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null row, title and info stay null, so null is passed to both views.
                if (adapterData != null) {
                    // read adapterData.title
                    title = adapterData.getTitle();
                    // read adapterData.info
                    info = adapterData.getInfo();
                }

                if (info != null) {
                    // read adapterData.info.thumb
                    thumb = info.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageLoader.loadImage(this.mboundView1, thumb);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
