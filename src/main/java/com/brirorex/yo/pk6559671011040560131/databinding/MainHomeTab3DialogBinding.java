/*
 * Declares the inflate and bind entry points for the dialog_main_home_tab3 layout as a
 * ViewDataBinding subclass. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_main_home_tab3. bind wraps an existing view tree through ViewDataBinding's bind
 * for the same layout. MainHomeTab3DialogBindingImpl supplies the constructor arguments from the
 * views it located.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class MainHomeTab3DialogBinding extends ViewDataBinding {
    public MainHomeTab3DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivImageView, ImageView ivImageView1, ImageView ivImageView2,
                                     RecyclerView recyclerView, RelativeLayout rlTabView, RelativeLayout rlView) {
        // Hands the component, root view and local field count to ViewDataBinding; this class
        // declares no view fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MainHomeTab3DialogBinding inflate(LayoutInflater inflater) {
        // Reads the shared data binding state; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The null selects inflate(LayoutInflater, Object): no parent, not attached, no component.
        return inflate(inflater, null);
    }

    public static MainHomeTab3DialogBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are forwarded as given, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static MainHomeTab3DialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        // Every inflate path reaches inflateInternal with this layout id, which returns the
        // binding the library registers for that layout.
        return ViewDataBinding.<MainHomeTab3DialogBinding>inflateInternal(inflater, R.layout.dialog_main_home_tab3, root, attachToRoot,
                component);
    }

    @Deprecated
    public static MainHomeTab3DialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MainHomeTab3DialogBinding>inflateInternal(inflater, R.layout.dialog_main_home_tab3, null, false, component);
    }

    public static MainHomeTab3DialogBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The null resolves to bind(View, Object), which wraps a view tree that is already
        // inflated.
        return bind(view, null);
    }

    @Deprecated
    public static MainHomeTab3DialogBinding bind(View view, Object component) {
        // The cast assumes that the binding built for dialog_main_home_tab3 is this type.
        return (MainHomeTab3DialogBinding) bind(component, view, R.layout.dialog_main_home_tab3);
    }
}
