/*
 * Robolectric tests of TikiCategory_Status against the server started in setUp. open builds the
 * screen with the catname and is_lang extras. The tests then wait on its RecyclerView through
 * HomeFeedTest helpers, scroll to load more results, click a cell and read the next started
 * activity, or switch connectivity off to reach the retry button.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The category list screen, and playing from it; opened with the extras the Category and Languages tabs put in. */
@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        // With "fb", AdPathsTest shows that startActivityWithAd also starts the given intent, so a
        // cell click opens the player on either branch.
        TikiMainActivity_Status.selectedTab = 1;
        SplashLaunchActivity.adNetwork = "fb";
    }

    /**
     * setup() runs the full lifecycle, so the first load has already started when this returns.
     */
    static TikiCategory_Status open(String id, String isLang) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TikiCategory_Status.class)
                .putExtra("catname", id).putExtra("is_lang", isLang);
        return Robolectric.buildActivity(TikiCategory_Status.class, intent).setup().get();
    }

    /** is_lang "yes" sends the id as artist_id, anything else as category_id; pages append to the first adapter. */
    @Test
    public void listsItsIdPageByPageInGridAndPlaysACell() throws Exception {
        TikiCategory_Status list = open("1", "yes");
        // The first page has arrived once six or more cells are laid out.
        assertTrue(Host.idleUntil(() -> HomeFeedTest.count(list.recyclerView) >= 6));
        RecyclerView.Adapter firstPage = list.adapter;
        assertEquals(2, ((GridLayoutManager) list.recyclerView.getLayoutManager()).getSpanCount());
        View first = HomeFeedTest.cell(list.recyclerView, 0);
        assertEquals("Evening Rain Love Song", HomeFeedTest.text(first, R.id.status_title_view));
        assertEquals("12450 Views", HomeFeedTest.text(first, R.id.views_count_view));
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        // A short scroll does not reach the bottom, so the page number is still 1.
        list.recyclerView.scrollBy(0, 50);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.page);
        // A long scroll reaches the bottom, so StatusScrollListener raises page. The next page
        // brings the total to 8 and is appended to the same adapter object.
        list.recyclerView.scrollBy(0, 5000);
        assertTrue(Host.idleUntil(() -> HomeFeedTest.count(list.recyclerView) == 8));
        assertSame(firstPage, list.adapter);
        assertEquals("Sunset Together", TikiCategory_Status.statusList.get(7).title);
        // Scrolls back to the top so the second cell is laid out and can be clicked.
        list.recyclerView.scrollToPosition(0);
        ShadowLooper.idleMainLooper();

        HomeFeedTest.cell(list.recyclerView, 1).performClick();
        ShadowLooper.idleMainLooper();
        // Expects the player, the category list extra and the clicked index 1 in the shared
        // videoIndex.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TikiVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("category", play.getStringExtra("list_video"));
        assertEquals(1, TikiVideoPlayerActivity.videoIndex);

        // When is_lang is anything but yes, the id is sent as a category. This list holds three
        // items, and statusList now holds them.
        TikiCategory_Status language = open("4", "no");
        assertTrue(Host.idleUntil(() -> HomeFeedTest.count(language.recyclerView) == 3));
        assertEquals("Monday Morning Mood", TikiCategory_Status.statusList.get(2).title);
    }

    /** Also when the screen was opened offline before. */
    @Test
    public void offlineShowsRetryAndRetryReloads() throws Exception {
        HomeFeedTest.setOnline(false);
        open("2", "yes");
        TikiCategory_Status list = open("2", "yes");
        ShadowLooper.idleMainLooper();
        // Offline, only the retry button is shown and no adapter is set.
        assertEquals(View.VISIBLE, list.loadMoreButton.getVisibility());
        assertNull(list.recyclerView.getAdapter());
        HomeFeedTest.setOnline(true);
        // Back online, the retry button reloads the list. This id returns one item, and the
        // progress layout is hidden again.
        list.loadMoreButton.performClick();
        assertTrue(Host.idleUntil(() -> HomeFeedTest.count(list.recyclerView) == 1));
        assertEquals("Empty Station", HomeFeedTest.text(HomeFeedTest.cell(list.recyclerView, 0), R.id.status_title_view));
        assertEquals(View.GONE, list.progressLayout.getVisibility());
    }

}
