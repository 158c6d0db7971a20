/*
 * Holds four ints, a float and a string, and passes them between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order, and CREATOR lets the
 * platform rebuild single objects and typed arrays. Getters and setters change fields with no
 * checks.
 */
package com.tencent.qcloud.xiaozhibo.mycode.data;

import android.os.Parcel;
import android.os.Parcelable;

public class RedPacketBean implements Parcelable {
    private int pid;
    private float total;
    private int count;
    private String pintro;
    private int pshare;
    private int pfans;

    /**
     * Leaves the numbers at 0 and pintro null until set.
     */
    public RedPacketBean() {
    }
    /**
     * Reads values in the order writeToParcel writes them: an int, a float, an int, one string, then two ints.
     * Reordering only one side shifts every later value into the wrong field.
     */
    protected RedPacketBean(Parcel in) {
        pid = in.readInt();
        total = in.readFloat();
        count = in.readInt();
        pintro = in.readString();
        pshare = in.readInt();
        pfans = in.readInt();
    }
    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPintro() {
        return pintro;
    }

    public void setPintro(String pintro) {
        this.pintro = pintro;
    }

    public int getPshare() {
        return pshare;
    }

    public void setPshare(int pshare) {
        this.pshare = pshare;
    }

    public int getPfans() {
        return pfans;
    }

    public void setPfans(int pfans) {
        this.pfans = pfans;
    }

    /**
     * Writes total as a float between two ints. Reading it back as any other type would misalign
     * it and every field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pid);
        dest.writeFloat(total);
        dest.writeInt(count);
        dest.writeString(pintro);
        dest.writeInt(pshare);
        dest.writeInt(pfans);
    }

    /**
     * Returns 0 because no file descriptors are flattened.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its exact name. newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<RedPacketBean> CREATOR = new Creator<RedPacketBean>() {
        @Override
        public RedPacketBean createFromParcel(Parcel in) {
            return new RedPacketBean(in);
        }

        @Override
        public RedPacketBean[] newArray(int size) {
            return new RedPacketBean[size];
        }
    };
}
