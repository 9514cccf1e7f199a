// Stand-in for the AdMob SDK's client factory (BY.a.c makes the native AdLoader builder).
package cd;

import android.content.Context;

public final class BY {
    public static final BY a = new BY();
    public final Factory c = new Factory();

    public static final class Factory {
        /** Makes the builder of a native ad loader for the ad unit. */
        public IY a(Context context, String adUnitId, wd_2 adapter) {
            return new IY(adUnitId);
        }
    }
}
