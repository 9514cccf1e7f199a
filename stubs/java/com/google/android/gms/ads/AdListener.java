// Stand-in for the AdMob SDK's AdListener.
package com.google.android.gms.ads;

/**
 * Callbacks of an AdMob load. The stand-ins only ever call onFailedToLoad with
 * AdRequest.ERROR_CODE_NO_FILL.
 */
public abstract class AdListener {

    public void onClosed() {
    }

    public void onFailedToLoad(int errorCode) {
    }

    public void onOpened() {
    }

    public void onLoaded() {
    }

    public void onClicked() {
    }

    public void onImpression() {
    }
}
