/*
 * Click handler, started from an FBAdsActivity, that opens the Play Store details page for the
 * package in SplashLaunchActivity.promoPackages[4].
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import util.StringHelper;

public class FbStoreAppListener4 implements View.OnClickListener {
    public final FBAdsActivity activity;

    public FbStoreAppListener4(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // promoPackages must hold at least 5 entries or indexing throws. StringHelper turns the
        // details prefix and that package name into the Uri.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", StringHelper.toUri(StringHelper.newBuilder("https://play.google.com/store/apps/details?id="), SplashLaunchActivity.promoPackages[4])));
    }
}
