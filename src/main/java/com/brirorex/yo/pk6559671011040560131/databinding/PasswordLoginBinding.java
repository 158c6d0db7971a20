/*
 * Declares the typed binding for the password login layout. It holds the view model along with the
 * login button, phone and password inputs, privacy text and agree toggle. Its static inflate and
 * bind helpers all end in the ViewDataBinding base with that layout id, and the result is cast to
 * this type. The concrete subclass supplies setVMode and fills viewModel, which getVMode reads
 * back.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import app.client.core.main.ui.page.login.viewmodel.PasswordLoginViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

public abstract class PasswordLoginBinding extends ViewDataBinding {

    public PasswordLoginViewModel viewModel;

    // 登录按钮
    public final Button loginButton;

    // 手机号码输入框
    public final EditText phoneEdit;

    // 隐私条款文字
    public final TextView privacyText;

    // 同意条款的按钮
    public final ToggleButton agreeToggle;

    // 密码输入框
    public final EditText passwordEdit;

    /**
     * Receives views already cast by the subclass from its slot array and keeps them in final
     * fields, so callers reach them without looking them up.
     */
    public PasswordLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button loginButton,
                                EditText phoneEdit,
                                LinearLayout privacyLayout,
                                TextView privacyText,
                                ToggleButton agreeToggle,
                                EditText passwordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.phoneEdit = phoneEdit;
        this.privacyText = privacyText;
        this.agreeToggle = agreeToggle;
        this.passwordEdit = passwordEdit;
    }

    /**
     * Inflates with no parent and a null component, through the two-argument overload.
     */
    public static PasswordLoginBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * root and attachToRoot are passed on unchanged; with attachToRoot false the root only
     * supplies layout parameters.
     */
    public static PasswordLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PasswordLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, which is
        // cast here to this type.
        return (PasswordLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_login, root, attachToRoot, component);
    }

    @Deprecated
    public static PasswordLoginBinding inflate(LayoutInflater inflater, Object component) {
        return (PasswordLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_login, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, with a null component.
     */
    public static PasswordLoginBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PasswordLoginBinding bind(View view, Object component) {
        return (PasswordLoginBinding) ViewDataBinding.bind(component, view, R.layout.fragment_password_login);
    }

    public abstract void setVMode(PasswordLoginViewModel vMode);

    public PasswordLoginViewModel getVMode() {
        return viewModel;
    }
}
