/*
 * Abstract binding for the adapter_service_vertical_list item layout, exposing one ImageView and
 * holding a SectionListBean row in mAdapterData. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and a null component. The concrete
 * subclass implements setAdapterData and decides how the row reaches the views.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public abstract class ServiceVerticalListAdapterBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setter and returned by getAdapterData; it is null until a row is
     * set.
     */
    @Nullable
    public MenuPageResp.DataBean.ObjectsBean.SectionListBean mAdapterData;

    /**
     * Stores the single named ImageView taken from the layout.
     */
    public ServiceVerticalListAdapterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the adapter_service_vertical_list layout, attaching it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ServiceVerticalListAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_vertical_list, root, attachToRoot, component);
    }
    public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    public static ServiceVerticalListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ServiceVerticalListAdapterBinding>inflateInternal(inflater, R.layout.adapter_service_vertical_list, null, false, component);
    }
    public static ServiceVerticalListAdapterBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Binds an existing view using a null component.
        return bind(view, null);
    }
    @Deprecated
    public static ServiceVerticalListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the adapter_service_vertical_list layout for the cast to this
        // type to hold.
        return (ServiceVerticalListAdapterBinding)bind(component, view, R.layout.adapter_service_vertical_list);
    }
    // default variable getters
    @Nullable
    public com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
        // Returns the row last passed to setAdapterData, or null.
        return mAdapterData;
    }
    // default variable setters
    public abstract void setAdapterData(@Nullable com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp.DataBean.ObjectsBean.SectionListBean AdapterData);
    /**
     * The image view handed in by the subclass constructor, reachable directly by callers.
     */
    @NonNull
    public final android.widget.ImageView imageView;
}
