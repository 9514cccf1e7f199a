// Stand-in for the AdMob SDK's AdLoader (native ads).
package zc;

import adcallbacks.AdLoadListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cd.IY;

/**
 * Loader built from an IY builder: every load reports "no fill" to the builder's ad listener.
 */
public class c_2 {
    public final IY builder;

    public c_2(Context context, IY builder) {
        this.builder = builder;
    }

    /** Loads an ad: reports "no fill" on the main thread. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adListener != null) {
                builder.adListener.a.onFailedToLoad(AdLoadListener.NO_FILL);
            }
        });
    }
}
