// Stand-in for ExoPlayer 2.11's Log: d(tag, message) logs a warning.
package vc;

import android.util.Log;

public final class n_2 {
    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
