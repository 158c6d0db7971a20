/*
 * Holds a share's link, title, thumbnail URL and description, which have getters only, plus a
 * thumbnail bitmap filled later through its setter.
 */
package com.yo.appcustom.pk6559671011040560131.bean;

import android.graphics.Bitmap;

/**
 * Share content that the H5 pages hand to the JS bridge.
 */
public class ShareContentBean {

    private String url;
    private String title;
    private String thumbUrl;
    private String shareObjectDesc;
    /**
     * Marked transient, so Java serialization and Gson skip it; it gets a value only through
     * setThumbBitmap.
     */
    private transient Bitmap thumbBitmap;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getShareObjectDesc() {
        return shareObjectDesc;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }

    public void setThumbBitmap(Bitmap thumbBitmap) {
        this.thumbBitmap = thumbBitmap;
    }
}
