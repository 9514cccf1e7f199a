// Stand-in for ExoPlayer 2.11's AudioFocusManager, focus always granted: answers PLAYER_COMMAND_PLAY_WHEN_READY
// when asked to play, else PLAYER_COMMAND_DO_NOT_PLAY.
package com.google.android.exoplayer2.audio;

public class AudioFocusManager {
    public static final int PLAYER_COMMAND_DO_NOT_PLAY = -1;
    public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

    public int handleSetPlayWhenReady(boolean playWhenReady, int playerState) {
        return playWhenReady ? PLAYER_COMMAND_PLAY_WHEN_READY : PLAYER_COMMAND_DO_NOT_PLAY;
    }

    public int handlePrepare(boolean playWhenReady) {
        return playWhenReady ? PLAYER_COMMAND_PLAY_WHEN_READY : PLAYER_COMMAND_DO_NOT_PLAY;
    }

    // The stand-in holds no focus.
    public void abandonAudioFocus(boolean forceAbandon) {
    }
}
