/*
 * Declares the binding for the adapter_mine_function layout, exposing its root ConstraintLayout
 * and a SectionListBean data item for one list row. The factory methods inflate the layout or wrap
 * an existing view through ViewDataBinding. MineFunctionAdapterBindingImpl passes the views it
 * located into this constructor. The subclass's setAdapterData stores the data item, and
 * getAdapterData reads it back.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuPageResp;

public abstract class MineFunctionAdapterBinding extends ViewDataBinding {
  /**
   * Final and assigned in the constructor, so a subclass can use it as soon as super returns.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Row data; it is null until setAdapterData is called.
   */
  public MenuPageResp.DataBean.ObjectsBean.SectionListBean mAdapterData;

  public MineFunctionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ConstraintLayout rootLayout, LinearLayout mineFunctionItemLayout,
      View mineFunctionItemRedPoint, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout comes from the second view argument; the subclass passes slot 0, the layout root,
    // in that position.
    this.rootLayout = rootLayout;
  }

  public abstract void setAdapterData(
      MenuPageResp.DataBean.ObjectsBean.SectionListBean adapterData);

  public MenuPageResp.DataBean.ObjectsBean.SectionListBean getAdapterData() {
    return mAdapterData;
  }

  public static MineFunctionAdapterBinding inflate(LayoutInflater inflater) {
    // Reads the shared data binding state; the value itself is not used.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null picks inflate(LayoutInflater, Object): no parent, unattached, no component.
    return inflate(inflater, null);
  }

  public static MineFunctionAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MineFunctionAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Ends in inflateInternal with adapter_mine_function, the one layout id all these factories
    // use.
    return ViewDataBinding.<MineFunctionAdapterBinding>inflateInternal(inflater, R.layout.adapter_mine_function, root, attachToRoot, component);
  }

  @Deprecated
  public static MineFunctionAdapterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MineFunctionAdapterBinding>inflateInternal(inflater, R.layout.adapter_mine_function, null, false, component);
  }

  public static MineFunctionAdapterBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null resolves to bind(View, Object).
    return bind(view, null);
  }

  @Deprecated
  public static MineFunctionAdapterBinding bind(View view, Object component) {
    // Wraps a view already inflated from adapter_mine_function; the cast relies on the library
    // returning this binding type for that layout.
    return (MineFunctionAdapterBinding)bind(component, view, R.layout.adapter_mine_function);
  }
}
