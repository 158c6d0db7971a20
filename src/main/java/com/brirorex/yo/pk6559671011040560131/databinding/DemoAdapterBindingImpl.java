/*
 * Concrete binding for adapter_demo that maps only the root layout and binds no data to views.
 * Setting the string stores it without marking anything dirty, and each binding pass just clears
 * the flags that invalidateAll set.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class DemoAdapterBindingImpl extends DemoAdapterBinding {

    // views
    public final ConstraintLayout rootLayout;

    // dirty flag
    public long mDirtyFlags = -1L;

    public DemoAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root layout; no ids or tags for child views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private DemoAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, so hasPendingBindings reports true until the first
                // executeBindings clears it.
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
        // 1 is the generated id for adapterData; any other id returns false.
        if (1 == variableId) {
            setAdapterData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterData(String AdapterData) {
        // No dirty bit or rebind request follows, so setting a new string does not make
        // hasPendingBindings true.
        this.mAdapterData = AdapterData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound to views here; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
