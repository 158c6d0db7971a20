/*
 * Declares the binding for the verify-code login layout. It holds the phone, image-code and
 * SMS-code inputs, the code image, the agreement toggle, the privacy text, the send-code text view
 * and the login button, plus the view model they show. Static inflate and bind helpers pass the
 * layout resource to ViewDataBinding, which creates the concrete binding. The view model is set
 * through the abstract setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.feature.main.core.ui.login.code.viewmodel.VerifyCodeViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class VerifyCodeLoginBinding extends ViewDataBinding {
    /**
     * Last view model passed to setVMode; it is null until then, and it is read by getVMode and by
     * the concrete binding.
     */
    public VerifyCodeViewModel mVMode;
    public final EditText phoneInput;
    public final TextView loginPrivacyText;
    public final ToggleButton agreementCheck;
    public final EditText smsCodeInput;
    public final TextView sendSmsCodeButton;
    public final EditText verifyCodeInput;
    public final ImageView verifyCodeImage;
    public final Button loginButton;

    /**
     * The views arrive already resolved from the inflated hierarchy and are kept in the final
     * fields for direct access.
     */
    public VerifyCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneInput, LinearLayout loginPrivacyLayout, TextView loginPrivacyText, ToggleButton agreementCheck, EditText smsCodeInput, TextView sendSmsCodeButton, EditText verifyCodeInput, ImageView verifyCodeImage, Button loginVerifyCodeLoginBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.loginPrivacyText = loginPrivacyText;
        this.agreementCheck = agreementCheck;
        this.smsCodeInput = smsCodeInput;
        this.sendSmsCodeButton = sendSmsCodeButton;
        this.verifyCodeInput = verifyCodeInput;
        this.verifyCodeImage = verifyCodeImage;
        this.loginButton = loginVerifyCodeLoginBtn;
    }


    public static VerifyCodeLoginBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With a null literal this call resolves to the two-argument inflate(LayoutInflater,
        // Object), so the layout is inflated without a parent and with a null component.
        return inflate(inflater, null);
    }


    public static VerifyCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component; when attachToRoot is
        // true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static VerifyCodeLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns the binding that
        // ViewDataBinding creates for it, cast to this type.
        return (VerifyCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_code_login, root, attachToRoot, component);
    }

    @Deprecated
    public static VerifyCodeLoginBinding inflate(LayoutInflater inflater, Object component) {
        return (VerifyCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_code_login, null, false, component);
    }

    public static VerifyCodeLoginBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Resolves to bind(View, Object) with a null component, binding a view hierarchy already
        // inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static VerifyCodeLoginBinding bind(View view, Object component) {
        return (VerifyCodeLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_verify_code_login);
    }

    public abstract void setVMode(VerifyCodeViewModel vMode);

    public VerifyCodeViewModel getVMode() {
        return mVMode;
    }

}
