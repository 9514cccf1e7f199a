/*
 * Click handler that opens the Play Store details page for SplashLaunchActivity.promoPackages[2]
 * from the SplashLaunchActivity it holds.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import util.StringHelper;

public class StoreAppListener2 implements View.OnClickListener {
    public final SplashLaunchActivity activity;

    public StoreAppListener2(SplashLaunchActivity splashLaunchActivity) {
        this.activity = splashLaunchActivity;
    }

    @Override
    public void onClick(View view) {
        // promoPackages must hold at least 3 entries. The details prefix and that package go to
        // StringHelper.toUri to form the target Uri.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", StringHelper.toUri(StringHelper.newBuilder("https://play.google.com/store/apps/details?id="), SplashLaunchActivity.promoPackages[2])));
    }
}
