package com.yo.appcustom.pk6559671011040560131.utils;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.yo.appcustom.pk6559671011040560131.manager.PreferenceManager;

/**
 * The parameters the app adds to every H5 address of its own hosts (cutoutHeight, version, ssoToken) and the
 * user's agreement flag.
 */
public class AppUtils {

    public static final String H5_BASE_URL = "https://h5-v2.app.example/";

    private static final AppUtils instance = new AppUtils();

    private Application application;

    public static AppUtils getInstance() {
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void setHasAgree(Context context, boolean hasAgree) {
        PreferenceManager.getInstance().pushBoolean("has_agree", hasAgree);
    }

    /** The H5 page of the relative path with the app's parameters. */
    public String getSuffixUrl(String path) {
        return getSuffixUrlWithoutBaseUrl(H5_BASE_URL + path);
    }

    /** The absolute address with the app's parameters appended; an address on another host stays as it is. */
    public String getSuffixUrlWithoutBaseUrl(String url) {
        if (!isAppUrl(url)) {
            return url;
        }
        String token = PreferenceManager.getInstance().getString("user_token", "");
        return url + (url.contains("?") ? "&" : "?")
                + "cutoutHeight=" + getCutoutHeight()
                + "&version=" + VersionUtil.getVerName(application)
                + "&ssoToken=" + Uri.encode(token);
    }

    /** Whether the address is on one of the app's own hosts (*.example). */
    public static boolean isAppUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.endsWith(".example");
    }

    /** The address without the query parameter named key. */
    public String deleteParamsForUrl(String key, String url) {
        int query = url.indexOf('?');
        if (query < 0) {
            return url;
        }
        StringBuilder kept = new StringBuilder();
        for (String param : url.substring(query + 1).split("&")) {
            if (param.isEmpty() || param.equals(key) || param.startsWith(key + "=")) {
                continue;
            }
            kept.append(kept.length() == 0 ? "" : "&").append(param);
        }
        return url.substring(0, query) + (kept.length() == 0 ? "" : "?" + kept);
    }

    /** Status bar height in dp, the space the pages keep free at the top. */
    private int getCutoutHeight() {
        int id = application.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id == 0) {
            return 0;
        }
        float density = application.getResources().getDisplayMetrics().density;
        return Math.round(application.getResources().getDimensionPixelSize(id) / density);
    }

    /** The login token ("" when logged out). */
    public static String getToken() {
        return PreferenceManager.getInstance().getString("user_token", "");
    }

    public static boolean isLoggedIn() {
        return !getToken().isEmpty();
    }
}
