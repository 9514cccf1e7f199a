/*
 * Ad listener that, when the ad is closed, requests a new ad into the shared
 * SplashLaunchActivity.adManager and then opens the intent it holds, if there is one.
 */
package ads;

import android.content.Context;
import android.content.Intent;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public final class IntentStartTask extends com.google.android.gms.ads.AdListener {
    public final Intent intent;
    public final Context context;

    public IntentStartTask(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
    }

    @Override
    public void onClosed() {
        com.google.android.gms.ads.InterstitialAd manager = SplashLaunchActivity.adManager;
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest.Builder().build();
        // The next ad starts loading before navigation begins, so that it can be ready for the
        // following show.
        manager.delegate.loadAd(request.internalRequest);

        // With a null intent, closing the ad only triggers the reload.
        if (this.intent != null) {
            this.context.startActivity(this.intent);
        }
    }
}
