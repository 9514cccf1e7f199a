// Stand-in for ExoPlayer 2.11's listener call "position discontinuity by seek" (a), passed to A_2.a.
package com.google.android.exoplayer2;

public final class SeekDiscontinuityInvocation {
    public static final SeekDiscontinuityInvocation a = new SeekDiscontinuityInvocation();
}
