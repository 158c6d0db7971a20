/*
 * Holds the user's sso token for the whole process, and TCOkHttpUtil reads it each time it builds
 * a request.
 */
package com.tencent.qcloud.xiaozhibo.mycode.manager;

public class TCUserInfoManager {

    private String token;

    private static class SingleHolder {
        /**
         * Created once, on the first getInstance call; the token stays null until setUserToken
         * runs.
         */
        private static final TCUserInfoManager instance = new TCUserInfoManager();
    }

    public static TCUserInfoManager getInstance() {
        return SingleHolder.instance;
    }

    public void setUserToken(String token) {
        this.token = token;
    }

    public String getUserToken() {
        return token;
    }
}
