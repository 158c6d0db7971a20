/*
 * Declares the views and view-model slot for the activity_street_choose layout, along with its
 * inflate and bind factories. Each short overload passes a null component to a deprecated
 * overload, which inflates or binds R.layout.activity_street_choose through ViewDataBinding and
 * casts the result. StreetChooseBindingImpl supplies setVMode and wires the back button.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.app.main.core.ui.page.feature.viewmodel.StreetChooseViewModel;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.sortListView.ClearEditText;
import com.yo.appcustom.pk6559671011040560131.widget.sortListView.SideBar;

public abstract class StreetChooseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ListView countryListView;
    @NonNull
    public final TextView activityWebTitle;
    @NonNull
    public final ClearEditText filterEdit;
    @NonNull
    public final SideBar sideBar;

    /**
     * StreetChooseBindingImpl.setVMode writes this and getVMode returns it. It is null until a
     * model is set.
     */
    public StreetChooseViewModel mVMode;

    /**
     * The order is fixed by StreetChooseBindingImpl, which passes slot 1 as backButton and slot 3
     * as activityWebTitle. Changing the order breaks those casts.
     */
    public StreetChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, TextView activityWebTitle, RelativeLayout activityWebTitleBar, ListView countryListView, TextView dialog, ClearEditText filterEdit, SideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.countryListView = countryListView;
        this.activityWebTitle = activityWebTitle;
        this.filterEdit = filterEdit;
        this.sideBar = sideBar;
    }

    public abstract void setVMode(@Nullable StreetChooseViewModel vMode);

    @Nullable
    public StreetChooseViewModel getVMode() {
        return mVMode;
    }

    @NonNull
    public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // Passes a null component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // StreetChooseBinding.
        return (StreetChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_street_choose, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StreetChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (StreetChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_street_choose, null, false, component);
    }

    @NonNull
    public static StreetChooseBinding bind(@NonNull View view) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated root of activity_street_choose, using the null default
        // component.
        return bind(view, null);
    }

    @Deprecated
    public static StreetChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's bind with this layout id and casts the result.
        return (StreetChooseBinding) bind(component, view, R.layout.activity_street_choose);
    }

}
