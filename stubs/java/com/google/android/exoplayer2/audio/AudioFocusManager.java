// Stand-in for ExoPlayer 2.11's AudioFocusManager, focus always granted: answers 1 (play) when asked to play,
// else -1 (do not play).
package com.google.android.exoplayer2.audio;

public class AudioFocusManager {
    public int a(boolean playWhenReady, int playbackState) {
        return playWhenReady ? 1 : -1;
    }

    public int b(boolean playWhenReady) {
        return playWhenReady ? 1 : -1;
    }

    // Abandons focus; the stand-in holds none.
    public void a(boolean forceAbandon) {
    }
}
