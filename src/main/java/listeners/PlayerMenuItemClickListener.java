/*
 * Maps each popup menu item to the matching button field of TikiVideoPlayerActivity and routes it
 * through the activity's own onClick. The menu and the buttons therefore share one code path.
 */
package listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

/**
 * The player's more menu; each item runs the player's button of the same action.
 */
public class PlayerMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final TikiVideoPlayerActivity activity;

    public PlayerMenuItemClickListener(TikiVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Returning true marks the item as handled. An unknown id returns false, so other handlers
        // of the menu still get the event.
        switch (menuItem.getItemId()) {
            case R.id.download:
                // The button fields must be set before the menu is shown, because onClick receives
                // them as its view argument.
                activity.onClick(activity.downloadButton);
                return true;
            case R.id.share:
                activity.onClick(activity.shareButton);
                return true;
            case R.id.whatsapp:
                activity.onClick(activity.whatsAppButton);
                return true;
            default:
                return false;
        }
    }
}
