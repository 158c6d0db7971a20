/*
 * Hosts a three-tab pager of photo, video and audio pickers and turns what a picker returns into
 * one list of MediaResult objects for this screen's own caller. initView builds the fragments and
 * adapter and links the tabs, and initToolbar then uses the views found there. When a launched
 * screen comes back with RESULT_OK, onActivityResult reads the typed parcelable list for that
 * request code and maps each item to a MediaResult. It then finishes with that list under
 * "media_data".
 */
package com.melvovel.digital.media.android.tmediapicke.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yo.appcustom.pk6559671011040560131.R;

import com.melvovel.digital.media.android.tmediapicke.adapter.MediaPagerAdapter;
import com.melvovel.digital.media.android.tmediapicke.base.BaseActivity;
import com.melvovel.digital.media.android.tmediapicke.fragment.AudioFragment;
import com.melvovel.digital.media.android.tmediapicke.fragment.PhotoFragment;
import com.melvovel.digital.media.android.tmediapicke.fragment.VideoFragment;
import com.melvovel.digital.media.android.tmediapicke.listener.ToolbarBackListener;
import com.melvovel.digital.media.android.tmediapicke.model.AudioItem;
import com.melvovel.digital.media.android.tmediapicke.model.MediaResult;
import com.melvovel.digital.media.android.tmediapicke.model.PhotoItem;
import com.melvovel.digital.media.android.tmediapicke.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MediaSelectActivity extends BaseActivity {

    /**
     * Simple class name, used as the log tag in onActivityResult.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public void onPreCreate(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_select;
    }

    public Toolbar toolbar;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void initView() {
        toolbar = findViewById(R.id.media_select_toolbar);
        titleView = findViewById(R.id.media_select_title);
        tabLayout = findViewById(R.id.media_select_tablayout);
        viewPager = findViewById(R.id.media_select_viewpager);
        // With three pages, a limit of 3 keeps every picker fragment alive when switching tabs
        // instead of recreating it.
        viewPager.setOffscreenPageLimit(3);
        // Add order sets page and tab order: 0 photo, 1 video, 2 audio. The list must be filled
        // before the adapter is built from it.
        fragments.add(new PhotoFragment());
        fragments.add(new VideoFragment());
        fragments.add(new AudioFragment());
        adapter = new MediaPagerAdapter(fragments, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initToolbar() {
        // Uses the views found in initView, so that method must run first or toolbar and titleView
        // are still null.
        getDelegate().setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The default action bar title is hidden so the custom titleView text shows in its
            // place.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The back listener is attached only when an action bar was set up.
            toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
        }
        titleView.setText("选择文件");
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    public final List<Fragment> fragments = new ArrayList<>();

    public MediaPagerAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(tag, "onActivityResult-->requestCode=" + requestCode + " resultCode=" + resultCode);
        // Any other result code leaves this screen open and sends nothing back.
        if (resultCode == RESULT_OK) {
            ArrayList<MediaResult> results = new ArrayList<>();
            // 2000: photos, 2001: videos, 2002: audios
            if (requestCode == 2000) {
                // Null data or a null list adds nothing, and the empty result is still returned
                // below.
                if (data != null) {
                    ArrayList<PhotoItem> photos = data.getParcelableArrayListExtra("photo");
                    if (photos != null) {
                        for (PhotoItem item : photos) {
                            MediaResult result = new MediaResult();
                            result.path = item.path;
                            result.thumbnail = item.thumbnail;
                            result.mediaType = "image";
                            results.add(result);
                        }
                    }
                }
            } else if (requestCode == 2001) {
                if (data != null) {
                    ArrayList<VideoItem> videos = data.getParcelableArrayListExtra("video");
                    if (videos != null) {
                        for (VideoItem item : videos) {
                            MediaResult result = new MediaResult();
                            result.path = item.path;
                            result.thumbnail = item.thumbnail;
                            // Milliseconds to whole seconds, truncated by long division: 65432 ms
                            // gives 65.
                            result.duration = (int) (item.duration / 1000L);
                            result.mediaType = "video";
                            results.add(result);
                        }
                    }
                }
            } else if (requestCode == 2002) {
                if (data != null) {
                    ArrayList<AudioItem> audios = data.getParcelableArrayListExtra("audio");
                    if (audios != null) {
                        for (AudioItem item : audios) {
                            MediaResult result = new MediaResult();
                            result.path = item.path;
                            // Audio results never carry a thumbnail.
                            result.thumbnail = null;
                            result.duration = (int) (item.duration / 1000L);
                            result.mediaType = "audio";
                            results.add(result);
                        }
                    }
                }
            }
            // Reached for every RESULT_OK, including an unknown request code, which returns an
            // empty list.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("media_data", results);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
