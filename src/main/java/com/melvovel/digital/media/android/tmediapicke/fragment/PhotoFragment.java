package com.melvovel.digital.media.android.tmediapicke.fragment;

import com.melvovel.digital.media.android.tmediapicke.activities.PhotoAlbumActivity;
import com.yo.appcustom.pk6559671011040560131.R;

/**
 * The photo page: opens the photo album for request 2000.
 */
public class PhotoFragment extends MediaPageFragment {

    public PhotoFragment() {
        super(PhotoAlbumActivity.class, 2000, R.string.picker_choose_photo);
    }
}
