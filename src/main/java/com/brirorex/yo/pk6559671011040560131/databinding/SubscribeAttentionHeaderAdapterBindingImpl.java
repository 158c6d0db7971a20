/*
 * Shows one entry's name in a header list item by copying ListRowsBean.getName() into a text view.
 * setAdapterData stores the item, sets dirty bit 0x1 and schedules a rebind, and invalidateAll
 * sets 0x2. executeBindings copies and clears the flags under the lock and writes the name
 * whenever either bit was set. mapBindings fills a five-slot array: the root at 0, nameText at 1
 * and three id-listed views at 2–4.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp;

/**
 * @详述 关注的头像
 */
public class SubscribeAttentionHeaderAdapterBindingImpl extends SubscribeAttentionHeaderAdapterBinding {


    /**
     * The initial -1 makes hasPendingBindings true until the first pass. The constructor replaces
     * it with 0x2.
     */
    public long mDirtyFlags = -1;

    /**
     * Slot 1 is found by its binding tag rather than an id, and it is the only view this binding
     * writes.
     */
    public final TextView nameText;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2–4 are found by id. Slots 0 and 1 come from layout tags, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_quan, 2);
        sViewsWithIds.put(R.id.attention_header_image, 3);
        sViewsWithIds.put(R.id.is_follow, 4);
    }

    // ViewBinding的所有带ID控件
    public SubscribeAttentionHeaderAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SubscribeAttentionHeaderAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: header image, follow icon, root, then
        // rl_quan.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[3]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[2]
        );
        // The binding tags of slots 0 and 1 are cleared after mapping. setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the name text to null if no item has been set yet.
        invalidateAll();
    }

    /**
     * 将Model中的实时数据刷到控件上
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This stays null when no item is set, and the null is what the text view receives.
        java.lang.String adapterDataName = null;
        RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean adapterData = mAdapterData;

        // Example: 0x2 from construction plus 0x1 from setAdapterData gives 3, and 3 & 3 is
        // non-zero, so the current item's name is read once and written once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (adapterData != null) {
                // read adapterData.name
                adapterDataName = adapterData.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, adapterDataName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the adapter row, and any other id returns false. A value of another
        // type throws ClassCastException.
        if (1 == variableId) {
            setAdapterData((RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(@Nullable RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean AdapterData) {
        this.mAdapterData = AdapterData;
        synchronized (this) {
            // Bit 0x1 records the new item. Callbacks are then told that variable 1 changed, and a
            // rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside the current item appear only after another
        // setAdapterData or invalidateAll.
        return false;
    }
}
