package com.danikula.videocache;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the video cache proxy (not served by any registry): holds the cache folder and
 * size it was built with; no proxy is run here.
 */
public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public static class Builder {

        private final File cacheRoot;
        private long maxCacheSize = 512 * 1024 * 1024;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheSize(long maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
