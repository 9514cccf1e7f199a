// Stand-in for ExoPlayer 2.11's C: a(ms) msToUs, b(us) usToMs; TIME_UNSET and TIME_END_OF_SOURCE pass unchanged.
package com.google.android.exoplayer2;

public final class C {
    public static long a(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long b(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
