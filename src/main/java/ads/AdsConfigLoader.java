/*
 * Reads a Firebase database result, copies the ad settings under "0/ads" into static fields of
 * SplashLaunchActivity, and then swaps the splash loading layout for the content layout. Both
 * callbacks end with the same layout swap, so the screen leaves the loading state whether the read
 * succeeds or is cancelled. Other code reads the statics written here afterwards.
 */
package ads;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DataSnapshotChildren;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.NamedNode;

import java.util.Iterator;

public class AdsConfigLoader implements ValueEventListener {
    public final SplashLaunchActivity activity;

    public AdsConfigLoader(SplashLaunchActivity splashLaunchActivity) {
        this.activity = splashLaunchActivity;
    }

    // Copies the ad ids from the "0/ads" entries into SplashLaunchActivity
    @Override
    public void onDataChange(DataSnapshot response) {
        // Each child of "0/ads" is one entry, and every entry overwrites the same statics. With
        // three entries only the last one's values remain; with none, the statics keep whatever
        // they held before.
        DataSnapshot ads = response.child("0").child("ads");
        Iterator<NamedNode> iterator = ads.children.iterator();
        // The loop relies on every key read below being present in the entry, because toString is
        // called directly on each getValue result.
        for (DataSnapshot entry : new DataSnapshotChildren(ads, iterator)) {
            SplashLaunchActivity.adNetwork = entry.child("appcheckads").getValue().toString();
            SplashLaunchActivity.adMobAppId = entry.child("admobappid").getValue().toString();
            SplashLaunchActivity.adMobBannerId = entry.child("admobbanner").getValue().toString();
            SplashLaunchActivity.startAppId = entry.child("admobinter").getValue().toString();
            SplashLaunchActivity.adMobInterstitialId = entry.child("admobnative").getValue().toString();
            entry.child("admobreward").getValue().toString();
            SplashLaunchActivity.facebookBannerId = entry.child("fbbanner").getValue().toString();
            SplashLaunchActivity.facebookInterstitialId = entry.child("fbinter").getValue().toString();
            SplashLaunchActivity.facebookNativeId = entry.child("fbnative").getValue().toString();
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the loader is hidden and the content is shown.
        this.activity.loadingLayout.setVisibility(8);
        this.activity.contentLayout.setVisibility(0);
    }

    // On failure falls back to "fb" with empty ids
    @Override
    public void onCancelled(DatabaseError error) {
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
