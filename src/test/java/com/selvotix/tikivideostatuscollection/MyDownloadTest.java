/*
 * Drives the main screen's fourth tab against a provider registered under the media authority that
 * answers with one row per file in a static list, so the tab's rows, posters, menu and delete
 * confirmation are checked on real files in the test's external storage. openTab writes a poster
 * for the first title, creates both videos, seeds the provider, opens the activity, selects tab 3
 * and lays out the fragment's RecyclerView so row view holders exist. The helpers row, menu,
 * answerDelete and player only work after that setup, and player consumes the next started
 * activity, so each start is checked once.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.VideoListFragment;

/** The main screen's My Download tab over a fake media store. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadTest {
    /**
     * Created in openTab in TITLES order; the tests expect row i of the list to show files.get(i).
     */
    final List<File> files = new ArrayList<>();
    ActivityController<TikiMainActivity_Status> main;
    RecyclerView list;

    /** The media store's video table: a row per file; a delete through the video uri drops the row. */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so the tests can change what later queries return; openTab replaces it with a
         * fresh copy of files.
         */
        static List<File> rows;
        /**
         * Every cursor handed out, kept so a test can check each was closed; nothing here ever
         * clears it.
         */
        static final List<Cursor> cursors = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, and addRow throws unless the projection has
            // exactly as many columns as the nine values below.
            MatrixCursor c = new MatrixCursor(projection);
            cursors.add(c);
            for (File f : rows) {
                // The id is the file's index in rows (indexOf gives the first match, so two equal
                // File entries would share an id), then the name twice, fixed values, the full
                // path and video/mp4.
                c.addRow(new Object[]{rows.indexOf(f), f.getName(), f.getName(), "60", "1000", "", 0, f.getPath(), "video/mp4"});
            }
            return c;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            // Counts only when the uri is the external video uri and the where clause is literally
            // _data='<path>' for a row; a selection with ? arguments or any other form removes
            // nothing and returns 0. removeIf drops every matching row, but the result is capped
            // at 1.
            return uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) && rows.removeIf(f -> where.equals("_data='" + f.getPath() + "'")) ? 1 : 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** Two downloaded videos, the first with its poster; then the main screen on My Download. */
    @Before
    public void openTab() throws Exception {
        // Clears cached FileProvider roots so share uris later in the test resolve under this
        // test's storage folder.
        PlayerTest.freshFileProvider();
        File dir = new File(Environment.getExternalStorageDirectory(), "Video Status");
        new File(dir, "Image").mkdirs();
        // Only the first title gets a 4×4 JPEG under Image/<title>.jpg, so row 0 decodes a poster
        // and row 1 falls back to the placeholder drawable.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "Image/" + PlayerTest.TITLES[0] + ".jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        for (String name : PlayerTest.TITLES) {
            files.add(new File(dir, name + ".mp4"));
            // createNewFile returns false for an existing file, so this also proves storage starts
            // empty.
            assertTrue(files.get(files.size() - 1).createNewFile());
        }
        // A copy, so provider deletes shrink rows while files keeps both originals for the
        // asserts.
        FakeMediaStore.rows = new ArrayList<>(files);
        // Registering under the media authority, the authority of MediaStore uris, routes the
        // app's queries and deletes to the fake.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");

        main = Robolectric.buildActivity(TikiMainActivity_Status.class).setup();
        ((TabLayout) main.get().findViewById(R.id.tabs)).getTabAt(3).select();
        ShadowLooper.idleMainLooper();
        // Keeps the RecyclerView of the last VideoListFragment found; if none is attached, list
        // stays null and measure throws.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoListFragment) {
                list = ((VideoListFragment) f).recyclerView;
            }
        }
        // An explicit measure and layout binds the row view holders that row() looks up; unbound
        // positions return null there.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        // Drops starts made while opening, so player() and PlayerTest.shared() see only starts the
        // test itself caused.
        shadowOf(PlayerTest.app()).clearNextStartedActivities();
    }

    View row(int i, int id) {
        // Throws NullPointerException when position i has no bound holder, for example after the
        // item count changed without a new layout.
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    /** Picks an item of the row's options menu. */
    void menu(int i, int item) {
        // The button opens a PopupMenu; its listener is then called directly with the chosen item
        // and must return true, reporting the item handled.
        row(i, R.id.menu_button).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item)));
        ShadowLooper.idleMainLooper();
    }

    void answerDelete(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Checks the player was opened as My Download opens it, and opens it. */
    static TikiVideoPlayerActivity player(int index) {
        // Consumes the start, so a second call for the same tap fails on a null intent.
        Intent intent = shadowOf(PlayerTest.app()).getNextStartedActivity();
        assertEquals(TikiVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The player must get the list_video extra Download_11 and the static videoIndex set to
        // the tapped position.
        assertEquals("Download_11", intent.getStringExtra("list_video"));
        assertEquals(index, TikiVideoPlayerActivity.videoIndex);
        // Robolectric records starts without launching them, so the intent is replayed into a new
        // player.
        TikiVideoPlayerActivity a = Robolectric.buildActivity(TikiVideoPlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    public void listsDownloadsWithPosterOrPlaceholderAndTapPlays() {
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(files.get(0).getName(), ((TextView) row(0, R.id.video_name)).getText().toString());
        // Row 0's drawable must not come from the placeholder resource, meaning the poster written
        // in openTab was shown.
        assertNotEquals(R.drawable.ic_tiki_thumbnial, shadowOf(((ImageView) row(0, R.id.video_thumbnail)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_tiki_thumbnial, shadowOf(((ImageView) row(1, R.id.video_thumbnail)).getDrawable()).getCreatedFromResId());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TikiVideoPlayerActivity a = player(1);
        assertEquals(Uri.parse(files.get(1).getPath()), PlayerTest.played(a));
        assertEquals(files.get(1).getName(), ((TextView) a.findViewById(R.id.video_title)).getText().toString());
    }

    /** A reload closes its query; a row closes its poster file, and a name without an extension gets the placeholder. */
    @Test
    public void rowsReleaseWhatTheyReadAndTakeAnyName() throws Exception {
        // A row named clip, with no extension and no file on disk; pausing and resuming makes the
        // tab query again.
        FakeMediaStore.rows.add(new File(files.get(0).getParent(), "clip"));
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Covers the cursors of both the setup query and the reload.
        for (Cursor c : FakeMediaStore.cursors) {
            assertTrue(c.isClosed());
        }
        assertEquals(R.drawable.ic_tiki_thumbnial, shadowOf(((ImageView) row(2, R.id.video_thumbnail)).getDrawable()).getCreatedFromResId());
        File poster = new File(files.get(0).getParent(), "Image/" + PlayerTest.TITLES[0] + ".jpg");
        // Walks this process's open descriptors and fails if one still points at the poster;
        // listFiles returns null where /proc is absent, which fails with NullPointerException.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(poster.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void menuPlaysSharesAndDeletesOnlyAfterConfirming() {
        // Each menu action is checked at once, so starts and choosers are consumed in order.
        menu(0, R.id.play_video);
        player(0);
        menu(1, R.id.share_video);
        assertEquals(PlayerTest.providerUri(files.get(1)), PlayerTest.shared().getParcelableExtra(Intent.EXTRA_STREAM));

        menu(0, R.id.delete_video);
        // Cancelling must keep both the file and its row.
        answerDelete(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(files.get(0).exists());
        assertEquals(2, list.getAdapter().getItemCount());
        menu(0, R.id.delete_video);
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files.get(0).exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // The static list behind the adapter now starts with the second file.
        assertEquals(files.get(1).getName(), VideoListFragment.videos.get(0).title);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(files.get(0).getName()));
    }

    @Test
    public void deletedVideoStaysGoneAfterReload() {
        menu(0, R.id.delete_video);
        answerDelete(DialogInterface.BUTTON_POSITIVE);
        // The reload queries the fake again, and the confirmed delete removed the row from
        // FakeMediaStore.rows, so one entry remains.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(1, VideoListFragment.videos.size());
    }

    @Test
    public void shareFromThePlayerOpenedHereSendsTheFile() {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The share button of a player opened from this tab must send the local file through the
        // FileProvider.
        PlayerTest.click(player(0), R.id.fabShare);
        assertEquals(PlayerTest.providerUri(files.get(0)), PlayerTest.shared().getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
