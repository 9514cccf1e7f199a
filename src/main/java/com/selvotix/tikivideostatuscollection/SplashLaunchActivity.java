/*
 * Drives the launch screen. When the device is online, it reads the installed version and starts a
 * Play Store version check. It then wires the promo image clicks, requests storage permissions,
 * reads the Firebase node "app26" once, and starts the bounce animation and loading indicator.
 * Finally it initializes the ad SDKs and swaps the loading layout for the content layout. Offline,
 * it shows a blocking retry dialog instead. The public static fields and helpers form a shared ad
 * layer: adNetwork ("fb", "admob" or anything else) picks the SDK branch, and the static ad
 * objects created here are reused by the show methods. The dispatching helpers catch and print any
 * exception, so an ad failure does not propagate to their caller.
 */
package com.selvotix.tikivideostatuscollection;

import org.jsoup.nodes.Document;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.jsoup.Jsoup;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.client.AdClientFactory;
import com.google.android.gms.ads.internal.client.MobileAdsSetup;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.AdListenerClient;
import com.google.android.gms.ads.internal.client.UnifiedNativeAdImpl;
import com.google.android.gms.ads.internal.client.AdapterCreator;
import com.google.android.gms.ads.internal.client.NativeAdLoadedListenerClient;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

import com.google.firebase.database.core.Path;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.Random;

import ads.SplashTimer;
import ads.DialogDismissListener;
import ads.RateAppListener;
import ads.IntentStartTask;
import ads.StoreAppIndexListener;
import ads.AnimatedImageListener;
import ads.DialogExitListener;
import ads.ActivityExitListener;
import ads.StoreAppListener0;
import ads.StoreAppListener1;
import ads.StoreAppListener2;
import ads.StoreAppListener3;
import ads.StoreAppListener4;
import ads.StoreAppListener5;
import ads.StoreAppListener6;
import ads.StoreAppListener7;
import ads.StoreAppListener8;
import ads.StoreAppListener9;
import ads.StoreAppListener10;
import ads.StoreAppListener11;
import ads.StoreAppListener12;
import ads.AdsConfigLoader;
import ads.StoreAppListener13;
import ads.StoreAppListener14;
import ads.StoreAppListener15;
import ads.SplashStoreLink16Listener;
import ads.SplashStoreLink17Listener;
import ads.SplashStoreLink18Listener;
import ads.SplashStoreLink19Listener;
import ads.SplashStoreLink20Listener;
import ads.SplashStoreLink21Listener;
import ads.SplashStoreLink22Listener;
import ads.SplashOpenFbAdsListener;
import ads.SplashStoreLink23Listener;
import ads.SplashStoreLink24Listener;
import ads.SplashAdsNoOpListener;
import ads.InterstitialDismissReloader;
import ads.BannerAdLoader;
import ads.BannerAdListener;
import ads.NativeBannerAdListener;
import ads.UnifiedNativeAdCallback;
import ads.ImageAdLoader;
import ads.NoOpCallback;
import ads.SplashPromoImageListener;
import ads.SplashCountdownTimer;

import utils.ActivityNavigator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;

public class SplashLaunchActivity extends AppCompatActivity {

    public static String appName = "Lyrical+Video+Status+2020";
    public static String developerUrl = "https://developer.example/";
    public String versionName;
    /**
     * Network selector read by the dispatch helpers. "fb" and "admob" each pick an SDK branch; the
     * empty default, or any other value, takes the fallback branch or does nothing. Apart from
     * these initializers, nothing in this class assigns it or the ID fields below.
     */
    public static String adNetwork = "";
    public static String adMobAppId = "";
    public static String adMobBannerId = "";
    public static String adMobInterstitialId = "";
    public static String facebookNativeId = "";
    public static String facebookInterstitialId = "";
    public static String facebookBannerId = "";
    /**
     * AdMob interstitial, created and loaded in initAds. showInterstitialThenStart checks its load
     * state and attaches the listener that starts the pending intent, so it stays null until
     * initAds has run.
     */
    public static com.google.android.gms.ads.InterstitialAd adManager;
    public static String startAppId = "";
    public AVLoadingIndicatorView indicatorView;
    public RelativeLayout loadingLayout, contentLayout;
    public ImageView animatedImage, promoImage;
    public Animation bounceAnimation;
    /**
     * Shared by both interstitial paths. Each show replaces it with a new non-cancelable dialog,
     * so this static field holds only the latest one.
     */
    public static ProgressDialog adProgressDialog;

