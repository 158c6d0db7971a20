package common.click;

import android.os.SystemClock;

/** Debounce: a second click within half a second is a fast click. */
public class ClickUtils {
    private static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
