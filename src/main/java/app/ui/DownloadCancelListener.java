/*
 * Negative-button handler for the download confirmation dialog; a click only cancels the dialog
 * and starts nothing.
 */
package app.ui;

import android.content.DialogInterface;

public class DownloadCancelListener implements DialogInterface.OnClickListener {
    public DownloadCancelListener(DownloadClickListener downloadClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
