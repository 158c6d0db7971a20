/*
 * Gson fills the user's avatar address and ronghehao_id from the data block; the id is a long and
 * stays 0 when its key is missing.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

/**
 * The logged-in user: avatar address and chat (ronghehao) id.
 */
public class UserInfoResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private long ronghehao_id;

        public String getAvatar() {
            return avatar;
        }

        public long getRonghehao_id() {
            return ronghehao_id;
        }
    }
}
