/*
 * Abstract binding for the dialog_share layout, exposing its cancel button and its share
 * RecyclerView. It declares no variables, so callers use it only for access to those views. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * dialog_share. The shorter overloads fill the missing arguments with null or false.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.app.R;

public abstract class ShareDialogBinding extends ViewDataBinding {

    public final Button cancelButton;

    public final RecyclerView shareRecyclerView;

    public ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button cancelButton, RecyclerView shareRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.shareRecyclerView = shareRecyclerView;
    }

    /**
     * Chains to inflate(inflater, Object) with a null component, which inflates with no parent and
     * without attaching.
     */
    public static ShareDialogBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ShareDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload, passing a null component.
     */
    public static ShareDialogBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ShareDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    public static ShareDialogBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ShareDialogBinding bind(View view, Object component) {
        // Binds a view already inflated from dialog_share and casts the result to this type.
        return (ShareDialogBinding)bind(component, view, R.layout.dialog_share);
    }
}
