/*
 * Static helper, bound to one activity, that finds out whether a selected video is already on
 * disk, then either shares that copy or starts a system download of it behind a progress dialog.
 * Constructing an instance stores the activity that every static method uses. selectVideo records
 * the list and video URL and looks for a file named after the title plus the URL's extension.
 * downloadVideo then either shares that file by the player's share target, or enqueues a
 * DownloadManager request, sets the shared downloading flag and starts a DownloadProgressPoller
 * thread. The poller and its UI-thread updater read and clear the same static fields, and the
 * updater calls back into the share methods here.
 */
package ads;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiVideoPlayerActivity;

import java.io.File;
import java.util.List;

import com.squareup.picasso.Picasso;
import model.VideoItem;
import utils.ActivityNavigator;
import util.BannerAdLoader;

// <editor-fold defaultstate="collapsed" desc="Prepare Download">
public class VideoDownloadManager {

    /**
     * Created anew for each download started by downloadVideo and null until then; the poller and
     * its updater move and dismiss it from their side.
     */
    public static ProgressDialog progressDialog;
    /**
     * Created by the constructor with the stored activity; downloadVideo hands it each video whose
     * download starts.
     */
    public static BannerAdLoader downloadRecords;
    /**
     * The selected video's local file, or null when none was found; selectVideo sets it, and a
     * non-null value makes downloadVideo share instead of download.
     */
    public static File downloadedFile;

    /**
     * Fetched from the activity on each download; the poller queries it by the enqueued id.
     */
    public static DownloadManager downloadManager;
    public static DownloadManager.Request downloadRequest;
    /**
     * Set true right after enqueueing; the poller loops while it holds, and the poller or updater
     * sets it false when the download ends.
     */
    public static boolean downloading;
    /**
     * Set by the constructor, so an instance must be created before any static method here runs.
     */
    public static Activity activity;

    /**
     * Video URL of the last selectVideo call; downloadVideo builds its request from it, not from
     * the list it is given.
     */
    public static String postUrl = "";
    /**
     * Picasso keeps its targets only weakly, so the poster's target is held here until it lands.
     */
    public static BitmapSaveTarget posterTarget;
    /**
     * List last passed to selectVideo or downloadVideo; requestVideoInfo reads the thumbnail from
     * it rather than from its own argument.
     */
    public static List<VideoItem> selectedVideos;

    public VideoDownloadManager(Activity activity) {
        VideoDownloadManager.activity = activity;
        downloadRecords = new BannerAdLoader(VideoDownloadManager.activity);
    }

    /**
     * Loads the thumbnail of the entry at position in selectedVideos with Picasso into a new
     * BitmapSaveTarget built from the given list and position, replacing any earlier target.
     */
    public static void requestVideoInfo(List<VideoItem> videoList, int position) {
        // Only spaces are escaped, e.g. "my pic.jpg" becomes "my%20pic.jpg".
        String uu = selectedVideos.get(position).thumbnailUrl.replace(" ", "%20");
        Log.e("dddd....hh.......", "uu :::: " + uu);
        posterTarget = new BitmapSaveTarget(videoList, position);
        Picasso.with(activity).load(uu).into(posterTarget);
    }

    /**
     * Records the list and URL for a later downloadVideo and works out whether the video is
     * already on disk; with a null or empty URL, downloadedFile and the player's copy keep their
     * previous values.
     */
    public static void selectVideo(List<VideoItem> videoList, int position) {
        selectedVideos = videoList;
        postUrl = selectedVideos.get(position).videoUrl;

        String uu = postUrl;
        Log.d("HHHH....", "...............SelectedVideo.getVideourl() :: " + selectedVideos.get(position).videoUrl);
        Log.d("HHHH....", "...............GetPostUrl :: " + postUrl);

        if (uu != null) {
            if (!uu.equals("")) {
                String str = uu.replace(" ", "%20");
                // Keeps the extension with its dot, e.g. ".../clip%20one.mp4" gives ".mp4".
                str = str.substring(str.lastIndexOf("."));
                Log.d("HHHH....", "...............str :: " + str);
                // The local name is the title with every ".." removed plus that extension, e.g.
                // title "Best..Song" gives "BestSong.mp4", the same name downloadVideo saves
                // under.
                if (ActivityNavigator.getVideoFile(selectedVideos.get(position).title.replace("..", "").concat(str)).exists()) {
                    downloadedFile = ActivityNavigator.getVideoFile(selectedVideos.get(position).title.replace("..", "").concat(str));
                } else {
                    downloadedFile = null;
                }
                // The player reads its own field right after this call.
                TikiVideoPlayerActivity.downloadedFile = downloadedFile;
                Log.d("HHHH....", "...............DownloadedFile :: " + downloadedFile);
            }
        }
    }

