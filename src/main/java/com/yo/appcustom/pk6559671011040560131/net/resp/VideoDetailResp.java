/*
 * Gson fills these public fields by name, with one row per feed entry. Each row carries its
 * section ids and texts, and an info block holding the video and thumb addresses; a missing int
 * stays 0 and a missing boolean false.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

import java.util.List;

/** The short-video feed of one video: its rows, each with the video and its info. */
public class VideoDetailResp {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public List<ListRowsBean> list_rows;

        public static class ListRowsBean {
            public String section_id;
            public String section_content_id;
            public String infoid;
            public String title;
            public String description;
            public int is_unfold;
            public boolean isPreload;
            public InfoBean info;

            public static class InfoBean {
                public String id;
                public String video;
                public String thumb;
            }
        }
    }
}
