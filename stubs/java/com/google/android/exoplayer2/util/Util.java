// Stand-in for ExoPlayer 2.11's Util.
package com.google.android.exoplayer2.util;

import android.os.Build;
import android.os.Looper;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    // The current thread's looper, or else the main one.
    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
