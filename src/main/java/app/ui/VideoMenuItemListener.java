/*
 * Handles the options popup for one video, using the owning click listener's adapter and position
 * to play, share or ask to delete that video.
 */
package app.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import utils.ActivityNavigator;

public class VideoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final MoreOptionsClickListener owner;

    public VideoMenuItemListener(MoreOptionsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.play_video:
                // Same steps as PlayVideoClickListener: reset loadCount and set the static index
                // before opening the player.
                TikiMainActivity_Status.loadCount = 0;
                TikiVideoPlayerActivity.videoIndex = owner.position;
                ActivityNavigator.openActivity(owner.adapter.context, TikiVideoPlayerActivity.class, "Download_11");
                return true;
            case R.id.share_video:
                // Shares the file path of the chosen video, read from the adapter's static list.
                owner.adapter.shareVideo(owner.adapter.videos.get(owner.position).videoUrl);
                return true;
            case R.id.delete_video:
                VideoAdapter videoAdapter = owner.adapter;
                videoAdapter.showDeleteConfirmation(videoAdapter.videos.get(owner.position).title, owner.position);
                return true;
            default:
                // False tells PopupMenu the item was not handled here.
                return false;
        }
    }
}
