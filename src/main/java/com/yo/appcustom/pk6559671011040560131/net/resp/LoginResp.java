/*
 * Adds the token under data to the code and msg inherited from BaseResp; a missing data block
 * leaves getData null.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

/**
 * A login's answer: the account's token.
 */
public class LoginResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
