/*
 * Click listener on the splash screen that opens the ads activity with a plain explicit intent.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class SplashOpenFbAdsListener implements View.OnClickListener {

    public final SplashLaunchActivity activity;

    public SplashOpenFbAdsListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The intent targets FBAdsActivity in this app, carries no extras and is started from the
        // stored splash activity.
        Intent mainIntent = new Intent(activity, FBAdsActivity.class);
        activity.startActivity(mainIntent);
    }
}
