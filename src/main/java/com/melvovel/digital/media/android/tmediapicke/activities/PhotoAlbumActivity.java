package com.melvovel.digital.media.android.tmediapicke.activities;

import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;

import com.melvovel.digital.media.android.tmediapicke.model.PhotoItem;

/**
 * The device's photos; returns the chosen ones as PhotoItems under "photo".
 */
public class PhotoAlbumActivity extends AlbumActivity {

    @Override
    public Uri contentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String resultKey() {
        return "photo";
    }

    @Override
    public Parcelable readItem(Cursor cursor, String path) {
        PhotoItem item = new PhotoItem();
        item.path = path;
        // A photo is its own thumbnail.
        item.thumbnail = path;
        return item;
    }
}
