// Stand-in for the Audience Network SDK's NativeAdView (com.facebook.ads.NativeAdView).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Template view for a native ad; it stays empty, since no native ad ever fills.
 */
public class NativeAdView extends RelativeLayout {

    public enum Type {
        HEIGHT_300
    }

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * nativeAd and type are ignored; the SDK's render fills the template from the ad.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new NativeAdView(context);
    }
}