    /**
     * With a local copy already found, shares it by the player's shareTarget; otherwise starts a
     * download of postUrl and hands progress tracking to a background poller.
     */
    public static void downloadVideo(List<VideoItem> videoList, int position) {
        if (downloadedFile != null) {

            //When Video Already Downloaded
            ActivityNavigator.showToast(activity, "Your video already downloaded!");
            // 1 opens the system share chooser and 2 shares to WhatsApp; any other value only
            // shows the toast above.
            switch (TikiVideoPlayerActivity.shareTarget) {
                case 1:
                    File file = downloadedFile;
                    Uri uri;
                    // From API 24 on, the file is shared through the app's FileProvider (authority
                    // is the package name plus ".provider") with read permission granted; older
                    // versions pass a raw file URI.
                    if (Build.VERSION.SDK_INT > 23) {
                        uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    } else {
                        uri = Uri.parse("file://" + file.getAbsolutePath());
                    }

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    shareIntent.setType("video/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Share Video File"));
                    break;
                case 2:
                    File file1 = downloadedFile;
                    // Without WhatsApp installed, only a short toast is shown and nothing is
                    // started.
                    if (ActivityNavigator.isPackageInstalled(activity, "com.whatsapp")) {
                        Uri uri1;
                        if (Build.VERSION.SDK_INT > 23) {
                            uri1 = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file1);
                        } else {
                            uri1 = Uri.parse("file://" + file1.getAbsolutePath());
                        }

                        Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
                        whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri1);
                        whatsAppIntent.setType("video/*");
                        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // setPackage limits the share to WhatsApp even though the intent is still
                        // wrapped in a chooser.
                        whatsAppIntent.setPackage("com.whatsapp");
                        whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(whatsAppIntent, "Share Video File"));
                    } else {
                        Toast.makeText(activity, "WhatsApp not found", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } else {
            //Normal Download Process
            if (downloadedFile == null) {
                selectedVideos = videoList;
                try {
                    VideoItem svm = selectedVideos.get(position);
                    // The video is recorded before the request is built, so it stays recorded even
                    // if a later step throws.
                    downloadRecords.addRecord(svm);

                    Log.e("dddd....hh.......", "....svm.getName() ::: " + svm.title);
                    ActivityNavigator.showToast(activity, "Downloading Started...");

                    //Progress Dialog
                    progressDialog = new ProgressDialog(activity, 2131886332);
                    // A maximum of 100 matches the percentage the poller computes from bytes
                    // downloaded over total bytes.
                    progressDialog.setMax(100);
                    progressDialog.setMessage("Downloading....");
                    progressDialog.setTitle(selectedVideos.get(position).title);
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // The user cannot cancel it; it closes only through the poller, the updater or
                    // the catch block below.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    String str = postUrl;
                    if (str != null)
                        str = str.replace(" ", "%20");

                    // The extension is taken from postUrl as in selectVideo, so the saved name
                    // matches what a later selectVideo looks for.
                    String ext = str.substring(str.lastIndexOf("."));
                    Uri uri = Uri.parse(str);

                    // File Name に FileName + 拡張子を渡す
                    String fileName = selectedVideos.get(position).title.replace("..", "").concat(ext);

                    // downloadManager インスタンスを取得
                    downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    downloadRequest = new DownloadManager.Request(uri);
                    downloadRequest.setTitle(selectedVideos.get(position).title.concat("\n Downloading.."));

                    downloadRequest.setVisibleInDownloadsUi(true);

                    // 保存ディレクトリ、ファイル名をセット
                    final File dir = new File(String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + TikiMainActivity_Status.downloadDirName);
                    if (!dir.mkdirs()) {
                        dir.mkdir();
                    }
                    // Saves to the download directory under external storage, named as the title
                    // without ".." plus the extension.
                    downloadRequest.setDestinationUri(Uri.fromFile(new File(dir, fileName)));

                    // ダウンロードを開始
                    long downloadId = downloadManager.enqueue(downloadRequest);

                    // Must be true before the poller thread starts, since its loop ends at once
                    // while the flag is false.
                    downloading = true;

                    // The poller and updater get the title without extension; the updater resolves
                    // it and appends ".mp4" when sharing.
                    String file = selectedVideos.get(position).title.replace("..", "");

                    // The poller runs on its own thread and posts each progress value to the UI
                    // thread through the stored activity.
                    DownloadProgressPoller poller = new DownloadProgressPoller(downloadId, file);
                    new Thread(poller)
                            .start();


                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The download never started: close its dialog, if it was shown, and say so.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ActivityNavigator.showToast(activity, "Oops!! Please try after some time");
                }
            }

        }
    }

    /**
     * Shares the file at the given path through the system chooser, choosing the URI by API level
     * as above and adding a link to this app's store page in the text.
     */
    public static void shareFile(String downloadedFile) {
        File file = new File(downloadedFile);
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        } else {
            uri = Uri.parse("file://" + file.getAbsolutePath());
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Video File"));
    }

    /**
     * Same as shareFile but limited to WhatsApp, or only a toast when WhatsApp is not installed;
     * the updater calls both with the downloaded path plus ".mp4".
     */
    public static void shareFileToWhatsApp(String downloadedFile) {
        if (ActivityNavigator.isPackageInstalled(activity, "com.whatsapp")) {
            File file1 = new File(downloadedFile);
            Uri uri1;
            if (Build.VERSION.SDK_INT > 23) {
                uri1 = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file1);
            } else {
                uri1 = Uri.parse("file://" + file1.getAbsolutePath());
            }

            Intent whatsAppIntent = new Intent(Intent.ACTION_SEND);
            whatsAppIntent.putExtra(Intent.EXTRA_STREAM, uri1);
            whatsAppIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            whatsAppIntent.setType("video/*");
            whatsAppIntent.setPackage("com.whatsapp");
            whatsAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(whatsAppIntent, "Share Video File"));
        } else {
            Toast.makeText(activity, "WhatsApp not found", Toast.LENGTH_SHORT).show();
        }
    }
// </editor-fold>
}
