// Stand-in for ExoPlayer 2.11's IllegalSeekPositionException.
package Db;

public class H_2 extends IllegalStateException {
    public H_2(aa_2 timeline, int windowIndex, long positionMs) {
        super("window " + windowIndex + ", position " + positionMs);
    }
}
