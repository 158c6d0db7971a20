package com.melvovel.digital.media.android.tmediapicke.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The picker's pages (photo, video, audio) with the titles their tabs show.
 */
public class MediaPagerAdapter extends FragmentPagerAdapter {

    /** In the order MediaSelectActivity adds the pages. */
    public static final String[] TITLES = {"图片", "视频", "音频"};

    public final List<Fragment> fragments;

    public MediaPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
