/*
 * Carries the index of the home tab that is now shown to whoever listens for the change.
 */
package com.yo.appcustom.pk6559671011040560131.data.event;

/**
 * The home tab shown changed.
 */
public class HomePageChangeEvent {
    private final int page;

    public HomePageChangeEvent(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
