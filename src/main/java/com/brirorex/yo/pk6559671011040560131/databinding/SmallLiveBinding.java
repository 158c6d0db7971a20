/*
 * Declares the view fields and view-model slot for the fragment_small_live layout, along with the
 * static factories that create or attach the binding. The inflate and bind overloads without a
 * component pass null to the deprecated overloads. Those call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_small_live and cast the result. A concrete subclass supplies
 * setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.app.main.core.ui.page.feature.viewmodel.SmallLiveViewModel;
import com.lmx.library.media.VideoPlayRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

public abstract class SmallLiveBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final VideoPlayRecyclerView rvVideo;
    @NonNull
    public final TextView tvNoDiscuss;
    @NonNull
    public final EditText etMsg;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final RecyclerView rvDiscuss;
    @NonNull
    public final RelativeLayout llDiscuss;

    /**
     * The subclass's setVMode writes this and getVMode returns it. It stays null until a model is
     * set.
     */
    public SmallLiveViewModel mVMode;

    /**
     * Views arrive by position. The subclass casts its binding slots in exactly this parameter
     * order, so reordering here means changing those casts.
     */
    public SmallLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMsg, ImageView ivClose, LinearLayout llBottom, RelativeLayout llDiscuss, SmartRefreshLayout smartRefreshLayout, ClassicsHeader newsSmartRefreshLayoutHeader, RecyclerView rvDiscuss, VideoPlayRecyclerView rvVideo, TextView tvAdd, TextView tvNoDiscuss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMsg = etMsg;
        this.ivClose = ivClose;
        this.llDiscuss = llDiscuss;
        this.smartRefreshLayout = smartRefreshLayout;
        this.rvDiscuss = rvDiscuss;
        this.rvVideo = rvVideo;
        this.tvAdd = tvAdd;
        this.tvNoDiscuss = tvNoDiscuss;
    }

    public abstract void setVMode(@Nullable SmallLiveViewModel vMode);

    @Nullable
    public SmallLiveViewModel getVMode() {
        return mVMode;
    }

    /**
     * Inflates without a parent container, so the root is not attached and gets no layout params
     * from a parent.
     */
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that passes root null and attachToRoot
        // false.
        return inflate(inflater, null);
    }

    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }


    @Deprecated
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // SmallLiveBinding.
        return (SmallLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_small_live, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SmallLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SmallLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_small_live, null, false, component);
    }

    @NonNull
    public static SmallLiveBinding bind(@NonNull View view) {
        DataBindingComponent instance = DataBindingUtil.getDefaultComponent();
        // The view must be the root of an inflated fragment_small_live layout. This passes the
        // default null component.
        return bind(view, null);
    }

    @Deprecated
    public static SmallLiveBinding bind(@NonNull View view, @Nullable Object component) {
        // This reuses ViewDataBinding's bind with this layout id and casts the result to this
        // type.
        return (SmallLiveBinding) bind(component, view, R.layout.fragment_small_live);
    }
}
