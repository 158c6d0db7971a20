package com.yo.appcustom.pk6559671011040560131.net.resp;

import com.yo.appcustom.pk6559671011040560131.net.resp.base.BaseResp;

/**
 * A picture code: the key to send with it and the address of its picture.
 */
public class VerifyCodeResp extends BaseResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String key;
        private String image;

        public String getKey() {
            return key;
        }

        public String getImage() {
            return image;
        }
    }
}
