// Stand-in for the AdMob SDK's InterstitialAd (i_2) and the ad it wraps (i_2.Delegate).
package zc;

import adcallbacks.AdLoadListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial that is never loaded: every load reports "no fill", a.b() is false and
 * a.show() shows nothing.
 */
public class i_2 {
    public final Delegate a = new Delegate();
    public String adUnitId;
    public AdLoadListener adListener;

    public i_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the ad listener. */
    public void a(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    public final class Delegate {

        /** Loads an ad: reports "no fill" on the main thread. */
        public void a(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onFailedToLoad(AdLoadListener.NO_FILL);
                }
            });
        }

        /** Whether an ad is loaded. */
        public boolean b() {
            return false;
        }

        public void show() {
        }
    }
}
