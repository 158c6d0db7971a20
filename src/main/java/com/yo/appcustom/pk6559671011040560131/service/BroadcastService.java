/*
 * Started with a BroadcastBean extra, it resolves the bean's path to an audio address and streams
 * it with MediaPlayer. Each start releases any current player first, so a new broadcast replaces
 * the one playing. Playback starts when async preparation finishes, and the service stops itself
 * at the end of the audio or if setup throws. onDestroy then releases the player and hides the
 * float view, whatever stopped the service.
 */
package com.yo.appcustom.pk6559671011040560131.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.yo.appcustom.pk6559671011040560131.bean.BroadcastBean;
import com.yo.appcustom.pk6559671011040560131.manager.FloatViewManager;
import com.yo.appcustom.pk6559671011040560131.utils.LogUtil;

/**
 * Plays a page's voice broadcast in the background; stopping it also closes the float view.
 */
public class BroadcastService extends Service {

    public static final String EXTRA_BROADCAST_BEAN = "broadcast_bean";
    public static final String AUDIO_BASE_URL = "https://h5-v3.app.example/";

    private MediaPlayer player;

    public static void startService(Context context, BroadcastBean bean) {
        context.startService(new Intent(context, BroadcastService.class).putExtra(EXTRA_BROADCAST_BEAN, bean));
    }

    public static void stopService(Context context) {
        context.stopService(new Intent(context, BroadcastService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BroadcastBean bean = intent == null ? null : (BroadcastBean) intent.getSerializableExtra(EXTRA_BROADCAST_BEAN);
        if (bean != null && bean.getPath() != null) {
            // A path starting with http, which includes https, is used as it is; any other, such
            // as a/b.mp3, is appended to AUDIO_BASE_URL.
            play(bean.getPath().startsWith("http") ? bean.getPath() : AUDIO_BASE_URL + bean.getPath());
        }
        // After killing the process, the system won't recreate the service unless a start is still
        // pending.
        return START_NOT_STICKY;
    }

    private void play(String url) {
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> stopSelf());
        try {
            player.setDataSource(url);
            // prepareAsync returns at once; the prepared listener set above then calls start.
            player.prepareAsync();
        } catch (Exception e) {
            LogUtil.e("BroadcastService", "play " + url + " failed: " + e);
            stopSelf();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        release();
        FloatViewManager.getInstance().hideMusicFloatView(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