    /**
     * The Facebook interstitial and its listener are replaced as a pair on every
     * loadInterstitialAd call, so showInterstitialAd always checks the most recent instance.
     */
    public static InterstitialAd interstitialAd;
    public  static InterstitialAdListener interstitialListener;

    public static UnifiedNativeAd permissionHelper;

    /**
     * Holds 25 drawables. showRandomImage draws an index from 0 to 24, so this array must keep at
     * least 25 entries.
     */
    public static int[] carouselImageIds = {
            R.drawable.carousel_tiki1, R.drawable.carousel_tiki2, R.drawable.carousel_tiki3,
            R.drawable.carousel_moj1, R.drawable.carousel_moj2, R.drawable.carousel_moj3,
            R.drawable.carousel_moj4, R.drawable.carousel_moj5, R.drawable.carousel_moj6,
            R.drawable.carousel_moj7, R.drawable.carousel_tiki4, R.drawable.carousel_tiki5,
            R.drawable.carousel_tiki6, R.drawable.carousel_tiki7, R.drawable.carousel_tiki8,
            R.drawable.carousel_tiki9, R.drawable.carousel_tiki10, R.drawable.carousel_tiki11,
            R.drawable.carousel_tiki12, R.drawable.carousel_tiki13, R.drawable.carousel_moj8,
            R.drawable.carousel_moj9, R.drawable.carousel_moj10, R.drawable.carousel_moj11,
            R.drawable.carousel_moj12
    };

    /**
     * Holds 25 entries, the last an empty string. promoPackageNames below repeats the first 22
     * values in the same order.
     */
    public static String[] promoPackages = {
            "com.lyricalvideostatus2020.lovevideostatus2020",
            "com.tikishortvideo.videostatustiki",
            "com.videostatustakatak.mxtakatakvideostatus",
            "com.snacky.takatak.downloader.snackytakatakdownloader",
            "com.snackytakatak.videostatussnackytakatak",
            "com.mojshortvideostatus.mojvideostatus",
            "com.zilifunny.zilistatus.zilivideo.zilivideostatus",
            "com.like.likeindian.likeshortvideo.likevideostatus",
            "com.mxtakatak.downloader.videodownloadermxtakatak.mxtakatakdownloader",
            "com.josh.indian.shortvideo.joshvideostatus",
            "com.indianvidoshortvideostatus.vidoshortvideostatus",
            "com.indianroposostatus.roposovideostatus",
            "com.mojindianvideostatus.mojvideostatus",
            "com.indiansharechattvideostatus.sharechatvideostatus",
            "com.tiktikindian.tiktikvideostatus",
            "com.romanticlovevideo.lovevideostatus",
            "com.fullscreenlyrical.fullscreenvideostatus",
            "com.mojshortindianvideostatus.mojvideostatus",
            "com.callertunemusic.setcallertuneringtone.callertuneapps.setcallertunepro.setcallertune",
            "com.lovewasticker.loveromanticsticker.lovestickersapp",
            "com.selvotix.tikivideostatus",
            "com.mojlitevideostatus.mojvideostatus",
            "com.allsocialvideodownloader.allvideodownloader",
            "com.selvotix.tikivideostatuscollection",
            ""
    };

