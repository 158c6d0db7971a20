/*
 * Abstract data binding for one list item of the adapter_ronghehao_list layout: it holds the
 * item's avatar image and title text and one row bean of the subscribe-header response as its
 * variable. The static factories either inflate that layout or attach to an existing item view,
 * all ending in ViewDataBinding with the same layout id, and a concrete subclass supplies the
 * binding logic.
 */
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
import com.yo.appcustom.pk6559671011040560131.net.resp.RongHeHaoSubscribeHeaderResp;

/**
 *  adapter rong he hao list item
 */
public abstract class RongHeHaoListAdapterBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView titleText;

    /**
     * Row shown by this item; null until setAdapterData stores one, which happens when a row is
     * bound to this item.
     */
    public RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean mAdapterData;

    /**
     * Implementations must store the row and schedule a rebind so the avatar and title refresh.
     */
    public abstract void setAdapterData(RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean adapterData);

    public RongHeHaoSubscribeHeaderResp.DataBean.ListRowsBean getAdapterData() {
        return mAdapterData;
    }

    /**
     * The two views come from the slots mapped when the item layout was inflated.
     */
    public RongHeHaoListAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    public static RongHeHaoListAdapterBinding inflate(LayoutInflater inflater) {
        // touches the binding utility's static state before inflating
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        // A null component selects the overload that inflates the item layout with no parent and
        // not attached.
        return inflate(inflater, null);
    }

    public static RongHeHaoListAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RongHeHaoListAdapterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (RongHeHaoListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ronghehao_list, null, false, bindingComponent);
    }

    @Deprecated
    public static RongHeHaoListAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Adapters usually pass the list as root with attachToRoot false, so layout parameters
        // apply without adding the view.
        return (RongHeHaoListAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ronghehao_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Attaches to an item view that was already inflated, for example one being recycled, without
     * inflating again.
     */
    public static RongHeHaoListAdapterBinding bind(View view) {
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RongHeHaoListAdapterBinding bind(View view, Object bindingComponent) {
        return (RongHeHaoListAdapterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_ronghehao_list);
    }
}
