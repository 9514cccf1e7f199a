// Stand-in for the AdMob SDK's wrapper of an OnUnifiedNativeAdLoadedListener handed to the AdLoader builder.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class NativeAdLoadedListenerClient {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public NativeAdLoadedListenerClient(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
