/*
 * Abstract base for the adapter_demo row binding. It keeps a single string variable and offers
 * static helpers that inflate the layout or attach a binding to an existing view, leaving the
 * concrete subclass to store the variable and run bindings.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class DemoAdapterBinding extends ViewDataBinding {

    public String mAdapterData;

    /**
     * No child views are passed; only the root and the number of observable slots go to
     * ViewDataBinding.
     */
    public DemoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Stores the row string; whether it reaches any view depends on the subclass.
     */
    public abstract void setAdapterData(String adapterData);

    public String getAdapterData() {
        return mAdapterData;
    }

    /**
     * The short overloads forward a null component to the deprecated forms, which inflate or bind
     * adapter_demo through ViewDataBinding.
     */
    public static DemoAdapterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static DemoAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DemoAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DemoAdapterBinding>inflateInternal(inflater, R.layout.adapter_demo, root, attachToRoot, component);
    }

    @Deprecated
    public static DemoAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DemoAdapterBinding>inflateInternal(inflater, R.layout.adapter_demo, null, false, component);
    }

    public static DemoAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DemoAdapterBinding bind(View view, Object component) {
        return (DemoAdapterBinding)bind(component, view, R.layout.adapter_demo);
    }
}
