package com.melvovel.digital.media.android.tmediapicke.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.melvovel.digital.media.android.tmediapicke.model.VideoItem;

/**
 * The device's videos; returns the chosen ones as VideoItems under "video".
 */
public class VideoAlbumActivity extends AlbumActivity {

    @Override
    public Uri contentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String resultKey() {
        return "video";
    }

    @Override
    public Parcelable readItem(Cursor cursor, String path) {
        VideoItem item = new VideoItem();
        item.path = path;
        // Image loaders draw a video file's first frame, so the file serves as its thumbnail.
        item.thumbnail = path;
        item.duration = readLong(cursor, MediaStore.Video.Media.DURATION);
        return item;
    }
}
