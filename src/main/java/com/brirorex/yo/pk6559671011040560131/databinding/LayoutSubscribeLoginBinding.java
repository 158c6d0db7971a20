/*
 * Binding for the layout_subscribe_login layout, exposing its loginButton and one bindable
 * SubscribeViewModel. The static factories all resolve to ViewDataBinding with the
 * layout_subscribe_login id, and a subclass's setVMode drives what the button does.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.base.module.ui.fragment.viewmodel.SubscribeViewModel;

public abstract class LayoutSubscribeLoginBinding extends ViewDataBinding {
  /**
   * Final and set once from slot 1 of the bindings array.
   */
  @NonNull
  public final Button loginButton;

  @Bindable
  public SubscribeViewModel mVMode;

  /**
   * The single view argument is the login button; the field count is the number of observable
   * fields tracked.
   */
  public LayoutSubscribeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
  }

  /**
   * Implementations must store the model and request a rebind so the button's click listener
   * follows it.
   */
  public abstract void setVMode(@Nullable SubscribeViewModel vMode);

  @Nullable
  public SubscribeViewModel getVMode() {
    // Returns the last stored view model, or null if none was set.
    return mVMode;
  }

  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSubscribeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<LayoutSubscribeLoginBinding>inflateInternal(inflater, R.layout.layout_subscribe_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<LayoutSubscribeLoginBinding>inflateInternal(inflater, R.layout.layout_subscribe_login, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSubscribeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing layout_subscribe_login view; the cast narrows the base class result.
    return (LayoutSubscribeLoginBinding)bind(component, view, R.layout.layout_subscribe_login);
  }
}
