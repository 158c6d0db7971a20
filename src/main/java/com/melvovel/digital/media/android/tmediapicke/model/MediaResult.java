/*
 * One picked file (path, thumbnail, duration and media type) carried as a Parcelable. The Parcel
 * constructor and writeToParcel use the same field order.
 */
package com.melvovel.digital.media.android.tmediapicke.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked file as MediaSelectActivity returns it under "media_data".
 */
public class MediaResult implements Parcelable {

    public String path;
    /**
     * Path of the picture to show for the file.
     */
    public String thumbnail;
    /** Length in seconds (0 for photos). */
    public int duration;
    /** "image", "video" or "audio". */
    public String mediaType;

    public MediaResult() {
    }

    /**
     * Reads in the order writeToParcel writes: path, thumbnail, duration, mediaType. Any new field
     * must be added at the same place in both.
     */
    protected MediaResult(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
        duration = in.readInt();
        mediaType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
        // Written as an int, so the duration is in whole seconds.
        dest.writeInt(duration);
        dest.writeString(mediaType);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this field by name to rebuild MediaResult objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<MediaResult> CREATOR = new Creator<MediaResult>() {
        @Override
        public MediaResult createFromParcel(Parcel in) {
            return new MediaResult(in);
        }

        @Override
        public MediaResult[] newArray(int size) {
            return new MediaResult[size];
        }
    };
}
