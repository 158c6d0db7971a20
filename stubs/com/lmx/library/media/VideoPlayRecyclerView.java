package com.lmx.library.media;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the VideoPlayRecyclerView library view (com.lmx.library.media, not served by Maven
 * Central): a RecyclerView for video rows. The screen that uses it plays its rows itself.
 */
public class VideoPlayRecyclerView extends RecyclerView {
    public VideoPlayRecyclerView(Context context) {
        super(context);
    }

    public VideoPlayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
