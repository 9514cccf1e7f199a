// Stand-in for the Audience Network SDK's AudienceNetworkAds (com.facebook.ads.AudienceNetworkAds).
package com.facebook.ads;

import android.content.Context;

/**
 * SDK setup: only keeps the context it is given.
 */
public final class AudienceNetworkAds {
    public static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context;
    }
}
