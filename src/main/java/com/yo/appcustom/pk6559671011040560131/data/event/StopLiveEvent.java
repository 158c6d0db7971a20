package com.yo.appcustom.pk6559671011040560131.data.event;

/**
 * A page that plays a live stream should stop it.
 */
public class StopLiveEvent {
    public final int type;

    public StopLiveEvent(int type) {
        this.type = type;
    }
}
