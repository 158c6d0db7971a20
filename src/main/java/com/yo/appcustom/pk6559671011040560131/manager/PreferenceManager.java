/*
 * Wraps one private SharedPreferences file for app-wide settings. init must run before any get or
 * push, because until then preferences is null.
 */
package com.yo.appcustom.pk6559671011040560131.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (first run, cached menu and splash data, login token).
 */
public class PreferenceManager {

    private static final PreferenceManager instance = new PreferenceManager();

    private SharedPreferences preferences;

    public static PreferenceManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("qy_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void pushBoolean(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after a push already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void pushString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
