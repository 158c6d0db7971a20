package com.yo.appcustom.pk6559671011040560131.mvvm.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the mvvm screens that show a data-binding layout: the window is set up before the
 * content, then the view model, status bar, toolbar, intent and data follow; the system UI flags
 * that the window setup asked for are kept over the status bar's.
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
        View decor = getWindow().getDecorView();
        int screenUiFlags = decor.getSystemUiVisibility();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initPresenter();
        initImmersionBar();
        // The bar rewrites the decor's flags; the screen's own requests from setupWindow hold.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | screenUiFlags);
        Toolbar toolbar = initToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        handleIntent(getIntent());
        initData();
    }
}
