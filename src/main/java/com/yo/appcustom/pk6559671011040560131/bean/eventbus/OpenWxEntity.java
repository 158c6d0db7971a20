/*
 * Event object carrying one WxDataBean, which the sender sets and the handler of the event reads.
 */
package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

import com.yo.appcustom.pk6559671011040560131.bean.pay.WxDataBean;

/**
 * EventBus event: pay an order through WeChat.
 */
public class OpenWxEntity {

    private WxDataBean wxDataBean;

    public WxDataBean getWxDataBean() {
        return wxDataBean;
    }

    public void setWxDataBean(WxDataBean wxDataBean) {
        this.wxDataBean = wxDataBean;
    }
}
