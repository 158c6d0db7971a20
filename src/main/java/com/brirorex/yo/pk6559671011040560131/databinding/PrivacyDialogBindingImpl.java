/*
 * Binds the privacy dialog's title, scrolling detail text, divider, and cancel and confirm buttons
 * by resource id. It has no observed fields, so executeBindings only clears the pending flag.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.pk6559671011040560131.R;

/**
 * Binding impl for dialog_privacy.xml
 */
public class PrivacyDialogBindingImpl extends PrivacyDialogBinding {

    /**
     * Each id maps to a slot of the array built by mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_title, 1);
        sViewsWithIds.put(R.id.privacy_scroll_view, 2);
        sViewsWithIds.put(R.id.privacy_detail, 3);
        sViewsWithIds.put(R.id.privacy_divider, 4);
        sViewsWithIds.put(R.id.privacy_cancel, 5);
        sViewsWithIds.put(R.id.privacy_confirm, 6);
    }

    public PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds
        ));
    }

    private PrivacyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: cancel 5, confirm 6, detail 3,
        // divider 4, scroll view 2, title 1.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[6], (TextView) bindings[3], (View) bindings[4], (NestedScrollView) bindings[2], (TextView) bindings[1]

        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // invalidateAll narrows the all-ones start value to bit 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has run after the last invalidateAll.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no observable change arrives here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
