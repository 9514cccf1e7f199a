/*
 * Handles the download icon of one home grid cell, identified by its position in the static
 * HomeFragment.videoList. Without a network it shows the no-internet message; otherwise it selects
 * the video in VideoDownloadManager and either toasts that it is already downloaded or asks for
 * confirmation. The dialog's buttons go to DownloadConfirmListener and DownloadCancelListener,
 * which both receive this listener.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;

import com.selvotix.tikivideostatuscollection.R;

import ads.VideoDownloadManager;
import utils.ActivityNavigator;

public class DownloadClickListener implements View.OnClickListener {
    public final int position;
    public final HomeFragment.VideoAdapter adapter;

    public DownloadClickListener(HomeFragment.VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        boolean isNetwork = ActivityNavigator.isNetworkAvailable(adapter.fragment.getContext());
        if (isNetwork) {
            // Runs before the downloadedFile check, so a non-null file after this call means no
            // dialog is shown.
            VideoDownloadManager.selectVideo(HomeFragment.videoList, this.position);

            if (VideoDownloadManager.downloadedFile != null) {
                ActivityNavigator.showToast(adapter.fragment.getContext(), "Your video already downloaded!5");

            } else {
                final androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(adapter.fragment.getContext());
                alertBuilder.setTitle("Are you sure you want to download this Video ?");

                // The dialog message is the title of the item at the position captured when the
                // cell was bound.
                alertBuilder.setMessage(HomeFragment.videoList.get(this.position).title);

                alertBuilder.setPositiveButton("Download", new DownloadConfirmListener(DownloadClickListener.this));

                alertBuilder.setNegativeButton("Cancel", new DownloadCancelListener(DownloadClickListener.this));

                final androidx.appcompat.app.AlertDialog alert = alertBuilder.create();
                // The buttons are tinted only after show(), because AlertDialog creates them when
                // shown and getButton returns null before that.
                alert.show();
                alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(adapter.fragment.getResources().getColor(R.color.appcolor));
                alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(adapter.fragment.getResources().getColor(R.color.appcolor));

            }
        } else {
            ActivityNavigator.showNoInternetMessage(adapter.fragment.getActivity());
        }
    }
}
