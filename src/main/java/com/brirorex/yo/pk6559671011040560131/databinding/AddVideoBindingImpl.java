/*
 * Concrete binding for the add-video layout that wires the back button to the current
 * AddVideoViewModel. The constructor maps eight view slots and sets dirty bit 1. setVMode, or
 * setVariable with id 5, stores the model and sets bit 0. executeBindings snapshots and clears the
 * flags, then installs one reused BackClickListener pointing at the model, or none when the model
 * is null. A click finishes the model's activity only when the view's id is
 * R.id.ronghehao_list_back.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.module.base.viewmodel.ActivityHolder;
import app.client.main.core.module.feature.video.viewmodel.AddVideoViewModel;

import java.util.Objects;

public class AddVideoBindingImpl extends AddVideoBinding {
    /**
     * Slots 2–7 are found by id; slot 0 (the root LinearLayout) and slot 1 (the back ImageView)
     * have no entry in this table.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    /**
     * Created on the first pass that has a non-null model and afterwards only retargeted, so
     * rebinding does not allocate new listeners.
     */
    public BackClickListener mVModeBackAndroidViewViewOnClickListener;

    // bit 0: vMode changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        viewsWithIds.put(R.id.et_msg, 2);
        viewsWithIds.put(R.id.iv_add, 3);
        viewsWithIds.put(R.id.ll_add_goods, 4);
        viewsWithIds.put(R.id.tv_good_name, 5);
        viewsWithIds.put(R.id.et_title, 6);
        viewsWithIds.put(R.id.tv_add, 7);
    }

    public AddVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }
    private AddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (EditText) bindings[6]
            , (RoundedImageView) bindings[3], (LinearLayout) bindings[4], (ImageView) bindings[1]
            , (TextView) bindings[7], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bit-0 change is folded into the full
                // rebind that bit 1 requests.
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
        // Only id 5 is recognised; any other id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setVMode((AddVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(AddVideoViewModel VMode) {
        this.vMode = VMode;
        synchronized(this) {
            // Example: after construction the flags are 0x2; this makes them 0x3, so the next
            // executeBindings sees both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setVMode that runs during the pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackClickListener vModeBackAndroidViewViewOnClickListener = null;
        AddVideoViewModel vMode = this.vMode;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vMode != null) {
                    // reuse one listener and point it at the current view model
                    if (mVModeBackAndroidViewViewOnClickListener == null) {
                        mVModeBackAndroidViewViewOnClickListener = new BackClickListener();
                    }
                    vModeBackAndroidViewViewOnClickListener = mVModeBackAndroidViewViewOnClickListener;
                    vModeBackAndroidViewViewOnClickListener.value = vMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local stays null, so the back view's click listener is
            // removed.
            this.backView.setOnClickListener(vModeBackAndroidViewViewOnClickListener);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener{
        public AddVideoViewModel value;
        @Override
        public void onClick(android.view.View view) {
            ActivityHolder holder = value;
            // Throws NullPointerException if a click arrives before any model has been bound.
            Objects.requireNonNull(holder);
            if (view.getId() == R.id.ronghehao_list_back) {
                holder.activity.finish();
            }
        }
    }
}
