// Stand-in for the ImageSelector library's (com.github.donkingliang:ImageSelector, not on Maven
// Central) request settings, with the members the app sets.
package com.donkingliang.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestConfig implements Parcelable {

    public boolean useCamera;
    public boolean isSingle;
    public boolean canPreview;
    public int maxSelectCount;
    public int requestCode;

    public RequestConfig() {
    }

    protected RequestConfig(Parcel in) {
        useCamera = in.readInt() != 0;
        isSingle = in.readInt() != 0;
        canPreview = in.readInt() != 0;
        maxSelectCount = in.readInt();
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(useCamera ? 1 : 0);
        dest.writeInt(isSingle ? 1 : 0);
        dest.writeInt(canPreview ? 1 : 0);
        dest.writeInt(maxSelectCount);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RequestConfig> CREATOR = new Creator<RequestConfig>() {
        @Override
        public RequestConfig createFromParcel(Parcel in) {
            return new RequestConfig(in);
        }

        @Override
        public RequestConfig[] newArray(int size) {
            return new RequestConfig[size];
        }
    };
}
