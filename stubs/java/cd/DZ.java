// Stand-in for the AdMob SDK's MobileAds setup (DZ.a() is its instance).
package cd;

import adinit.AdsInitListener;

import android.content.Context;

/**
 * SDK setup: only keeps the app id and the init listener it is given.
 */
public final class DZ {
    public static final DZ instance = new DZ();
    public static String appId;
    public static AdsInitListener listener;

    public static DZ a() {
        return instance;
    }

    /** Initialises the SDK; a null argument leaves the kept value as it was. */
    public void a(Context context, String appId, Object settings, AdsInitListener listener) {
        if (appId != null) {
            DZ.appId = appId;
        }
        if (listener != null) {
            DZ.listener = listener;
        }
    }
}
