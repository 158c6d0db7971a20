/*
 * Abstract data binding for the register fragment's layout (fragment_register): it keeps final
 * references to the screen's input, toggle, button and image views and one RegisterViewModel
 * variable, and offers static factories that either inflate the layout or attach to a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the concrete subclass fills in the binding logic.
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

import app.client.base.main.ui.account.register.viewmodel.RegisterViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

/**
 * Register fragment bind
 */
public abstract class RegisterBinding extends ViewDataBinding {
    public final Button loginButton;
    public final EditText passwordEdit;
    public final EditText phoneEdit;
    public final TextView privacyText;
    public final ToggleButton agreeCheckBox;
    public final TextView sendSmsCodeButton;
    public final EditText smsCodeEdit;
    public final EditText verifyCodeEdit;
    public final ImageView verifyCodeImage;

    /**
     * Current view model; it stays null until setVMode stores one, and the subclass reads it both
     * when binding and when pushing user edits back.
     */
    public RegisterViewModel vMode;

    /**
     * Implementations must store the model and mark the binding dirty so the next rebind picks it
     * up.
     */
    public abstract void setVMode(RegisterViewModel vMode);

    public RegisterViewModel getVMode() {
        return vMode;
    }

    /**
     * localFieldCount is the number of observable slots the subclass registers (6 for the register
     * screen); the view arguments come from the slot array built when the layout was mapped.
     */
    public RegisterBinding(Object bindingComponent, View root, int localFieldCount, Button loginButton, EditText passwordEdit, EditText phoneEdit, LinearLayout privacyLayout, TextView privacyText, ToggleButton agreeCheckBox, EditText smsCodeEdit, TextView sendSmsCodeButton, EditText verifyCodeEdit, ImageView verifyCodeImage) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.privacyText = privacyText;
        this.agreeCheckBox = agreeCheckBox;
        this.smsCodeEdit = smsCodeEdit;
        this.sendSmsCodeButton = sendSmsCodeButton;
        this.verifyCodeEdit = verifyCodeEdit;
        this.verifyCodeImage = verifyCodeImage;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        // touches the binding utility's static state before inflating
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        // Passing null as the component reaches the overload that inflates fragment_register with
        // no parent and attachToRoot false.
        return inflate(inflater, null);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RegisterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds because the binding created for fragment_register is a RegisterBinding
        // subtype.
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, bindingComponent);
    }

    @Deprecated
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Used when the view tree already exists, for example a view inflated elsewhere; no new
     * inflation happens.
     */
    public static RegisterBinding bind(View view) {
        DataBindingComponent defaults = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static RegisterBinding bind(View view, Object bindingComponent) {
        return (RegisterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_register);
    }
}
