package ads;

import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;

/**
 * Passes the activity and the clicked view on to FBAdsActivity.openOptionsPopup.
 */
public class FbAdsClickListener implements View.OnClickListener {

    public final FBAdsActivity activity;

    public FbAdsClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FBAdsActivity.openOptionsPopup(activity, view);
    }
}
