// Stand-in for the Audience Network SDK's Ad (com.facebook.ads.Ad) and its load-ad config.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * An ad of the Audience Network. Its loads never fill.
 */
public interface Ad {

    /**
     * Load-ad config and its builder in one: keeps the listener a load reports to.
     */
    final class LoadAdConfig<L extends AdListener> {
        public L listener;

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }

        /**
         * Reports "no fill" for the given ad to the listener, on the main thread.
         */
        public void noFill(Ad ad) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }
}
