package app.ui;

import android.content.DialogInterface;

import ads.VideoDownloadManager;

/**
 * Handles the Download button of the confirmation dialog for the cell the click listener holds.
 */
public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadClickListener listener;

    public DownloadConfirmListener(DownloadClickListener downloadClickListener) {
        this.listener = downloadClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoDownloadManager.downloading = false;
        VideoDownloadManager.downloadVideo(HomeFragment.videoList, listener.position);
        VideoDownloadManager.requestVideoInfo(HomeFragment.videoList, listener.position);
        dialog.cancel();
    }
}
