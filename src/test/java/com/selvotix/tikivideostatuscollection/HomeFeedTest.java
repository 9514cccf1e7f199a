/*
 * Tests the Home feed hosted in the main screen: the first page in a two-column grid, paging on
 * scroll, the offline retry button, and opening the player from a cell. Other tests reuse its
 * static helpers: openHome builds a main screen and returns its Home fragment. count, cell and
 * text read the list. servedImage reads the stub server's thumbnail from disk, and setOnline
 * switches the reported network. Setup starts the stub server and resets the static open counter
 * and ad network.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.HomeFragment;

/** The Home feed and playing from Home, with Home hosted by the main screen as the app does. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * The network info active before any test went offline; it is kept so setOnline(true) can
     * restore it.
     */
    static NetworkInfo network;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        TikiMainActivity_Status.selectedTab = 0;
        SplashLaunchActivity.adNetwork = "fb";
    }

    static HomeFragment openHome() {
        // Builds a new main screen on every call, so each call gets its own Home fragment and
        // starts its own load.
        TikiMainActivity_Status main = Robolectric.buildActivity(TikiMainActivity_Status.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    static int count(RecyclerView list) {
        // Gives 0 while no adapter is set, as when Home was opened offline.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View cell(RecyclerView list, int position) {
        // Returns null for a position that is not laid out on screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The thumbnail that the stubs/ server serves for the n-th video. */
    static Bitmap servedImage(int n) throws IOException {
        // Reads the file the stub server serves from the directory named by the stub.data
        // property; n counts from 1, so position 0 uses status_1.jpg.
        try (InputStream in = new FileInputStream(System.getProperty("stub.data") + "/uploads/images/status_" + n + ".jpg")) {
            return BitmapFactory.decodeStream(in);
        }
    }

    static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the first call captures the active network, so a later call after going offline
        // cannot save the null.
        if (network == null) {
            network = cm.getActiveNetworkInfo();
        }
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(online ? network : null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // draws the thumbnail's real pixels
    public void homeShowsFirstPageInTwoColumnGrid() throws Exception {
        HomeFragment home = openHome();
        assertTrue(Host.idleUntil(() -> count(home.recyclerView) >= 6));
        assertEquals(2, ((GridLayoutManager) home.recyclerView.getLayoutManager()).getSpanCount());
        View first = cell(home.recyclerView, 0);
        assertEquals("Evening Rain Love Song", text(first, R.id.TitleText));
        assertEquals("12450 Views", text(first, R.id.ViewsText));
        ImageView thumbnail = first.findViewById(R.id.Thumbnail);
        // The first pixel of the served thumbnail is compared with the one Home draws, so the
        // check needs the real pixels.
        int served = servedImage(1).getPixel(0, 0);
        assertTrue(Host.idleUntil(() -> thumbnail.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0) == served));
        // Once the first page is shown, both the spinner and the retry button are hidden.
        assertEquals(View.GONE, home.progressLayout.getVisibility());
        assertEquals(View.GONE, home.loadMoreButton.getVisibility());
    }

    /**
     * Only a downward scroll that reaches the end loads the next page, appended to the first page's
     * adapter in order; an empty page adds nothing.
     */
    @Test
    public void nextPagesAppendToTheFirstPageAdapter() throws Exception {
        HomeFragment home = openHome();
        // The first page holds exactly six items.
        assertTrue(Host.idleUntil(() -> count(home.recyclerView) == 6));
        RecyclerView.Adapter firstPage = home.adapter;
        // A scroll down and back that does not reach the end must leave page at 1.
        home.recyclerView.scrollBy(0, 50);
        home.recyclerView.scrollBy(0, -50);
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.page);
        home.recyclerView.scrollBy(0, 5000);
        // The second page adds two items, so 6 + 2 gives 8, and page becomes 2.
        assertTrue(Host.idleUntil(() -> count(home.recyclerView) == 8));
        assertEquals(2, home.page);
        // The same adapter is kept, so later pages are appended, not loaded into a new list.
        assertSame(firstPage, home.adapter);
        home.recyclerView.scrollBy(0, 5000);
        // The third page is empty: page becomes 3, newVideos is empty and the count stays 8.
        assertTrue(Host.idleUntil(() -> home.page == 3 && home.newVideos.isEmpty()));
        assertEquals(8, count(home.recyclerView));
        assertSame(firstPage, home.adapter);
        // Items 5 and 6 sit on each side of the page boundary and must stay in order.
        assertEquals("Letters In The Wind", HomeFragment.videoList.get(5).title);
        assertEquals("Two Hearts One Road", HomeFragment.videoList.get(6).title);
        assertEquals("Sunset Together", text(cell(home.recyclerView, 7), R.id.TitleText));
    }

    /** Also when an earlier Home was opened offline. */
    @Test
    public void offlineShowsRetryAndRetryReloads() throws Exception {
        setOnline(false);
        // The first Home is opened offline and left; the second, also offline, is the one checked.
        openHome();
        HomeFragment home = openHome();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, home.loadMoreButton.getVisibility());
        // With no connection no adapter is set, so the list has no items.
        assertNull(home.recyclerView.getAdapter());
        setOnline(true);
        // The retry button reloads once the network is back.
        home.loadMoreButton.performClick();
        assertTrue(Host.idleUntil(() -> count(home.recyclerView) >= 6));
        assertEquals("Evening Rain Love Song", text(cell(home.recyclerView, 0), R.id.TitleText));
        assertEquals(View.GONE, home.progressLayout.getVisibility());
    }

    /** A cell opens the player on its item; the tabLimit-th open (count 0) takes the ad path and still opens it. */
    @Test
    public void cellOpensPlayerOnItsItemEveryOpenIncludingAdPath() throws Exception {
        HomeFragment home = openHome();
        assertTrue(Host.idleUntil(() -> count(home.recyclerView) >= 6));
        // Runs tabLimit + 1 opens, alternating positions 0 and 1, so one open reaches the ad path.
        for (int open = 0; open <= TikiMainActivity_Status.tabLimit; open++) {
            int position = open % 2;
            cell(home.recyclerView, position).performClick();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TikiVideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("Home", intent.getStringExtra("list_video"));
            assertEquals(position, TikiVideoPlayerActivity.videoIndex);
            // selectedTab counts every open: after open k it is k + 1, whether or not the ad path
            // ran.
            assertEquals(open + 1, TikiMainActivity_Status.selectedTab);
        }
        cell(home.recyclerView, 1).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Builds the player from the launched intent to check it shows item 1's title.
        TikiVideoPlayerActivity player = Robolectric.buildActivity(TikiVideoPlayerActivity.class, intent).setup().get();
        assertEquals("Forever With You", player.titleText.getText().toString());
    }
}
