/*
 * Holds the data-binding state of the road-condition screen, whose layout has no variables but
 * exposes two text views for the screen to fill itself. The id table maps each view id to a slot,
 * mapBindings fills a three-slot array from the inflated root, and the constructor copies slots 1
 * and 2 into the public fields. executeBindings has nothing to do beyond clearing the dirty flag.
 */
package com.yo.appcustom.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_road_condition (root tag "layout/activity_road_condition_0"): the layout binds no variable, so the
 * binding holds its root and the two text views that the screen fills (address, road condition kind).
 */
public class RoadConditionBindingImpl extends ViewDataBinding {
    public long mDirtyFlags = -1L;

    /**
     * Slots start at 1 because slot 0 holds the root, so the array size passed below, 3, is the
     * highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.yo.appcustom.pk6559671011040560131.R.id.road_condition_address, 1);
        sViewsWithIds.put(com.yo.appcustom.pk6559671011040560131.R.id.road_condition_type, 2);
    }

    public final TextView roadConditionAddress;
    public final TextView roadConditionType;

    public RoadConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RoadConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts rely on the layout: if a view with one of these ids is not a TextView,
        // construction throws ClassCastException.
        this.roadConditionAddress = (TextView) bindings[1];
        this.roadConditionType = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
