/*
 * Converts between JSON text and objects with one shared Gson instance, which Gson allows because
 * it is thread-safe. Parse failures are logged under the tag JsonUtil instead of thrown.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Gson parsing; an empty or malformed text gives null.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        // TextUtils.isEmpty treats null the same as an empty string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            LogUtil.e("JsonUtil", "fromJson " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
