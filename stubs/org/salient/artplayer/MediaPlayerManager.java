package org.salient.artplayer;

import android.content.Context;

/**
 * Stand-in for ArtPlayer's MediaPlayerManager (org.salient.artvideoplayer, not served by Maven
 * Central). The web screen only asks it for the playing position, to pause, to release, and to
 * leave full screen on back. Nothing in this app creates an ArtPlayer video view, so no player is
 * ever current here: position 0, and back press is not consumed.
 */
public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    public long getCurrentPositionWhenPlaying() {
        return 0L;
    }

    public void pause() {
    }

    public void releasePlayerAndView(Context context) {
    }

    /** True when a full-screen player consumed the back press; none is ever shown here. */
    public boolean backPress() {
        return false;
    }
}
