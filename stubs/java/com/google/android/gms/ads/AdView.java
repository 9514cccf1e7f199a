// Stand-in for the AdMob SDK's banner AdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Banner view that stays empty: every load reports "no fill" to the listener set at that time.
 */
public class AdView extends FrameLayout {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: reports "no fill" on the main thread. */
    public void loadAd(AdRequest request) {
        // Unlike AdMob's AdView, nothing is ever requested or shown here, and a no-fill failure is
        // always posted.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
