/*
 * Click handler that opens the Play Store developer page for SplashLaunchActivity.appName and then
 * closes the popup window held by the FBAdsActivity.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import util.StringHelper;

public class DeveloperPageListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public DeveloperPageListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The developer page is started before the popup is dismissed. Both steps use the same
        // activity instance.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", StringHelper.toUri(StringHelper.newBuilder("https://play.google.com/store/apps/developer?id="), SplashLaunchActivity.appName)));
        this.activity.popupWindow.dismiss();
    }
}
