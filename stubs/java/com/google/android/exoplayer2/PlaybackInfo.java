// Stand-in for ExoPlayer 2.11's PlaybackInfo: b timeline, g playback state.
package com.google.android.exoplayer2;

public class PlaybackInfo {
    public final Timeline b;
    public final int g;

    public PlaybackInfo(Timeline timeline, int playbackState) {
        b = timeline;
        g = playbackState;
    }
}
