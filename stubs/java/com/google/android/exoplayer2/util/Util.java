// Stand-in for ExoPlayer 2.11's Util: a = SDK_INT, a() the current looper or else the main one.
package com.google.android.exoplayer2.util;

import android.os.Build;
import android.os.Looper;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    public static Looper a() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
