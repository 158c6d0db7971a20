package com.yo.appcustom.pk6559671011040560131.net.resp;

/**
 * The hot-news button (page/quick_btn): its picture and the page it opens.
 */
public class FloatViewDataResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
