/*
 * Click handler that only dismisses the dialog it was given. The activity argument is not stored.
 */
package ads;

import android.app.Dialog;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(SplashLaunchActivity splashLaunchActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
