/*
 * Opens the video player for the tapped video by setting static fields on the main and player
 * activities before starting the player.
 */
package app.ui;

import android.view.View;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import utils.ActivityNavigator;

public class PlayVideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public PlayVideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        TikiMainActivity_Status.loadCount = 0;
        // Set before openActivity so the index is already in place when the player starts; it is
        // the position in the adapter's video list.
        TikiVideoPlayerActivity.videoIndex = position;
        ActivityNavigator.openActivity(adapter.context, TikiVideoPlayerActivity.class, "Download_11");
    }

}
