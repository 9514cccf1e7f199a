/*
 * AdMob unified native ad listener that keeps one loaded ad at a time in
 * SplashLaunchActivity.permissionHelper, destroying the previous one. It shows the new ad by
 * inflating layout_installapp_native_ads, filling it through
 * SplashLaunchActivity.populateNativeAdView, and placing it as the sole child of the given
 * FrameLayout.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class UnifiedNativeAdCallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final FrameLayout layout;

    public final Activity activity;

    public UnifiedNativeAdCallback(FrameLayout layout, Activity activity) {
        this.layout = layout;
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Release the previously shown ad before keeping the new one
        if (SplashLaunchActivity.permissionHelper != null) {
            SplashLaunchActivity.permissionHelper.destroy();
        }

        // Stored in a static field so the next load can destroy this ad before replacing it.
        SplashLaunchActivity.permissionHelper = ad;
        FrameLayout frameLayout = layout;
        frameLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent, so layout_ attributes on its root are ignored and addView
        // applies default parameters.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.layout_installapp_native_ads, null);
        SplashLaunchActivity.populateNativeAdView(ad, (UnifiedNativeAdView) adView);
        // Clearing first leaves only the newest ad view in the container.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
