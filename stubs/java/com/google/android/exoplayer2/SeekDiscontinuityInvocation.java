// Stand-in for ExoPlayer 2.11's listener call "position discontinuity by seek", passed to ExoPlayerImpl.notifyListeners.
package com.google.android.exoplayer2;

public final class SeekDiscontinuityInvocation {
    public static final SeekDiscontinuityInvocation INSTANCE = new SeekDiscontinuityInvocation();
}
