// Stand-in for ExoPlayer 2.11's PlaybackInfo.
package com.google.android.exoplayer2;

public class PlaybackInfo {
    public final Timeline timeline;
    public final int playbackState;

    /**
     * The library's PlaybackInfo also carries period ids, positions and loading state.
     */
    public PlaybackInfo(Timeline timeline, int playbackState) {
        this.timeline = timeline;
        this.playbackState = playbackState;
    }
}
