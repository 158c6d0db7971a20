/*
 * Shows a page whose right-edge mask fades from transparent white into white, and binds
 * ForthPresenter's model LiveData to a ForthObserver. Registering with EventBus happens inside
 * createPresenter. ExitLoginEvent and LoginSuccessEvent each attach one more ForthObserver to the
 * same LiveData. A newly attached LiveData observer gets the latest value while the owner is
 * active, so the page renders again after a login change.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.data.event.ExitLoginEvent;
import com.yo.appcustom.pk6559671011040560131.data.event.LoginSuccessEvent;
import com.brirorex.yo.pk6559671011040560131.databinding.ForthBinding;

import app.core.lib.common.mvvm.base.fragment.MvvmFragment;
import app.core.lib.common.mvvm.base.view.SimpleView;
import app.core.lib.common.mvvm.page.main.listener.ForthObserver;
import app.core.lib.common.mvvm.page.main.presenter.ForthPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForthFragment extends MvvmFragment<ForthPresenter, ForthBinding> implements SimpleView {

    public static final int DEFAULT_VALUE = 0;
    public ForthFragment() {
    }

    @Override
    public void createPresenter() {
        this.presenter = new ForthPresenter(this, binding);
        this.presenter.view = this;
        // Registration is tied to presenter creation, so calling createPresenter twice would make
        // EventBus throw.
        EventBus.getDefault().register(this);
    }
    @Override
    public int getLayoutId() {

        return R.layout.fragment_forth;
    }

    @Override
    public void initViews() {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;

        int[] colors = new int[2];

        // Transparent white to opaque white, so the mask fades into a white background.
        colors[0] = Color.parseColor("#00FFFFFF");
        colors[1] = Color.WHITE;

        GradientDrawable gd = new GradientDrawable(orientation, colors);

        binding.tabLayoutRightMask.setBackground(gd);
    }

    @Override
    public void observeData() {
        presenter.model.liveData.observe(this, new ForthObserver(this));
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ExitLoginEvent event){
        // Each event adds another observer with this fragment as owner; it is removed when the
        // fragment's lifecycle is destroyed.
        presenter.model.liveData.observe(this, new ForthObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event){
        presenter.model.liveData.observe(this, new ForthObserver(this));
    }

}
