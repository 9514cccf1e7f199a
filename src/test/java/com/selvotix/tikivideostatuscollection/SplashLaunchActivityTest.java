/*
 * Launches SplashLaunchActivity from the package's launch intent and checks online and offline
 * starts: ad SDK setup, an ad config read that switches adNetwork and clears ids, the fallback
 * when TLS fails, the no-network dialog with retry and quit, the store update prompt, and promo
 * icons that open store pages. Results from later work are awaited with Host.idleUntil, and
 * dialogs are found by owner through showing(). Tests preset the static ad fields to other values
 * so the asserts prove they were overwritten.
 */
package com.selvotix.tikivideostatuscollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import ads.SplashAdsNoOpListener;
import com.google.android.gms.ads.internal.client.MobileAdsSetup;
import com.facebook.ads.AudienceNetworkAds;

@RunWith(RobolectricTestRunner.class)
public class SplashLaunchActivityTest {
    /**
     * Every store page opened here is this prefix plus a package name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private Application app;
    private ConnectivityManager cm;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
        app = RuntimeEnvironment.getApplication();
        Host.installProviders(app);
        cm = app.getSystemService(ConnectivityManager.class);
    }

    private ActivityController<SplashLaunchActivity> launcher() {
        // Built from the launch intent so the activity starts as the launcher would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashLaunchActivity.class, launch);
    }

    /** A dialog of this activity (a late reply of an earlier test may open one on another). */
    private static Dialog showing(SplashLaunchActivity owner, int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The base context keeps only dialogs created on this activity, and the view id tells
            // the dialog kinds apart.
            if (d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == owner && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void onlineLaunchReadsAdConfigSetsUpSdksAndShowsContent() throws Exception {
        SplashLaunchActivity.adNetwork = "admob";
        // Preset values the config read must replace: admob becomes fb and the stale id becomes
        // empty.
        SplashLaunchActivity.adMobAppId = "stale";
        SplashLaunchActivity a = launcher().setup().get();
        assertTrue(MobileAdsSetup.listener instanceof SplashAdsNoOpListener);
        assertSame(app, AudienceNetworkAds.context);
        assertNotNull(SplashLaunchActivity.interstitialAd);
        assertEquals(View.GONE, a.indicatorView.getVisibility());
        // The config result arrives later, so the test idles until adNetwork changes.
        assertTrue(Host.idleUntil(() -> "fb".equals(SplashLaunchActivity.adNetwork)));
        assertEquals("", SplashLaunchActivity.adMobAppId);
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
    }

    @Test
    public void failedConfigReadFallsBackToFbWithEmptyIds() throws Exception {
        SplashLaunchActivity.adNetwork = "admob";
        SplashLaunchActivity.facebookBannerId = "old";
        SplashLaunchActivity.adMobInterstitialId = "old";
        // An empty key store leaves the trust managers with no trusted certificate, so every HTTPS
        // handshake through the default factory fails.
        KeyStore none = KeyStore.getInstance(KeyStore.getDefaultType());
        none.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(none);
        SSLContext refusing = SSLContext.getInstance("TLS");
        refusing.init(null, trust.getTrustManagers(), null);
        SSLSocketFactory saved = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Swapped globally and restored in finally, so later tests keep the normal factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(refusing.getSocketFactory());
        try {
            SplashLaunchActivity a = launcher().setup().get();
            assertTrue(Host.idleUntil(() -> "fb".equals(SplashLaunchActivity.adNetwork)));
            // After the failed read the ids are emptied and adNetwork falls back to fb, yet
            // content still shows.
            assertEquals("", SplashLaunchActivity.facebookBannerId);
            assertEquals("", SplashLaunchActivity.adMobInterstitialId);
            assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
        } finally {
            HttpsURLConnection.setDefaultSSLSocketFactory(saved);
        }
    }

    @Test
    public void offlineDialogRetriesQuitsAndReplaysAnimation() throws Exception {
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the launch take the offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashLaunchActivity a = launcher().setup().get();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertFalse(shadowOf(d).isCancelable());
        // versionName stays null until a retry finds a network.
        assertNull(a.versionName);

        ImageView img = d.findViewById(R.id.no_network_img);
        // Clearing first proves the click on fb_follow_ad_layout starts the animation again.
        img.clearAnimation();
        d.findViewById(R.id.fb_follow_ad_layout).performClick();
        assertNotNull(img.getAnimation());

        // Retrying while still offline closes this dialog and shows a new one.
        d.findViewById(R.id.Retry_button).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(d.isShowing());
        assertNotSame(d, again);
        assertTrue(again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        again.findViewById(R.id.Retry_button).performClick();
        assertFalse(again.isShowing());
        // An online retry reads the version name, here 1.0.
        assertEquals("1.0", a.versionName);
        assertTrue(Host.idleUntil(() -> a.contentLayout.getVisibility() == View.VISIBLE));

        shadowOf(cm).setActiveNetworkInfo(null);
        // A second offline launch: quit closes the dialog and finishes the activity.
        SplashLaunchActivity b = launcher().setup().get();
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.quit_app_btn).performClick();
        assertFalse(quit.isShowing());
        assertTrue(b.isFinishing());
    }

    @Test
    public void newerStoreVersionShowsUpdateDialog() throws Exception {
        SplashLaunchActivity a = launcher().setup().get();
        // The prompt names 1.5 against the installed 1.0, and only dialogs owned by this activity
        // count.
        assertTrue(Host.idleUntil(() -> showing(a, R.id.update_button_one) != null));
        Dialog d = showing(a, R.id.update_button_one);
        // Cleared so the next start is the store page opened by the update button.
        shadowOf(app).clearNextStartedActivities();
        assertFalse(shadowOf(d).isCancelable());
        assertTrue(((TextView) d.findViewById(R.id.textView_one)).getText().toString().startsWith("Update 1.5 is available"));
        d.findViewById(R.id.update_button_one).performClick();
        assertFalse(d.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + app.getPackageName(), store.getDataString());

        // Called directly with 1.0 and 1.5; dismissing through no_update_button must start
        // nothing.
        SplashLaunchActivity.promptUpdate(a, "1.0", "1.5");
        d = showing(a, R.id.no_update_button);
        d.findViewById(R.id.no_update_button).performClick();
        assertFalse(d.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void updatePromptOnlyForNewerReadableStoreVersion() {
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashLaunchActivity a = launcher().setup().get();
        a.versionName = "1.0";
        // Equal, older, non-numeric, empty and null store versions must all show no prompt; only
        // 1.1 against 1.0 does.
        for (String store : new String[]{"1.0", "0.9", "Varies with device", "", null}) {
            // onPostExecute is called directly, skipping the background lookup.
            a.new UpdateCheckTask().onPostExecute(store);
        }
        assertNull(showing(a, R.id.update_button_one));
        a.new UpdateCheckTask().onPostExecute("1.1");
        assertNotNull(showing(a, R.id.update_button_one));
    }

    @Test
    public void promoIconsAndCarouselImageOpenTheirStorePages() {
        SplashLaunchActivity a = launcher().setup().get();
        shadowOf(app).clearNextStartedActivities();
        // Ids promo_icon_0 to promo_icon_24; icon k must show iconImageIds[k] and open the store
        // page of promoPackages[k].
        for (int k = 0; k < 25; k++) {
            ImageView icon = a.findViewById(a.getResources().getIdentifier("promo_icon_" + k, "id", a.getPackageName()));
            // Equal constant states show both drawables came from the same resource.
            assertSame(a.getDrawable(SplashLaunchActivity.iconImageIds[k]).getConstantState(), icon.getDrawable().getConstantState());
            icon.performClick();
            assertEquals(STORE + SplashLaunchActivity.promoPackages[k], shadowOf(app).getNextStartedActivity().getDataString());
        }
        ImageView carousel = new ImageView(a);
        // The image is chosen at random, so the test only requires its store target to be one of
        // promoPackages.
        SplashLaunchActivity.showRandomImage(a, carousel);
        carousel.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertTrue(Arrays.asList(SplashLaunchActivity.promoPackages).contains(store.getDataString().substring(STORE.length())));
    }
}
