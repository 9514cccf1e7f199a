/*
 * Positive-button handler that deletes the video at the adapter's stored deletePosition, then
 * cancels the dialog.
 */
package app.ui;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final VideoAdapter listener;

    public DeleteConfirmListener(VideoAdapter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        listener.deleteVideo(listener.deletePosition);
        dialogInterface.cancel();
    }
}
