/*
 * Binding for the fragment_jiezhen layout. It exposes nine views as final fields: a search text, a
 * background image, a sign status image, a scroll view, a RecyclerView, a SmartRefreshLayout, its
 * ClassicsHeader and two LinearLayouts. It also holds one bindable JieZhenViewModel. The static
 * factories inflate or bind that layout through ViewDataBinding with the default or a given
 * component, and a subclass decides what setVMode does.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.base.module.ui.fragment.viewmodel.JieZhenViewModel;

public abstract class JieZhenBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the bindings array slot the implementation maps by
   * view id.
   */
  @NonNull
  public final LinearLayout firstTopPaper;

  @NonNull
  public final TextView firstTopSearch;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSignStatus;

  @NonNull
  public final NestedScrollView newScrollview;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final SmartRefreshLayout newsSmartRefreshLayout;

  @NonNull
  public final ClassicsHeader newsSmartRefreshLayoutHeader;

  @NonNull
  public final LinearLayout newsViewsLayout;

  @Bindable
  public JieZhenViewModel mVMode;

  /**
   * Ten views arrive but firstTopLayout is not assigned to a field, so this class exposes only the
   * other nine; the argument order must match the order in which the implementation casts the
   * slots.
   */
  public JieZhenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstTopLayout, LinearLayout firstTopPaper, TextView firstTopSearch,
      ImageView ivBg, ImageView ivSignStatus, NestedScrollView newScrollview,
      RecyclerView newsRecyclerview, SmartRefreshLayout newsSmartRefreshLayout,
      ClassicsHeader newsSmartRefreshLayoutHeader, LinearLayout newsViewsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTopPaper = firstTopPaper;
    this.firstTopSearch = firstTopSearch;
    this.ivBg = ivBg;
    this.ivSignStatus = ivSignStatus;
    this.newScrollview = newScrollview;
    this.newsRecyclerview = newsRecyclerview;
    this.newsSmartRefreshLayout = newsSmartRefreshLayout;
    this.newsSmartRefreshLayoutHeader = newsSmartRefreshLayoutHeader;
    this.newsViewsLayout = newsViewsLayout;
  }

  /**
   * Implementations receive the view model from setVariable as well as from direct calls.
   */
  public abstract void setVMode(@Nullable JieZhenViewModel vMode);

  /**
   * Returns whatever setVMode stored last, or null if nothing was set.
   */
  @Nullable
  public JieZhenViewModel getVMode() {
    return mVMode;
  }

  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JieZhenBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_jiezhen view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_jiezhen under root, attaching it only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<JieZhenBinding>inflateInternal(inflater, R.layout.fragment_jiezhen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JieZhenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the inflated view has no parent.
    return ViewDataBinding.<JieZhenBinding>inflateInternal(inflater, R.layout.fragment_jiezhen, null, false, component);
  }

  @NonNull
  @Deprecated
  public static JieZhenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (JieZhenBinding)bind(component, view, R.layout.fragment_jiezhen);
  }
}
