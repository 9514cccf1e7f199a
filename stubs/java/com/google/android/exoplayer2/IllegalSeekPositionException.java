// Stand-in for ExoPlayer 2.11's IllegalSeekPositionException.
package com.google.android.exoplayer2;

public class IllegalSeekPositionException extends IllegalStateException {
    /**
     * The library also keeps timeline, windowIndex and positionMs as fields; this stub keeps them
     * only in the message.
     */
    public IllegalSeekPositionException(Timeline timeline, int windowIndex, long positionMs) {
        super("window " + windowIndex + ", position " + positionMs);
    }
}
