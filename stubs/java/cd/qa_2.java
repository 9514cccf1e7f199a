// Stand-in for the AdMob SDK's UnifiedNativeAd implementation (c is its icon image).
package cd;

import android.graphics.drawable.Drawable;

import nativeads.LoadedNativeAd;

public abstract class qa_2 extends LoadedNativeAd {
    public Image c;

    /** A native ad image; b is its drawable. */
    public static final class Image {
        public Drawable b;
    }
}
