// Stand-in for the AdMob SDK's client factory (INSTANCE.factory makes the native AdLoader builder).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class AdClientFactory {
    public static final AdClientFactory INSTANCE = new AdClientFactory();
    public final Factory factory = new Factory();

    public static final class Factory {
        /** Makes the builder of a native ad loader for the ad unit. */
        public AdLoaderBuilderClient newAdLoaderBuilder(Context context, String adUnitId, AdapterCreator adapterCreator) {
            return new AdLoaderBuilderClient(adUnitId);
        }
    }
}
