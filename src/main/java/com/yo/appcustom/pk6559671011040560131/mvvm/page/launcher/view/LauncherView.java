package com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.view;

/**
 * The launch screen as its view model sees it.
 */
public interface LauncherView {
    void showLoadingDialog();
}
