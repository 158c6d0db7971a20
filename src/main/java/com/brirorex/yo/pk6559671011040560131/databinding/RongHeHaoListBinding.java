/*
 * Abstract binding for the activity_ronghehao_list layout, exposing its back image, RecyclerView,
 * refresh layout and search EditText together with the view-model variable. Each static inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind, called with this layout id and a
 * null component. The concrete subclass implements setVMode and does the actual view updates.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.custom.main.core.module.ui.ronghehao.vmodel.RongHeHaoListVModel;

public abstract class RongHeHaoListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVMode and read by getVMode and by the subclass's text listener
     * and bindings.
     */
    public RongHeHaoListVModel mVMode;

    @Nullable
    public RongHeHaoListVModel getVMode() {
        return mVMode;
    }

    public abstract void setVMode(@Nullable RongHeHaoListVModel vMode);


    /**
     * localFieldCount is the number of observable-field slots the subclass tracks.
     */
    public RongHeHaoListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , EditText searchEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEditText = searchEditText;
    }
    public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_ronghehao_list layout and returns its binding, attached to root
        // only when attachToRoot is true.
        return ViewDataBinding.<RongHeHaoListBinding>inflateInternal(inflater, R.layout.activity_ronghehao_list, root, attachToRoot, component);
    }
    public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    public static RongHeHaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RongHeHaoListBinding>inflateInternal(inflater, R.layout.activity_ronghehao_list, null, false, component);
    }
    public static RongHeHaoListBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Binds an already-inflated view using a null component.
        return bind(view, null);
    }
    @Deprecated
    public static RongHeHaoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_ronghehao_list layout for the cast to this type to
        // hold.
        return (RongHeHaoListBinding)bind(component, view, R.layout.activity_ronghehao_list);
    }
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.EditText searchEditText;
}
