/*
 * Abstract binding for the settings screen layout, holding its clickable views and the
 * SettingViewModel variable that the generated subclass fills in. The static inflate and bind
 * methods all resolve to ViewDataBinding.inflateInternal or bind with the activity_setting layout,
 * filling absent arguments with null or false. setVMode is abstract so the subclass can flag the
 * change and schedule a rebind.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.app.R;

import ext.app.main.ui.mvvm.page.setting.viewmodel.SettingViewModel;

public abstract class SettingBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final Button exitButton;

    public final ConstraintLayout cacheLayout;

    /**
     * Current view model. It is public, so assigning it directly bypasses setVMode and schedules
     * no rebind.
     */
    public SettingViewModel vMode;

    public final ConstraintLayout shareLayout;

    public final ConstraintLayout logoffLayout;

    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton backButton, ConstraintLayout cacheLayout, Button exitButton,
        LinearLayout functionLayout, ConstraintLayout shareLayout, ConstraintLayout logoffLayout,
        RelativeLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cacheLayout = cacheLayout;
        this.exitButton = exitButton;
        this.shareLayout = shareLayout;
        this.logoffLayout = logoffLayout;
    }

    /**
     * Chains to inflate(inflater, Object) with a null component, which inflates activity_setting
     * with no parent and without attaching.
     */
    public static SettingBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    public static SettingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Same as the four-argument overload, passing a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SettingBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static SettingBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SettingBinding bind(View view, Object component) {
        // Binds a view already inflated from activity_setting and casts the result to this type.
        return (SettingBinding)bind(component, view, R.layout.activity_setting);
    }

    public SettingViewModel getVMode() {
        return vMode;
    }

    public abstract void setVMode(SettingViewModel vMode);
}
