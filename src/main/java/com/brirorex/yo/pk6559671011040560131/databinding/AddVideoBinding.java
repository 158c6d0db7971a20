/*
 * Declares the view references and view-model slot for the activity_add_video layout, plus static
 * factories that inflate that layout or bind an existing view. The three short overloads pass a
 * null component to their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id. The concrete subclass AddVideoBindingImpl supplies the casts and the
 * vMode setter.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.module.feature.video.viewmodel.AddVideoViewModel;

public abstract class AddVideoBinding extends ViewDataBinding {
    public final EditText etMsg;
    public final EditText etTitle;
    public final RoundedImageView ivAdd;
    public final ImageView backView;
    public final LinearLayout llAddGoods;
    public final TextView tvAdd;
    public final TextView tvGoodName;
    /**
     * Written by AddVideoBindingImpl.setVMode and read back by getVMode and executeBindings; null
     * until a view model is set.
     */
    public AddVideoViewModel vMode;


    /**
     * Parameter order differs from the field order: llAddGoods comes before backView, so callers
     * must pass views in this order, not in declaration order.
     */
    public AddVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMsg,
                            EditText etTitle, RoundedImageView ivAdd, LinearLayout llAddGoods, ImageView backView, TextView tvAdd,TextView tvGoodName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.etTitle = etTitle;
        this.ivAdd = ivAdd;
        this.llAddGoods = llAddGoods;
        this.backView = backView;
        this.tvAdd = tvAdd;
        this.tvGoodName = tvGoodName;

    }

    public abstract void setVMode(AddVideoViewModel vMode);

    public AddVideoViewModel getVMode() {
        return vMode;
    }

    public static AddVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes null as the component rather than defaultComponent; the deprecated overload
        // forwards it to inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AddVideoBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static AddVideoBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AddVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video, root, attachToRoot, component);
    }

    @Deprecated
    public static AddVideoBinding inflate( LayoutInflater inflater,  Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video,null,false, component);
    }

    @Deprecated
    public static AddVideoBinding bind(View view,  Object component) {
        // The cast assumes the layout id resolves to an AddVideoBinding; a view from another
        // layout would fail here.
        return (AddVideoBinding)bind(component, view, R.layout.activity_add_video);
    }
}
