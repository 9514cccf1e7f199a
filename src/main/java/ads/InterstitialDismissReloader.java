/*
 * Interstitial listener that starts loading the next ad into the splash activity's shared
 * interstitial once a shown ad is dismissed; every other callback does nothing.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public final class InterstitialDismissReloader implements InterstitialAdListener {

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAd interstitialAd = SplashLaunchActivity.interstitialAd;
        // The new load attaches SplashLaunchActivity.interstitialListener, not this object, so
        // later dismiss events go to that listener.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(SplashLaunchActivity.interstitialListener)
                .build());
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
