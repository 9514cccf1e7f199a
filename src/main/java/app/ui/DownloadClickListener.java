package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.selvotix.tikivideostatuscollection.R;

import ads.VideoDownloadManager;
import util.ActivityNavigator;

/**
 * Download icon on a home cell. When online, it selects the video at position and either reports
 * that it was already downloaded or asks for confirmation with the title shown. When offline, it
 * shows the no-connection screen.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final int position;
    public final HomeFragment.VideoAdapter adapter;

    public DownloadClickListener(HomeFragment.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        boolean isNetwork = ActivityNavigator.isConnected(adapter.fragment.k());
        if (isNetwork) {
            VideoDownloadManager.selectVideo(HomeFragment.videoList, this.position);

            // Read right after selectVideo for this position; a non-null value skips the dialog.
            if (VideoDownloadManager.downloadedFile != null) {
                ActivityNavigator.showToast(adapter.fragment.k(), "Your video already downloaded!5");

            } else {
                final h.l_2.a_2 alertBuilder = new h.l_2.a_2(adapter.fragment.k());
                alertBuilder.a.f = "Are you sure you want to download this Video ?";

                alertBuilder.a.h = HomeFragment.videoList.get(this.position).title;

                alertBuilder.a.i = "Download";
                alertBuilder.a.k = new DownloadConfirmListener(DownloadClickListener.this);

                alertBuilder.a.l = "Cancel";
                alertBuilder.a.n = new DownloadCancelListener(DownloadClickListener.this);

                final h.l_2 alert = alertBuilder.a();
                alert.show();
                alert.a(DialogInterface.BUTTON_POSITIVE).setTextColor(adapter.fragment.r().getColor(R.color.appcolor));
                alert.a(DialogInterface.BUTTON_NEGATIVE).setTextColor(adapter.fragment.r().getColor(R.color.appcolor));

            }
        } else {
            ActivityNavigator.showNoConnection(adapter.fragment.g());
        }
    }
}
