// Stand-in for ExoPlayer 2.11's Assertions.
package com.google.android.exoplayer2.util;

public final class Assertions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            // Throws IllegalStateException here; the library's checkNotNull throws
            // NullPointerException.
            throw new IllegalStateException();
        }
        return reference;
    }
}
