package com.melvovel.digital.media.android.tmediapicke.fragment;

import com.melvovel.digital.media.android.tmediapicke.activities.VideoAlbumActivity;
import com.yo.appcustom.pk6559671011040560131.R;

/**
 * The video page: opens the video album for request 2001.
 */
public class VideoFragment extends MediaPageFragment {

    public VideoFragment() {
        super(VideoAlbumActivity.class, 2001, R.string.picker_choose_video);
    }
}
