package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * Stand-in for DanmakuFlameMaster's view (a frame-drawn flying-comment renderer, not served here):
 * each comment is a line of text that stays while the view runs, the oldest dropped past 20.
 */
public class DanmakuView extends LinearLayout implements IDanmakuView {
    private boolean paused;

    public DanmakuView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addDanmaku(String text) {
        if (paused) {
            return;
        }
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xFFFFFFFF);
        addView(line);
        if (getChildCount() > 20) {
            removeViewAt(0);
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    @Override
    public void release() {
        removeAllViews();
    }
}
