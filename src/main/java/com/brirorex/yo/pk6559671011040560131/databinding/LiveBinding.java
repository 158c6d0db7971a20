package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import common.project.app.android.mvvm.page.home.viewmodel.LiveViewModel;

public abstract class LiveBinding extends ViewDataBinding {

    /**
     * Written only by setVMode in the subclass and read back through getVMode.
     */
    public LiveViewModel mVMode;


    /**
     * The argument order matches the subclass: the recycler view comes from bindings slot 2 and
     * the refresh layout from slot 1.
     */
    public LiveBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView livePlaybackRecyclerview, SmartRefreshLayout liveRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Inflates detached from any parent by resolving to the (LayoutInflater, Object) overload with
     * a null component.
     */
    public static LiveBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true, LayoutInflater adds the inflated root to viewGroup.
     */
    public static LiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (LiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static LiveBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (LiveBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_live, null, false, component);
    }

    /**
     * The view must be the root of a fragment_live layout for ViewDataBinding.bind to return this
     * type.
     */
    public static LiveBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LiveBinding bind(View view, Object component) {
        return (LiveBinding) ViewDataBinding.bind(component, view, R.layout.fragment_live);
    }

    public LiveViewModel getVMode() {
        return this.mVMode;
    }

    public abstract void setVMode(LiveViewModel liveViewModel);
}
