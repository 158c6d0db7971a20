/*
 * Holds the gateway's return code, trade number and order token as strings, with getters only.
 */
package com.yo.appcustom.pk6559671011040560131.bean.pay;

/**
 * The payment gateway's answer to an order.
 */
public class YPLRespBean {

    private String returnCode;
    private String outTradeNo;
    private String orderToken;

    public String getReturnCode() {
        return returnCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getOrderToken() {
        return orderToken;
    }
}
