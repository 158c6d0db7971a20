/*
 * Binds the fragment_subscribe layout, whose content is made of three nested layouts: login,
 * recommend and attention. Each nested part is held as its own binding object, so its views are
 * reached through that child binding. A SubscribeViewModel slot is kept alongside them for the
 * concrete subclass to fill through setVMode. Instances come only from the static inflate and bind
 * methods, which inflate or look up this layout id and cast the binding the library returns.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import app.project.main.module.data.content.channel.viewmodel.SubscribeViewModel;

	public abstract class SubscribingBinding extends ViewDataBinding {
	  /**
	   * Child bindings for the three nested layouts; the concrete subclass passes them in from its
	   * mapped slots and forwards invalidation, pending checks and lifecycle owner to each.
	   */
	  public final LayoutSubscribeAttentionBinding attentionLayout;
	  public final LayoutSubscribeLoginBinding loginLayout;
	  public final LayoutSubscribeRecommendBinding recommendLayout;
	  /**
	   * View model currently set; null until setVMode runs.
	   */
	  public SubscribeViewModel mVMode;

	  public SubscribingBinding(Object _bindingComponent, View _root, int _localFieldCount
	      , LayoutSubscribeAttentionBinding attentionLayout, LayoutSubscribeLoginBinding loginLayout
	      , LayoutSubscribeRecommendBinding recommendLayout
	      ) {
	    super(_bindingComponent, _root, _localFieldCount);
	    this.attentionLayout = attentionLayout;
	    this.loginLayout = loginLayout;
	    this.recommendLayout = recommendLayout;
	  }
	  /**
	   * Implementations decide whether setting the view model also schedules a rebind.
	   */
	  public abstract void setVMode(SubscribeViewModel vMode);

	  public SubscribeViewModel getVMode() {
	    return mVMode;
	  }

	  /**
	   * Calls the two-argument overload with a null component, so the layout is inflated with no
	   * parent.
	   */
	  public static SubscribingBinding inflate(LayoutInflater inflater) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, null);
	  }

	  /**
	   * Inflates fragment_subscribe and casts the resulting binding; attachToRoot adds the view to
	   * root when true.
	   */
	  @Deprecated
	  public static SubscribingBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
	    return (SubscribingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe,
	        root, attachToRoot, component);
	  }

	  @Deprecated
	  public static SubscribingBinding inflate(LayoutInflater inflater,
	      Object component) {
	    return (SubscribingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
	  }

	  /**
	   * Same as the four-argument form with a null component.
	   */
	  public static SubscribingBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, root, attachToRoot, null);
	  }

	  /**
	   * Wraps an already inflated fragment_subscribe view through the two-argument overload with a
	   * null component.
	   */
	  public static SubscribingBinding bind(View view) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return bind(view, null);
	  }

	  @Deprecated
	  public static SubscribingBinding bind(View view, Object component) {
	    return (SubscribingBinding)bind(component, view, R.layout.fragment_subscribe);
	  }
	}
