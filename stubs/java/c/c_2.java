// Stand-in for ExoPlayer 2.11 helpers: a(context) DefaultBandwidthMeter.getSingletonInstance,
// b(reference) Assertions.checkNotNull.
package c;

import android.content.Context;

import uc.f_2;
import uc.p_2;

public final class c_2 {
    private static p_2 a;

    public static synchronized f_2 a(Context context) {
        if (a == null) {
            a = new p_2();
        }
        return a;
    }

    public static <T> T b(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
