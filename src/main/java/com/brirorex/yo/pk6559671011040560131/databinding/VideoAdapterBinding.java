/*
 * Declares the binding for one video list item layout, holding the row data object it shows. The
 * static inflate and bind helpers hand the layout resource to ViewDataBinding, and the row is
 * supplied through the abstract setAdapterData, whose implementation stores it in mAdapterData.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.VideoDetailResp;

public abstract class VideoAdapterBinding extends ViewDataBinding {
    /**
     * Row currently shown by this item; null until setAdapterData runs, and returned as is by
     * getAdapterData.
     */
    public VideoDetailResp.DataBean.ListRowsBean mAdapterData;

    /**
     * No views are passed in, so this binding exposes no view fields, only the local field count
     * for observed data.
     */
    public VideoAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public static VideoAdapterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The null literal selects inflate(LayoutInflater, Object), inflating with no parent and
        // no component.
        return inflate(inflater, null);
    }


    public static VideoAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VideoAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (VideoAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_video, root, attachToRoot, component);
    }

    @Deprecated
    public static VideoAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return (VideoAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_video, null, false, component);
    }

    public static VideoAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static VideoAdapterBinding bind(View view, Object component) {
        // Wraps an item view that is already inflated rather than inflating a new one.
        return (VideoAdapterBinding) ViewDataBinding.bind(component, view, R.layout.adapter_video_video);
    }

    public abstract void setAdapterData(VideoDetailResp.DataBean.ListRowsBean adapterData);

    public VideoDetailResp.DataBean.ListRowsBean getAdapterData() {
        return mAdapterData;
    }

}
