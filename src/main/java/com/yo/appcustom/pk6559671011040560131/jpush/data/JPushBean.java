/*
 * Parcelable holder for a push target's id, permalink, thumbnail, type, an external-link flag kept
 * as a string, and an int source id. A Parcel is read back by position, so writeToParcel and the
 * Parcel constructor must handle the fields in the same order: id, permalink, thumbnail,
 * is_external_link, type, then source_id.
 */
package com.yo.appcustom.pk6559671011040560131.jpush.data;

import android.os.Parcel;
import android.os.Parcelable;

public class JPushBean implements Parcelable {
    private String permalink;

    private String thumbnail;

    private String type;

    private String is_external_link;

    private String id;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int source_id;

    public String getId() {
        return id;
    }

    public String getIs_external_link() {
        return is_external_link;
    }

    public String getPermalink() {
        return permalink;
    }

    public int getSource_id() {
        return source_id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_external_link(String is_external_link) {
        this.is_external_link = is_external_link;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special contents such as file descriptors.
        return 0;
    }

    //解包
    public JPushBean(Parcel source) {
        // Reads fields in exactly the order writeToParcel writes them; reordering either side puts
        // strings in the wrong fields and shifts the final int read.
        this.id = source.readString();
        this.permalink = source.readString();
        this.thumbnail = source.readString();
        this.is_external_link = source.readString();
        this.type = source.readString();
        this.source_id = source.readInt();
    }

    //打包
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor, field for field.
        dest.writeString(this.id);
        dest.writeString(this.permalink);
        dest.writeString(this.thumbnail);
        dest.writeString(this.is_external_link);
        dest.writeString(this.type);
        dest.writeInt(this.source_id);
    }

    /**
     * Declared with the raw Creator type, so createFromParcel returns Object; newArray still
     * builds a JPushBean array of the requested size.
     */
    public static final Creator<JPushBean> CREATOR = new Creator() {

        public Object createFromParcel(Parcel source) {
            return new JPushBean(source);
        }

        public Object[] newArray(int size) {
            return new JPushBean[size];
        }
    };
}
