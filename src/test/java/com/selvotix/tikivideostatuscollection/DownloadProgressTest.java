/*
 * Follows a download started from the player's share button through the progress poller, its
 * dialog, the share waiting on it, and the completion broadcast receiver. A shadow DownloadManager
 * makes the query cursor report sizes the way a device does. Setup opens the player on item 1 with
 * no saved copy, taps share and drives the request to 250 of 1000 bytes. It then waits until the
 * dialog shows 25. Each test then moves the request to success, failure or removal, or sends
 * completion broadcasts directly.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;

import ads.VideoDownloadManager;
import utils.ActivityNavigator;

/** The poller and its dialog, the pending share, and DownloadCompleteReceiver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadProgressTest.SizedDownloads.class)
public class DownloadProgressTest {
    /**
     * Shadow of the request that the share tap enqueued in setup; tests change its status and byte
     * counts to drive the poller.
     */
    ShadowDownloadManager.ShadowRequest request;

    /** Robolectric's cursor gives getInt only for the status; a real one gives sizes, total -1 until known. */
    @Implements(DownloadManager.class)
    public static class SizedDownloads extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            // Every query blocks the calling thread for about 5 ms before it returns.
            LockSupport.parkNanos(5_000_000);
            // Wraps the superclass's cursor and overrides only getInt, so every other read passes
            // through unchanged.
            return new CursorWrapper(super.query(query)) {
                @Override
                public int getInt(int column) {
                    if (column == getColumnIndex(DownloadManager.COLUMN_STATUS)) {
                        return super.getInt(column);
                    }
                    // Other columns are read as a long and narrowed to int; a total size of 0 is
                    // reported as -1. With total 1000 and bytes 250, getInt gives 1000 and 250,
                    // which the poller turns into the 25 that setup waits for.
                    long value = getLong(column);
                    return column == getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES) && value == 0 ? -1 : (int) value;
                }
            };
        }
    }

    /** The player's share button on an item with no copy starts its download. */
    @Before
    public void startDownload() throws Exception {
        PlayerTest.freshFileProvider();
        // Resets the static share target and cached file so the share tap finds no copy and must
        // download first.
        TikiVideoPlayerActivity.shareTarget = 0;
        VideoDownloadManager.downloadedFile = null;
        PlayerTest.click(PlayerTest.open(1).get(), R.id.fabShare);
        // pendingAction 1 records the share that waits for the download; the success test expects
        // it back at 0.
        assertEquals(1, TikiVideoPlayerActivity.pendingAction);
        request = shadowOf(VideoDownloadManager.downloadRequest);
        request.setTotalSize(1000);
        request.setBytesSoFar(250);
        request.setStatus(DownloadManager.STATUS_RUNNING);
        // 250 of 1000 bytes is 25 percent; the dialog reaching 25 proves the poller read the sizes
        // through SizedDownloads.
        assertTrue(Host.idleUntil(() -> VideoDownloadManager.progressDialog.getProgress() == 25));
    }

    @After
    public void stopPoller() {
        // Clearing the static flag ends the polling loop, so it cannot run on into the next test.
        VideoDownloadManager.downloading = false;
    }

    @Test
    public void dialogFollowsDownloadThenPendingShareRuns() throws Exception {
        assertTrue(VideoDownloadManager.progressDialog.isShowing());
        // While the download runs, the pending share has launched nothing.
        assertNull(shadowOf(PlayerTest.app()).getNextStartedActivity());
        File copy = ActivityNavigator.getVideoFile(PlayerTest.TITLES[1] + ".mp4");
        // The shadow DownloadManager writes no file, so the copy is created before success is
        // reported; the share then finds it.
        assertTrue(copy.createNewFile());
        request.setBytesSoFar(1000);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        assertTrue(Host.idleUntil(() -> !VideoDownloadManager.progressDialog.isShowing()));
        assertFalse(VideoDownloadManager.downloading);
        assertEquals(0, TikiVideoPlayerActivity.pendingAction);
        // The share sends the copy as a content URI from the file provider, not as a file path.
        assertEquals(PlayerTest.providerUri(copy), PlayerTest.shared().getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video Download Successfully"));
    }

    /** A failed download, and then a cancelled one (its row removed), end the polling and close the dialog. */
    @Test
    public void failedOrCancelledDownloadEndsPollingAndDialog() throws Exception {
        request.setStatus(DownloadManager.STATUS_FAILED);
        assertTrue(Host.idleUntil(() -> !VideoDownloadManager.downloading && !VideoDownloadManager.progressDialog.isShowing()));

        // Runs setup again to start a second download in the same test, this time ended by
        // removing its row.
        startDownload();
        // With the row removed the poller's query finds no entry, and that must also end the
        // polling and close the dialog.
        PlayerTest.app().getSystemService(DownloadManager.class).remove(request.getId());
        assertTrue(Host.idleUntil(() -> !VideoDownloadManager.downloading && !VideoDownloadManager.progressDialog.isShowing()));
    }

    @Test
    public void completeBroadcastScansOnlyAFinishedFile() {
        // Stops the poller from setup so only the broadcast receiver acts on the downloads.
        VideoDownloadManager.downloading = false;
        DownloadManager dm = PlayerTest.app().getSystemService(DownloadManager.class);
        File copy = ActivityNavigator.getVideoFile(PlayerTest.TITLES[0] + ".mp4");
        long done = dm.enqueue(new DownloadManager.Request(Uri.parse(PlayerTest.URL + "1.mp4")).setDestinationUri(Uri.fromFile(copy)));
        shadowOf(shadowOf(dm).getRequest(done)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // First the running request from setup, which must trigger no scan, then the finished one,
        // which must scan exactly its destination path.
        for (long id : new long[]{request.getId(), done}) {
            PlayerTest.app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            ShadowLooper.idleMainLooper();
            assertEquals(id == done ? Collections.singleton(copy.getPath()) : Collections.emptySet(), ShadowMediaScannerConnection.getSavedPaths());
        }
    }
}
