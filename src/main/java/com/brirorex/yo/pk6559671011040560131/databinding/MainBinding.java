/*
 * Declares the typed view handles and factory methods for the activity_main layout, on top of the
 * data binding library's ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_main. A subclass's constructor
 * hands the views it located to this constructor, which keeps them in final fields. The single
 * binding variable, a MainViewModel, lives in mVMode: a subclass writes it through setVMode and
 * getVMode reads it back.
 */
package com.brirorex.yo.pk6559671011040560131.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yo.appcustom.pk6559671011040560131.R;

import app.client.core.framework.mvvm.modules.home.viewmodel.MainViewModel;

public abstract class MainBinding extends ViewDataBinding {
  public final LinearLayout homeFindBtn;

  public final ImageView homeFindIcon;

  public final TextView homeFindName;

  public final LinearLayout homeMineBtn;

  public final ImageView homeMineIcon;

  public final TextView homeMineName;

  public final LinearLayout homeServiceBtn;

  public final ImageView homeServiceIcon;

  public final ImageView homeServiceIcon2;

  public final TextView homeServiceName;

  public final LinearLayout homeVideoBtn;

  public final ImageView homeVideoIcon;

  public final TextView homeVideoName;

  public final LinearLayout homeZqyBtn;

  public final ImageView homeZqyIcon;

  public final ImageView homeZqyIcon2;

  public final TextView homeZqyName;

  public final ImageView closeIcon;

  public final ImageView launcherImage;

  public final BottomNavigationView navigationView;

  public final ImageView splashImage;

  public final TextView splashJumpText;

  public final LinearLayout navView;

  public final RecyclerView recyclerView;

  public final RelativeLayout dialogLayout;

  public final RelativeLayout tab3Layout;

  public final RelativeLayout tab4Layout;

  /**
   * Holds the view model; it is null until it is set, and getVMode returns it unchanged.
   */
  public MainViewModel mVMode;

  public MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout homeFindBtn, ImageView homeFindIcon, TextView homeFindName,
      LinearLayout homeMineBtn, ImageView homeMineIcon, TextView homeMineName,
      LinearLayout homeServiceBtn, ImageView homeServiceIcon, ImageView homeServiceIcon2,
      TextView homeServiceName, LinearLayout homeVideoBtn, ImageView homeVideoIcon,
      TextView homeVideoName, LinearLayout homeZqyBtn, ImageView homeZqyIcon, ImageView homeZqyIcon2,
      TextView homeZqyName, ImageView tab3Icon, ImageView tab4Icon,
      ImageView closeIcon, FragmentContainerView hostFragment, ImageView launcherImage,
      BottomNavigationView navigationView, ImageView splashImage, TextView splashJumpText,
      LinearLayout navView, RecyclerView recyclerView, RelativeLayout dialogLayout,
      RelativeLayout tab3Layout, RelativeLayout tab4Layout) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // assigned; the subclass shown passes 0 as the field count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is kept in a final field, so these handles stay fixed for the life of the binding
    // and are never looked up again.
    this.homeFindBtn = homeFindBtn;
    this.homeFindIcon = homeFindIcon;
    this.homeFindName = homeFindName;
    this.homeMineBtn = homeMineBtn;
    this.homeMineIcon = homeMineIcon;
    this.homeMineName = homeMineName;
    this.homeServiceBtn = homeServiceBtn;
    this.homeServiceIcon = homeServiceIcon;
    this.homeServiceIcon2 = homeServiceIcon2;
    this.homeServiceName = homeServiceName;
    this.homeVideoBtn = homeVideoBtn;
    this.homeVideoIcon = homeVideoIcon;
    this.homeVideoName = homeVideoName;
    this.homeZqyBtn = homeZqyBtn;
    this.homeZqyIcon = homeZqyIcon;
    this.homeZqyIcon2 = homeZqyIcon2;
    this.homeZqyName = homeZqyName;
    this.closeIcon = closeIcon;
    this.launcherImage = launcherImage;
    this.navigationView = navigationView;
    this.splashImage = splashImage;
    this.splashJumpText = splashJumpText;
    this.navView = navView;
    this.recyclerView = recyclerView;
    this.dialogLayout = dialogLayout;
    this.tab3Layout = tab3Layout;
    this.tab4Layout = tab4Layout;
  }

  /**
   * In MainBindingImpl this stores the model in mVMode, sets a dirty bit and schedules a rebind.
   */
  public abstract void setVMode(MainViewModel vMode);

  public MainViewModel getVMode() {
    return mVMode;
  }

  public static MainBinding inflate(LayoutInflater inflater) {
    // Reads the shared data binding state; the value itself is not used.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null literal resolves to the two-argument inflate(LayoutInflater, Object), so
    // activity_main is inflated with no parent, unattached and with no binding component.
    return inflate(inflater, null);
  }

  public static MainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot through unchanged with a null component; when attachToRoot is
    // true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Every inflate path ends here: inflateInternal inflates this layout id and returns the
    // binding the library builds for it, typed as MainBinding through the type argument.
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
        component);
  }

  @Deprecated
  public static MainBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<MainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static MainBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // The null resolves to bind(View, Object), so an already inflated view tree is wrapped without
    // a binding component.
    return bind(view, null);
  }

  @Deprecated
  public static MainBinding bind(View view, Object component) {
    // Uses ViewDataBinding's static bind for R.layout.activity_main; the cast assumes that the
    // binding built for that layout is a MainBinding.
    return (MainBinding)bind(component, view, R.layout.activity_main);
  }
}
