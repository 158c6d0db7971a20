/*
 * Response of the red packet check, adding the list of red packets in data to the base code and
 * message.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

import com.tencent.qcloud.xiaozhibo.mycode.data.RedPacketBean;

import java.util.List;

public class CheckHongBaoResp extends TCBaseResp {

    List<RedPacketBean> data;

    public List<RedPacketBean> getData() {
        return data;
    }

    public void setData(List<RedPacketBean> data) {
        this.data = data;
    }
}
