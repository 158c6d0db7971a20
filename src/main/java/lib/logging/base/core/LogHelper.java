package lib.logging.base.core;

import android.util.Log;

public class LogHelper {
    /** Logs prefix + value under tag; level 1 is info, anything else debug. */
    public static void log(String prefix, String value, int level, String tag) {
        if (level == 1) {
            Log.i(tag, prefix + value);
        } else {
            Log.d(tag, prefix + value);
        }
    }
}
