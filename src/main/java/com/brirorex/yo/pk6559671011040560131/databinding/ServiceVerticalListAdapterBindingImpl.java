/*
 * Binds one section list entry to a row layout. The title and description go into two text views,
 * and the image address goes through ImageLoader into the inherited image view. setAdapterData
 * stores the entry, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock and pushes the values into the views. The constructor maps four
 * views from the inflated root, clears their tags and calls invalidateAll, so the first pass runs
 * even before any data arrives.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ext.app.main.ui.mvvm.image.ImageLoader;

public class ServiceVerticalListAdapterBindingImpl extends ServiceVerticalListAdapterBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView descriptionText;

    // bit 0: adapterData changed, bit 1: rebind everything
    public long dirtyFlags = -1L;
    public ServiceVerticalListAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 4-slot array: index 0 is the root layout, 1 the
        // image view, 2 the title and 3 the description, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ServiceVerticalListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because executeBindings tests the mask 0x3, so either bit
                // triggers a full refresh of all three views.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter data; any other id returns false so the caller knows this
        // layout does not take it.
        if (1 == variableId) {
            setAdapterData((com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            // Bit 0 marks a data change. Because the mask is 0x3, a call with null still runs a
            // pass that clears both texts and hands null to the image loader.
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock, so a setter running during this pass
            // sets fresh bits that lead to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String adapterDataTitle = null;
        java.lang.String adapterDataDescription = null;
        com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = mAdapterData;
        java.lang.String adapterDataImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves all three strings null, so the row is blanked rather than
                // keeping the previous entry's values.
                if (adapterData != null) {
                    // read adapterData.title
                    adapterDataTitle = adapterData.getTitle();
                    // read adapterData.description
                    adapterDataDescription = adapterData.getDescription();
                    // read adapterData.image
                    adapterDataImage = adapterData.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, adapterDataTitle);
            TextViewBindingAdapter.setText(this.descriptionText, adapterDataDescription);
            ImageLoader.loadImage(this.imageView, adapterDataImage);
        }
    }
}
