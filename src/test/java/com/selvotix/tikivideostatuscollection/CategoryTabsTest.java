/*
 * Checks the main screen's Category and Languages tabs: which categories they list and which
 * category list each tap opens. The setup starts the stub server, resets the static ad network and
 * open counter, and builds the main screen with a launch extra. The tab helper selects a tab and
 * finds the fragment the pager attached for it. The launch helper reads the next started activity
 * and checks the category id and language flag in its extras.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.ui.CategoryFragment;
import app.ui.CategoryFragment2;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // room for the whole category grid
public class CategoryTabsTest {
    private Application app;
    private TikiMainActivity_Status main;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        // adNetwork is static, so it is set before each build and every test starts from the same
        // ad network choice.
        SplashLaunchActivity.adNetwork = "fb";
        // selectedTab is static and counts opens across tests, so it is reset to 0; the languages
        // test expects exactly 4 after its four taps.
        TikiMainActivity_Status.selectedTab = 0;
        main = Robolectric.buildActivity(TikiMainActivity_Status.class,
                new Intent(app, TikiMainActivity_Status.class).putExtra("list_video", "str")).setup().get();
        // Runs the work the activity posted during setup before any test looks at the tabs.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Selects the tab and idles so the pager attaches its fragment, then returns the first
     * attached fragment of the given class; if none is attached it throws AssertionError, which
     * fails the test.
     */
    private <T extends Fragment> T tab(int position, Class<T> cls) {
        main.tabLayout.getTabAt(position).select();
        ShadowLooper.idleMainLooper();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls + " not shown");
    }

    private void assertOpensCategoryList(String id, String isLang) {
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each call sees the next launch;
        // with no launch it returns null and the next line fails on getComponent.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TikiCategory_Status.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("catname"));
        assertEquals(isLang, next.getStringExtra("is_lang"));
    }

    @Test
    public void categoryTabShowsEightIconsAndOpensCategoryList() {
        CategoryFragment categories = tab(1, CategoryFragment.class);
        RecyclerView grid = categories.recyclerView;
        String[] names = {"Love & Romantic", "Sad", "Dance & Party", "Dialogue", "Funny", "Attitude", "Devotional", "Cover"};
        int[] icons = {R.drawable.ic_ro, R.drawable.ic_ted, R.drawable.ic_jeff, R.drawable.ic_colo, R.drawable.ic_serg, R.drawable.crowne, R.drawable.ic_lisa, R.drawable.ic_robin};
        // getChildCount counts only laid-out rows, so this holds only because the tall screen lays
        // out all eight.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            // The icon is checked on the fragment's model list by resource id, because a drawable
            // on the view cannot be matched to an id; the view is only checked for having some
            // drawable.
            assertEquals(icons[i], categories.categories.get(i).iconId);
            assertNotNull(((ImageView) row.findViewById(R.id.variable_width)).getDrawable());
        }

        // Index 2 is "Dance & Party"; it must open category "5" with is_lang "yes".
        grid.getChildAt(2).performClick();
        assertOpensCategoryList("5", "yes");
    }

    @Test
    public void languageCardsOpenCategoryListsOneFourTwoSix() {
        View languages = tab(2, CategoryFragment2.class).getView();
        int[] cards = {R.id.FirstCategoryCard, R.id.SecondCategoryCard, R.id.ThirdCategoryCard, R.id.FourthCategoryCard};
        // Cards and ids pair by index: the first card opens "1", the second "4", the third "2" and
        // the fourth "6", each with is_lang "no".
        String[] ids = {"1", "4", "2", "6"};
        for (int i = 0; i < cards.length; i++) {
            languages.findViewById(cards[i]).performClick();
            assertOpensCategoryList(ids[i], "no");
        }
        // Both the ad launch (count 0) and the plain ones count.
        assertEquals(4, TikiMainActivity_Status.selectedTab);
    }
}
