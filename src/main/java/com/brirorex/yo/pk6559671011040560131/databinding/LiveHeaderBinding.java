package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import common.project.app.android.mvvm.page.home.viewmodel.LiveViewModel;

public abstract class LiveHeaderBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setVMode. The click listener reaches its host through this model.
     */
    public LiveViewModel mVMode;

    public final TextView livePreviewTitle;
    public final TextView livePreviewMore;


    /**
     * Arguments arrive in the order the subclass reads its bindings slots: 4, 1, 5, 3, 6, 2.
     */
    public LiveHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView livePreviewMore, TextView livePreviewTitle, RecyclerView livePreviewRecyclerview, RecyclerView livingRecyclerview, TextView livePlaybackMore, TextView livePlaybackTitle) {
        super(bindingComponent, root, localFieldCount);
        this.livePreviewTitle = livePreviewTitle;
        this.livePreviewMore = livePlaybackTitle;
    }

    /**
     * Inflates detached from a parent via the (LayoutInflater, Object) overload with a null
     * component.
     */
    public static LiveHeaderBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true, LayoutInflater adds the new root to viewGroup.
     */
    public static LiveHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LiveHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (LiveHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_header, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static LiveHeaderBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (LiveHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_live_header, null, false, component);
    }

    /**
     * Works only on a root view inflated from item_live_header.
     */
    public static LiveHeaderBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LiveHeaderBinding bind(View view, Object component) {
        return (LiveHeaderBinding) ViewDataBinding.bind(component, view, R.layout.item_live_header);
    }

    public LiveViewModel getVMode() {
        return this.mVMode;
    }

    public abstract void setVMode(LiveViewModel liveViewModel);
}
