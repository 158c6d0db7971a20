/*
 * Binding for the adapter_home_videos layout, holding its thumbnail ImageView, its title TextView
 * and one bindable section item. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with the adapter_home_videos layout id; the short forms
 * pass DataBindingUtil's default component. A subclass supplies setAdapterData, which is expected
 * to store the item and schedule a rebind; getAdapterData only returns what was last stored.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public abstract class HomeVideosAdapterBinding extends ViewDataBinding {
  @Bindable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean mAdapterData;

  public final ImageView videosThumb;

  public final TextView title;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0 because it observes none.
   */
  public HomeVideosAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videosThumb, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videosThumb = videosThumb;
    this.title = title;
  }

  /**
   * Implementations must store the item into mAdapterData and request a rebind so the title view
   * picks it up on the next pass.
   */
  public abstract void setAdapterData(@Nullable MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);

  @Nullable
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
    return mAdapterData;
  }

  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form of the four-argument inflate, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideosAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<HomeVideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_videos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeVideosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is returned detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<HomeVideosAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_videos, null, false, component);
  }

  @NonNull
  @Deprecated
  public static HomeVideosAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type for the adapter_home_videos
    // layout.
    return (HomeVideosAdapterBinding)bind(component, view, R.layout.adapter_home_videos);
  }
}
