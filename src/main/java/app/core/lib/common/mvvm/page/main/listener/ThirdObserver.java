/*
 * Rebuilds the third tab from each menu answer. It makes one WebFragment per page, places them in
 * a FragmentStatePagerAdapter on the view pager, links the tab layout to it, and then sets the top
 * bar from the current login token. The adapter reads the fragment's fragments and titles fields
 * by position each time it is asked.
 */
package app.core.lib.common.mvvm.page.main.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;

import com.yo.appcustom.pk6559671011040560131.mvvm.page.main.fragment.ThirdFragment;
import com.yo.appcustom.pk6559671011040560131.net.resp.MenuResp;
import com.yo.appcustom.pk6559671011040560131.utils.AppUtils;

import java.util.ArrayList;

import app.core.lib.common.mvvm.page.shared.WebFragment;

/**
 * Shows the third tab's channel pages: one H5 page a tab, and the login state's top bar.
 */
public class ThirdObserver implements Observer<MenuResp> {

    public final ThirdFragment fragment;

    public ThirdObserver(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MenuResp resp) {
        // A null page list becomes an empty one, which gives a pager with no tabs instead of a
        // failure.
        fragment.menuPages = resp.getData().getPages() == null ? new ArrayList<>() : resp.getData().getPages();
        fragment.fragments = new ArrayList<>();
        fragment.titles = new ArrayList<>();
        // fragments and titles are filled in the same loop, so index i in each list belongs to the
        // same page.
        for (MenuResp.DataBean.PagesBean page : fragment.menuPages) {
            fragment.fragments.add(WebFragment.newInstance(page.getUrl()));
            fragment.titles.add(page.getName());
        }
        // A new adapter is made for every answer. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
        // only the visible page, and the state adapter may destroy pages far from the current one.
        fragment.binding.secondViewPager.setAdapter(new FragmentStatePagerAdapter(fragment.getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragment.fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragment.fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return fragment.titles.get(position);
            }
        });
        // This runs after setAdapter so the tabs take their labels from getPageTitle.
        fragment.binding.secondTabLayout.setupWithViewPager(fragment.binding.secondViewPager);
        // The token stands in for the login state, and refreshTabVisibility sets the top bar to
        // match it.
        fragment.loginState = AppUtils.getToken();
        fragment.refreshTabVisibility(fragment.loginState);
    }
}
