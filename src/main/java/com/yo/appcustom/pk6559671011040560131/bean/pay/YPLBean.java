package com.yo.appcustom.pk6559671011040560131.bean.pay;

/**
 * An order that an H5 page places.
 */
public class YPLBean {

    private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }
}
