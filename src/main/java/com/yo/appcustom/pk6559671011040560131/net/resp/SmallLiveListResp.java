package com.yo.appcustom.pk6559671011040560131.net.resp;

import java.io.Serializable;

/** The small-live list; a row is the item a page hands to the small-live screen. */
public class SmallLiveListResp {

    public static class listRowsBean implements Serializable {
        public String id;
        public String title;
        public String video;
        public String thumb;
    }
}
