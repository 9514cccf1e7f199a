/*
 * Reads the player's static videoList and videoIndex at click time. It therefore acts on whatever
 * item the player last set, not on a value captured when the dialog opened.
 */
package listeners;

import android.content.DialogInterface;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import ads.VideoDownloadManager;

/**
 * Download button of the player's confirmation dialog: downloads the item on screen and saves its
 * poster, as app.ui.DownloadConfirmListener does for Home.
 */
public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final TikiVideoPlayerActivity activity;

    public DownloadConfirmListener(TikiVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The shared downloading flag is reset first, so it is already false when downloadVideo
        // and requestVideoInfo run.
        VideoDownloadManager.downloading = false;
        VideoDownloadManager.downloadVideo(TikiVideoPlayerActivity.videoList, TikiVideoPlayerActivity.videoIndex);
        VideoDownloadManager.requestVideoInfo(TikiVideoPlayerActivity.videoList, TikiVideoPlayerActivity.videoIndex);
        // The dialog closes only after both calls have returned.
        dialog.cancel();
    }
}
