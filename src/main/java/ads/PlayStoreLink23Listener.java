/*
 * Click handler that opens the Play Store page for the app at
 * SplashLaunchActivity.promoPackages[23], launched from the stored FBAdsActivity; the clicked view
 * plays no part.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class PlayStoreLink23Listener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public PlayStoreLink23Listener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fixed index 23 requires promoPackages to hold at least 24 entries.
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + SplashLaunchActivity.promoPackages[23]));
        activity.startActivity(playStoreIntent);
    }
}
