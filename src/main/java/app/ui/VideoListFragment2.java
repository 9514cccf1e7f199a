/*
 * Declares a fragment with a static shared video list and a click handler that takes no action.
 */
package app.ui;

import android.view.View;

import java.util.List;

import model.VideoItem;

public class VideoListFragment2 extends androidx.fragment.app.Fragment implements View.OnClickListener {
    public static List<VideoItem> sharedVideos;

    public VideoListFragment2() {
    }


    @Override
    public void onClick(View v) {
    }

}
