package lib.helper.base.common.util.app;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.yo.appcustom.pk6559671011040560131.bean.UpdateBean;
import com.yo.appcustom.pk6559671011040560131.manager.DialogManager;
import com.yo.appcustom.pk6559671011040560131.ui.dialog.ShareDialog;

/** The JS bridge's log, update and share helpers, on the app's dialogs. */
public class AppUtils {
    private static final String TAG = "AppUtils";

    /** Logs msg under tag; level 1 is info, anything else debug. */
    public static void log(int level, String tag, String msg) {
        if (level == 1) {
            Log.i(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void showUpdateDialog(Context context, UpdateBean resp) {
        DialogManager.getInstance().showUpdateDialog((Activity) context, resp);
    }

    public static void share(Context context, String title, String url, String iconUrl, String desc) {
        new ShareDialog(context, title, url, iconUrl, desc).show();
    }

    /** The share sheet for a poster page; posterType 1 = ronghehao, 3 = article. */
    public static void shareWithPoster(Context context, String title, String url, String iconUrl, String desc, int posterType, String posterId) {
        share(context, title, url, iconUrl, desc);
    }
}
