/*
 * Abstract binding for the fragment_forth layout. It holds a ForthPresenter in vMode and a
 * reference to the tab layout's right-mask view, and provides static factories that inflate or
 * bind that layout. Each factory without a component argument reads the default
 * DataBindingComponent but forwards null to its overload. Each overload hands
 * R.layout.fragment_forth to ViewDataBinding and casts the result to ForthBinding.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.ForthPresenter;

public abstract class ForthBinding extends ViewDataBinding {
    public ForthPresenter vMode;
    public final View tabLayoutRightMask;

    /**
     * Of the four views passed in, only tabLayoutRightMask is stored. The tab layout, view pager
     * and linear layout are accepted but not kept.
     */
    public ForthBinding(Object bindingComponent, View root, int localFieldCount, YwTabLayout ywTabLayout, View tabLayoutRightMask, ViewPager viewPager, LinearLayout linearLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayoutRightMask = tabLayoutRightMask;
    }

    /**
     * Implementations decide whether setting the presenter schedules a rebind.
     */
    public abstract void setVMode(ForthPresenter forthPresenter);

    public ForthPresenter getVMode() {
        return this.vMode;
    }

    /**
     * Delegates with a null binding component, the same as calling the Deprecated overload with
     * component null.
     */
    public static ForthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ForthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_forth under root and attaches it only when
        // attachToRoot is true.
        return (ForthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the component overload with null.
     */
    public static ForthBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static ForthBinding inflate(LayoutInflater inflater, Object component) {
        return (ForthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forth, null, false, component);
    }

    /**
     * Wraps an already inflated view, forwarding a null component with the layout id
     * fragment_forth.
     */
    public static ForthBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ForthBinding bind(View view, Object component) {
        return (ForthBinding) ViewDataBinding.bind(component, view, R.layout.fragment_forth);
    }
}
