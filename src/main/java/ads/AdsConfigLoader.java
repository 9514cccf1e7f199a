package ads;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.Iterator;

public class AdsConfigLoader implements ae.n_2 {
    public final SplashLaunchActivity activity;

    public AdsConfigLoader(SplashLaunchActivity splashLaunchActivity) {
        this.activity = splashLaunchActivity;
    }

    // Copies the ad ids from the "0/ads" entries into SplashLaunchActivity
    @Override
    public void a(ae.c_2 response) {
        // Every entry of the "ads" array under "0" writes the same static fields, so the last
        // entry wins and an empty array keeps earlier values.
        ae.c_2 ads = response.a("0").a("ads");
        Iterator<me.q_2> iterator = ads.a.iterator();
        for (ae.c_2 entry : new ae.b_2(ads, iterator)) {
            // Keys map to fields exactly as written, e.g. "admobinter" fills startAppId and
            // "admobnative" fills adMobInterstitialId.
            SplashLaunchActivity.adNetwork = entry.a("appcheckads").a().toString();
            SplashLaunchActivity.adMobAppId = entry.a("admobappid").a().toString();
            SplashLaunchActivity.adMobBannerId = entry.a("admobbanner").a().toString();
            SplashLaunchActivity.startAppId = entry.a("admobinter").a().toString();
            SplashLaunchActivity.adMobInterstitialId = entry.a("admobnative").a().toString();
            entry.a("admobreward").a().toString();
            SplashLaunchActivity.facebookBannerId = entry.a("fbbanner").a().toString();
            SplashLaunchActivity.facebookInterstitialId = entry.a("fbinter").a().toString();
            SplashLaunchActivity.facebookNativeId = entry.a("fbnative").a().toString();
        }
        // Both callbacks end alike: loading view GONE (8), content VISIBLE (0), whether or not ids
        // arrived.
        this.activity.loadingLayout.setVisibility(8);
        this.activity.contentLayout.setVisibility(0);
    }

    // On failure falls back to "fb" with empty ids
    @Override
    public void a(ae.d_2 error) {
        SplashLaunchActivity.adNetwork = "fb";
        SplashLaunchActivity.adMobAppId = "";
        SplashLaunchActivity.adMobBannerId = "";
        SplashLaunchActivity.startAppId = "";
        SplashLaunchActivity.adMobInterstitialId = "";
        SplashLaunchActivity.facebookBannerId = "";
        SplashLaunchActivity.facebookInterstitialId = "";
        SplashLaunchActivity.facebookNativeId = "";
        this.activity.loadingLayout.setVisibility(8);
        this.activity.contentLayout.setVisibility(0);
    }
}
