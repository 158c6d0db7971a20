/*
 * Holds the launch activity and a view callback, and installs itself as the binding's variable as
 * soon as it is built.
 */
package com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.viewmodel;

import com.brirorex.yo.pk6559671011040560131.databinding.LauncherBinding;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.activity.LauncherActivity;
import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.view.LauncherView;

/**
 * The launch screen's view model; it is the binding's vMode.
 */
public class LauncherViewModel {

    public final LauncherActivity activity;

    /**
     * The constructor leaves this null, so it must be assigned before it is used.
     */
    public LauncherView view;

    public LauncherViewModel(LauncherActivity activity, LauncherBinding binding) {
        this.activity = activity;
        binding.setVMode(this);
    }
}
