/*
 * Adds to the base envelope a data object with the room's view count as a long.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * The room's view count.
 */
public class LiveViewsResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long views;

        public long getViews() {
            return views;
        }
    }
}
