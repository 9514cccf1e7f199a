// Stand-in for the AdMob SDK's wrapper of an OnUnifiedNativeAdLoadedListener handed to the AdLoader builder.
package cd;

import nativeads.LoadedNativeAd;

public final class za_2 {
    public final LoadedNativeAd.OnLoadedListener a;

    public za_2(LoadedNativeAd.OnLoadedListener listener) {
        this.a = listener;
    }
}
