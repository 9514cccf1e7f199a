package app.ui;

import android.content.DialogInterface;

import ads.VideoDownloadManager;

/**
 * Handles the Download button of the confirmation dialog; the constructor argument is not stored.
 */
public class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public DownloadConfirmListener(DownloadClickListener downloadClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoDownloadManager.downloading = false;
        VideoDownloadManager.downloadVideo(HomeFragment.videoList, which);
        VideoDownloadManager.requestVideoInfo(HomeFragment.videoList, which);
        dialog.cancel();
    }
}
