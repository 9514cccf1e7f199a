// Stand-in for ExoPlayer 2.11's Log: d(tag, message) logs a warning.
package com.google.android.exoplayer2.util;

public final class Log {
    public static void d(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
