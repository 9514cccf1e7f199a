/*
 * Adds no behaviour of its own: it hands the SplashLaunchActivity to SplashOpenFbAdsListener,
 * whose click handling applies unchanged.
 */
package ads;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

/**
 * The sponsored image, like the animated one beside it, opens FBAdsActivity with the sponsored apps.
 */
public class SplashPromoImageListener extends SplashOpenFbAdsListener {

    public SplashPromoImageListener(SplashLaunchActivity activity) {
        super(activity);
    }
}
