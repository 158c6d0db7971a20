/*
 * Holds one sent gift's id, image and name, plus the sender's avatar and name. Setters fill all
 * five fields, but only the gift name and the sender name have getters.
 */
package com.tencent.qcloud.xiaozhibo.mycode.data;

/**
 * A sent gift, carried as JSON in the room's gift message (cmd 9).
 */
public class GiftsBean {
    private String giftId;
    private String giftImg;
    private String giftName;
    private String userAvatar;
    private String userName;

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
