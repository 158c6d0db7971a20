/*
 * Declares the login screen's binding. The constructor stores the exit, tab, mode-switch,
 * forgot-password and third-party views as public fields. The view model is held in mVMode, and
 * the implementation sets it through setVMode so that a new model also schedules a rebind. The
 * static factories inflate or bind R.layout.activity_login, with the short forms delegating to
 * deprecated overloads that take a component.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.ui.page.login.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {


    public final TextView mExitView;
    public final TextView mLoginButtonView;
    public final View mLoginBottomView;
    public final TextView mPasswordLoginView;
    public final TextView mRegisterButtonView;
    public final View mRegisterBottomView;
    public final TextView mThirdTextView;
    public final ImageView mThirdWxView;
    public final TextView mVerifyCodeView;
    public final TextView mForgetPasswordView;
    /**
     * Null until setVMode runs. The implementation reads it in executeBindings to decide whether
     * the views get a click listener.
     */
    public LoginViewModel mVMode;

    /**
     * Parameters must arrive in exactly this order from the implementation's slot array. The
     * forget-password text comes before the third-party image, while the fields are assigned in a
     * different order.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView loginContainerView, TextView loginExit, TextView loginLoginBtn, View loginLoginBottomView, TextView loginPasswordLogin, TextView loginRegisterBtn, View loginRegisterBottomView, TextView loginThirdText, TextView loginForgetPasswordText, ImageView loginThirdWx, TextView loginVerifyCodeLogin) {
        super(bindingComponent, root, localFieldCount);
        this.mExitView = loginExit;
        this.mLoginButtonView = loginLoginBtn;
        this.mLoginBottomView = loginLoginBottomView;
        this.mPasswordLoginView = loginPasswordLogin;
        this.mRegisterButtonView = loginRegisterBtn;
        this.mRegisterBottomView = loginRegisterBottomView;
        this.mThirdTextView = loginThirdText;
        this.mForgetPasswordView = loginForgetPasswordText;
        this.mThirdWxView = loginThirdWx;
        this.mVerifyCodeView = loginVerifyCodeLogin;
    }

    /**
     * Abstract so the implementation can pair storing the model with setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setVMode(LoginViewModel vMode);

    public LoginViewModel getVMode() {
        return this.mVMode;
    }

    /**
     * Delegates to the four-argument form with a null component. That form does the inflation of
     * activity_login.
     */
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LoginBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated 
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal builds the activity_login tree and returns its binding. The cast
        // requires that layout's binding to extend LoginBinding.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @Deprecated 
    public static LoginBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the caller places the returned root itself.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static LoginBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated 
    public static LoginBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_login.
        return (LoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
