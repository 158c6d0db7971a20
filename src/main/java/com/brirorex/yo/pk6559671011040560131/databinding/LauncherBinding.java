/*
 * Binding for the activity_launcher layout with no view fields, only a bindable LauncherViewModel.
 * The static inflate and bind factories all resolve to ViewDataBinding with the activity_launcher
 * layout id, the short forms filling in DataBindingUtil's default component.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yo.appcustom.pk6559671011040560131.R;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.viewmodel.LauncherViewModel;

public abstract class LauncherBinding extends ViewDataBinding {
  @Bindable
  public LauncherViewModel mVMode;

  public LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No child views are exposed, so the constructor only forwards the component, root and field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Also reached through setVariable with the view model's variable id.
   */
  public abstract void setVMode(@Nullable LauncherViewModel vMode);

  @Nullable
  public LauncherViewModel getVMode() {
    return mVMode;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_launcher under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<LauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_launcher view; the cast narrows the base class result.
    return (LauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
