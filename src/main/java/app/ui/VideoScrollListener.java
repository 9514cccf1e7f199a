package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public VideoScrollListener(HomeFragment fragmentOfflinePage) {
        this.fragment = fragmentOfflinePage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Only a downward scroll that reaches the end of the list moves page up by one and loads it.
        if (i2 > 0 && !recyclerView.canScrollVertically(1)) {
            this.fragment.page++;
            this.fragment.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }
}
