package app.custom.core.common.ui.page.web;

import com.yo.appcustom.pk6559671011040560131.ui.web.WebActivity;

/** Sets the kind of page the web screen shows (0 = a plain H5 page). */
public class PageInitializer {
    public PageInitializer(WebActivity activity, int pageType) {
        activity.pageType = pageType;
    }
}
