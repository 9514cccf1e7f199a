/*
 * Robolectric tests for SplashLaunchActivity's static ad helpers. setUp saves the three static ad
 * fields, builds a NewStats host, installs a fresh com.google.android.gms.ads InterstitialAd and
 * loads one. tearDown puts the saved values back so later tests see the original statics. The
 * first test walks each network value through startActivityWithAd and showInterstitialAd, and the
 * second builds FBAdsActivity under two network values and checks its banners.
 */
package com.selvotix.tikivideostatuscollection;

import static com.selvotix.tikivideostatuscollection.FbAdsActivityTest.DETAILS;
import static com.selvotix.tikivideostatuscollection.FbAdsActivityTest.storePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.InterstitialAd;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiSplashScreen_Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The static ad helpers of SplashLaunchActivity switch on adNetwork ("fb", "admob", other). */
@RunWith(RobolectricTestRunner.class)
public class AdPathsTest {
    /**
     * These values are saved in setUp so that tearDown can restore the shared statics.
     */
    private String network;
    private InterstitialAd interstitial;
    private com.google.android.gms.ads.InterstitialAd manager;
    private Activity host;

    @Before
    public void setUp() {
        network = SplashLaunchActivity.adNetwork;
        interstitial = SplashLaunchActivity.interstitialAd;
        manager = SplashLaunchActivity.adManager;
        // NewStats serves only as a host activity; AppStartTest shows that its layout is an empty
        // frame.
        host = Robolectric.buildActivity(NewStats.class).setup().get();
        // As SplashLaunchActivity.initAds leaves them.
        SplashLaunchActivity.adManager = new com.google.android.gms.ads.InterstitialAd(host);
        SplashLaunchActivity.loadInterstitialAd(host);
    }

    @After
    public void tearDown() {
        SplashLaunchActivity.adNetwork = network;
        SplashLaunchActivity.interstitialAd = interstitial;
        SplashLaunchActivity.adManager = manager;
    }

    @Test
    public void startAndInterstitialPathsPerNetwork() {
        Intent target = new Intent(host, TikiSplashScreen_Status.class);
        for (String net : new String[] {"fb", "admob", "startapp"}) {
            SplashLaunchActivity.adNetwork = net;
            SplashLaunchActivity.startActivityWithAd(host, target);
            // Given an intent, every network starts exactly that intent object, so assertSame
            // checks identity, not equality.
            assertSame(net, target, shadowOf(host).getNextStartedActivity());
            InterstitialAd before = SplashLaunchActivity.interstitialAd;
            // With a null intent, no network starts anything.
            SplashLaunchActivity.startActivityWithAd(host, null);
            assertNull(net, shadowOf(host).getNextStartedActivity());
            // Only "fb" with no intent goes to showInterstitialAd, which asks for a fresh interstitial.
            assertEquals(net, net.equals("fb"), SplashLaunchActivity.interstitialAd != before);
            // before is read again so that the next check sees only what showInterstitialAd
            // changed.
            before = SplashLaunchActivity.interstitialAd;
            SplashLaunchActivity.showInterstitialAd(host);
            assertEquals(net, net.equals("fb"), SplashLaunchActivity.interstitialAd != before);
            // Nothing is ever loaded, so no "Ads Load" wait is shown.
            assertNull(net, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void bannersPerNetwork() throws Exception {
        // Under admob, FBAdsActivity fills its top image and bottom container and hides the
        // banner_url_3 view.
        SplashLaunchActivity.adNetwork = "admob";
        Activity admob = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        ImageView top = admob.findViewById(R.id.banner_url_img_3);
        ViewGroup bottom = admob.findViewById(R.id.shimmer_lyt_1);
        // The fallback images must still arrive when collections run while they load.
        Host.idleWhileCollecting();
        // Waits through Host.idleUntil until both images are in place; the assert fails if they
        // never arrive.
        assertTrue(Host.idleUntil(() -> top.getDrawable() != null && bottom.getBackground() != null));
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(View.GONE, admob.findViewById(R.id.banner_url_3).getVisibility());
        // Both banners link to a store page whose address starts with DETAILS, as read through
        // FbAdsActivityTest.storePage.
        assertTrue(storePage(admob, top).startsWith(DETAILS));
        assertTrue(storePage(admob, bottom).startsWith(DETAILS));

        // For any other network, after one second of idle time the test expects no image, no click
        // handlers and an empty bottom container.
        SplashLaunchActivity.adNetwork = "startapp";
        Activity other = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ImageView otherTop = other.findViewById(R.id.banner_url_img_3);
        assertNull(otherTop.getDrawable());
        assertFalse(otherTop.hasOnClickListeners());
        assertFalse(other.findViewById(R.id.banner_url_img_4).hasOnClickListeners());
        assertEquals(0, ((ViewGroup) other.findViewById(R.id.shimmer_lyt_1)).getChildCount());
    }
}