    /**
     * Holds 25 icon drawables, the same length as carouselImageIds.
     */
    public static int[] iconImageIds = {
            R.drawable.appicon_tiki1, R.drawable.appicon_tiki2, R.drawable.appicon_tiki3,
            R.drawable.appicon_moj1, R.drawable.appicon_moj2, R.drawable.appicon_moj3,
            R.drawable.appicon_moj4, R.drawable.appicon_moj5, R.drawable.appicon_moj6,
            R.drawable.appicon_moj7, R.drawable.appicon_tiki4, R.drawable.appicon_tiki5,
            R.drawable.appicon_tiki6, R.drawable.appicon_tiki7, R.drawable.appicon_tiki8,
            R.drawable.appicon_tiki9, R.drawable.appicon_tiki10, R.drawable.appicon_tiki11,
            R.drawable.appicon_tiki12, R.drawable.appicon_tiki13, R.drawable.appicon_moj8,
            R.drawable.appicon_moj9, R.drawable.appicon_moj10, R.drawable.appicon_moj11,
            R.drawable.appicon_moj12
    };

    public static String[] promoPackageNames = {
            "com.lyricalvideostatus2020.lovevideostatus2020",
            "com.tikishortvideo.videostatustiki",
            "com.videostatustakatak.mxtakatakvideostatus",
            "com.snacky.takatak.downloader.snackytakatakdownloader",
            "com.snackytakatak.videostatussnackytakatak",
            "com.mojshortvideostatus.mojvideostatus",
            "com.zilifunny.zilistatus.zilivideo.zilivideostatus",
            "com.like.likeindian.likeshortvideo.likevideostatus",
            "com.mxtakatak.downloader.videodownloadermxtakatak.mxtakatakdownloader",
            "com.josh.indian.shortvideo.joshvideostatus",
            "com.indianvidoshortvideostatus.vidoshortvideostatus",
            "com.indianroposostatus.roposovideostatus",
            "com.mojindianvideostatus.mojvideostatus",
            "com.indiansharechattvideostatus.sharechatvideostatus",
            "com.tiktikindian.tiktikvideostatus",
            "com.romanticlovevideo.lovevideostatus",
            "com.fullscreenlyrical.fullscreenvideostatus",
            "com.mojshortindianvideostatus.mojvideostatus",
            "com.callertunemusic.setcallertuneringtone.callertuneapps.setcallertunepro.setcallertune",
            "com.lovewasticker.loveromanticsticker.lovestickersapp",
            "com.selvotix.tikivideostatus",
            "com.mojlitevideostatus.mojvideostatus"
    };

