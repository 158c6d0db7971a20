package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * Whether the viewer follows the anchor's account (is_subscribe not 0).
 */
public class CheckFollowResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_subscribe;

        public int getIs_subscribe() {
            return is_subscribe;
        }
    }
}
