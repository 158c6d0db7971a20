/*
 * Holds six ints and four strings and moves them across Android Parcels. writeToParcel flattens
 * the fields in one fixed order, and the Parcel constructor reads them back in that same order, so
 * the two must change together. CREATOR is the hook the platform uses to rebuild single objects
 * and arrays. The getters and setters read and write fields with no checks.
 */
package com.tencent.qcloud.xiaozhibo.mycode.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawsBean implements Parcelable {
    private int did;
    private int lid;
    private int isFans;
    private int isVirtual;
    private String dintro;
    private String dreward;
    private int dcount;
    private int countDown;
    private String createtime;
    private String endtime;

    /**
     * Leaves every int at 0 and every string null until the setters fill them.
     */
    public DrawsBean() {
    }

    /**
     * Reads four ints, two strings, two ints, then two strings, matching writeToParcel. Moving or
     * retyping one read shifts every later field.
     */
    protected DrawsBean(Parcel in) {
        did = in.readInt();
        lid = in.readInt();
        isFans = in.readInt();
        isVirtual = in.readInt();
        dintro = in.readString();
        dreward = in.readString();
        dcount = in.readInt();
        countDown = in.readInt();
        createtime = in.readString();
        endtime = in.readString();
    }

    /**
     * The order here is the layout the constructor expects. Null strings are kept, since
     * writeString and readString carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(did);
        dest.writeInt(lid);
        dest.writeInt(isFans);
        dest.writeInt(isVirtual);
        dest.writeString(dintro);
        dest.writeString(dreward);
        dest.writeInt(dcount);
        dest.writeInt(countDown);
        dest.writeString(createtime);
        dest.writeString(endtime);
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR. newArray only allocates, so each
     * slot starts null.
     */
    public static final Creator<DrawsBean> CREATOR = new Creator<DrawsBean>() {
        @Override
        public DrawsBean createFromParcel(Parcel in) {
            return new DrawsBean(in);
        }

        @Override
        public DrawsBean[] newArray(int size) {
            return new DrawsBean[size];
        }
    };

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getLid() {
        return lid;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public int getIsFans() {
        return isFans;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public int getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(int isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getDintro() {
        return dintro;
    }

    public void setDintro(String dintro) {
        this.dintro = dintro;
    }

    public String getDreward() {
        return dreward;
    }

    public void setDreward(String dreward) {
        this.dreward = dreward;
    }

    public int getDcount() {
        return dcount;
    }

    public void setDcount(int dcount) {
        this.dcount = dcount;
    }

    public int getCountDown() {
        return countDown;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
