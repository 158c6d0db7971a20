package com.yo.appcustom.pk6559671011040560131.net.resp;

import java.util.List;

/**
 * The H5 pages of a channel tab: each page's name (its tab) and address.
 */
public class MenuResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PagesBean> pages;

        public List<PagesBean> getPages() {
            return pages;
        }

        public static class PagesBean {

            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
