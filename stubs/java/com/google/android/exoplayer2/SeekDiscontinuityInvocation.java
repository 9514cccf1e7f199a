// Stand-in for the listener call ExoPlayer 2.11's ExoPlayerImpl makes after a seek (onPositionDiscontinuity,
// reason seek), passed to ExoPlayerImpl.notifyListeners; the library has no class of this name.
package com.google.android.exoplayer2;

public final class SeekDiscontinuityInvocation {
    public static final SeekDiscontinuityInvocation INSTANCE = new SeekDiscontinuityInvocation();
}
