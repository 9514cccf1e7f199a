// Stand-in for the AdMob SDK's banner AdView.
package zc;

import adcallbacks.AdLoadListener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Banner view that stays empty: every load reports "no fill" to the listener set at that time.
 */
public class f_2 extends FrameLayout {
    public e_2 adSize;
    public String adUnitId;
    public AdLoadListener adListener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdLoadListener adListener) {
        this.adListener = adListener;
    }

    /** Loads an ad: reports "no fill" on the main thread. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onFailedToLoad(AdLoadListener.NO_FILL);
            }
        });
    }
}
