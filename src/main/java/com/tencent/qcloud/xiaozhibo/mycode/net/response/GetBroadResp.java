package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * The room's bulletin; data is null when there is none.
 */
public class GetBroadResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
