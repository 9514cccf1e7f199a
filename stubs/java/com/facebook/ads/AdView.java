// Stand-in for the Audience Network SDK's banner AdView (com.facebook.ads.AdView).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Banner view that stays empty: every load reports "no fill".
 */
public class AdView extends RelativeLayout implements Ad {

    /**
     * placementId and adSize are ignored; the SDK's banner loads that placement at that size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        config.noFill(this);
    }
}
