package com.tencent.qcloud.xiaozhibo.mycode.data;

/**
 * One viewer in the audience lists, taken from the live room's user profile.
 */
public class AudienceInfoBean {
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
