/*
 * Abstract data-binding base for the fragment_forget_password layout. It holds the phone,
 * password, verify-code and SMS-code inputs, the verify-code image, the send-SMS text view and the
 * action button, plus a bindable ForgetPasswordViewModel. getVMode reads that field, while
 * setVMode is left to a concrete subclass. All static inflate and bind overloads end in two
 * deprecated forms that pass R.layout.fragment_forget_password and an optional component to
 * ViewDataBinding.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import project.app.main.core.ui.page.account.viewmodel.ForgetPasswordViewModel;

public abstract class ForgetPasswordBinding extends ViewDataBinding {

    @Bindable
    public ForgetPasswordViewModel vMode;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText verifyCodeInput;
    @NonNull
    public final TextView sendSmsCodeButton;
    @NonNull
    public final ImageView verifyCodeImage;
    @NonNull
    public final EditText smsCodeInput;

    /**
     * Parameter order is not field order: smsCodeInput comes before verifyCodeImage, so callers must
     * pass the two in that order.
     */
    public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, EditText passwordInput, EditText phoneInput,
            EditText verifyCodeInput, TextView sendSmsCodeButton, EditText smsCodeInput,
            ImageView verifyCodeImage) {
        // _localFieldCount tells ViewDataBinding how many observable fields the concrete subclass
        // will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.verifyCodeInput = verifyCodeInput;
        this.sendSmsCodeButton = sendSmsCodeButton;
        // Fields are assigned by name, so the swapped parameter order still puts each view in its
        // own field.
        this.verifyCodeImage = verifyCodeImage;
        this.smsCodeInput = smsCodeInput;
    }

    public abstract void setVMode(@Nullable ForgetPasswordViewModel vMode);

    @Nullable
    public ForgetPasswordViewModel getVMode() {
        return vMode;
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The null argument matches the Object overload, so the layout is inflated with no parent
        // and not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; root is used for layout params and becomes the parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated forms pass the same layout id, so every inflate path builds a binding
        // for fragment_forget_password.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
    }

    public static ForgetPasswordBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Resolves to the Object overload with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base binding type for the layout id, so the result is
        // cast back to this class.
        return (ForgetPasswordBinding) bind(component, view, R.layout.fragment_forget_password);
    }
}
