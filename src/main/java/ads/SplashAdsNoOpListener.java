/*
 * Completion listener for Mobile Ads initialization that ignores the result; the constructor takes
 * the splash activity but keeps no reference to it.
 */
package ads;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashAdsNoOpListener implements OnInitializationCompleteListener {

    public SplashAdsNoOpListener(SplashLaunchActivity activity) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
