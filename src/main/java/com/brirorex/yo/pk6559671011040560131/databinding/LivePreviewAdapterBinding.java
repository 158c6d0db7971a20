package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LiveListResp;

public abstract class LivePreviewAdapterBinding extends ViewDataBinding {

    /**
     * Holds the bean last given to setAdapterData, and is null until then.
     */
    public LiveListResp.DataBean mAdapterData;

    public final ImageView livePreviewCover;


    /**
     * Of the three views passed in, only the cover is kept. The title and time views stay
     * reachable through the root.
     */
    public LivePreviewAdapterBinding(Object bindingComponent, View root, int localFieldCount, TextView liveLivingTitle, ImageView livePreviewCover, TextView livePreviewTime) {
        super(bindingComponent, root, localFieldCount);
        this.livePreviewCover = livePreviewCover;
    }

    /**
     * Resolves to the (LayoutInflater, Object) overload with a null component, so the row has no
     * parent.
     */
    public static LivePreviewAdapterBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true, LayoutInflater adds the row to viewGroup.
     */
    public static LivePreviewAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LivePreviewAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (LivePreviewAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_live_preview, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static LivePreviewAdapterBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (LivePreviewAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_live_preview, null, false, component);
    }

    /**
     * The view must be the root of an adapter_live_preview layout for ViewDataBinding.bind to
     * return this type.
     */
    public static LivePreviewAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LivePreviewAdapterBinding bind(View view, Object component) {
        return (LivePreviewAdapterBinding) ViewDataBinding.bind(component, view, R.layout.adapter_live_preview);
    }

    public LiveListResp.DataBean getAdapterData() {
        return this.mAdapterData;
    }

    public abstract void setAdapterData(LiveListResp.DataBean dataBean);
}
