/*
 * Adds to the base envelope a data object that holds the poster image's path string.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * The distribution poster's image path.
 */
public class FenXiaoPosterResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String path;

        public String getPath() {
            return path;
        }
    }
}
