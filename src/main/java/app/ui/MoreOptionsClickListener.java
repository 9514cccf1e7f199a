/*
 * Shows the per-video options popup, inflated from menu_item_video_option and anchored to the
 * tapped view, for the video at a fixed adapter position.
 */
package app.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.selvotix.tikivideostatuscollection.R;

public class MoreOptionsClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public MoreOptionsClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu menu = new PopupMenu(adapter.context, view);
        menu.getMenuInflater().inflate(R.menu.menu_item_video_option, menu.getMenu());
        // The menu handler gets this listener and reads its adapter and position to act on that
        // video.
        menu.setOnMenuItemClickListener(new VideoMenuItemListener(MoreOptionsClickListener.this));
        menu.show();
    }
}
