/*
 * Screen that shows ads and a grid of promotional app images, each image opening its own listener
 * class. onCreate sets the layout, asks for storage permissions, triggers an interstitial, and
 * hands the native and banner ad views to SplashLaunchActivity. It then stores anchorLayout and
 * anchorImage and wires every click listener. onBackPressed and showOptionsPopup position their
 * popups from those two fields, so both depend on onCreate having run first. openOptionsPopup lets
 * outside code open the options menu when it holds only the activity.
 */
package com.selvotix.tikivideostatuscollection;

import androidx.core.app.ActivityCompat;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import ads.PrivacyOptionListener;
import ads.DeveloperPageListener;
import ads.PopupExitListener;
import ads.PopupDismissListener;
import ads.FbStoreAppListener0;
import ads.FbStoreAppListener1;
import ads.FbStoreAppListener2;
import ads.FbStoreAppListener3;
import ads.FbStoreAppListener4;
import ads.FbStoreAppListener5;
import ads.FbStoreAppListener6;
import ads.FBAdsStoreLink7Listener;
import ads.FBAdsStoreLink8Listener;
import ads.FBAdsStoreLink9Listener;
import ads.FBAdsStoreLink10Listener;
import ads.FBAdsStoreLink11Listener;
import ads.FBAdsStoreLink12Listener;
import ads.FBAdsStoreLink13Listener;
import ads.FBAdsStoreLink14Listener;
import ads.FBAdsStoreLink15Listener;
import ads.PlayStoreLink16Listener;
import ads.SplashOpenClickListener;
import ads.PlayStoreLink17Listener;
import ads.PlayStoreLink18Listener;
import ads.PlayStoreLink19Listener;
import ads.PlayStoreLink20Listener;
import ads.PlayStoreLink21Listener;
import ads.PlayStoreLink22Listener;
import ads.PlayStoreLink23Listener;
import ads.PlayStoreLink24Listener;
import ads.ExitAppOptionListener;
import ads.MoreAppsOptionListener;
import ads.FbAdsClickListener;

public class FBAdsActivity extends AppCompatActivity {
    // Popup container
    public PopupWindow popupWindow;
    /**
     * Set in onCreate; showOptionsPopup offsets the menu by its height, so it must be non-null
     * before the menu is opened.
     */
    public ImageView anchorImage;
    /**
     * Set in onCreate; onBackPressed anchors the exit popup to it and lifts the popup by its
     * height.
     */
    public RelativeLayout anchorLayout;

    /**
     * The view argument is passed through, but showOptionsPopup positions the menu from the
     * anchorImage field, not from this view.
     */
    public static void openOptionsPopup(FBAdsActivity activity, View view) {
        activity.showOptionsPopup(view);
    }

    //----- Main Custom Dialog Box
    @Override
    public void onBackPressed() {
        // Every back press inflates a fresh exit dialog; super.onBackPressed is not called, so the
        // default back handling does not run here and closing is left to the dialog's two button
        // listeners.
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.dialog_exit_app, null);

        ImageView exit_btn = popupView.findViewById(R.id.exit_btn);
        ImageView dismiss_btn = popupView.findViewById(R.id.dismis_btn);

        // This local popup shadows the popupWindow field, which stays unchanged; only the two
        // listeners below receive a reference to it.
        PopupWindow popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        // With BOTTOM gravity the y offset counts upward from the bottom edge, so an anchor 150px
        // tall lifts the popup 150px; dpToPx(0) is 0, and the lift is 0 if the layout has not been
        // measured yet.
        popupWindow.showAtLocation(anchorLayout,Gravity.BOTTOM, dpToPx(0), dpToPx(0) + anchorLayout.getHeight());

