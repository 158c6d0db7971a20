/*
 * Abstract binding for the dialog_demo layout. It adds no fields of its own and offers static
 * helpers that inflate the layout, optionally into a parent, or attach a binding to a view already
 * inflated from it, each routed through ViewDataBinding with a null component unless one is given.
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

public abstract class DemoDialogBinding extends ViewDataBinding {

    public DemoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogDemoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DemoDialogBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; with false, root can still
     * supply layout parameters for the inflated views.
     */
    public static DemoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DemoDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.dialog_demo, root, attachToRoot, component);
    }

    @Deprecated
    public static DemoDialogBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DemoDialogBinding>inflateInternal(inflater, R.layout.dialog_demo, null, false, component);
    }

    /**
     * Works on a view inflated from dialog_demo; the cast in the two-argument form expects
     * ViewDataBinding to return a binding of this type for that layout.
     */
    public static DemoDialogBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DemoDialogBinding bind(View view, Object component) {
        return (DemoDialogBinding)bind(component, view, R.layout.dialog_demo);
    }
}
