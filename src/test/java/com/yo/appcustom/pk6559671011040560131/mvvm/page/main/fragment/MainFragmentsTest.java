package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mvvm tab fragments, each hosted as the host activity shows it, through its real binding. */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentsTest {

    private static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void secondAndForthBindTheirPresenterAndDrawTheMask() {
        SecondFragment second = show(new SecondFragment());
        assertSame(second.presenter, second.binding.getVMode());
        assertSame(second.binding.getRoot(), second.getView());

        ForthFragment forth = show(new ForthFragment());
        assertSame(forth.presenter, forth.binding.getVMode());
        assertTrue(forth.binding.tabLayoutRightMask.getBackground() instanceof GradientDrawable);
    }

    @Test
    public void launcherBindsItsViewModelAndShowsTheLoadingDialog() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(launcher.viewModel, launcher.binding.getVMode());
        assertSame(launcher, launcher.viewModel.view);
        launcher.showLoadingDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
