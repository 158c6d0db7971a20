/*
 * Binds one list row's name and description onto two TextViews inside a ConstraintLayout row. The
 * constructor pulls the row's views out of a five-slot bindings array, hands slots 3 and 4 to the
 * superclass and keeps slots 0 to 2 itself, then invalidates so a first pass is scheduled.
 * setAdapterData stores the row and marks bit 0x1 dirty, while invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under the lock and rewrites both texts whenever
 * either bit is set.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

public class RongHeHaoListAdapterBindingImpl extends RongHeHaoListAdapterBinding {

    /**
     * Maps the image and subscribe view ids to slots 3 and 4 of the bindings array; these two
     * slots become the superclass's view fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ronghehao_list_image, 3);
        sViewsWithIds.put(R.id.ronghehao_list_subscribe, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public RongHeHaoListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, so valid slots run from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RongHeHaoListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings writes both texts even before any row data
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full invalidation replaces whatever bits were
                // pending.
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
        // Variable id 1 is the row data; any other id returns false so the caller knows this
        // binding did not accept it.
        if (1 == variableId) {
            setAdapterData((com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1, then schedules executeBindings to apply the new row.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row data is not observed field by field, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing them inside the lock means any setAdapterData made
            // during binding sets bits for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAdapterDataName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAdapterDataDesc = null;
        com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean adapterData = mAdapterData;

        // Mask 0x3 covers both the data bit and the invalidation bit. Example: right after
        // construction the flags are 0x2, 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null row leaves both strings null, so both TextViews receive null text.
                if (adapterData != null) {
                    // read adapterData.name
                    androidxDatabindingViewDataBindingSafeUnboxAdapterDataName = adapterData.getName();
                    // read adapterData.desc
                    androidxDatabindingViewDataBindingSafeUnboxAdapterDataDesc = adapterData.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxAdapterDataName);
            TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxAdapterDataDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterData
        flag 1 (0x2L): null
    flag mapping end*/
}
