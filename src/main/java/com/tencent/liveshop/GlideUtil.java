/*
 * Static helpers that start a Glide request bound to the given context and load it into an
 * ImageView, optionally centre-cropped with rounded corners, or blurred. Each helper returns at
 * once on a null context.
 */
package com.tencent.liveshop;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.security.MessageDigest;

/**
 * Image loading for the live screens: plain, rounded corners (radius in px) and blurred. A null
 * context (a cleared weak reference) loads nothing.
 */
public class GlideUtil {

    public static void load(Context context, ImageView view, String url) {
        if (context == null) return;
        Glide.with(context).load(url).into(view);
    }

    public static void loadRadius(Context context, ImageView view, String url, int radius) {
        if (context == null) return;
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped shape.
        // Glide's RoundedCorners refuses a radius below 1, so a radius of 0 or a negative radius
        // becomes 1.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadRadius(Context context, ImageView view, int resId, int radius) {
        if (context == null) return;
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadRadius(Context context, ImageView view, String url, int radius, int placeholder) {
        if (context == null) return;
        // The same drawable shows while loading and when the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public static void loadBlur(Context context, ImageView view, String url) {
        if (context == null) return;
        Glide.with(context).load(url).transform(new CenterCrop(), new Blur()).into(view);
    }

    /** Blurs by shrinking the picture sixteen times and scaling it back with filtering. */
    private static class Blur extends BitmapTransformation {
        private static final byte[] ID = "com.tencent.liveshop.GlideUtil.Blur".getBytes();

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            // Example: 800x600 shrinks to 50x37 and is filtered back up to 800x600. max(1, ...)
            // keeps a side under 16 px from becoming 0, which createScaledBitmap would reject. The
            // output keeps the source size, not outWidth and outHeight.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 16), Math.max(1, source.getHeight() / 16), true);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Glide keys caches by transformation; the fixed id and the equals and hashCode below
            // make every Blur the same key, so blurred results are shared in cache.
            messageDigest.update(ID);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }
}
