/*
 * Concrete binding that routes clicks on loginButton to SubscribeViewModel.onLoginClick through a
 * listener object kept per binding. setVMode stores the model, sets dirty bit 0x1, notifies and
 * requests a rebind. executeBindings then attaches the listener pointed at the current model, or a
 * null listener when there is none. The constructor's invalidateAll makes sure one pass runs
 * before any model is set.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.core.base.module.ui.fragment.viewmodel.SubscribeViewModel;

public class LayoutSubscribeLoginBindingImpl extends LayoutSubscribeLoginBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public LayoutSubscribeLoginBindingImpl.VModeClickListener mVModeOnLoginClick;

    public LayoutSubscribeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: the root and the button are both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private LayoutSubscribeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the button's binding tag once it is mapped.
        this.loginButton.setTag(null);
        setRootTag(root);
        // Marks the invalidate bit so the first pass sets the button's listener, null at that
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the view model; other ids return false.
        if (5 == variableId) {
            setVMode((SubscribeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVMode(@Nullable SubscribeViewModel VMode) {
        this.mVMode = VMode;
        synchronized(this) {
            // ORs the bit in so a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property id 5 on this binding.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setVMode during the pass
            // schedule a further pass.
            mDirtyFlags = 0;
        }
        SubscribeViewModel vMode = mVMode;
        LayoutSubscribeLoginBindingImpl.VModeClickListener vModeOnLoginClick = null;

        // Mask 0x3 covers both bits. Example: setVMode(vm) after construction leaves 0x3, so the
        // listener is created, pointed at vm and attached, and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local listener stays null, so the button loses its click
                // handler while the cached listener object is kept for later.
                if (vMode != null) {
                    // read (vMode::onLoginClick)
                    vModeOnLoginClick = mVModeOnLoginClick;
                    if (vModeOnLoginClick == null) {
                        vModeOnLoginClick = new LayoutSubscribeLoginBindingImpl.VModeClickListener();
                        mVModeOnLoginClick = vModeOnLoginClick;
                    }
                    // Retargeted on every pass, so after setVMode(other) the same listener object
                    // calls the new model.
                    vModeOnLoginClick.value = vMode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Set on every dirty pass, including with null; a later setVMode(null) leaves only bit
            // 0x1 set, which still enters this branch.
            this.loginButton.setOnClickListener(vModeOnLoginClick);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vMode
        flag 1 (0x2L): null
    flag mapping end*/

    // forwards clicks on the login button to the view model
    public static class VModeClickListener implements View.OnClickListener {
        /**
         * Assigned before the listener is attached, and the listener is attached only when a model
         * is present.
         */
        public SubscribeViewModel value;

        @Override
        public void onClick(View view) {
            // Passes the clicked view straight to the model's onLoginClick.
            value.onLoginClick(view);
        }
    }
}
