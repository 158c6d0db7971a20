/*
 * Adds to the base envelope a list of gifts, each with id, name, image and price. All four are
 * kept as strings, so the price is not parsed here.
 */
package com.tencent.qcloud.xiaozhibo.mycode.net.response;

import java.util.List;

/**
 * The gift catalogue.
 */
public class GiftsResp extends TCBaseResp {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String gid;
        private String gname;
        private String gimg;
        private String gprice;

        public String getGid() {
            return gid;
        }

        public String getGname() {
            return gname;
        }

        public String getGimg() {
            return gimg;
        }

        public String getGprice() {
            return gprice;
        }
    }
}
