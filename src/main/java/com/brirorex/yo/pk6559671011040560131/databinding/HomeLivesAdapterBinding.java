/*
 * Abstract binding for the adapter_home_lives item layout. It holds a LiveListResp.DataBean in
 * adapterData and the item's root ConstraintLayout in rootLayout. Static inflate and bind
 * factories pass R.layout.adapter_home_lives to ViewDataBinding and cast the result. The overloads
 * without a component read the default DataBindingComponent but forward null.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.LiveListResp;

public abstract class HomeLivesAdapterBinding extends ViewDataBinding {
    public LiveListResp.DataBean adapterData;
    public final ConstraintLayout rootLayout;

    /**
     * Only the ConstraintLayout is stored, as rootLayout. The two ImageViews are accepted but not
     * kept.
     */
    public HomeLivesAdapterBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = constraintLayout;
    }

    /**
     * In HomeLivesAdapterBindingImpl this stores the bean and schedules a rebind that writes the
     * bean's name into the item's text view.
     */
    public abstract void setAdapterData(LiveListResp.DataBean dataBean);

    public LiveListResp.DataBean getAdapterData() {
        return this.adapterData;
    }

    public static HomeLivesAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HomeLivesAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the item layout under root and attaches it only when
        // attachToRoot is true.
        return (HomeLivesAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_lives, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static HomeLivesAdapterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static HomeLivesAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeLivesAdapterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_lives, null, false, component);
    }

    /**
     * Wraps an already inflated item view, forwarding a null component with the layout id
     * adapter_home_lives.
     */
    public static HomeLivesAdapterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static HomeLivesAdapterBinding bind(View view, Object component) {
        return (HomeLivesAdapterBinding) ViewDataBinding.bind(component, view, R.layout.adapter_home_lives);
    }
}
