/*
 * Launch screen built on BaseMvvmActivity with a LauncherViewModel and a LauncherBinding.
 * initPresenter creates the view model from this activity and the binding, then points its view
 * field back here. setupWindow draws the window edge to edge, into the display cutout on Android P
 * and later or full screen with no title before that. initImmersionBar asks for a dark status bar
 * font. The toolbar, intent and data hooks do nothing.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.yo.appcustom.pk6559671011040560131.R;
import com.yo.appcustom.pk6559671011040560131.mvvm.base.activity.BaseMvvmActivity;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.view.LauncherView;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.viewmodel.LauncherViewModel;
import com.brirorex.yo.pk6559671011040560131.databinding.LauncherBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.xiaozhibo.mycode.dialog.LoadingDialog;

public class LauncherActivity extends BaseMvvmActivity<LauncherViewModel, LauncherBinding>
        implements LauncherView {

    public static final int DEFAULT_CODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initPresenter() {
        // The view model receives the binding, so the binding must already exist when this runs.
        viewModel = new LauncherViewModel(this, binding);
        viewModel.view = this;
    }

    @Override
    public void setupWindow() {
        // On API 28 and above the cutout mode lets content extend into short-edge cutouts; older
        // versions instead drop the title feature and set the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        } else {
            // requestFeature only works before the content view is added, so setupWindow must be
            // called before that.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Applied on every version: layout extends behind the system bars and the navigation bar
        // is hidden.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true, 0f);
        // The settings above take effect only when init runs.
        immersionBar.init();
    }

    @Override
    public void showLoadingDialog() {
        // Each call creates and shows a new dialog; the activity keeps no reference to it.
        final LoadingDialog dialog = new LoadingDialog(this);
        dialog.show();
        // The listener is an empty anonymous implementation, set after show.
        dialog.listener = new LoadingDialog.OnDialogListener() {
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public Toolbar initToolbar() {
        // No toolbar is supplied for this screen.
        return null;
    }

    @Override
    public void handleIntent(Intent data) {
    }
}
