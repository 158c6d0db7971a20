package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the LiteAV SDK's video view (native renderer, not available here): a plain frame
 * that the live room stand-in marks with the stream it "shows".
 */
public class TXCloudVideoView extends FrameLayout {
    private String stream;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Margins of the SDK's debug log overlay; there is no overlay here. */
    public void setLogMargin(float left, float right, float top, float bottom) {
    }

    /** The stream shown (a play URL or "preview"), null when nothing is shown. */
    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }
}
