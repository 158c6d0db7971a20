/*
 * Builds the concrete binding for one adapter_mine_function row. mapBindings finds four views by
 * id plus the root in slot 0, and the constructor passes them to MineFunctionAdapterBinding.
 * Variable id 1 stores a SectionListBean through setAdapterData, but no view reads it, so
 * executeBindings only clears the flags that invalidateAll set at construction.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public class MineFunctionAdapterBindingImpl extends MineFunctionAdapterBinding {

    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root ConstraintLayout, which has no id
     * entry.
     */
    public static final SparseIntArray idIndexMap;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.mine_function_item_layout, 1);
        idIndexMap.put(R.id.iv_image, 2);
        idIndexMap.put(R.id.tv_name, 3);
        idIndexMap.put(R.id.mine_function_item_red_point, 4);
    }

    public MineFunctionAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, idIndexMap));
    }

    private MineFunctionAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, which the base constructor stores before returning.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
                (View) bindings[4], (TextView) bindings[3]);
        // Reads the field that the base constructor just set from slot 0, then clears that view's
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, since hasPendingBindings compares against 0; 2
            // marks a full refresh.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and other ids return false; null passes the cast, but any object
        // that is not a SectionListBean throws ClassCastException.
        if (1 == variableId) {
            setAdapterData((MenuPageResp.DataBean.ObjectsBean.SectionListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterData(MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData) {
        // Only stores the item: no flag is set and no rebind is requested, so the row's views are
        // not touched.
        this.mAdapterData = adapterData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is bound, so a pass only resets the flags.
            pendingFlags = 0;
        }
    }
    // dirty flag
    public long pendingFlags = -1;
}
