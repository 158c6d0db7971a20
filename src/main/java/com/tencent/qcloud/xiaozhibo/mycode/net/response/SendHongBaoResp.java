package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * A sent red packet: the id that the room message and later reads name it by.
 */
public class SendHongBaoResp extends TCBaseResp {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
