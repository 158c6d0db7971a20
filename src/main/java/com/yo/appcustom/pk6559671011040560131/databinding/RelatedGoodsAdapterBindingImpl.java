/*
 * Holds the data-binding state of an item layout that binds no variables. The constructor maps
 * only the root, registers the binding on it and invalidates it once; from then on the dirty flag
 * moves between 0x1 (after invalidateAll) and 0 (after executeBindings), and hasPendingBindings
 * reads that flag.
 */
package com.yo.appcustom.pk6559671011040560131.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.item_related_goods (root tag "layout/item_related_goods_0"): the layout binds no variable, so the
 * binding holds its root only.
 */
public class RelatedGoodsAdapterBindingImpl extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    public RelatedGoodsAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot with no include or id table, so slot 0 is the root
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RelatedGoodsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the binding's own lock, which also guards its reads in
        // hasPendingBindings and its reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
