/*
 * On each completion broadcast it looks up the download by id through DownloadManager. Only a row
 * that exists and reports STATUS_SUCCESSFUL has its local file passed to the media scanner. The
 * held application context is used both for the service lookup and for the scan.
 */
package receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.selvotix.tikivideostatuscollection.MyApplication;

import utils.ActivityNavigator;

/**
 * Registered by MyApplication for ACTION_DOWNLOAD_COMPLETE. It has the media scanner index the
 * finished file, so the My Download tab's media store query lists it.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {
    public final MyApplication application;

    public DownloadCompleteReceiver(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields -1, which the filter query below then uses as is.
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager downloadManager = (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        if (c != null) {
            if (c.moveToFirst() && ActivityNavigator.getDownloadStatus(c) == DownloadManager.STATUS_SUCCESSFUL) {
                // COLUMN_LOCAL_URI holds a file URI, and getPath drops its scheme so the scanner
                // receives a plain filesystem path.
                String path = Uri.parse(c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).getPath();
                MediaScannerConnection.scanFile(application, new String[]{path}, null, null);
            }
            // The cursor is closed whether or not a successful row was found.
            c.close();
        }
    }
}
