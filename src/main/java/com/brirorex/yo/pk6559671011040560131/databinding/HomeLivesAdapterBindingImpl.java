/*
 * Binds one LiveListResp.DataBean to a list item by writing the bean's name into a TextView.
 * setAdapterData stores the bean, sets bit 1 and requests a rebind. executeBindings then reads and
 * clears the bits and sets the text. invalidateAll sets bit 2, which forces the same text update
 * on the first pass even before any bean is set.
 */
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

public class HomeLivesAdapterBindingImpl extends HomeLivesAdapterBinding {

    /**
     * Maps the two ImageView ids to slots 2 and 3 for mapBindings. Slots 0 and 1, the root and the
     * name TextView, are found through their binding tags and have their tags cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lives_thumb, 2);
        sViewsWithIds.put(R.id.live_living_gif, 3);
    }

    /**
     * The -1 start value is replaced with 2 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final TextView mboundView1;

    public HomeLivesAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private HomeLivesAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable slots. bindings[3] and bindings[2] go to the superclass, which
        // stores neither.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observables are registered, so this never sets a bit.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 1, the same id that setAdapterData passes to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setAdapterData((LiveListResp.DataBean) variable);
        return true;
    }

    /**
     * Sets bit 1 and schedules a rebind on every call, even when the same bean is set again.
     */
    public void setAdapterData(LiveListResp.DataBean adapterData) {
        this.adapterData = adapterData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Mask 3 catches either bit. A null bean passes null to TextViewBindingAdapter.setText for mboundView1.
     */
    public void executeBindings() {
        long dirtyFlags;
        String adapterDataName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveListResp.DataBean dataBean = this.adapterData;
        // Example: the first pass after construction with no bean has flags 2. Since 2 & 3 = 2,
        // the text is set to null. After setAdapterData the flags are 1, and 1 & 3 = 1 runs the
        // same update with dataBean.getName().
        if ((dirtyFlags & 3) != 0) {
            if (dataBean != null) {
                adapterDataName = dataBean.getName();
            } else {
                adapterDataName = null;
            }
        } else {
            adapterDataName = null;
        }
        // Uses the same mask as the check above, so the text is written only on the passes that
        // computed adapterDataName.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, adapterDataName);
        }
    }
}
