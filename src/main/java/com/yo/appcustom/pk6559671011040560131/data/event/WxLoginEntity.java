/*
 * Wraps one SendAuth.Resp, which stays null until setResp is called.
 */
package com.yo.appcustom.pk6559671011040560131.data.event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WxLoginEntity {
    private SendAuth.Resp resp;

    public SendAuth.Resp getResp() {
        return resp;
    }

    public void setResp(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
