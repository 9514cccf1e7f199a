/*
 * Click listener for the splash screen that opens the Play Store details page of the package at
 * index 24 of the shared promoPackages array.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class SplashStoreLink24Listener implements View.OnClickListener {

    public final SplashLaunchActivity activity;

    public SplashStoreLink24Listener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed, so the array must hold at least 25 entries when the click happens.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.promoPackages[24]));
        activity.startActivity(intent);
    }
}
