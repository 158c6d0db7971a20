package com.yo.appcustom.pk6559671011040560131.bean;

/**
 * Answer of the update check: the newest version, where to get it and what it brings.
 */
public class UpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String url;
        private String content;

        public String getVersion() {
            return version;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
