/*
 * Click handler that dismisses the PopupWindow passed to it. The FBAdsActivity argument is not
 * kept.
 */
package ads;

import android.view.View;
import android.widget.PopupWindow;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;

public class PopupDismissListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public PopupDismissListener(FBAdsActivity activity, PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }
    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
