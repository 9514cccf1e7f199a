// Stand-in for the AdMob SDK's AdLoader builder (native ads).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

/**
 * Keeps the ad unit and the listeners the app attaches; build() hands it to the AdLoader.
 */
public class AdLoaderBuilderClient {
    public final String adUnitId;
    public NativeAdLoadedListenerClient nativeAdListener;
    public AdListenerClient adListener;

    public AdLoaderBuilderClient(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdLoadedListener(NativeAdLoadedListenerClient listener) throws RemoteException {
        this.nativeAdListener = listener;
    }

    public void setAdListener(AdListenerClient listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderBuilderClient build() throws RemoteException {
        return this;
    }
}
