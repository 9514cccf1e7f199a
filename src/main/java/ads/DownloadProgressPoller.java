package ads;

import android.app.DownloadManager;
import android.database.Cursor;

import utils.ActivityNavigator;

/**
 * Runs on a background thread, polling DownloadManager for one download and posting each progress
 * value to the UI thread.
 */
public final class DownloadProgressPoller implements Runnable {

    public final long downloadId;
    public final String fileName;

    public DownloadProgressPoller(long downloadId, String fileName) {
        this.downloadId = downloadId;
        this.fileName = fileName;
    }

    // <editor-fold defaultstate="collapsed" desc="Download Status">
    @Override
    public void run() {
        try {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            // Keeps polling while the shared flag is true. This method clears it when the download
            // succeeds, fails or is cancelled, and the updater clears it on success too.
            while (VideoDownloadManager.downloading) {
                try (Cursor c = VideoDownloadManager.downloadManager.query(q)) {
                    if (c != null && c.moveToFirst()) {
                        c.moveToFirst();
                        // Percentage is bytes so far over total size, so 250 of 1000 bytes gives 25.
                        // The 100L keeps the product in long, so large files cannot overflow int.
                        int i = (int) (c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) * 100L
                                / c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)));
                        switch (ActivityNavigator.getDownloadStatus(c)) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                // -1 tells the updater that the download has finished
                                VideoDownloadManager.downloading = false;
                                i = -1;
                                break;
                            case DownloadManager.STATUS_FAILED:
                                VideoDownloadManager.downloading = false;
                                VideoDownloadManager.progressDialog.dismiss();
                                break;
                        }
                        // The dialog belongs to the UI thread, so updates go through runOnUiThread.
                        VideoDownloadManager.activity.runOnUiThread(
                                new DownloadProgressUpdater(i, fileName));
                    } else {
                        // No row any more: the download was cancelled.
                        VideoDownloadManager.downloading = false;
                        VideoDownloadManager.progressDialog.dismiss();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    // </editor-fold>
}
