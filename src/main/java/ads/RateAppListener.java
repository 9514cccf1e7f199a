/*
 * Click handler that closes a dialog and then opens the Play Store details page for the running
 * app's own package.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import util.StringHelper;

public class RateAppListener implements View.OnClickListener {
    public final SplashLaunchActivity activity;
    public final Dialog dialog;

    public RateAppListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
        this.activity = splashLaunchActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString())));
    }
}
