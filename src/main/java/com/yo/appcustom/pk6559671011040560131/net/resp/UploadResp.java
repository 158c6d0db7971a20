package com.yo.appcustom.pk6559671011040560131.net.resp;

/** An uploaded file's address, and its cover picture for a video. */
public class UploadResp {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String url;
        public String cover;
    }
}
