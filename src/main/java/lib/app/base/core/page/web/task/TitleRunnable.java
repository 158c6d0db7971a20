package lib.app.base.core.page.web.task;

import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;

/** Shows the page's playing title in the float window. */
public class TitleRunnable implements Runnable {
    private final String title;

    public TitleRunnable(Runnable outer, String title) {
        this.title = title;
    }

    @Override
    public void run() {
        FloatViewManager.getInstance().setFloatData(null, title);
    }
}
