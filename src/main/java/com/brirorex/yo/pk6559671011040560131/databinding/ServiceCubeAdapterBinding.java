/*
 * Abstract binding for the adapter_service_cube item layout, holding one SectionListBean row in
 * mAdapterData; it exposes no named view fields. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and a null component. The subclass
 * implements setAdapterData and writes the row into the views.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public abstract class ServiceCubeAdapterBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setAdapterData and returned as is by getAdapterData; it may be
     * null before any row is set.
     */
    @Nullable
    public MenuPageResp.DataBean.ObjectsBean.SectionListBean mAdapterData;

    /**
     * No views are passed up, because every view this item uses is held by the subclass.
     */
    public ServiceCubeAdapterBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the adapter_service_cube layout, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ServiceCubeAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_cube, root, attachToRoot, component);
    }
    public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ServiceCubeAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceCubeAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_cube, null, false, component);
    }
    public static ServiceCubeAdapterBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static ServiceCubeAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the adapter_service_cube layout for the cast to this type to
        // hold.
        return (ServiceCubeAdapterBinding)bind(component, view, R.layout.adapter_service_cube);
    }
    // default variable getters
    @Nullable
    public com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
        // Returns whatever was last passed to setAdapterData, or null if nothing was.
        return mAdapterData;
    }
    // default variable setters
    public abstract void setAdapterData(@Nullable com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData);
}
