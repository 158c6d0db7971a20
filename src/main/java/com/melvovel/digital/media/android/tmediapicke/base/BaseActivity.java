package com.melvovel.digital.media.android.tmediapicke.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the picker's screens: onCreate runs the subclass's steps in a fixed order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        onPreCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        // The toolbar is set up from the views that initView looked up.
        initToolbar();
        afterCreate(savedInstanceState);
        initData();
    }

    public abstract void onPreCreate(Bundle savedInstanceState);

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initToolbar();

    public abstract void afterCreate(Bundle savedInstanceState);

    public abstract void initData();
}
