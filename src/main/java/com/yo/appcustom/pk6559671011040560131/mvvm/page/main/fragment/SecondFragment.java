/*
 * Binds SecondPresenter to this fragment and observes its model's LiveData with a SecondObserver.
 * initViews and initArguments do nothing, and the fragments and titles lists are never assigned in
 * this class, so they stay null unless set from outside.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yo.appcustom.pk6559671011040560131.R;
import com.brirorex.yo.pk6559671011040560131.databinding.SecondBinding;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.core.lib.common.mvvm.base.view.SimpleView;
import app.core.lib.common.mvvm.page.main.listener.SecondObserver;
import app.core.lib.common.mvvm.page.main.presenter.SecondPresenter;

import java.util.List;

public class SecondFragment extends MvvmFragment<SecondPresenter, SecondBinding> implements SimpleView {

  public static final int DEFAULT_VALUE = 0;
  public List<Fragment> fragments;
  public List<String> titles;
  public SecondFragment() {
  }

  @Override
  public void createPresenter() {
    // The presenter gets the view binding and this fragment, and then its view field is pointed
    // back here.
    this.presenter = new SecondPresenter(this, binding);
    this.presenter.view = this;
  }
  @Override
  public int getLayoutId() {

    return R.layout.fragment_second;
  }

  @Override
  public void initViews() {

  }

  @Override
  public void observeData() {
    presenter.model.liveData.observe(this, new SecondObserver(this));
  }

  @Override
  public void initArguments(Bundle arguments) {
  }

}
