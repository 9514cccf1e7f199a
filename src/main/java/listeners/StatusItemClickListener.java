/*
 * Each cell gets its own listener holding its adapter and position. On a click it writes the
 * player's static start state and the main screen's counters. It then starts
 * TikiVideoPlayerActivity either directly or through SplashLaunchActivity.startActivityWithAd, and
 * plays the slide transition on both paths.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

/**
 * Opens the player on the clicked cell of a category list, as PlayVideoClickListener2 does for
 * Home; the "list_video" extra tells the player to read TikiCategory_Status.statusList.
 */
public class StatusItemClickListener implements View.OnClickListener {
    public final TikiCategory_Status.StatusAdapter adapter;
    public final int position;

    public StatusItemClickListener(TikiCategory_Status.StatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cells are inflated from the activity, so the view's context is that activity.
        Activity activity = (Activity) v.getContext();
        // loadCount, videoIndex and pendingAction are statics, so they are written before the
        // start call and stay set for the next code that reads them.
        TikiMainActivity_Status.loadCount = 1;
        TikiVideoPlayerActivity.videoIndex = this.position;
        TikiVideoPlayerActivity.pendingAction = 0;
        Intent intent = new Intent(activity, TikiVideoPlayerActivity.class);
        intent.putExtra("list_video", "category");
        // Every tabLimit-th click goes through the ad before opening the player
        if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
            TikiMainActivity_Status.selectedTab++;
            SplashLaunchActivity.startActivityWithAd(activity, intent);
        } else {
            TikiMainActivity_Status.selectedTab++;
            activity.startActivity(intent);
        }
        // overridePendingTransition must follow a startActivity call to take effect, so it runs
        // here, after either branch.
        activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }
}
