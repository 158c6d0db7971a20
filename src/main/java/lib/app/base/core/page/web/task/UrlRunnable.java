package lib.app.base.core.page.web.task;

import lib.app.base.core.config.BroadcastConfig;

/** Keeps the page's playing URL for the broadcast. */
public class UrlRunnable implements Runnable {
    private final String url;

    public UrlRunnable(Runnable outer, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        BroadcastConfig.Holder.INSTANCE.url = url;
    }
}
