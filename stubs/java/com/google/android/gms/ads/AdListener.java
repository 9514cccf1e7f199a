// Stand-in for the AdMob SDK's AdListener.
package com.google.android.gms.ads;

/**
 * Callbacks of an AdMob load. The stand-ins only ever call onAdFailedToLoad with
 * AdRequest.ERROR_CODE_NO_FILL.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