        // Both listeners get the popup so they can act on it as well as on the activity.
        exit_btn.setOnClickListener(new PopupExitListener(this, popupWindow));
        dismiss_btn.setOnClickListener(new PopupDismissListener(this, popupWindow));
    }

    //  ---------------------------- Options menu dialog box
    public final void showOptionsPopup(View anchor_layout) {
        // Any exception, such as a missing view id or a null anchorImage, is only printed; if it
        // happens after the popup is shown, the menu stays visible without some click listeners.
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.dialog_share_app, null);

            LinearLayout poptext1, poptext2, poptext3, poptext4;

            poptext1 = popupView.findViewById(R.id.layout_exitapp);


            poptext2 = popupView.findViewById(R.id.layout_moreapp);


            poptext3 = popupView.findViewById(R.id.layout_privacy);


            poptext4 = popupView.findViewById(R.id.layout_rateus);


            /*The first two arguments are width and height, respectively. */
            popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


            // Sets the focusable attribute to true
            popupWindow.setFocusable(true);

            // Touches outside the popup do not close it
            popupWindow.setOutsideTouchable(false);


            // The popup is stored in the field, replacing any earlier one without dismissing it;
            // at density 2.0, dpToPx(5) is 10px, so the menu sits 10px from the right and 10px
            // plus the anchor height from the top.
            popupWindow.setAnimationStyle(R.style.PopupWindowAnimation2);


            /* Shown at the top right, offset by 5dp and the height of the anchor image. */
            popupWindow.showAtLocation(anchorImage, Gravity.RIGHT | Gravity.TOP, dpToPx(5), dpToPx(5) + anchorImage.getHeight());


            // The four rows map in order to exit, more apps, privacy and, for the rate-us row, the
            // developer page listener.
            poptext1.setOnClickListener(new ExitAppOptionListener(this));
            poptext2.setOnClickListener(new MoreAppsOptionListener(this));
            poptext3.setOnClickListener(new PrivacyOptionListener(this));
            poptext4.setOnClickListener(new DeveloperPageListener(this));




        } catch (Exception e) {
            // Failures are only logged, so the caller gets no signal that the menu did not appear.
            e.printStackTrace();
        }
    }


    /**
     * Multiplies by the system display density and truncates toward zero, so 5dp at density 2.75
     * gives 13.75 and returns 13; using Resources.getSystem lets this static method work without a
     * Context.
     */
    public static int dpToPx(double dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before every findViewById below, or the lookups return null.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_fb_ads);

        //         request permission to access external storage
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        // requestPermissions returns at once, so the interstitial and ad loading start while the
        // permission prompt may still be pending.
        SplashLaunchActivity.showInterstitialAd(this);
        // These five views form the native ad slot, handed together to loadNativeAdByNetwork.
        ShimmerFrameLayout sfl0 = findViewById(R.id.banner_url_shimmer_3);
        FrameLayout bannerLyt0 = findViewById(R.id.banner_url_3);
        ImageView bannerImg0 = findViewById(R.id.banner_url_img_3);
        RelativeLayout shimmerLyt0 = findViewById(R.id.shimmer_lyt_0);
        RelativeLayout rel_layout0 = findViewById(R.id.rel_layout0);

        SplashLaunchActivity.loadNativeAdByNetwork(this, sfl0, bannerLyt0, bannerImg0, shimmerLyt0, rel_layout0);

        // These three views form the banner ad slot, handed to loadBannerAd.
        RelativeLayout shimmerLyt1 = findViewById(R.id.shimmer_lyt_1);
        RelativeLayout rel_layout1 = findViewById(R.id.rel_layout1);
        ImageView bannerImg1 = findViewById(R.id.banner_url_img_4);

        SplashLaunchActivity.loadBannerAd(this, shimmerLyt1, rel_layout1, bannerImg1);

        RelativeLayout backBtn = findViewById(R.id.back_btn);

        // Once this is assigned, a back press can position the exit popup.
        anchorLayout = findViewById(R.id.anchor_layout);
        ImageView menuImage =findViewById(R.id.menu_image);
        menuImage.setOnClickListener(new SplashOpenClickListener(this));


        // anchorImage is both the anchor used to place the options menu and a click target of its
        // own.
        anchorImage = findViewById(R.id.anchor_image);
        anchorImage.setOnClickListener(new FbAdsClickListener(this));

        // Each promotional image gets its own listener class, numbered in sequence from 0 through
        // 24 down the list, each given this activity.
        ImageView archerImage = findViewById(R.id.archer_image);
        archerImage.setOnClickListener(new FbStoreAppListener0(this));

        ImageView doodleImage = findViewById(R.id.doodle_image);
        doodleImage.setOnClickListener(new FbStoreAppListener1(this));

        ImageView gtaImage = findViewById(R.id.gta_image);
        gtaImage.setOnClickListener(new FbStoreAppListener2(this));

        ImageView miniCribImage = findViewById(R.id.mini_crib_image);
        miniCribImage.setOnClickListener(new FbStoreAppListener3(this));

        ImageView farmerImage = findViewById(R.id.farmer_image);
        farmerImage.setOnClickListener(new FbStoreAppListener4(this));

        ImageView ninjaSamuraiImage = findViewById(R.id.ninja_samarai_image);
        ninjaSamuraiImage.setOnClickListener(new FbStoreAppListener5(this));

        ImageView gameImage = findViewById(R.id.game_image);
        gameImage.setOnClickListener(new FbStoreAppListener6(this));

        ImageView waterParkImage = findViewById(R.id.water_park_image);
        waterParkImage.setOnClickListener(new FBAdsStoreLink7Listener(this));

        ImageView slimeImage = findViewById(R.id.slime_image);
        slimeImage.setOnClickListener(new FBAdsStoreLink8Listener(this));

        ImageView bubbleImage = findViewById(R.id.bubble_image);
        bubbleImage.setOnClickListener(new FBAdsStoreLink9Listener(this));

        ImageView cactusImage = findViewById(R.id.cactus_image);
        cactusImage.setOnClickListener(new FBAdsStoreLink10Listener(this));

        ImageView riversoImage = findViewById(R.id.riverso_image);
        riversoImage.setOnClickListener(new FBAdsStoreLink11Listener(this));

        ImageView robotImage = findViewById(R.id.robot_image);
        robotImage.setOnClickListener(new FBAdsStoreLink12Listener(this));

        ImageView whiteImage = findViewById(R.id.white_image);
        whiteImage.setOnClickListener(new FBAdsStoreLink13Listener(this));

        ImageView mehndiDesignImage = findViewById(R.id.mehndi_design_image);
        mehndiDesignImage.setOnClickListener(new FBAdsStoreLink14Listener(this));

        ImageView bnwImage = findViewById(R.id.bnw_image);
        bnwImage.setOnClickListener(new FBAdsStoreLink15Listener(this));


        // From here on, the listeners continue the same numbering as the PlayStoreLink series, 16
        // through 24.
        ImageView faceAppImage = findViewById(R.id.face_app_image);
        faceAppImage.setOnClickListener(new PlayStoreLink16Listener(this));

        ImageView freeFireImage = findViewById(R.id.free_fire_image);
        freeFireImage.setOnClickListener(new PlayStoreLink17Listener(this));

        ImageView amongUsImage = findViewById(R.id.among_us_image);
        amongUsImage.setOnClickListener(new PlayStoreLink18Listener(this));

        ImageView lifeProsImage = findViewById(R.id.lifepros_image);
        lifeProsImage.setOnClickListener(new PlayStoreLink19Listener(this));

        ImageView xAvatarsImage = findViewById(R.id.x_avatars_image);
        xAvatarsImage.setOnClickListener(new PlayStoreLink20Listener(this));

        ImageView zombiesImage = findViewById(R.id.zombies_image);
        zombiesImage.setOnClickListener(new PlayStoreLink21Listener(this));

        ImageView wallpaperImage = findViewById(R.id.wallpaper_image);
        wallpaperImage.setOnClickListener(new PlayStoreLink22Listener(this));

        ImageView helathyEatingImage = findViewById(R.id.healthy_eating_image);
        helathyEatingImage.setOnClickListener(new PlayStoreLink23Listener(this));

        ImageView stickmanImage = findViewById(R.id.stickman_image);
        stickmanImage.setOnClickListener(new PlayStoreLink24Listener(this));
    }


}
