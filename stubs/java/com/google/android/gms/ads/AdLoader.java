// Stand-in for the AdMob SDK's AdLoader (native ads).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;

/**
 * Loader built from an AdLoaderBuilderClient: every load reports "no fill" to the builder's ad
 * listener.
 */
public class AdLoader {
    public final AdLoaderBuilderClient builder;

    public AdLoader(Context context, AdLoaderBuilderClient builder) {
        this.builder = builder;
    }

    /** Loads an ad: reports "no fill" on the main thread. */
    public void loadAd(AdRequest request) {
        // Unlike AdMob, which fetches a native ad, this stub always posts a no-fill failure.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.listener.onFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
