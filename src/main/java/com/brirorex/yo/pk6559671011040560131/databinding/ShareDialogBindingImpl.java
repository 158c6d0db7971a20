/*
 * Concrete binding for the share dialog with no data expressions; it only locates the root layout,
 * the RecyclerView and the cancel button in the inflated tree. A rebind does nothing beyond
 * clearing the dirty flag. setVariable stores nothing, and no observable fields are tracked.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.app.R;

public class ShareDialogBindingImpl extends ShareDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Both views are found by id rather than by binding tag, and they land in slots 1 and 2 of
        // the three-slot array built in the constructor.
        sViewsWithIds.put(R.id.share_recyclerview, 1);
        sViewsWithIds.put(R.id.share_cancel, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ShareDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Slot 2 is the cancel button and slot 1 the RecyclerView,
        // matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings stays true until executeBindings
                // clears it.
                dirtyFlags = 0x1L;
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
        // Reports every variable id as set without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions; just clear the pending state
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
