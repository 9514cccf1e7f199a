/*
 * Tests the download button on Home feed cells against a local stub server and Robolectric's
 * DownloadManager. Each test opens Home and waits for the first page, then taps a cell's button
 * through clickDownload. That helper returns the confirm dialog only when one is showing, so null
 * stands for "no dialog". Confirming enqueues a request whose destination, source URL, progress
 * dialog, toast and saved poster are checked. An item without a video URL must close its dialog
 * and make no request. An existing file must only toast.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ads.VideoDownloadManager;
import app.ui.HomeFragment;
import utils.ActivityNavigator;

/** Download from Home: confirm dialog, DownloadManager request, progress dialog, poster; an existing copy only toasts. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFromHomeTest {
    HomeFragment home;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        SplashLaunchActivity.adNetwork = "fb";
        home = HomeFeedTest.openHome();
        // Six items is the size of the first page the stub server returns.
        assertTrue(Host.idleUntil(() -> HomeFeedTest.count(home.recyclerView) >= 6));
    }

    int requests() {
        // Reads the count of requests enqueued on the application's DownloadManager through its
        // shadow; each test's expected count starts from zero.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    AlertDialog clickDownload(int position) {
        HomeFeedTest.cell(home.recyclerView, position).findViewById(R.id.DbtnlinR).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog from an earlier click, so only a showing AlertDialog
        // counts as the confirm; anything else gives null.
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void confirmEnqueuesDownloadShowsProgressAndSavesPoster() throws Exception {
        AlertDialog confirm = clickDownload(0);
        // The confirm dialog's message is the item's title; position 0 is "Evening Rain Love
        // Song".
        assertEquals("Evening Rain Love Song", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Clears the static flag that keeps the progress polling running, so the poller started by
        // this download ends with the test.
        VideoDownloadManager.downloading = false;

        assertEquals(1, requests());
        File target = new File(Environment.getExternalStorageDirectory(), "Video Status/Evening Rain Love Song.mp4");
        // The destination is the title plus ".mp4" under "Video Status" in external storage.
        assertEquals(target.getPath(), shadowOf(VideoDownloadManager.downloadRequest).getDestination().getPath());
        // Position 0 is the stub server's first video, so its URL ends in status_1.mp4.
        assertEquals("https://videoapp.example/uploads/videos/status_1.mp4", shadowOf(VideoDownloadManager.downloadRequest).getUri().toString());
        assertTrue(VideoDownloadManager.progressDialog.isShowing());
        assertEquals("Downloading Started...", ShadowToast.getTextOfLatestToast());

        // The poster is the image that the server holds for the video's thumbnail.
        File poster = new File(TikiMainActivity_Status.imageDir, "Evening Rain Love Song.jpg");
        // servedImage numbers from 1, so position 0's thumbnail is status_1.jpg.
        Bitmap served = HomeFeedTest.servedImage(1);
        // The poster must still be saved when collections run while it loads.
        Host.idleWhileCollecting();
        // Picasso hands on finished loads in batches, 200 ms after the first: let that time pass.
        assertTrue(Host.idleUntil(() -> {
            // Each round moves the main looper clock 200 ms, so batched Picasso deliveries come
            // out; the loop stops once the file has bytes.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return poster.length() > 0;
        }));
        Bitmap saved = BitmapFactory.decodeFile(poster.getPath());
        // The decoded images are compared by size and first pixel rather than file bytes, so the
        // check holds whatever encoding the save uses.
        assertEquals(served.getWidth(), saved.getWidth());
        assertEquals(served.getHeight(), saved.getHeight());
        assertEquals(served.getPixel(0, 0), saved.getPixel(0, 0));
    }

    /** A download that cannot start, here for an item with no video url, closes its dialog and says so. */
    @Test
    public void downloadThatCannotStartClosesItsDialog() throws Exception {
        // downloadedFile is static, so it is cleared here to keep another test's file from being
        // taken as the result.
        VideoDownloadManager.downloadedFile = null;
        // videoList is static and shared with the adapter, so nulling item 1's URL changes what
        // that cell's download uses.
        HomeFragment.videoList.get(1).videoUrl = null;
        clickDownload(1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // No request is enqueued at all, and the progress dialog must already be closed.
        assertEquals(0, requests());
        assertFalse(VideoDownloadManager.progressDialog.isShowing());
        assertEquals("Oops!! Please try after some time", ShadowToast.getTextOfLatestToast());
    }

    /** An existing copy only toasts, with no dialog or request; the next cell without a copy asks again. */
    @Test
    public void existingCopyOnlyToastsNewOneAsks() throws Exception {
        File copy = ActivityNavigator.getVideoFile("Evening Rain Love Song.mp4");
        // An empty file is enough to count as an existing copy; assertTrue also proves the file
        // was not already there.
        assertTrue(copy.createNewFile());
        Dialog before = ShadowDialog.getLatestDialog();
        // Null means no showing AlertDialog; the toast below is the only response.
        assertEquals(null, clickDownload(0));
        assertEquals("Your video already downloaded!5", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests());
        AlertDialog confirm = clickDownload(1);
        // A different dialog object from the one showing before proves that cell 1 opened a fresh
        // confirm.
        assertNotSame(before, confirm);
        assertEquals("Forever With You", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
    }
}
