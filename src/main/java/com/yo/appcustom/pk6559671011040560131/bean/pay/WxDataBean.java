/*
 * Holds the four strings an order needs for WeChat pay: customer code, trade number, order token
 * and amount. Each has a getter and a setter, and the amount stays a string that is not parsed
 * here.
 */
package com.yo.appcustom.pk6559671011040560131.bean.pay;

/**
 * What WeChat pay needs of an order.
 */
public class WxDataBean {

    private String customerCode;
    private String outTradeNo;
    private String orderToken;
    private String amount;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
