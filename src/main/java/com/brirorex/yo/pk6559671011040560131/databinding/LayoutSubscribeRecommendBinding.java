/*
 * Abstract binding for the subscribe-recommendation layout. It holds the view references the
 * layout exposes and the SubscribeViewModel variable, and offers static factories that inflate the
 * layout or bind an existing view through ViewDataBinding. The inflate and bind overloads that
 * take no component pass a null component to the deprecated overloads. Those call inflateInternal
 * or ViewDataBinding.bind with R.layout.layout_subscribe_recommend. The concrete subclass
 * implements setVMode and turns the view model into click listeners.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import common.project.app.android.mvvm.page.home.viewmodel.SubscribeViewModel;

public abstract class LayoutSubscribeRecommendBinding extends ViewDataBinding {

    /**
     * Written by setVMode in the subclass. A null value leaves the clickable views without
     * listeners after the next rebind.
     */
    public SubscribeViewModel mVMode;

    public final TextView subscribeCancel;
    public final TextView subscribeRecommendLabel;
    public final Button subscribeButton;
    public final RecyclerView subscribeRecommendRecyclerview;


    /**
     * The argument order is fixed by the subclass constructor. Only four of the six views are
     * kept, and the Button passed as subscribeRecommendSubscribe becomes subscribeButton.
     */
    public LayoutSubscribeRecommendBinding(Object bindingComponent, View root, int localFieldCount, TextView subscribeCancel, TextView subscribeRecommendDetail, TextView subscribeRecommendLabel, Button subscribeRecommendSubscribe, RecyclerView subscribeRecommendRecyclerview, TextView subscribeRecommendTitle) {
        super(bindingComponent, root, localFieldCount);
        this.subscribeCancel = subscribeCancel;
        this.subscribeRecommendLabel = subscribeRecommendLabel;
        this.subscribeButton = subscribeRecommendSubscribe;
        this.subscribeRecommendRecyclerview = subscribeRecommendRecyclerview;
    }

    /**
     * Resolves to the (LayoutInflater, Object) overload with a null component, so the layout is
     * inflated detached from any parent.
     */
    public static LayoutSubscribeRecommendBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    /**
     * With attachToParent true, LayoutInflater adds the inflated root to viewGroup.
     */
    public static LayoutSubscribeRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static LayoutSubscribeRecommendBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (LayoutSubscribeRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_subscribe_recommend, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static LayoutSubscribeRecommendBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (LayoutSubscribeRecommendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_subscribe_recommend, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of a layout_subscribe_recommend
     * layout for ViewDataBinding.bind to return this type.
     */
    public static LayoutSubscribeRecommendBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static LayoutSubscribeRecommendBinding bind(View view, Object component) {
        return (LayoutSubscribeRecommendBinding) ViewDataBinding.bind(component, view, R.layout.layout_subscribe_recommend);
    }

    public SubscribeViewModel getVMode() {
        return this.mVMode;
    }

    public abstract void setVMode(SubscribeViewModel subscribeViewModel);
}
