/*
 * Click handler that dismisses a popup window and then finishes the FBAdsActivity that shows it.
 */
package ads;

import android.view.View;
import android.widget.PopupWindow;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;

public class PopupExitListener implements View.OnClickListener {
    public final FBAdsActivity activity;
    public final PopupWindow popupWindow;

    public PopupExitListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed first so that its window does not outlive the finishing activity.
        this.popupWindow.dismiss();
        this.activity.finish();
    }
}
