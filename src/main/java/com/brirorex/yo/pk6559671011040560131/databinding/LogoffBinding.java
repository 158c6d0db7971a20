package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.ui.page.login.viewmodel.LogoffViewModel;

/**
 * Base binding for activity_logoff. It keeps the back and confirm buttons, the agreement toggle,
 * the web view and the LogoffViewModel variable.
 */
public abstract class LogoffBinding extends ViewDataBinding {


    public final ImageButton mBackButton;
    public final Button mConfirmButton;
    public final ToggleButton mCheckToggle;
    public final WebView mWebView;
    public LogoffViewModel mVMode;

    /**
     * Parameters are positional and must match the bindings slots LogoffBindingImpl passes. Only
     * four of the views are kept as fields.
     */
    public LogoffBinding(Object bindingComponent, View root, int localFieldCount, ImageButton logoffBack, Button logoffConfirm, LinearLayout privacyLayout, ToggleButton logoffAgreementToggle, RelativeLayout toolbar, WebView logoffWebview, TextView privacyText) {
        super(bindingComponent, root, localFieldCount);
        this.mBackButton = logoffBack;
        this.mConfirmButton = logoffConfirm;
        this.mCheckToggle = logoffAgreementToggle;
        this.mWebView = logoffWebview;
    }

    public abstract void setVMode(LogoffViewModel vMode);

    /**
     * Returns the view model last given to setVMode, or null before any call.
     */
    public LogoffViewModel getVMode() {
        return this.mVMode;
    }

    public static LogoffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static LogoffBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated 
    public static LogoffBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LogoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logoff, root, attachToRoot, component);
    }

    @Deprecated 
    public static LogoffBinding inflate(LayoutInflater inflater, Object component) {
        return (LogoffBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logoff, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_logoff layout.
     */
    public static LogoffBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated 
    public static LogoffBinding bind(View view, Object component) {
        return (LogoffBinding) ViewDataBinding.bind(component, view, R.layout.activity_logoff);
    }
}
