package com.yo.appcustom.pk6559671011040560131.data.event;

/**
 * A news page asks for its top colour ("#RRGGBB" or "#AARRGGBB", "" for none).
 */
public class ChangeNewsBgEvent {
    private final int page;
    private final String color;

    public ChangeNewsBgEvent(int page, String color) {
        this.page = page;
        this.color = color;
    }

    public int getPage() {
        return page;
    }

    public String getColor() {
        return color;
    }
}
