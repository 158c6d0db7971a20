/*
 * Response of the draw check, adding the list of draws in data to the base code and message.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

import com.tencent.qcloud.xiaozhibo.mycode.data.DrawsBean;

import java.util.List;

public class CheckDrawResp extends TCBaseResp {

    private List<DrawsBean> data;

    public List<DrawsBean> getData() {
        return data;
    }

    public void setData(List<DrawsBean> data) {
        this.data = data;
    }
}
