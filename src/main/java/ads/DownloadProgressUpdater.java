/*
 * Runs on the UI thread with one progress value from the download poller and moves the shared
 * progress dialog to it. The value -1 means the download succeeded: the dialog is dismissed, the
 * shared downloading flag is cleared and the downloaded file is resolved from the title. Any share
 * the player left pending is then carried out and the pending action is reset. All of its state
 * lives in VideoDownloadManager's static fields and the player's pendingAction.
 */
package ads;

import android.annotation.SuppressLint;
import android.util.Log;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import java.util.Random;

import utils.ActivityNavigator;

public final class DownloadProgressUpdater implements Runnable {

    public final int progress;
    public final String fileName;

    public DownloadProgressUpdater(int progress, String fileName) {
        this.progress = progress;
        this.fileName = fileName;
    }

    // <editor-fold defaultstate="collapsed" desc="Update Progress">
    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        try {
            Log.e("HHHH....hh.......", ".........setProgress ::: " + progress);
            VideoDownloadManager.progressDialog.setProgress(progress);
            // -1 is the poller's marker for a successful download; any other value only moves the
            // bar.
            if (progress == -1) {
                VideoDownloadManager.progressDialog.dismiss();
                VideoDownloadManager.downloading = false;
                // fileName is the video title with no extension, resolved through
                // ActivityNavigator.getVideoFile.
                VideoDownloadManager.downloadedFile = ActivityNavigator.getVideoFile(fileName);

                Log.e("HHHH....hh.......", "str ::: DownloadedFile ::: " + VideoDownloadManager.downloadedFile);

                VideoDownloadManager.downloadedFile.exists();
                if (VideoDownloadManager.downloadedFile != null) {
                    Log.e("HHHH....hh.......", "str ::: DownloadedFile ::: " + VideoDownloadManager.downloadedFile);
                    VideoDownloadManager.progressDialog.dismiss();

                    // The player's pendingAction picks the follow-up: 1 shares through the system
                    // chooser, 2 shares to WhatsApp, and 0 means nothing is pending.
                    if (TikiVideoPlayerActivity.pendingAction != 0) {
                        if (TikiVideoPlayerActivity.pendingAction == 1) {
                            // share through the chooser
                            Log.e("HHHH....hh.......", "Share ::: DownloadedFile ::: " + VideoDownloadManager.downloadedFile);
                            // The resolved path gets ".mp4" appended because fileName was passed
                            // without an extension.
                            VideoDownloadManager.shareFile(VideoDownloadManager.downloadedFile + ".mp4");
                            TikiVideoPlayerActivity.pendingAction = 0;
                        } else if (TikiVideoPlayerActivity.pendingAction == 2) {
                            // share to WhatsApp
                            VideoDownloadManager.shareFileToWhatsApp(VideoDownloadManager.downloadedFile + ".mp4");
                            TikiVideoPlayerActivity.pendingAction = 0;
                        }
                    }

                    ActivityNavigator.showToast(VideoDownloadManager.activity, "Video Download Successfully2");
                    Random r = new Random();
                    int i = r.nextInt(3);
                    Log.d("r----", "randone nimber ads -  " + i);
                    // Cleared again here, so a value other than 1 or 2 does not stay set for the
                    // next download.
                    TikiVideoPlayerActivity.pendingAction = 0;
                } else {
                    ActivityNavigator.showToast(VideoDownloadManager.activity, "Oops!! Please try after some time");
                }
            }
        } catch (Exception ex) {
            // Errors are printed and swallowed, so nothing is thrown back to the UI thread.
            ex.printStackTrace();
        }
    }
    // </editor-fold>
}
