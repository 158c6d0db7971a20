package com.yo.appcustom.pk6559671011040560131.mvvm.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the mvvm screens that show a data-binding layout: the window is set up before the
 * content, then the view model, status bar, toolbar, intent and data follow.
 */
public abstract class BaseMvvmActivity<VM, B extends ViewDataBinding> extends BaseActivity {

    public VM viewModel;

    public B binding;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initData();

    public abstract Toolbar initToolbar();

    public abstract void handleIntent(Intent data);

    public void setupWindow() {
    }

    public void initImmersionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupWindow();
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initPresenter();
        initImmersionBar();
        Toolbar toolbar = initToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        handleIntent(getIntent());
        initData();
    }
}
