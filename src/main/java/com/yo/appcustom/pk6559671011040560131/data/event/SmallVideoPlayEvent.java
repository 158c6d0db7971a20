/*
 * Mutable pair of two int tab ids, set in the constructor and changeable later through setters,
 * with no checks on either value.
 */
package com.yo.appcustom.pk6559671011040560131.data.event;

public class SmallVideoPlayEvent {
    private int mainTabId;
    private int itemTabId;

    public SmallVideoPlayEvent(int mainTabId, int itemTabId) {
        this.mainTabId = mainTabId;
        this.itemTabId = itemTabId;
    }

    public int getItemTabId() {
        return itemTabId;
    }

    public int getMainTabId() {
        return mainTabId;
    }

    public void setItemTabId(int itemTabId) {
        this.itemTabId = itemTabId;
    }

    public void setMainTabId(int mainTabId) {
        this.mainTabId = mainTabId;
    }
}
