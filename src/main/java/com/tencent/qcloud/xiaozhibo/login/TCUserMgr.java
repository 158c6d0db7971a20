package com.tencent.qcloud.xiaozhibo.login;

/**
 * The signed-in live user, as the live screens received it; used to tag reports.
 */
public class TCUserMgr {
    private static final TCUserMgr INSTANCE = new TCUserMgr();
    private String userId;

    public static TCUserMgr getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
