/*
 * Carries one goods item's image, name, price and link as strings, and moves through a Parcel by
 * writing and reading them in the same order. The no-argument constructor leaves all four fields
 * null.
 */
package com.tencent.qcloud.xiaozhibo.mycode.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods item of a live room (from the live detail), passed to the live screens in the intent.
 */
public class GoodsBean implements Parcelable {
    private String gimg;
    private String gname;
    private String gprice;
    private String gurl;

    public GoodsBean() {
    }

    /**
     * Reads in the order writeToParcel writes: gimg, gname, gprice, gurl. Changing one side
     * without the other puts values in the wrong fields.
     */
    protected GoodsBean(Parcel in) {
        gimg = in.readString();
        gname = in.readString();
        gprice = in.readString();
        gurl = in.readString();
    }

    /**
     * Lets Android rebuild single items, and arrays of them, from a Parcel such as an intent's
     * extras.
     */
    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public String getGimg() {
        return gimg;
    }

    public String getGname() {
        return gname;
    }

    public String getGprice() {
        return gprice;
    }

    public String getGurl() {
        return gurl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gimg);
        dest.writeString(gname);
        dest.writeString(gprice);
        dest.writeString(gurl);
    }
}
