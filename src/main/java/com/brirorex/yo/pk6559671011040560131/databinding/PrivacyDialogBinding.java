/*
 * Gives typed inflate and bind entry points for the privacy dialog layout; every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, cast to this type.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes the six views cast from its slot array and a local field count of zero.
     */
    public PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button cancelButton,
                                Button confirmButton,
                                TextView detailText,
                                View privacyDivider,
                                NestedScrollView privacyScrollView,
                                TextView privacyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses no parent and a null component, through the two-argument overload.
     */
    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot are forwarded unchanged, with a null component.
     */
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, which is cast here.
        return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivacyDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (PrivacyDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, with a null component.
     */
    public static PrivacyDialogBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PrivacyDialogBinding bind(View view, Object component) {
        // The cast expects the view to have been inflated from this layout.
        return (PrivacyDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_privacy);
    }

}
