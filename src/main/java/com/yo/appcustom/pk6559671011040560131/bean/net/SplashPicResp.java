package com.yo.appcustom.pk6559671011040560131.bean.net;

import java.util.List;

/**
 * The splash pictures (index/adv): each with how many seconds it shows.
 */
public class SplashPicResp {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_path;
        private String duration;

        public String getImg_path() {
            return img_path;
        }

        public String getDuration() {
            return duration;
        }
    }
}
