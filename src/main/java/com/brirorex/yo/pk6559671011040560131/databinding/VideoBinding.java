/*
 * Declares the binding type for the fragment_video layout, exposing its refresh layout and
 * RecyclerView as fields and holding the VideoViewModel assigned through setVMode. The static bind
 * and inflate overloads all pass a null binding component and the fragment_video layout id to
 * ViewDataBinding and cast the result, so they rely on that layout producing a VideoBinding.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import core.player.app.main.ui.page.home.video.VideoViewModel;

public abstract class VideoBinding extends ViewDataBinding {
    public final RecyclerView videoRecyclerview;

    public final SmartRefreshLayout videoRefreshLayout;

    public VideoViewModel mVMode;

    /**
     * The subclass locates the two views and passes them in here, so these final fields are set
     * once at construction.
     */
    public VideoBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.videoRecyclerview = recyclerView;
        this.videoRefreshLayout = smartRefreshLayout;
    }

    public static VideoBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The null argument resolves to the two-argument overload taking an Object component.
        return bind(view, null);
    }

    @Deprecated
    public static VideoBinding bind(View view, Object component) {
        return (VideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_video);
    }

    public static VideoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated root is not attached to any view group.
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static VideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // attachToParent decides whether the inflated root is attached to viewGroup.
        return (VideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_video, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static VideoBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (VideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_video, null, false, component);
    }

    /**
     * The shown subclass only stores the value in mVMode.
     */
    public abstract void setVMode(VideoViewModel videoViewModel);

    public VideoViewModel getVMode() {
        return this.mVMode;
    }

    public static VideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }
}
