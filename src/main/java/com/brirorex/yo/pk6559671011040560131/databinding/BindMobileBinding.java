/*
 * Abstract data-binding class for the fragment_bind_mobile layout. It holds the layout's confirm
 * button, three text inputs, tip text and verification-code image, plus a BindMobileViewModel
 * slot. Static inflate and bind overloads forward a null component to deprecated versions that
 * call ViewDataBinding with that layout id. The implementing subclass supplies setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import com.project.app.main.ui.account.bind.viewmodel.BindMobileViewModel;

/**
 * 手机绑定
 */
public abstract class BindMobileBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final EditText mobileEdit;
    public final EditText codeEdit;
    public final TextView tipText;
    public final EditText verifyCodeEdit;
    public final ImageView verifyCodeImage;
    /**
     * getVMode returns this field directly; nothing in this class assigns it.
     */
    public BindMobileViewModel mVMode;


    /**
     * Parameters follow the order in which the fields are declared.
     */
    public BindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton,
                            EditText mobileEdit, EditText codeEdit, TextView tipText, EditText verifyCodeEdit,
                                ImageView verifyCodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.mobileEdit = mobileEdit;
        this.codeEdit = codeEdit;
        this.tipText = tipText;
        this.verifyCodeEdit = verifyCodeEdit;
        this.verifyCodeImage = verifyCodeImage;

    }

    /**
     * Abstract, so whether the model is stored in mVMode and a rebind is requested depends on the
     * implementing class.
     */
    public abstract void setVMode(BindMobileViewModel vMode);

    public BindMobileViewModel getVMode() {
        return mVMode;
    }

    public static BindMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The default component fetched above is not used; null is forwarded.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BindMobileBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static BindMobileBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BindMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater.inflate, attachToRoot only has an effect when root is non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_mobile, root, attachToRoot, component);
    }

    @Deprecated
    public static BindMobileBinding inflate( LayoutInflater inflater,  Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_mobile,null,false, component);
    }

    @Deprecated
    public static BindMobileBinding bind(View view,  Object component) {
        // The cast throws if the view's layout resolves to a different binding class.
        return (BindMobileBinding)bind(component, view, R.layout.fragment_bind_mobile);
    }
}
