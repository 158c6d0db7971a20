package master.flame.danmaku.controller;

/** Stand-in for DanmakuFlameMaster's view interface (the library is not served here). */
public interface IDanmakuView {
    void setVisibility(int visibility);

    /** Shows one flying line of text. */
    void addDanmaku(String text);

    void pause();

    void resume();

    void release();
}
