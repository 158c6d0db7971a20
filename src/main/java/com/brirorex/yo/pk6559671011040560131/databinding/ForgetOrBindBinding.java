/*
 * Abstract data-binding base for the activity_forget_or_bind layout: it keeps the back button and
 * a bindable ForgetOrBindViewModel, and leaves setVMode to a concrete subclass. Its static inflate
 * and bind overloads all funnel into two deprecated forms. Those forms hand
 * R.layout.activity_forget_or_bind and an optional binding component to ViewDataBinding, which
 * builds the concrete binding for that layout.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import sdk.platform.app.core.ui.account.forget.viewmodel.ForgetOrBindViewModel;

public abstract class ForgetOrBindBinding extends ViewDataBinding {

    /**
     * Bindable view-model slot: getVMode reads it and the concrete setVMode writes it.
     */
    @Bindable
    public ForgetOrBindViewModel mVMode;
    @NonNull
    public final ImageButton backButton;

    public ForgetOrBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, FragmentContainerView forgetOrBindContainer,
            RelativeLayout forgetOrBindToolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }

    public abstract void setVMode(@Nullable ForgetOrBindViewModel vMode);

    @Nullable
    public ForgetOrBindViewModel getVMode() {
        return mVMode;
    }

    @NonNull
    public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The null argument matches the Object overload, so the layout is inflated with no parent,
        // is not attached, and uses a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; root supplies only layout params unless attachToRoot is
        // true, in which case the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_or_bind, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ForgetOrBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_or_bind, null, false, component);
    }

    public static ForgetOrBindBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Resolves to the Object overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ForgetOrBindBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type for the given layout id, so the
        // result is cast back to this class.
        return (ForgetOrBindBinding) bind(component, view, R.layout.activity_forget_or_bind);
    }
}
