// Stand-in for ExoPlayer 2.11's PlaybackInfo: b timeline, g playback state.
package Db;

public class M_2 {
    public final aa_2 b;
    public final int g;

    public M_2(aa_2 timeline, int playbackState) {
        b = timeline;
        g = playbackState;
    }
}
