// Stand-in for the AdMob SDK's UnifiedNativeAd implementation (icon is its icon image).
package com.google.android.gms.ads.internal.client;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public abstract class UnifiedNativeAdImpl extends UnifiedNativeAd {
    public Image icon;

    /** A native ad image. */
    public static final class Image {
        public Drawable drawable;
    }
}
