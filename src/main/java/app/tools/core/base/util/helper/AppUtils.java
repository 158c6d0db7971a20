package app.tools.core.base.util.helper;

import android.content.Context;
import android.util.Log;

/** The web screen's log and cache-folder helpers. */
public class AppUtils {
    private static final String TAG = "AppUtils";

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    /** Logs msg under tag; level 1 is info, anything else debug. */
    public static void logMessage(int level, String tag, String msg) {
        if (level == 1) {
            Log.i(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static String getCacheDirPath(Context context) {
        java.io.File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
