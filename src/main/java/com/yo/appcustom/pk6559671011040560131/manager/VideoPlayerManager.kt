package com.yo.appcustom.pk6559671011040560131.manager

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * The app's video players: every player a screen creates is kept here until it is released;
 * [player] is the one that plays on when its screen is left (the float window's).
 */
class VideoPlayerManager private constructor() {
    val players = ArrayList<ExoPlayer>()
    var player: ExoPlayer? = null
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun newPlayer(context: Context): ExoPlayer {
        return ExoPlayer.Builder(context).build().also { players.add(it) }
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    companion object {
        val instance: VideoPlayerManager by lazy { VideoPlayerManager() }
    }
}
