// Stand-in for the AdMob SDK's MobileAds setup (getInstance() is its instance).
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * SDK setup: only keeps the app id and the init listener it is given.
 */
public final class MobileAdsSetup {
    public static final MobileAdsSetup instance = new MobileAdsSetup();
    public static String appId;
    public static OnInitializationCompleteListener listener;

    public static MobileAdsSetup getInstance() {
        return instance;
    }

    /** Initialises the SDK; a null argument leaves the kept value as it was. */
    public void initialize(Context context, String appId, Object settings, OnInitializationCompleteListener listener) {
        if (appId != null) {
            MobileAdsSetup.appId = appId;
        }
        if (listener != null) {
            MobileAdsSetup.listener = listener;
        }
    }
}
