/*
 * Declares the binding for the adapter_subscribe_attention_header layout: its root LinearLayout,
 * the ListRowsBean item shown in it, and the inflate and bind factories. Short overloads pass a
 * null component to deprecated ones, which inflate or bind
 * R.layout.adapter_subscribe_attention_header through ViewDataBinding and cast the result.
 * SubscribeAttentionHeaderAdapterBindingImpl supplies setAdapterData and the name text view.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp;

public abstract class SubscribeAttentionHeaderAdapterBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The row currently shown. setAdapterData sets it, and executeBindings and getAdapterData read
     * it. It is null until set.
     */
    public RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean mAdapterData;

    /**
     * SubscribeAttentionHeaderAdapterBindingImpl passes slots 3, 4, 0 and 2 in this order, so the
     * parameter order must stay in step with those casts.
     */
    public SubscribeAttentionHeaderAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView attentionHeaderImage, ImageView isFollow, LinearLayout rootLayout, RelativeLayout rlQuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setAdapterData(@Nullable RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean adapterData);

    @Nullable
    public RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean getAdapterData() {
        return mAdapterData;
    }

    @NonNull
    public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent container and without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is of another
        // type.
        return (SubscribeAttentionHeaderAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_attention_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SubscribeAttentionHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SubscribeAttentionHeaderAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_subscribe_attention_header, null, false, component);
    }

    @NonNull
    public static SubscribeAttentionHeaderAdapterBinding bind(@NonNull View view) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // Binds an existing root of this layout with the null default component.
        return bind(view, null);
    }

    @Deprecated
    public static SubscribeAttentionHeaderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (SubscribeAttentionHeaderAdapterBinding) bind(component, view, R.layout.adapter_subscribe_attention_header);
    }

}
