/*
 * Parcelable value for one picked photo, holding a path and a thumbnail as strings. Both are
 * written to and read from a Parcel, so the pick can travel in an Intent or Bundle.
 */
package com.melvovel.digital.media.android.tmediapicke.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo chosen in the photo album, returned under "photo".
 */
public class PhotoItem implements Parcelable {

    public String path;
    public String thumbnail;

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        // Reads in the same order writeToParcel writes, path then thumbnail; swapping either side
        // would swap the two fields.
        path = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
