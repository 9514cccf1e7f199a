package ads;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import adinit.AdsInitListener;
import adinit.AdsInitState;

/**
 * Ads initialization callback that ignores the result. The activity argument is not kept.
 */
public class SplashAdsNoOpListener implements AdsInitListener {

    public SplashAdsNoOpListener(SplashLaunchActivity activity) {
    }

    @Override
    public void onInitialized(AdsInitState initializationStatus) {
    }
}
