/*
 * Declares the binding type for the loading dialog layout, together with its static factories.
 * Every inflate overload ends in inflateInternal with R.layout.dialog_loading, and bind attaches
 * to a view already inflated from that layout. The short overloads pass a null component to the
 * deprecated overloads, which do the work.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class LoadingDialogBinding extends ViewDataBinding {


    public LoadingDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView loadingText) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Delegates with a null component. When attachToRoot is true the inflated tree is added to
     * root.
     */
    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated 
    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates dialog_loading and returns its binding. The cast holds only
        // while that layout's binding extends this class.
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
    }

    @Deprecated 
    public static LoadingDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Passing no parent means the layout parameters of the layout's root element are not
        // resolved against a container.
        return (LoadingDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static LoadingDialogBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated 
    public static LoadingDialogBinding bind(View view, Object component) {
        // The cast assumes the view comes from the dialog_loading layout.
        return (LoadingDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_loading);
    }
}
