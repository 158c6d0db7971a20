/*
 * Shows a SectionListBean's title in a quick entrance item. setAdapterData stores the bean, sets
 * dirty bit 1 and requests a rebind, and executeBindings then copies getTitle into the title view.
 * The icon view is only looked up and is not set here.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

/**
 * Binding impl for adapter_quick_entrance.xml
 */
public class QuickEntranceAdapterBindingImpl extends QuickEntranceAdapterBinding {

    /**
     * Only the icon is found by id, in slot 2; the title view is slot 1 and is found from its tag,
     * which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quick_entrance_icon, 2);
    }

    public QuickEntranceAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title view and the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds
        ));
    }

    private QuickEntranceAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,


            (ImageView) bindings[2]
            , (TextView) bindings[1]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full rebind; bit 1 marks new section data.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 goes to setAdapterData; other ids return false.
        if (1 == variableId) {
            setAdapterData((MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterData(MenuPageResp.DataBean.ObjectsBean.SectionListBean sectionData) {
        this.sectionData = sectionData;
        // Setting bit 1 before requestRebind makes the next executeBindings pass the 0x3 check.
        synchronized (this) {
            mDirtyFlags |= 1L;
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
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a later setAdapterData
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MenuPageResp.DataBean.ObjectsBean.SectionListBean TitleViewStringNull = null;
        java.lang.String AdapterDataTitle = null;
        // 0x3 covers both bits. For example, after setAdapterData dirtyFlags is 1 and the title is
        // re-read; a null bean leaves AdapterDataTitle null, so the title view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            TitleViewStringNull = (this.sectionData);
            if (TitleViewStringNull != null) {
                AdapterDataTitle = TitleViewStringNull.getTitle();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, AdapterDataTitle);
        }
    }
}
