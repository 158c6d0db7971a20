package com.melvovel.digital.media.android.tmediapicke.fragment;

import com.melvovel.digital.media.android.tmediapicke.activities.AudioAlbumActivity;
import com.yo.appcustom.pk6559671011040560131.R;

/**
 * The audio page: opens the audio album for request 2002.
 */
public class AudioFragment extends MediaPageFragment {

    public AudioFragment() {
        super(AudioAlbumActivity.class, 2002, R.string.picker_choose_audio);
    }
}
