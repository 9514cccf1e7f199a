/*
 * Tests the main screen as the splash opens it: toolbar, tabs joined to the pager, the date saved
 * in preferences, the storage folders, the back button and the new-intent handling. Setup keeps
 * the ActivityController so a test can send the running activity a new intent. The looper is idled
 * after setup so posted work has run before any check.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;
    /**
     * Kept so newIntent can deliver an intent to the activity that is already running.
     */
    private ActivityController<TikiMainActivity_Status> controller;
    private TikiMainActivity_Status main;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        SplashLaunchActivity.adNetwork = "fb";
        // As the splash opens it.
        controller = Robolectric.buildActivity(TikiMainActivity_Status.class,
                new Intent(app, TikiMainActivity_Status.class).putExtra("list_video", "str")).setup();
        main = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenHasToolbarJoinedTabsDateAndFolders() {
        // The toolbar field is the view in the layout and is set as the action bar, so a subtitle
        // set on the action bar shows on it.
        assertSame(main.findViewById(R.id.toolbar), main.toolbar);
        main.getSupportActionBar().setSubtitle("s");
        assertEquals("s", main.toolbar.getSubtitle());
        assertEquals(4, main.tabLayout.getTabCount());
        String[] titles = {"Home", "Category", "Languages", "My Download"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], main.tabLayout.getTabAt(i).getText());
        }
        assertEquals(4, main.viewPager.getAdapter().getCount());
        assertEquals(0, main.viewPager.getCurrentItem());

        // Selecting a tab moves the pager at once; moving the pager updates the selected tab only
        // after the looper runs.
        main.tabLayout.getTabAt(2).select();
        assertEquals(2, main.viewPager.getCurrentItem());
        main.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.tabLayout.getSelectedTabPosition());

        // Opening the screen stores today's date as dd/MM/yyyy under "IsLatter".
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date()),
                PreferenceManager.getDefaultSharedPreferences(app).getString("IsLatter", null));
        File dir = new File(Environment.getExternalStorageDirectory(), "Video Status");
        // The screen creates "Video Status" and its "Image" subfolder in external storage.
        assertTrue(dir.isDirectory());
        assertTrue(new File(dir, "Image").isDirectory());
    }

    /** Back returns to the first tab, then closes; a new intent naming My Download turns to it. */
    @Test
    public void backGoesHomeThenClosesAndReminderIntentTurnsToMyDownload() {
        // A "hello" extra naming "My Download" turns the pager and tabs to position 3.
        controller.newIntent(new Intent(app, TikiMainActivity_Status.class).putExtra("hello", "My Download"));
        ShadowLooper.idleMainLooper();
        assertEquals(3, main.viewPager.getCurrentItem());
        assertEquals(3, main.tabLayout.getSelectedTabPosition());

        // Back from a later tab returns to tab 0 without finishing.
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(0, main.tabLayout.getSelectedTabPosition());
        assertFalse(main.isFinishing());

        // Back on tab 0 finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
