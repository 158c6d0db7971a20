/*
 * Declares the binding for the fragment_news layout, plus a JieZhenViewModel variable. The layout
 * holds a NestedScrollView, a SmartRefreshLayout with a ClassicsHeader from the SmartRefresh
 * library, a RecyclerView, a spacer view and a content LinearLayout. Callers create the binding
 * through the inflate overloads or wrap an inflated view with bind, and both go through
 * ViewDataBinding with R.layout.fragment_news. A subclass supplies the views to the constructor,
 * which keeps each in a final field, and implements setVMode to store the model that getVMode
 * returns.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.framework.mvvm.modules.home.viewmodel.JieZhenViewModel;

public abstract class NewsBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ClassicsHeader header;

  public final View spacerView;

  public final LinearLayout contentLayout;

  /**
   * Null until it is set; getVMode returns it unchanged.
   */
  public JieZhenViewModel mVMode;

  public NewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ClassicsHeader header, View spacerView, LinearLayout contentLayout) {
    // The binding component, root and local field count go to ViewDataBinding before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as passed; because the fields are final, a null argument leaves that
    // field null for the life of the binding.
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.header = header;
    this.spacerView = spacerView;
    this.contentLayout = contentLayout;
  }

  /**
   * getVMode only returns mVMode, so an implementation must write that field for the getter to see
   * the model.
   */
  public abstract void setVMode(JieZhenViewModel vMode);

  public JieZhenViewModel getVMode() {
    return mVMode;
  }

  public static NewsBinding inflate(LayoutInflater inflater) {
    // Reads the shared data binding state; the value itself is not used.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null chooses inflate(LayoutInflater, Object): no parent, not attached, no component.
    return inflate(inflater, null);
  }

  public static NewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through as given, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NewsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // All inflate overloads end in inflateInternal with fragment_news.
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  public static NewsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static NewsBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null resolves to bind(View, Object), which wraps an existing fragment_news view tree.
    return bind(view, null);
  }

  @Deprecated
  public static NewsBinding bind(View view, Object component) {
    // Casts the library's binding for fragment_news to NewsBinding.
    return (NewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
