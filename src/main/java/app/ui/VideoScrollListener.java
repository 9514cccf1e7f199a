package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class VideoScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public VideoScrollListener(HomeFragment fragmentOfflinePage) {
        this.fragment = fragmentOfflinePage;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        // Each scroll callback, of any distance, moves page up by one before loading.
        this.fragment.page++;
        this.fragment.loadNextPage();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }
}
