/*
 * Dialog button handler that holds no state. Cancelling leaves VideoDownloadManager untouched, so
 * this button never starts a download.
 */
package listeners;

import android.content.DialogInterface;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

/**
 * Cancel button of the player's download dialog; it only dismisses the dialog.
 */
public class DownloadCancelListener implements DialogInterface.OnClickListener {
    public DownloadCancelListener(TikiVideoPlayerActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike dismiss(), cancel() also fires any cancel listener set on the dialog.
        dialog.cancel();
    }
}
