/*
 * Declares the back button, list and refresh container of the activity_add_video_good layout,
 * together with an AddVideoViewModel slot. It also offers static factories that inflate that
 * layout or bind an existing view. Each short overload forwards a null component to a deprecated
 * overload, which calls ViewDataBinding with the layout id. AddVideoGoodBindingImpl provides the
 * casts and setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.main.core.module.feature.video.viewmodel.AddVideoViewModel;

public abstract class AddVideoGoodBinding extends ViewDataBinding {
    public final ImageView backView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the same view-model type as the add-video screen; set through
     * AddVideoGoodBindingImpl.setVMode, which also requests a rebind.
     */
    public AddVideoViewModel vMode;


    /**
     * Views must be passed as back button, recycler view, refresh layout; the subclass reorders
     * its array slots to match.
     */
    public AddVideoGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backView,
                                  RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;

    }

    public abstract void setVMode(AddVideoViewModel vMode);

    public AddVideoViewModel getVMode() {
        return vMode;
    }

    public static AddVideoGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Null, not defaultComponent, reaches the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AddVideoGoodBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static AddVideoGoodBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static AddVideoGoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video_good, root, attachToRoot, component);
    }

    @Deprecated
    public static AddVideoGoodBinding inflate( LayoutInflater inflater,  Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_video_good,null,false, component);
    }

    @Deprecated
    public static AddVideoGoodBinding bind(View view,  Object component) {
        // Succeeds only if the view's layout maps to this binding type; otherwise the cast throws.
        return (AddVideoGoodBinding)bind(component, view, R.layout.activity_add_video_good);
    }
}
