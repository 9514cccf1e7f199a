/*
 * Opens the video player for a tapped home grid cell. It sets the player's static index to the
 * cell position and resets two other statics, then builds an intent marked with list_video "Home".
 * It starts that intent directly or through the ad-launch helper, depending on the shared
 * selectedTab counter, which advances on both paths.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

public class PlayVideoClickListener2 implements View.OnClickListener {
    public final int position;
    public final HomeFragment.VideoAdapter adapter;


    public PlayVideoClickListener2(HomeFragment.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // These statics are set before either launch path, so they hold the same values whichever
        // one starts the player.
        TikiMainActivity_Status.loadCount = 1;
        TikiVideoPlayerActivity.videoIndex = this.position;
        TikiVideoPlayerActivity.pendingAction = 0;
        final Intent intent = new Intent(adapter.fragment.getActivity(), TikiVideoPlayerActivity.class);
        intent.putExtra("list_video", "Home");
        // Every tabLimit-th click goes through the ad before opening the player
        if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
            TikiMainActivity_Status.selectedTab++;
            SplashLaunchActivity.startActivityWithAd(adapter.fragment.getActivity(), intent);
        } else {
            TikiMainActivity_Status.selectedTab++;
            adapter.fragment.startActivity(intent);
        }

        // Called right after starting, so it applies to the transition just requested; the
        // fragment must still be attached, since getActivity() must be non-null here.
        adapter.fragment.getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

}
