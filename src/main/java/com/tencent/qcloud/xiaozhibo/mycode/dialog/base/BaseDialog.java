package com.tencent.qcloud.xiaozhibo.mycode.dialog.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import android.app.Dialog;

/**
 * Base of the live dialogs: the layout, views and logic are set up in the first show(), so callers
 * may use the views right after show().
 */
public abstract class BaseDialog extends Dialog implements IBaseDialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        initView();
        handleLogic();
    }

    /**
     * Sizes and places the window (call after super.show()), on a transparent background.
     */
    protected void dialogDirection(int width, int height, int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
