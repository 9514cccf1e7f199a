// Stand-in for the StartApp SDK's StartAppAd (com.startapp.sdk.adsbase.StartAppAd).
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {

    /** Shows an interstitial: there is never one, so nothing is shown. */
    public static boolean showAd(Context context) {
        return false;
    }
}
