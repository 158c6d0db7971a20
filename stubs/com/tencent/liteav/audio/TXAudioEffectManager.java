package com.tencent.liteav.audio;

/**
 * Stand-in for the LiteAV SDK's audio effect manager (background music and voice effects on the
 * pushed stream, not available here). The panel stand-in only hands it around.
 */
public class TXAudioEffectManager {
}
