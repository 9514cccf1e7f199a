/*
 * Click listener for the ads screen that opens the Play Store details page of the package stored
 * at index 7 of the splash activity's shared promoPackages array.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class FBAdsStoreLink7Listener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public FBAdsStoreLink7Listener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The index is fixed, so promoPackages must hold at least 8 entries by the time of the
        // click.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.promoPackages[7]));
        activity.startActivity(intent);
    }
}
