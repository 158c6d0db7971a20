/*
 * Binding for the layout_subscribe_attention layout. It exposes two RecyclerViews, a
 * SmartRefreshLayout and the tvHot and tvNew text views, plus one bindable SubscribeViewModel. The
 * static factories inflate or bind that layout through ViewDataBinding, the short forms with
 * DataBindingUtil's default component, and a subclass supplies setVMode.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.base.module.ui.fragment.viewmodel.SubscribeViewModel;

public abstract class LayoutSubscribeAttentionBinding extends ViewDataBinding {
  /**
   * The view fields are final and filled once from the bindings array slots the implementation
   * maps by view id.
   */
  @NonNull
  public final RecyclerView subscribeAttentionRecyclerview;

  @NonNull
  public final SmartRefreshLayout subscribeAttentionRefreshLayout;

  @NonNull
  public final RecyclerView subscribeHeadRecyclerview;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @Bindable
  public SubscribeViewModel mVMode;

  /**
   * The parameter order must match the order in which the implementation casts the slots, which
   * differs from slot numbering.
   */
  public LayoutSubscribeAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView subscribeAttentionRecyclerview,
      SmartRefreshLayout subscribeAttentionRefreshLayout, RecyclerView subscribeHeadRecyclerview,
      TextView tvHot, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeAttentionRecyclerview = subscribeAttentionRecyclerview;
    this.subscribeAttentionRefreshLayout = subscribeAttentionRefreshLayout;
    this.subscribeHeadRecyclerview = subscribeHeadRecyclerview;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  /**
   * Implementations also receive this value through setVariable.
   */
  public abstract void setVMode(@Nullable SubscribeViewModel vMode);

  @Nullable
  public SubscribeViewModel getVMode() {
    // Returns the last stored view model, or null if none was set.
    return mVMode;
  }

  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscribeAttentionBinding bind(@NonNull View view) {
    // Binds an existing layout_subscribe_attention view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutSubscribeAttentionBinding>inflateInternal(inflater, R.layout.layout_subscribe_attention, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false: the view has no parent and no parent layout params.
    return ViewDataBinding.<LayoutSubscribeAttentionBinding>inflateInternal(inflater, R.layout.layout_subscribe_attention, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (LayoutSubscribeAttentionBinding)bind(component, view, R.layout.layout_subscribe_attention);
  }
}
