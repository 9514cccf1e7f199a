// Stand-in for the Audience Network SDK's NativeAd (com.facebook.ads.NativeAd).
package com.facebook.ads;

import android.content.Context;

/**
 * Native ad that never fills: every load reports "no fill".
 */
public class NativeAd implements Ad {

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        config.noFill(this);
    }
}
