/*
 * Abstract binding for the fragment_second layout, exposing its tab layout and ViewPager and
 * holding a SecondPresenter in the public vMode field. Each static inflate or bind overload ends
 * in ViewDataBinding.inflateInternal or bind with this layout id and a null component. The
 * subclass implements setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.SecondPresenter;

public abstract class SecondBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVMode and returned unchanged by getVMode.
     */
    public SecondPresenter vMode;

    public SecondPresenter getVMode() { return vMode; }
    public abstract void setVMode(SecondPresenter vMode);

    /**
     * Stores the two views found in the layout so callers can reach them directly.
     */
    public SecondBinding(Object bindingComponent, View root, int localFieldCount
            , @NonNull YwTabLayout tabLayout
            , @NonNull ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public static SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the default binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment_second layout, attaching it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<SecondBinding>inflateInternal(inflater, R.layout.fragment_second, root, attachToRoot, component);
    }
    public static SecondBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SecondBinding>inflateInternal(inflater, R.layout.fragment_second, null, false, component);
    }
    public static SecondBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Binds an existing view using a null component.
        return bind(view, null);
    }
    @Deprecated
    public static SecondBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the fragment_second layout for the cast to this type to hold.
        return (SecondBinding)bind(component, view, R.layout.fragment_second);
    }
    @NonNull
    public final YwTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
}
