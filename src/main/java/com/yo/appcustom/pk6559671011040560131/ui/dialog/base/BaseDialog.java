package com.yo.appcustom.pk6559671011040560131.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Base of the app's dialogs: shows the layout, then sets up its views and logic.
 */
public abstract class BaseDialog extends Dialog implements IBaseDialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        handleLogic();
    }
}
