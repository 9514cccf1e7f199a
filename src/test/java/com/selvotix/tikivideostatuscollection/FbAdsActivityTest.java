/*
 * Tests the promo screen: each game tile, the menu and options images, the exit popup on back, and
 * the two banners that fall back to promo images. Setup saves the static ad network and
 * interstitial, sets the network to "fb", loads an interstitial and builds the activity; tearDown
 * restores both statics. Two static helpers fetch the latest showing popup and click a view to
 * read the VIEW URL it launches. Those helpers are package-visible so other tests can call them.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.facebook.ads.InterstitialAd;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiSplashScreen_Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The promo screen that the launcher's animated image opens. */
@RunWith(RobolectricTestRunner.class)
public class FbAdsActivityTest {
    /**
     * Store page prefix; a package name appended gives the page a tile opens.
     */
    static final String DETAILS = "https://play.google.com/store/apps/details?id=";
    /**
     * Order matters: the i-th tile must open the page for promoPackages[i].
     */
    private static final int[] TILES = {R.id.archer_image, R.id.doodle_image, R.id.gta_image,
            R.id.mini_crib_image, R.id.farmer_image, R.id.ninja_samarai_image, R.id.game_image,
            R.id.water_park_image, R.id.slime_image, R.id.bubble_image, R.id.cactus_image,
            R.id.riverso_image, R.id.robot_image, R.id.white_image, R.id.mehndi_design_image,
            R.id.bnw_image, R.id.face_app_image, R.id.free_fire_image, R.id.among_us_image,
            R.id.lifepros_image, R.id.x_avatars_image, R.id.zombies_image, R.id.wallpaper_image,
            R.id.healthy_eating_image, R.id.stickman_image};
    private String network;
    /**
     * The static interstitial is saved because setup replaces it with a new load, and tearDown
     * puts the old one back.
     */
    private InterstitialAd interstitial;
    private FBAdsActivity activity;

    @Before
    public void setUp() {
        network = SplashLaunchActivity.adNetwork;
        interstitial = SplashLaunchActivity.interstitialAd;
        // What the launcher sets up first: appcheckads "fb" from Firebase app26, an interstitial load.
        SplashLaunchActivity.adNetwork = "fb";
        // Loads with the application context, as the launcher does before it opens this screen.
        SplashLaunchActivity.loadInterstitialAd(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        SplashLaunchActivity.adNetwork = network;
        SplashLaunchActivity.interstitialAd = interstitial;
    }

    static PopupWindow latestPopup() {
        // Takes the latest popup from the application's shadow and fails unless it is still
        // showing.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    static String storePage(android.app.Activity activity, View view) {
        view.performClick();
        // Reads the launch from this activity's shadow, which removes it, so each click is checked
        // against its own intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void tilesOpenTheirStorePages() {
        // The tile list and promoPackages must be the same length, or tiles and packages would
        // pair off by index wrongly.
        assertEquals(SplashLaunchActivity.promoPackages.length, TILES.length);
        for (int i = 0; i < TILES.length; i++) {
            assertEquals(DETAILS + SplashLaunchActivity.promoPackages[i], storePage(activity, activity.findViewById(TILES[i])));
        }
    }

    @Test
    public void menuImageOpensSplashScreen() {
        activity.findViewById(R.id.menu_image).performClick();
        assertEquals(TikiSplashScreen_Status.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsPopupItems() {
        String developer = "https://play.google.com/store/apps/developer?id=" + SplashLaunchActivity.appName;
        int[] items = {R.id.layout_moreapp, R.id.layout_privacy, R.id.layout_rateus};
        // More apps and rate us both open the developer page built from appName; privacy opens
        // developerUrl.
        String[] pages = {developer, SplashLaunchActivity.developerUrl, developer};
        for (int k = 0; k < items.length; k++) {
            // The popup is opened again for every item because choosing one dismisses it, as
            // checked below.
            activity.findViewById(R.id.anchor_image).performClick();
            PopupWindow popup = latestPopup();
            assertEquals(pages[k], storePage(activity, popup.getContentView().findViewById(items[k])));
            assertFalse(popup.isShowing());
        }
        activity.findViewById(R.id.anchor_image).performClick();
        PopupWindow popup = latestPopup();
        // The exit item both closes the popup and finishes the activity.
        popup.getContentView().findViewById(R.id.layout_exitapp).performClick();
        assertFalse(popup.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsExitPopup() {
        // The first back press only shows the popup; dismissing it keeps the activity, and only
        // the exit button on a second popup finishes it.
        activity.onBackPressed();
        PopupWindow popup = latestPopup();
        popup.getContentView().findViewById(R.id.dismis_btn).performClick();
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        popup = latestPopup();
        popup.getContentView().findViewById(R.id.exit_btn).performClick();
        assertFalse(popup.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersShowPromoImageOnNoFill() throws Exception {
        ImageView top = activity.findViewById(R.id.banner_url_img_3);
        ImageView bottom = activity.findViewById(R.id.banner_url_img_4);
        // The banner images load over the network, so the looper runs until both have drawables.
        assertTrue(Host.idleUntil(() -> top.getDrawable() != null && bottom.getDrawable() != null));
        // Both shimmer placeholders are hidden once the images are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_lyt_0).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_url_shimmer_3).getVisibility());
        for (ImageView banner : new ImageView[] {top, bottom}) {
            assertEquals(View.VISIBLE, banner.getVisibility());
            String page = storePage(activity, banner);
            assertTrue(page, page.startsWith(DETAILS));
            // Each banner opens the store page of one package from promoPackages; which one is not
            // fixed.
            assertTrue(page, Arrays.asList(SplashLaunchActivity.promoPackages).contains(page.substring(DETAILS.length())));
        }
    }
}
