package com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.view.View;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.launcher.activity.LauncherActivity;
import com.yo.appcustom.pk6559671011040560131.testing.Backend;
import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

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
        com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager.getInstance().init(host);
        com.yo.appcustom.pk6559671011040560131.utils.AppUtils.getInstance().init(host.getApplication());
        // commitNow runs the fragment up to the host's state before returning, so its binding and
        // view exist when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void secondAndForthBindTheirPresenterAndDrawTheMask() {
        SecondFragment second = show(new SecondFragment());
        // The presenter is the binding's VMode variable, and the fragment's view is the binding's
        // root.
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
        int hidden = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // Masking with the same three flags compares only them and ignores any other flags set on
        // the decor view.
        assertEquals(hidden, launcher.getWindow().getDecorView().getSystemUiVisibility() & hidden);
        launcher.showLoadingDialog();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void firstShowsTheSignStatusAndItsSearchOpensTheWebScreen() throws Exception {
        Backend.start();
        // The sign icon is visible before the answer arrives; check 1 in the answer makes the
        // fragment hide it.
        Backend.put("https://api.example/v3/member/sign_status", "{\"data\":{\"check\":1}}");
        FirstFragment first = show(new FirstFragment());
        assertEquals(View.VISIBLE, first.binding.ivSignStatus.getVisibility());
        Backend.await(() -> first.binding.ivSignStatus.getVisibility() == View.GONE);
        first.binding.topSearchLayout.performClick();
        Intent web = shadowOf(first.requireActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // LOADURL carries the search page URL to WebActivity.
        assertEquals("https://h5.site.example/search", web.getStringExtra("LOADURL"));
    }

    @Test
    public void thirdShowsItsChannelPagesFromTheMenu() throws Exception {
        Backend.start();
        // Two pages in the menu answer give two tabs, named in order, so tab 1 is "B".
        Backend.put("https://api.example/v3/menu/third", "{\"data\":{\"pages\":[{\"name\":\"A\",\"url\":\"https://h5.site.example/a\"},"
                + "{\"name\":\"B\",\"url\":\"https://h5.site.example/b\"}]}}");
        ThirdFragment third = show(new ThirdFragment());
        Backend.await(() -> third.binding.secondTabLayout.getTabCount() == 2);
        assertEquals("B", third.binding.secondTabLayout.getTabAt(1).getText().toString());
        assertEquals(View.VISIBLE, third.binding.baoliaoText.getVisibility());
        // leaving unregisters its paging-lock handler (message 6)
        third.getParentFragmentManager().beginTransaction().remove(third).commitNow();
    }
}
