/*
 * Click handler that dismisses a dialog and then runs SplashLaunchActivity.startSetup for the
 * activity it was built with.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class DialogExitListener implements View.OnClickListener {
    public final SplashLaunchActivity activity;
    public final Dialog dialog;

    public DialogExitListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
        this.activity = splashLaunchActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first so that it does not stay on screen while startSetup
        // proceeds.
        this.dialog.dismiss();
        SplashLaunchActivity.startSetup(this.activity);
    }
}
