package com.tencent.qcloud.xiaozhibo.mycode.net.response;

/**
 * The envelope of every live API reply: code 1 is success, msg says why not.
 */
public class TCBaseResp {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
