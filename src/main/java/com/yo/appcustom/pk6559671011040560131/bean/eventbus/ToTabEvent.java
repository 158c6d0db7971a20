package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

/**
 * EventBus event: switch the home screen to a tab.
 */
public class ToTabEvent {

    private final int tabIndex;

    public ToTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
