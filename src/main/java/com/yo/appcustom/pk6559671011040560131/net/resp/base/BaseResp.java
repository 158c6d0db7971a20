package com.yo.appcustom.pk6559671011040560131.net.resp.base;

/**
 * An answer's status: code 1 is success, msg says why not.
 */
public class BaseResp {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