    /**
     * Static bridge that reruns initScreen on the given activity, so setup can be repeated by code
     * that holds only the instance.
     */
    public static void startSetup(SplashLaunchActivity obj){
        obj.initScreen();
    }
    public static void startActivityWithAd(Context context, Intent i) {
        try {
            // With "fb", a non-null intent starts at once and no ad is shown; only a null intent
            // shows the Facebook interstitial. Navigation and the ad are alternatives on this
            // branch.
            if (adNetwork.equals("fb")) {
                if (i != null) {
                    context.startActivity(i);

                } else {
                    showInterstitialAd(context);
                }
            } else if (adNetwork.equals("admob")) {
                // With "admob", intent and ad are handled together. When an ad is loaded,
                // showInterstitialThenStart hands the intent to IntentStartTask instead of
                // starting it directly.
                showInterstitialThenStart(context, i);

            } else {
                // Any other value, including the empty default, starts a non-null intent without
                // an ad; a null intent does nothing.
                if (i != null) {
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requires initScreen to have assigned indicatorView, loadingLayout and contentLayout, because
     * the last three lines use them. initScreen calls this only after those lookups.
     */
    public void initAds() {
     AudienceNetworkAds.initialize(getApplicationContext());
        // The Mobile Ads setup is initialized twice. The first call passes the AdMob app ID and no
        // listener; the second passes no ID, with SplashAdsNoOpListener as the last argument.
        MobileAdsSetup.getInstance().initialize(this, adMobAppId,
                null, null);
        MobileAdsSetup.getInstance().initialize(this,  null , null , new SplashAdsNoOpListener(this));
        // The interstitial unit ID is taken from startAppId. The request goes straight to the
        // delegate in its internal form.
        adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(startAppId);

        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.delegate.loadAd(adRequest.internalRequest);
        // The Facebook interstitial is prepared as well, so both networks have a request in flight
        // whichever value adNetwork holds when a show helper runs.
        loadInterstitialAd(getApplicationContext());

        // The loading state ends here without waiting for either ad load, since both loads above
        // complete asynchronously.
        indicatorView.hide();
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When ActivityNavigator.isNetworkAvailable(this) is false, nothing is set up and a non-cancelable no_network_dialog is shown
     * instead.
     */
    public final void initScreen() {
        // The online branch performs all setup. initAds at its end must stay last because it uses
        // the views looked up in between.
        if (ActivityNavigator.isNetworkAvailable(this)) {
            try {
                // If the package lookup fails, versionName stays null; UpdateCheckTask compares
                // against it later.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Runs the store page fetch on a background thread. Its result reaches
            // showUpdateDialog only through onPostExecute.
            new UpdateCheckTask().execute();
            boolean isReady = ActivityNavigator.hasPermissions(this);
            if (!isReady) {
                ActivityNavigator.requestPermissions(this);
            }

            // Promo icons
            ((ImageView) findViewById(2131296342)).setOnClickListener(new StoreAppListener0(this));
            ((ImageView) findViewById(2131296343)).setOnClickListener(new StoreAppListener1(this));
            ((ImageView) findViewById(2131296354)).setOnClickListener(new StoreAppListener2(this));
            ((ImageView) findViewById(2131296360)).setOnClickListener(new StoreAppListener3(this));
            ((ImageView) findViewById(2131296361)).setOnClickListener(new StoreAppListener4(this));
            ((ImageView) findViewById(2131296362)).setOnClickListener(new StoreAppListener5(this));
            ((ImageView) findViewById(2131296363)).setOnClickListener(new StoreAppListener6(this));
            ((ImageView) findViewById(2131296364)).setOnClickListener(new StoreAppListener7(this));
            ((ImageView) findViewById(2131296365)).setOnClickListener(new StoreAppListener8(this));
            ((ImageView) findViewById(2131296366)).setOnClickListener(new StoreAppListener9(this));
            ((ImageView) findViewById(2131296344)).setOnClickListener(new StoreAppListener10(this));
            ((ImageView) findViewById(2131296345)).setOnClickListener(new StoreAppListener11(this));
            ((ImageView) findViewById(2131296346)).setOnClickListener(new StoreAppListener12(this));
            ((ImageView) findViewById(2131296347)).setOnClickListener(new StoreAppListener13(this));
            ((ImageView) findViewById(2131296348)).setOnClickListener(new StoreAppListener14(this));
            ((ImageView) findViewById(2131296349)).setOnClickListener(new StoreAppListener15(this));
            ((ImageView) findViewById(2131296350)).setOnClickListener(new SplashStoreLink16Listener(this));
            ((ImageView) findViewById(2131296351)).setOnClickListener(new SplashStoreLink17Listener(this));
            ((ImageView) findViewById(2131296352)).setOnClickListener(new SplashStoreLink18Listener(this));
            ((ImageView) findViewById(2131296353)).setOnClickListener(new SplashStoreLink19Listener(this));
            ((ImageView) findViewById(2131296355)).setOnClickListener(new SplashStoreLink20Listener(this));
            ((ImageView) findViewById(2131296356)).setOnClickListener(new SplashStoreLink21Listener(this));
            ((ImageView) findViewById(2131296357)).setOnClickListener(new SplashStoreLink22Listener(this));
            ((ImageView) findViewById(2131296358)).setOnClickListener(new SplashStoreLink23Listener(this));
            ((ImageView) findViewById(2131296359)).setOnClickListener(new SplashStoreLink24Listener(this));

            // Storage read and write are requested again directly with request code 1, whatever
            // hasPermissions returned above.
            androidx.core.app.ActivityCompat.requestPermissions(this, new String[]
                    {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

            // The loading layout stays visible and the content hidden until initAds reverses them.
            loadingLayout = findViewById(R.id.loadingLayout);
            contentLayout = findViewById(R.id.contentLayout);
            loadingLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);

            // Resolves the Realtime Database URL by hand: the configured URL if present, otherwise
            // one built from the project ID. A missing app or a missing project ID throws
            // DatabaseException and stops the rest of this method.
            FirebaseApp firebaseApp = FirebaseApp.getInstance();
            if (firebaseApp == null) {
                throw new DatabaseException("You must call FirebaseApp.initialize() first.");
            }
            firebaseApp.checkNotDeleted();
            String databaseUrl = firebaseApp.options.databaseUrl;
            if (databaseUrl == null) {
                // No database URL configured: derive the default one from the project id
                firebaseApp.checkNotDeleted();
                // The project id matters only without a database URL: the fallback URL is built from
                // it.
                if (firebaseApp.options.projectId == null) {
                    throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                firebaseApp.checkNotDeleted();
                databaseUrl = "https://" + firebaseApp.options.projectId + "-default-rtdb.firebaseio.com";
            }
            // ensureRepo must run before the repo field is read to build a root reference
            // directly.
            FirebaseDatabase database = FirebaseDatabase.getInstance(firebaseApp, databaseUrl);
            database.ensureRepo();
            // Reads the "app26" child once. AdsConfigLoader receives the snapshot in a later
            // main-thread callback, after the rest of this method, including initAds, has already
            // run.
            new DatabaseReference(database.repo, Path.getEmptyPath()).child("app26").addListenerForSingleValueEvent(new AdsConfigLoader(this));

            animatedImage = findViewById(R.id.animated_image);
            animatedImage.setOnClickListener(new SplashOpenFbAdsListener(this));

            promoImage = findViewById(R.id.sponsored_image);
            promoImage.setOnClickListener(new SplashPromoImageListener(this));
            // The loaded animation keeps its resource settings, but its easing is replaced by
            // ElasticInterpolator(0.5, 15), defined below.
            bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce_interpolator);
            ElasticInterpolator interpolator = new ElasticInterpolator(0.5, 15);
            bounceAnimation.setInterpolator(interpolator);
            animatedImage.startAnimation(bounceAnimation);

            // The indicator style comes from the launching intent's "indicator" extra, which is
            // null when the extra is absent.
            String indicator = getIntent().getStringExtra("indicator");

            indicatorView = findViewById(R.id.indicator_view);
            indicatorView.setIndicator(indicator);
            indicatorView.setIndicatorColor(getResources().getColor(R.color.white));
            indicatorView.show();

            initAds();
        } else {
            // Non-cancelable, so back presses and outside touches leave the dialog open.
            Dialog networkDialog = new Dialog(this);
            networkDialog.setContentView(R.layout.no_network_dialog);
            networkDialog.setCancelable(false);

            ImageView iv_retry_button = networkDialog.findViewById(R.id.Retry_button);
            ImageView iv_quite_app = networkDialog.findViewById(R.id.quit_app_btn);
            ImageView iv_no_network_img = networkDialog.findViewById(R.id.no_network_img);
            LinearLayout fb_follow_ad_layout = networkDialog.findViewById(R.id.fb_follow_ad_layout);

            Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
            iv_no_network_img.startAnimation(anim);

            // The follow layout's listener receives the no-network image and its zoom animation.
            fb_follow_ad_layout.setOnClickListener(new AnimatedImageListener(this, iv_no_network_img, anim));

            iv_retry_button.setOnClickListener(new DialogExitListener(this, networkDialog));

            iv_quite_app.setOnClickListener(new ActivityExitListener(this, networkDialog));
            networkDialog.show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initScreen, which looks up its views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Status bar colouring needs API 21. The added flag lets the window draw the bar
        // background so the colour takes effect.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorAd));

        }
        initScreen();
    }

    /**
     * Static forwarder to showUpdateDialog on the given activity. current is passed on, but the
     * dialog text uses only latest.
     */
    public static void promptUpdate(SplashLaunchActivity obj, String current, String latest) {
        obj.showUpdateDialog(current, latest);
    }

    /**
     * Builds a fresh Facebook interstitial for facebookInterstitialId and starts loading it with
     * InterstitialDismissReloader as listener. Each call replaces both static fields.
     */
    public static void loadInterstitialAd(Context context) {

        interstitialAd = new InterstitialAd(context, facebookInterstitialId);

        interstitialListener = new InterstitialDismissReloader();
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());

    }

    public static void showInterstitialAd(Context context) {
        try {
            // Does nothing unless adNetwork is "fb".
            if (adNetwork.equals("fb")) {
                // If the Facebook ad is loaded, a blocking "Ads Load" dialog is shown and
                // SplashTimer(3000, 1000) is started; the ad's own show call is not made here.
                // Otherwise a StartApp ad is shown instead.
                if (interstitialAd.isAdLoaded()) {

                    adProgressDialog = new ProgressDialog(context);
                    adProgressDialog.setMessage("Ads Load");
                    adProgressDialog.setCancelable(false);
                    adProgressDialog.show();

                    new SplashTimer(3000, 1000).start();

                } else {
                    StartAppAd.showAd(context);
                }
                // Reloads in both branches, so every call requests a new interstitial. The reload
                // replaces interstitialAd right after the timer starts.
                loadInterstitialAd(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The shimmer placeholder is shown before the load starts. If isNetworkAvailable is false, the shimmer, the
     * container and the placeholder image are all hidden, and no request is made.
     */
    public static void loadFacebookNativeAd(Context context,RelativeLayout fb_ad_container,
                                     RelativeLayout fb_ad_container_two,
                                     ShimmerFrameLayout fb_shimmer_container_native,
                                     ImageView ad_placeholder) {

        // Container and shimmer become visible before the connectivity check, so the offline
        // branch below has to hide them again.
        fb_ad_container.setVisibility(View.VISIBLE);
        fb_shimmer_container_native.setVisibility(View.VISIBLE);
        fb_shimmer_container_native.startShimmer();

        boolean isConnected = ActivityNavigator.isNetworkAvailable(context);
        if (isConnected) {
            NativeAd nativeAd = new NativeAd(context, facebookNativeId);

            // The listener receives the ad together with the placeholder, container and shimmer
            // views, all set up before the load is started.
            NativeBannerAdListener nativeAdLoadListener = new NativeBannerAdListener(context, ad_placeholder,
            fb_ad_container,fb_shimmer_container_native,nativeAd);

            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdLoadListener)
                            .build());

        } else {

            fb_shimmer_container_native.stopShimmer();

            fb_shimmer_container_native.setVisibility(View.GONE);
            fb_ad_container.setVisibility(View.GONE);
            ad_placeholder.setVisibility(View.GONE);


        }
    }

    public static void loadAdMobNativeAd(Activity context, FrameLayout frameLayout, ImageView ad_placeholder ){

        // The placeholder is hidden up front on both the online and offline paths.
        ad_placeholder.setVisibility(View.GONE);
        boolean isConnected = ActivityNavigator.isNetworkAvailable(context);
        if (isConnected) {
            // The native request uses the adMobInterstitialId unit.
            String adUnitId = adMobInterstitialId;
            com.google.android.gms.common.internal.Preconditions.checkNotNull(context, "context cannot be null");
            // The builder comes from the internal client factory. Each listener registration below
            // can throw RemoteException, which is logged, and loading continues without that
            // listener.
            AdLoaderBuilderClient builder = AdClientFactory.INSTANCE.factory.newAdLoaderBuilder(context, adUnitId, new AdapterCreator());

            UnifiedNativeAdCallback nativeAdCallback = new UnifiedNativeAdCallback(frameLayout, context);
            try {
                builder.setNativeAdLoadedListener(new NativeAdLoadedListenerClient(nativeAdCallback));
            } catch (RemoteException e) {
                Log.w("SplashLaunchActivity", "Failed to add google native ad listener", e);
            }

            ImageAdLoader adListener = new ImageAdLoader(context, ad_placeholder, frameLayout);
            try {
                builder.setAdListener(new AdListenerClient(adListener));
            } catch (RemoteException e) {
                Log.w("SplashLaunchActivity", "Failed to set AdListener.", e);
            }

            com.google.android.gms.ads.AdLoader adLoader;
            try {
                adLoader = new com.google.android.gms.ads.AdLoader(context, builder.build());
            } catch (RemoteException e) {
                Log.e("SplashLaunchActivity", "Failed to build AdLoader.", e);
                adLoader = null;
            }

            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);


        } else {

            // Offline, the frame and placeholder are hidden and no loader is built.
            frameLayout.setVisibility(View.GONE);
            ad_placeholder.setVisibility(View.GONE);


        }

    }

    public static void loadNativeAdByNetwork(Activity context,  ShimmerFrameLayout fb_shimmer_container_native, FrameLayout frameLayout ,ImageView ad_placeholder ,
                                      RelativeLayout fb_ad_container, RelativeLayout fb_ad_container_two ) {

        try {
            // Only "fb" and "admob" load anything; any other value leaves every view as it is.
            // fb_ad_container_two is passed through to loadFacebookNativeAd.
            if (adNetwork.equals("fb")) {
                loadFacebookNativeAd(context,fb_ad_container,fb_ad_container_two,fb_shimmer_container_native, ad_placeholder);

            } else if (adNetwork.equals("admob")) {
                loadAdMobNativeAd(context,frameLayout, ad_placeholder);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Views must be registered first, because the getters below return the views registered here.
     */
    public static void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing optional asset uses INVISIBLE, which keeps its layout space. Only a missing
        // icon uses GONE and collapses its slot.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is read through the internal implementation's icon field. nativeAd must
        // therefore be a UnifiedNativeAdImpl, or the cast throws ClassCastException.
        if (((UnifiedNativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((UnifiedNativeAdImpl) nativeAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating arrives as a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs after every asset is filled, registering the ad with the fully bound
        // view.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // Video lifecycle callbacks are attached only when the ad carries video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new NoOpCallback());

        }
    }


    /**
     * Any failure thrown here, for example by Glide or the listener setup, is caught and printed.
     */
    public static void showRandomImage(Context context , ImageView ad_placeholder) {
        try {
            Random quoteIndex = new Random();
            // nextInt(25) yields 0 to 24 inclusive; for example, 7 selects carouselImageIds[7].
            // The same index goes to StoreAppIndexListener, so the click target follows the picked
            // image.
            int i = 0 + quoteIndex.nextInt(25 - 0);

            com.bumptech.glide.Glide.with(context).load(carouselImageIds[i]).into(ad_placeholder);
            ad_placeholder.setOnClickListener(new StoreAppIndexListener(i, context));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * An inner, non-static class, so it reads the activity's package name and versionName and
     * calls promptUpdate on the enclosing instance.
     */
    class UpdateCheckTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {
            // Stays null when the fetch fails or no element matches; onPostExecute then skips the
            // comparison.
            String onlineVersion = null;
            try {

                // Fetches this package's store listing with English text requested, so the
                // "Current Version" label search below can match.
                org.jsoup.Connection htmlDocument = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName()  + "&hl=en");
                // Request timeout, user agent and referrer
                htmlDocument.timeout(30000);
                htmlDocument.userAgent(
                        "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                htmlDocument.referrer("http://www.google.com");

                Document document = htmlDocument.get();

                if (document != null) {
                    // Every element whose own text contains "Current Version" is scanned.
                    // onlineVersion ends as the text of the last child of the last such element
                    // that has children.
                    for (org.jsoup.nodes.Element ele : document.getElementsContainingOwnText("Current Version")) {
                        if (ele.children().size() > 0) {
                            for (org.jsoup.nodes.Element ver : ele.children()) {
                                onlineVersion = ver.text();
                            }
                        }

                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here; the method then returns whatever onlineVersion
                // held.
                e.printStackTrace();
            }
            return onlineVersion;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Both strings are parsed as floats. For example, local "1.0" and online "1.5" compare
            // as 1.0 < 1.5, and the dialog is shown. A value like "1.2.3" throws
            // NumberFormatException, which is caught, and no dialog appears.
            if (s != null && !s.isEmpty()) {
                try {
                    if (Float.valueOf(versionName) < Float.valueOf(s)) {
                        promptUpdate(SplashLaunchActivity.this, versionName, s);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            // Logged for every result, including null.
            Log.d("update", "Current version " + versionName + "playstore version " + s);
        }
    }


    /**
     * Damped oscillation f(t) = 1 − e^(−t/decayFactor) × cos(frequency × t), with f(0) = 0. With
     * decayFactor 0.5 and frequency 15, f(1) ≈ 1 − 0.135 × (−0.760) ≈ 1.10. The curve swings
     * around 1 and ends slightly past it rather than exactly on it.
     */
    class ElasticInterpolator  implements Interpolator {
        /**
         * Both defaults are overwritten by the only constructor.
         */
        public double decayFactor = 1.0;
        public double frequency = 10.0;

        public ElasticInterpolator(double decayFactor, double frequency) {
            this.decayFactor = decayFactor;
            this.frequency = frequency;
        }

        @Override
        public float getInterpolation(float input) {
            return (float)(Math.pow(Math.E, -input / decayFactor) * -1.0 * Math.cos(frequency * input) + 1.0);
        }
    }
    /**
     * Shows a non-cancelable dialog naming the latest version and the app name read from
     * resources.
     */
    public final void showUpdateDialog(String current, String latest) {

        try {
            String applicationName = getResources().getString(R.string.app_name);
            Dialog updateDialog = new Dialog(this);
            updateDialog.setContentView(R.layout.update_dialog_layout);
            updateDialog.setCancelable(false);

            TextView tv_apk_details = updateDialog.findViewById(R.id.textView_one);
            // yes_update is the view with id no_update_button and receives DialogDismissListener.
            // no_update is the view with id update_button_one and receives RateAppListener.
            ImageView yes_update = updateDialog.findViewById(R.id.no_update_button);
            ImageView no_update = updateDialog.findViewById(R.id.update_button_one);

            tv_apk_details.setText("Update " + latest + " is available to download. Downloading the latest update you will get the latest features, improvements and bugs fixes for " + applicationName + ".");

            yes_update.setOnClickListener(new DialogDismissListener(this, updateDialog));

            no_update.setOnClickListener(new RateAppListener(this, updateDialog));

            updateDialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * When adManager.delegate.isLoaded() is true, a non-cancelable progress dialog and a 3000 ms countdown
     * start, and the intent is started by IntentStartTask through adManager. Otherwise the intent
     * is started at once, if non-null, and a StartApp ad is shown. A null adManager, before
     * initAds has run, lands in the catch.
     */
    public static void showInterstitialThenStart(Context context, Intent i) {
        try {
            if (adManager.delegate.isLoaded()) {
                adProgressDialog = new ProgressDialog(context);
                adProgressDialog.setMessage("Ads Load");
                adProgressDialog.setCancelable(false);
                adProgressDialog.show();

                new SplashCountdownTimer(3000, 1000).start();
                adManager.setAdListener(new IntentStartTask(i, context));

            } else {
                // On the no-ad branch, the intent starts before the StartApp ad is requested.
                if (i != null) {
                    context.startActivity(i);

                }
                StartAppAd.showAd(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadBannerAd(Context context,
                                           RelativeLayout fb_ad_container,
                                           RelativeLayout ad_container,
                                           ImageView imgView) {
        try {
            // On the "fb" branch, the container is hidden before the banner is added.
            // BannerAdListener receives that container and imgView.
            if (adNetwork.equals("fb")) {

                fb_ad_container.setVisibility(View.GONE);
                AdView adView = new AdView(context, facebookBannerId, AdSize.BANNER_HEIGHT_50);

                fb_ad_container.addView(adView);
                BannerAdListener adListener = new BannerAdListener(context,imgView,fb_ad_container);

                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

            } else if (adNetwork.equals("admob")) {
                // The AdMob banner is also added to fb_ad_container, the same container the
                // Facebook branch uses. Its listener is set only after loadAd has been called.
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                adView.setAdUnitId(adMobBannerId);
                fb_ad_container.addView(adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new BannerAdLoader(context,fb_ad_container));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
