package lib.app.base.core.config;

/** What the voice broadcast plays: the page's audio URL and its source. */
public class BroadcastConfig {
    public String url;
    public String source;

    public static class Holder {
        public static final BroadcastConfig INSTANCE = new BroadcastConfig();
    }
}
