/*
 * An audio file's path and duration, carried across activities as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.melvovel.digital.media.android.tmediapicke.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio file chosen in the audio album, returned under "audio".
 */
public class AudioItem implements Parcelable {

    /**
     * Full file path from MediaStore's DATA column.
     */
    public String path;
    /** Length in milliseconds, as MediaStore gives it. */
    public long duration;

    public AudioItem() {
    }

    /**
     * Reads in the order writeToParcel writes: path, then duration. Changing one order without the
     * other mixes up the fields.
     */
    protected AudioItem(Parcel in) {
        path = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild AudioItem objects from a Parcel.
     */
    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel in) {
            return new AudioItem(in);
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };
}
