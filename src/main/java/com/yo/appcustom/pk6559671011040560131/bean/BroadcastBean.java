package com.yo.appcustom.pk6559671011040560131.bean;

import java.io.Serializable;

/**
 * A voice broadcast that an H5 page starts: its cover and title (float view) and its audio path.
 */
public class BroadcastBean implements Serializable {

    private String cover;
    private String title;
    private String path;
    private String source;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getSource() {
        return source;
    }
}
