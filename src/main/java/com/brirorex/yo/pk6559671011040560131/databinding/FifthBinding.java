/*
 * Gives typed access to the views of the fragment_fifth layout and to one MinePresenter variable,
 * and offers the static entry points that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_fifth, and every bind overload ends in
 * ViewDataBinding.bind with the same layout, so the layout id decides which concrete binding comes
 * back. A subclass passes all views to the constructor in one fixed argument order and implements
 * setVMode, while getVMode just returns the stored field.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.yo.appcustom.pk6559671011040560131.R;

import modules.portal.app.core.mvp.pages.tabs.presenter.MinePresenter;

public abstract class FifthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstTopMsg;
  @NonNull
  public final RecyclerView functionRecyclerView;
  @NonNull
  public final LinearLayout llFashipin;
  @NonNull
  public final LinearLayout llFatoutiao;
  @NonNull
  public final LinearLayout llFavs;
  @NonNull
  public final LinearLayout llFeedBack;
  @NonNull
  public final LinearLayout llHistories;
  @NonNull
  public final LinearLayout llMsg;
  @NonNull
  public final LinearLayout llSet;
  @NonNull
  public final LinearLayout llSubrip;
  @NonNull
  public final TextView mineActivityMore;
  @NonNull
  public final RecyclerView mineActivityRecyclerview;
  @NonNull
  public final ImageView mineAvatar;
  @NonNull
  public final TextView mineJifen;
  @NonNull
  public final TextView mineName;
  @NonNull
  public final LinearLayout mineNoActivityLayout;
  @NonNull
  public final TextView mineNoActivityMore;
  @NonNull
  public final ImageView minePersonalCenter;
  @NonNull
  public final RelativeLayout rlSetted;
  @NonNull
  public final RelativeLayout rlShow;
  @NonNull
  public final ImageView tvAdd;
  @NonNull
  public final TextView tvCollect;
  @NonNull
  public final TextView tvFolLow;
  @NonNull
  public final TextView tvHistory;
  @NonNull
  public final TextView tvNews;

  /**
   * Written only through the subclass's setVMode; null is allowed and stays until a presenter is
   * set.
   */
  @Nullable
  public MinePresenter mVMode;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register;
   * FifthBindingImpl passes 1.
   */
  public FifthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstTopMsg, RecyclerView functionRecyclerView,
      ImageView ivSanjian, LinearLayout llFashipin, LinearLayout llFatoutiao, LinearLayout llFavs,
      LinearLayout llFeedBack, LinearLayout llHistories, LinearLayout llMid, LinearLayout llMsg,
      LinearLayout llSet, LinearLayout llSubrip, ConstraintLayout mineActivityLayout,
      TextView mineActivityMore, RecyclerView mineActivityRecyclerview, TextView mineActivityTitle,
      ImageView mineAvatar, TextView mineJifen, TextView mineName,
      LinearLayout mineNoActivityLayout, TextView mineNoActivityMore, ImageView minePersonalCenter,
      RelativeLayout rlSetted, RelativeLayout rlShow, RelativeLayout rlTop, LinearLayout set,
      TextView tv1, TextView tv2, ImageView tvAdd, TextView tvCollect, TextView tvFolLow,
      TextView tvHistory, TextView tvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTopMsg = firstTopMsg;
    this.functionRecyclerView = functionRecyclerView;
    this.llFashipin = llFashipin;
    this.llFatoutiao = llFatoutiao;
    this.llFavs = llFavs;
    this.llFeedBack = llFeedBack;
    this.llHistories = llHistories;
    this.llMsg = llMsg;
    this.llSet = llSet;
    this.llSubrip = llSubrip;
    this.mineActivityMore = mineActivityMore;
    this.mineActivityRecyclerview = mineActivityRecyclerview;
    this.mineAvatar = mineAvatar;
    this.mineJifen = mineJifen;
    this.mineName = mineName;
    this.mineNoActivityLayout = mineNoActivityLayout;
    this.mineNoActivityMore = mineNoActivityMore;
    this.minePersonalCenter = minePersonalCenter;
    this.rlSetted = rlSetted;
    this.rlShow = rlShow;
    this.tvAdd = tvAdd;
    this.tvCollect = tvCollect;
    this.tvFolLow = tvFolLow;
    this.tvHistory = tvHistory;
    this.tvNews = tvNews;
  }

  /**
   * Implementations store the presenter in mVMode and schedule a rebind so the views pick it up.
   */
  public abstract void setVMode(@Nullable MinePresenter vMode);

  @Nullable
  public MinePresenter getVMode() {
    return mVMode;
  }

  /**
   * Inflates without a parent, so the returned root is attached nowhere; it goes through the
   * two-argument overload with a null binding component.
   */
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater) {
     DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
     return inflate(inflater, null);
  }

  /**
   * attachToParent goes straight to the layout inflater: with true the root is added to parent,
   * with false parent only supplies layout params.
   */
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_fifth and casts the binding created for it to
    // FifthBinding.
    return ViewDataBinding.<FifthBinding>inflateInternal(inflater, R.layout.fragment_fifth, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FifthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<FifthBinding>inflateInternal(inflater, R.layout.fragment_fifth, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, using a null
   * binding component.
   */
  @NonNull
  public static FifthBinding bind(@NonNull View view) {
     DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
     return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FifthBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view belongs to this layout; the base bind takes the component
    // first and the layout id last.
    return (FifthBinding)bind(bindingComponent, view, R.layout.fragment_fifth);
  }
}
