package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Stand-in for the audio-effect kit's panel (background music and voice effects over the LiteAV
 * audio engine, not available here): an empty panel that shows and hides.
 */
public class AudioEffectPanel extends FrameLayout {
    private TXAudioEffectManager manager;
    private OnAudioEffectPanelHideListener hideListener;

    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioEffectManager(TXAudioEffectManager manager) {
        this.manager = manager;
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
        hideListener = listener;
    }

    public void showAudioPanel() {
        setVisibility(VISIBLE);
    }

    public void hideAudioPanel() {
        setVisibility(GONE);
        if (hideListener != null) {
            hideListener.onClosePanel();
        }
    }

    public void unInit() {
        manager = null;
    }

    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }
}
