package com.melvovel.digital.media.android.tmediapicke.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video chosen in the video album, returned under "video" (read by MediaSelectActivity and the
 * web screen, which uploads its path).
 */
public class VideoItem implements Parcelable {

    public String path;
    public String thumbnail;
    /** Length in milliseconds, as MediaStore gives it. */
    public long duration;

    public VideoItem() {
    }

    protected VideoItem(Parcel in) {
        path = in.readString();
        thumbnail = in.readString();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(thumbnail);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
}
