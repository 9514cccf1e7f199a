/*
 * Watches the category RecyclerView and asks its activity for one more page when a downward scroll
 * reaches the bottom.
 */
package listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;

/**
 * Loads the next page of the category list on scroll, as VideoScrollListener does for Home.
 */
public class StatusScrollListener extends RecyclerView.OnScrollListener {
    public final TikiCategory_Status activity;

    public StatusScrollListener(TikiCategory_Status activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy > 0 ignores upward scrolls and zero-offset layout passes. canScrollVertically(1)
        // being false means the bottom is reached, so page is raised before loadStatuses runs.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            this.activity.page++;
            this.activity.loadStatuses();
        }
    }
}
