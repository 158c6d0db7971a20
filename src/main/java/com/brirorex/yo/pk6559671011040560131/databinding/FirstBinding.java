/*
 * Gives typed access to seven views of the fragment_first layout and holds one FirstPresenter
 * variable. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_first, and the bind overloads reach ViewDataBinding.bind with it, so the
 * binding for that layout comes back cast to FirstBinding. Subclasses supply the views and
 * implement setVMode.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.FirstPresenter;

public abstract class FirstBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager firstViewPager;
  @NonNull
  public final ImageView ivSignStatus;
  @NonNull
  public final YwTabLayout tabLayout;
  @NonNull
  public final View tabLayoutRightMask;
  @NonNull
  public final LinearLayout topLayout;
  @NonNull
  public final LinearLayout topPaperView;
  @NonNull
  public final TextView topSearchLayout;

  /**
   * Written by the subclass's setVMode. It may be null, in which case FirstBindingImpl clears the
   * top click listeners.
   */
  @Nullable
  public FirstPresenter mVMode;

  /**
   * Subclasses must pass views in this exact parameter order. Several neighbouring parameters
   * share a type, so a swap still compiles but wires the wrong view.
   */
  public FirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, YwTabLayout tabLayout, View tabLayoutRightMask,
      LinearLayout topLayout, LinearLayout topPaperView, TextView topSearchLayout,
      ViewPager firstViewPager, ImageView ivAnimation, ImageView ivSignStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLayoutRightMask = tabLayoutRightMask;
    this.topLayout = topLayout;
    this.topPaperView = topPaperView;
    this.topSearchLayout = topSearchLayout;
    this.firstViewPager = firstViewPager;
    this.ivSignStatus = ivSignStatus;
  }

  /**
   * Implementations store the presenter and request a rebind.
   */
  public abstract void setVMode(@Nullable FirstPresenter vMode);

  @Nullable
  public FirstPresenter getVMode() {
    return mVMode;
  }

  /**
   * Goes through the Object-component overload with null, so parent is null and the root is not
   * attached.
   */
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
     return inflate(inflater, null);
  }

  /**
   * With attachToParent true the inflated root is added to parent; otherwise parent only supplies
   * layout params.
   */
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FirstBinding>inflateInternal(inflater, R.layout.fragment_first, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FirstBinding>inflateInternal(inflater, R.layout.fragment_first, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from fragment_first; a view of another layout does not yield
   * a FirstBinding.
   */
  @NonNull
  public static FirstBinding bind(@NonNull View view) {
     DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
     return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FirstBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FirstBinding)bind(bindingComponent, view, R.layout.fragment_first);
  }
}
