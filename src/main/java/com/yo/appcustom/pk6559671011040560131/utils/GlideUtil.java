/*
 * Wraps Glide for the app's pictures. Three load overloads put a file, a resource id or a URL into
 * an ImageView, and loadWithCallBack does the same for a file while reporting the outcome through
 * CallBack. saveImage downloads a URL through Glide's disk cache and copies the cached file to a
 * chosen destination. Each request is tied to the given context through Glide.with, so it follows
 * that context's lifecycle.
 */
package com.yo.appcustom.pk6559671011040560131.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

/**
 * Picture loading over Glide.
 */
public class GlideUtil {

    /**
     * Receives the outcome of loadWithCallBack: either the drawable Glide decoded, or a plain
     * failure that carries no cause.
     */
    public interface CallBack {
        void onResourceReady(Drawable resource);

        void onResourceFail();
    }

    public static void load(Context context, ImageView imageView, File file) {
        Glide.with(context).load(file).into(imageView);
    }

    public static void load(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the file into the view and reports whether it could be shown (a null file fails). */
    public static void loadWithCallBack(Context context, ImageView imageView, File file, CallBack callBack) {
        // The listener runs before Glide touches the view. Returning false from both methods lets
        // Glide go on as usual, setting the drawable, or applying its error handling, on
        // imageView.
        Glide.with(context).load(file).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callBack.onResourceFail();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callBack.onResourceReady(resource);
                return false;
            }
        }).into(imageView);
    }

    /** Downloads the picture and writes it to dest; blocks, so it runs off the main thread. */
    public static void saveImage(Context context, String url, File dest) throws IOException, ExecutionException, InterruptedException {
        // asFile() asks Glide for the downloaded file in its disk cache rather than a decoded
        // picture. submit().get() blocks until that file exists and rethrows a failed load wrapped
        // in ExecutionException.
        File cached = Glide.with(context).asFile().load(url).submit().get();
        // The try-with-resources closes both streams even when a read or write throws.
        // FileOutputStream replaces any existing contents of dest.
        try (InputStream in = new FileInputStream(cached); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, and only the n bytes actually read are written. For
            // example, a 10000-byte file copies as 8192 bytes and then 1808.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
