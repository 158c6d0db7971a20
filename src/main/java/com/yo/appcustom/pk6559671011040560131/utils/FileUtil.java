package com.yo.appcustom.pk6559671011040560131.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File names and the picture folder of the app.
 */
public class FileUtil {

    /** MD5 of the text as 32 lower-case hex digits (the cache file name of a picture URL). */
    public static String toMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's picture folder, created if needed. */
    public static String getPicPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pic");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The file when it exists, else null. */
    public static File isFileExist(String dir, String name) {
        File file = new File(dir, name);
        return file.exists() ? file : null;
    }
}
