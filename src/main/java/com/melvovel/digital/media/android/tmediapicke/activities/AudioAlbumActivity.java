package com.melvovel.digital.media.android.tmediapicke.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.melvovel.digital.media.android.tmediapicke.model.AudioItem;

/**
 * The device's audio files; returns the chosen ones as AudioItems under "audio" (the audio page
 * of MediaSelectActivity starts it for 2002).
 */
public class AudioAlbumActivity extends AlbumActivity {

    @Override
    public Uri contentUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String resultKey() {
        return "audio";
    }

    @Override
    public Parcelable readItem(Cursor cursor, String path) {
        AudioItem item = new AudioItem();
        item.path = path;
        item.duration = readLong(cursor, MediaStore.Audio.Media.DURATION);
        return item;
    }
}
