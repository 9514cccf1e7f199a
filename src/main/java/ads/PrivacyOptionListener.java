/*
 * Click handler for the privacy option of FBAdsActivity's options popup. It opens a page and then
 * closes the popup through the activity's shared popupWindow field.
 */
package ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class PrivacyOptionListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public PrivacyOptionListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the developer's site, SplashLaunchActivity.developerUrl, for its privacy policy, then
     * dismisses the popup.
     */
    @Override
    public void onClick(View view) {
        // An implicit ACTION_VIEW intent lets the system pick an app for the link. The URL is read
        // from a static field at click time, so it must be set before the click.
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashLaunchActivity.developerUrl)));
        this.activity.popupWindow.dismiss();
    }
}
