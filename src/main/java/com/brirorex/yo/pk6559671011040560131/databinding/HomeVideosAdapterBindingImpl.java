/*
 * Concrete binding that collects the inflated views into fields and pushes the section item's
 * title into the title TextView. Two dirty bits drive it: 0x1 is set when the item changes and 0x2
 * when everything is invalidated. executeBindings takes and clears those bits under the lock and
 * sets the text when either bit is set. The constructor calls invalidateAll, so the first pass
 * runs even if no item is ever set.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public class HomeVideosAdapterBindingImpl extends HomeVideosAdapterBinding  {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array;
     * videos_thumb goes to slot 2, while slots 0 and 1 (root and title) are filled from the views'
     * binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videos_thumb, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeVideosAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a three-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private HomeVideosAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes videosThumb and slot 1 becomes title; the cast types must match the views
        // in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped their binding tags are no longer needed, so they are cleared
        // and the views' tags are left free.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass writes the title, null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; dropping a pending 0x1 bit loses nothing because
                // executeBindings treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of binding immediately.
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
        // Variable id 1 is the adapter data; any other id returns false so the caller knows this
        // binding does not hold it.
        if (1 == variableId) {
            setAdapterData((MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            // ORs the bit in so a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property id 1 before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change made while binding sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adapterDataTitle = null;
        MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData = mAdapterData;

        // Mask 0x3 covers both the item bit and the invalidate bit. Example: setAdapterData after
        // construction leaves 0x2 | 0x1 = 0x3, the title is read and set, and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves adapterDataTitle null, so the text view is given null.
                if (adapterData != null) {
                    // read adapterData.title
                    adapterDataTitle = adapterData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // show the section title in the text view
            TextViewBindingAdapter.setText(this.title, adapterDataTitle);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
