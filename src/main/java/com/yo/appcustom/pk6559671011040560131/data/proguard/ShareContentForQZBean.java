/*
 * Plain holder of share content: title, description, link, icon link, a hide flag and three poster
 * and info identifier strings. Each field has a getter and setter that store and return values as
 * given, with no validation or defaults beyond Java's, so unset strings read as null.
 */
package com.yo.appcustom.pk6559671011040560131.data.proguard;

public class ShareContentForQZBean {

    private String title;
    private String desc;
    private String url;
    private String iconUrl;
    /**
     * Kept as an int rather than a boolean, so a bean whose flag was never set reports 0.
     */
    private int isHide;
    private String posterType;
    private String posterID;
    private String infoID;

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInfoID() {
        return infoID;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getPosterID() {
        return posterID;
    }

    public String getPosterType() {
        return posterType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInfoID(String infoID) {
        this.infoID = infoID;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setPosterID(String posterID) {
        this.posterID = posterID;
    }

    public void setPosterType(String posterType) {
        this.posterType = posterType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
