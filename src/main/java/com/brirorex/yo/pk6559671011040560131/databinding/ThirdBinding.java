/*
 * Binds the fragment_third layout, exposing its top bar, search and message icons, avatar, two
 * text views, a tab layout and a view pager as final fields. The concrete subclass supplies these
 * views from its mapped slots and implements setVMode for the ThirdPresenter slot. Instances come
 * from the static inflate and bind methods, which use this layout id and cast the binding the
 * library returns.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.widget.H5Viewpage;
import com.yo.appcustom.pk6559671011040560131.widget.tablayout.YwTabLayout;

import app.core.lib.common.mvvm.page.main.presenter.ThirdPresenter;

	public abstract class ThirdBinding extends ViewDataBinding {
	  /**
	   * Views the subclass looks up by id; each field is set once in the constructor and never
	   * changes.
	   */
	  public final ImageView topMsg;
	  public final ImageView topSearch;
	  public final LinearLayout topBar;
	  public final RoundedImageView mineAvatar;
	  public final YwTabLayout secondTabLayout;
	  public final H5Viewpage secondViewPager;
	  public final TextView baoliaoText;
	  public final TextView tiwenText;
	  public final View topView;
	  /**
	   * Presenter currently set; null until setVMode runs.
	   */
	  public ThirdPresenter mVMode;

	  /**
	   * Argument order is fixed: the subclass passes each view from the slot its id maps to, so
	   * reordering here breaks those casts.
	   */
	  public ThirdBinding(Object _bindingComponent, View _root, int _localFieldCount
	      , ImageView topMsg, ImageView topSearch, LinearLayout topBar
	      , RoundedImageView mineAvatar, YwTabLayout secondTabLayout, H5Viewpage secondViewPager
	      , TextView baoliaoText, TextView tiwenText, View topView
	      ) {
	    super(_bindingComponent, _root, _localFieldCount);
	    this.topMsg = topMsg;
	    this.topSearch = topSearch;
	    this.topBar = topBar;
	    this.mineAvatar = mineAvatar;
	    this.secondTabLayout = secondTabLayout;
	    this.secondViewPager = secondViewPager;
	    this.baoliaoText = baoliaoText;
	    this.tiwenText = tiwenText;
	    this.topView = topView;
	  }
	  public abstract void setVMode(ThirdPresenter vMode);

	  public ThirdPresenter getVMode() {
	    return mVMode;
	  }

	  /**
	   * Passes a null component to the two-argument overload, so the layout is inflated with no
	   * parent.
	   */
	  public static ThirdBinding inflate(LayoutInflater inflater) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, null);
	  }

	  /**
	   * Inflates fragment_third by id and casts the resulting binding; attachToRoot adds the view
	   * to root when true.
	   */
	  @Deprecated
	  public static ThirdBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot, Object component) {
	    return (ThirdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third,
	        root, attachToRoot, component);
	  }

	  @Deprecated
	  public static ThirdBinding inflate(LayoutInflater inflater,
	      Object component) {
	    return (ThirdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_third, null, false, component);
	  }

	  /**
	   * Same as the four-argument form with a null component.
	   */
	  public static ThirdBinding inflate(LayoutInflater inflater,
	      ViewGroup root, boolean attachToRoot) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return inflate(inflater, root, attachToRoot, null);
	  }

	  /**
	   * Wraps an already inflated fragment_third view through the two-argument overload with a
	   * null component.
	   */
	  public static ThirdBinding bind(View view) {
	    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
	    return bind(view, null);
	  }

	  @Deprecated
	  public static ThirdBinding bind(View view, Object component) {
	    return (ThirdBinding)bind(component, view, R.layout.fragment_third);
	  }
	}
