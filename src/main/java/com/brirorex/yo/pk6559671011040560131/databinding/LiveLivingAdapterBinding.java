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

public abstract class LiveLivingAdapterBinding extends ViewDataBinding {

    /**
     * The item this row currently shows, replaced through setAdapterData when the row is bound to
     * another item.
     */
    public LiveListResp.DataBean mAdapterData;

    public final TextView liveLivingTitle;
    public final ImageView liveLivingCover;


    /**
     * Only the title and cover are stored. The icon and time views are passed in but stay
     * reachable only through the root.
     */
    public LiveLivingAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView liveLivingIcon, TextView liveLivingTitle, ImageView liveLivingCover, TextView liveLivingTime) {
        super(bindingComponent, root, localFieldCount);
        this.liveLivingTitle = liveLivingTitle;
        this.liveLivingCover = liveLivingCover;
    }

    /**
     * Inflates with no parent via the (LayoutInflater, Object) overload and a null component.
     */
    public static LiveLivingAdapterBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true, LayoutInflater adds the row to viewGroup.
     */
    public static LiveLivingAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LiveLivingAdapterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (LiveLivingAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_live_living, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static LiveLivingAdapterBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (LiveLivingAdapterBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_live_living, null, false, component);
    }

    /**
     * The view must be the root of an adapter_live_living layout.
     */
    public static LiveLivingAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LiveLivingAdapterBinding bind(View view, Object component) {
        return (LiveLivingAdapterBinding) ViewDataBinding.bind(component, view, R.layout.adapter_live_living);
    }

    /**
     * Returns null until setAdapterData has been called.
     */
    public LiveListResp.DataBean getAdapterData() {
        return this.mAdapterData;
    }

    public abstract void setAdapterData(LiveListResp.DataBean dataBean);
}
