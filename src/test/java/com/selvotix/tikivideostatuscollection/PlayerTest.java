/*
 * Opens the player activity as the Home list opens it, filling HomeFragment.videoList with two
 * items built from TITLES and setting the player's static index, then checks what it plays and
 * what close, back, download, share, the send-to-package button and the more menu do. open() sets
 * every static the player reads before building it, and setUp and stopPoller reset download and
 * share statics one test would otherwise leave for the next. The static helpers are also used by
 * MyDownloadTest, so their asserts bind those tests too.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import ads.VideoDownloadManager;
import app.ui.HomeFragment;
import model.VideoItem;
import utils.ActivityNavigator;

/** The player and its buttons; opened as a Home cell (PlayVideoClickListener2) opens it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Item n's video url is this prefix plus n and .mp4, so TITLES[1] plays URL + "2.mp4".
     */
    static final String URL = "https://videoapp.example/uploads/videos/status_";
    /**
     * Local copies and posters are named after these titles.
     */
    static final String[] TITLES = {"Evening Rain Love Song", "Forever With You"};

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<TikiVideoPlayerActivity> open(int index) {
        // list.size() + 1 numbers items from 1 as the list grows: first status_1, second status_2.
        List<VideoItem> list = new ArrayList<>();
        for (String t : TITLES) {
            VideoItem v = new VideoItem();
            v.title = t;
            v.videoUrl = URL + (list.size() + 1) + ".mp4";
            v.thumbnailUrl = "https://videoapp.example/uploads/images/status_" + (list.size() + 1) + ".jpg";
            list.add(v);
        }
        // All these statics are set before setup(), which runs the activity's creation;
        // pendingAction goes back to 0 so the 8 set by moreMenuRunsTheButtons does not carry over.
        HomeFragment.videoList = list;
        TikiMainActivity_Status.downloadDirName = "Video Status";
        TikiMainActivity_Status.loadCount = 1;
        TikiVideoPlayerActivity.videoIndex = index;
        TikiVideoPlayerActivity.pendingAction = 0;
        Intent intent = new Intent(app(), TikiVideoPlayerActivity.class).putExtra("list_video", "Home");
        ActivityController<TikiVideoPlayerActivity> c = Robolectric.buildActivity(TikiVideoPlayerActivity.class, intent).setup();
        // Runs work the activity posted to the main looper during setup.
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** The uri of the prepared source; both merged sources read the same one. */
    static Uri played(TikiVideoPlayerActivity a) {
        // The prepared source must be a MergingMediaSource whose first two sources are
        // ProgressiveMediaSources on one uri, or the cast or the equality check fails.
        MergingMediaSource merged = (MergingMediaSource) a.player.player.internalPlayer.preparedSource;
        assertEquals(((ProgressiveMediaSource) merged.sources[0]).uri, ((ProgressiveMediaSource) merged.sources[1]).uri);
        return ((ProgressiveMediaSource) merged.sources[0]).uri;
    }

    static File localCopy(int index) throws Exception {
        // An empty file at the path getVideoFile gives for the title, which the player treats as
        // the downloaded copy; createNewFile fails the test if it already exists.
        File f = ActivityNavigator.getVideoFile(TITLES[index] + ".mp4");
        f.getParentFile().mkdirs();
        assertTrue(f.createNewFile());
        return f;
    }

    static Intent shared() {
        // Consumes the next start, which must be a chooser, and returns the intent it wraps for
        // the caller to check.
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static Uri providerUri(File f) {
        // The authority is the package name plus .provider; this resolves only after
        // freshFileProvider cleared stale roots.
        return FileProvider.getUriForFile(app(), app().getPackageName() + ".provider", f);
    }

    static void click(TikiVideoPlayerActivity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static int requests() {
        // Counts requests enqueued on the shadow DownloadManager.
        return shadowOf(app().getSystemService(DownloadManager.class)).getRequestCount();
    }

    /** FileProvider caches its roots statically, but each test gets a new external storage folder. */
    static void freshFileProvider() throws Exception {
        // getDeclaredField throws NoSuchFieldException when the class has no field by this name,
        // failing every test that calls this.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        freshFileProvider();
        // Clears share and download statics an earlier test may have set.
        TikiVideoPlayerActivity.shareTarget = 0;
        VideoDownloadManager.downloadedFile = null;
    }

    @After
    public void stopPoller() {
        // Clearing the flag after each test lets a progress poller started by a download stop.
        VideoDownloadManager.downloading = false;
    }

    @Test
    public void playsTitleAndRemoteUrlAndCloseOrBackFinish() {
        TikiVideoPlayerActivity a = open(1).get();
        assertEquals(TITLES[1], ((TextView) a.findViewById(R.id.video_title)).getText().toString());
        assertEquals(Uri.parse(URL + "2.mp4"), played(a));
        // Playback starts by itself once the player opens.
        assertTrue(a.player.getPlayWhenReady());
        click(a, R.id.fabClose);
        assertTrue(a.isFinishing());

        TikiVideoPlayerActivity b = open(0).get();
        b.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void localCopyIsPlayedAndPositionSurvivesPauseResume() throws Exception {
        ActivityController<TikiVideoPlayerActivity> c = open(0);
        // The copy appears after the player opened on the remote url, so only the pause, stop,
        // start and resume cycle can switch it to the local file.
        File f = localCopy(0);
        // The test writes 4200 into w and expects getCurrentPosition to return 4200 afterwards,
        // with the internal seek at window 0 and 4200 × 1000 = 4,200,000 microseconds.
        c.get().player.player.w = 4200;
        c.pause().stop().start().resume();
        ShadowLooper.idleMainLooper();
        TikiVideoPlayerActivity a = c.get();
        assertEquals(Uri.fromFile(f), played(a));
        assertEquals(4200, a.player.player.getCurrentPosition());
        assertEquals(0, a.player.player.internalPlayer.seekPosition.windowIndex);
        assertEquals(4200_000L, a.player.player.internalPlayer.seekPosition.windowPositionUs);
    }

    @Test
    public void downloadAsksThenRequestsOrOnlyToastsForACopy() throws Exception {
        TikiVideoPlayerActivity a = open(0).get();
        // The first click only asks; nothing is enqueued until the positive button.
        click(a, R.id.fabDownload);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(0, requests());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, requests());
        // The request writes to the same file localCopy would create, so a finished download
        // counts as a copy.
        assertEquals(Uri.fromFile(ActivityNavigator.getVideoFile(TITLES[0] + ".mp4")), shadowOf(VideoDownloadManager.downloadRequest).getDestination());
        assertTrue(VideoDownloadManager.progressDialog.isShowing());

        // Cleared so the second player does not see a download running.
        VideoDownloadManager.downloading = false;
        localCopy(1);
        // A copy exists for the second title, so download only toasts and the count stays at 1.
        click(open(1).get(), R.id.fabDownload);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your video already downloaded!"));
        assertEquals(1, requests());
    }

    /** Share with no copy downloads first: DownloadProgressTest. */
    @Test
    public void shareSendsTheCopy() throws Exception {
        File f = localCopy(0);
        click(open(0).get(), R.id.fabShare);
        Intent send = shared();
        assertEquals(providerUri(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
        // No package is set, so the chooser lets the user pick any target.
        assertNull(send.getPackage());
    }

    @Test
    public void whatsAppNeedsTheAppThenSendsToIt() throws Exception {
        File f = localCopy(0);
        TikiVideoPlayerActivity a = open(0).get();
        click(a, R.id.fabWhatsApp);
        // Without the package installed the button toasts and starts nothing.
        assertEquals("WhatsApp not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());

        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing a package named com.whatsapp in the shadow package manager is enough for the
        // second click to send, pinned to that package.
        shadowOf(app().getPackageManager()).installPackage(whatsApp);
        click(a, R.id.fabWhatsApp);
        Intent send = shared();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(providerUri(f), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void moreMenuRunsTheButtons() {
        TikiVideoPlayerActivity a = open(0).get();
        click(a, R.id.fabMore);
        // The more menu opens in its own window, so the newest window view is searched for its
        // ListView.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        ListView menu = findList(windows.get(windows.size() - 1));
        // Three entries; clicking the first must show a dialog and set pendingAction to 8.
        assertEquals(3, menu.getAdapter().getCount());
        menu.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(8, TikiVideoPlayerActivity.pendingAction);
    }

    static ListView findList(View v) {
        // Depth-first, returning the first ListView in child order or null; a view that is neither
        // a ListView nor a ViewGroup ends the loop at once.
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView l = findList(((ViewGroup) v).getChildAt(i));
            if (l != null) {
                return l;
            }
        }
        return null;
    }
}
