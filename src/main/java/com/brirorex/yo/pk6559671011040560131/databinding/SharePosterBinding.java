/*
 * Abstract binding for activity_share_poster. It holds the back, save and share image views, the
 * resizable poster view, the logo image and a PosterViewModel variable. The static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or bind for that layout, filling absent
 * arguments with null or false. setVMode is abstract, so the generated subclass decides how a new
 * view model is flagged and rebound.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;

import com.yo.appcustom.app.R;
import com.yo.appcustom.pk6559671011040560131.widget.ResizablieImageview;

import ext.app.main.ui.mvvm.page.share.viewmodel.PosterViewModel;

public abstract class SharePosterBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final ImageView saveImage;

    public final ImageView shareImage;

    public final ResizablieImageview posterView;

    public final ImageView logoImage;

    /**
     * Current view model. It is public, so assigning it directly bypasses setVMode and schedules
     * no rebind.
     */
    public PosterViewModel vMode;

    /**
     * The views arrive already resolved from the subclass's mapped array; this constructor only
     * stores them.
     */
    public SharePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, ImageView saveImage, ImageView shareImage,
        ResizablieImageview posterView, LinearLayout toolbarLayout, ImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
        this.posterView = posterView;
        this.logoImage = logoImage;
    }

    /**
     * Chains to inflate(inflater, Object) with a null component, which inflates with no parent and
     * without attaching.
     */
    public static SharePosterBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static SharePosterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload, passing a null component.
     */
    public static SharePosterBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static SharePosterBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<SharePosterBinding>inflateInternal(inflater, R.layout.activity_share_poster, null, false, component);
    }

    public static SharePosterBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static SharePosterBinding bind(View view, Object component) {
        // Binds a view already inflated from activity_share_poster and casts the result to this
        // type.
        return (SharePosterBinding)bind(component, view, R.layout.activity_share_poster);
    }

    /**
     * Returns whatever was last assigned, which is null until something sets it.
     */
    public PosterViewModel getVMode() {
        return vMode;
    }

    public abstract void setVMode(PosterViewModel vMode);
}
