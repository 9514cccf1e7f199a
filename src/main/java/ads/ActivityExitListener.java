/*
 * Click handler that closes a dialog and then finishes the splash activity it was built with.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class ActivityExitListener implements View.OnClickListener {
    public final SplashLaunchActivity activity;
    public final Dialog dialog;

    public ActivityExitListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
        this.activity = splashLaunchActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so its window is gone before the activity finishes.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
