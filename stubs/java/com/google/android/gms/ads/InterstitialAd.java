// Stand-in for the AdMob SDK's InterstitialAd and the ad it wraps (InterstitialAd.Delegate).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial that is never loaded: every load reports "no fill", delegate.isLoaded() is false
 * and delegate.show() shows nothing.
 */
public class InterstitialAd {
    public final Delegate delegate = new Delegate();
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public final class Delegate {

        /** Loads an ad: reports "no fill" on the main thread. */
        public void loadAd(Object request) {
            // Always posts no-fill, where AdMob would fetch an interstitial.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adListener != null) {
                    adListener.onFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }

        public boolean isLoaded() {
            return false;
        }

        /**
         * Shows nothing, where AdMob shows a loaded ad full-screen.
         */
        public void show() {
        }
    }
}
