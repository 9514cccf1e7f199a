/*
 * Click handler that starts TikiSplashScreen_Status from the FBAdsActivity it holds, whichever
 * view was clicked.
 */
package ads;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiSplashScreen_Status;

public class SplashOpenClickListener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public SplashOpenClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An explicit intent that names the class, so no intent filter is needed to resolve it.
        Intent splashIntent = new Intent(activity, TikiSplashScreen_Status.class);
        activity.startActivity(splashIntent);
    }
}
