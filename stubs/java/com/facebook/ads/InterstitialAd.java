// Stand-in for the Audience Network SDK's InterstitialAd (com.facebook.ads.InterstitialAd).
package com.facebook.ads;

import android.content.Context;

/**
 * Interstitial that is never loaded: every load reports "no fill" and show() shows nothing.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        config.noFill(this);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
