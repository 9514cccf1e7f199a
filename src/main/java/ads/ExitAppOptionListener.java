/*
 * Click handler for the exit option of FBAdsActivity's options popup. It closes the popup through
 * the activity's shared popupWindow field and then finishes that same activity.
 */
package ads;

import android.view.View;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;

public class ExitAppOptionListener implements View.OnClickListener {
    public final FBAdsActivity activity;

    public ExitAppOptionListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the options popup, then finishes the activity, as the exit popup does.
     */
    @Override
    public void onClick(View view) {
        this.activity.popupWindow.dismiss();
        this.activity.finish();
    }
}
