package com.yo.appcustom.pk6559671011040560131.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version, and the order of two versions.
 */
public class VersionUtil {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Compares the dot-separated parts as numbers, one at a time; a missing part counts as 0 and
     * only a part's leading digits count (so "2-beta" is 2). Example: "1.10" is newer than "1.9.9".
     */
    public static int compareVersion(String version, String other) {
        String[] a = version.split("\\."), b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i].replaceAll("\\D.*", "") : "";
            String y = i < b.length ? b[i].replaceAll("\\D.*", "") : "";
            int diff = Integer.compare(x.isEmpty() ? 0 : Integer.parseInt(x), y.isEmpty() ? 0 : Integer.parseInt(y));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
