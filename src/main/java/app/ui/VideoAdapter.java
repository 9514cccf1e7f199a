/*
 * Shows the downloaded videos in a grid of cards and handles per-video actions: playing, sharing
 * and deleting. Each bind sets the title, loads a thumbnail from the main activity's imageDir, and
 * attaches listeners that capture the row position. Deletion runs in two steps:
 * showDeleteConfirmation stores the position in deletePosition and opens a dialog whose Delete
 * button calls deleteVideo with it. deleteVideo removes the entry from VideoListFragment's static
 * list, the MediaStore row and the file, then asks the media scanner to rescan the path.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import model.VideoItem;
import util.StringHelper;

public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Static, so each new adapter replaces the list that every instance and the menu listener
     * read; VideoListFragment passes its own static list here.
     */
    public static List<VideoItem> videos;
    public Context context;
    /**
     * Overwritten on every bind, so it only holds the last bound row's name.
     */
    public String currentName;
    // Position of the video awaiting delete confirmation
    int deletePosition;

    public VideoAdapter(Context context, List<VideoItem> videoItems) {
        this.context = context;
        videos = videoItems;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        holder.name.setText(videos.get(i).title);
        Log.d("dddd......", ".........................................name.......f13693a.size() :: " + videos.get(i).videoUrl);
        currentName = videos.get(i).title;
        try {
            // The thumbnail is stored next to the videos as "<name without extension>.jpg"; a
            // name without an extension gets the placeholder.
            currentName = currentName.substring(0, currentName.lastIndexOf("."));
            // For "clip.mp4" the name becomes "clip" and the file read is imageDir/clip.jpg;
            // try-with-resources closes the stream even if decoding fails.
            try (FileInputStream in = new FileInputStream(new File(TikiMainActivity_Status.imageDir, currentName + ".jpg"))) {
                holder.thumbnail.setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } catch (IOException | StringIndexOutOfBoundsException e) {
            // A missing thumbnail throws FileNotFoundException, an IOException, so it also falls
            // back to the placeholder.
            e.printStackTrace();
            holder.thumbnail.setImageResource(R.drawable.ic_tiki_thumbnial);
        }
        // Both listeners capture i, the position at bind time, for later menu and play actions.
        holder.menuButton.setOnClickListener(new MoreOptionsClickListener(this, i));
        holder.itemView.setOnClickListener(new PlayVideoClickListener(this, i));
    }

    public void deleteVideo(int i) {
        try {
            // Reads VideoListFragment's static list, the same object loadVideos gave this adapter,
            // so one removal updates both.
            VideoItem video = VideoListFragment.videos.get(i);
            if (video == null || video.videoUrl == null) {
                if (!(video == null || VideoListFragment.videos.indexOf(video) < 0)) {
                    VideoListFragment.videos.remove(VideoListFragment.videos.indexOf(video));
                }
                notifyDataSetChanged();
            }
            // Single quotes are doubled so the path can sit inside the quoted SQL literal of the
            // selection below, e.g. Bob's.mp4 becomes Bob''s.mp4.
            String path = video.videoUrl.replace("'", "''");
            if (VideoListFragment.videos.indexOf(video) >= 0) {
                VideoListFragment.videos.remove(VideoListFragment.videos.indexOf(video));
            }
            // Removes the MediaStore row whose _data column equals the path exactly.
            context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data='" + path + "'", null);
            // The file goes before the scans, so they cannot register it again.
            new File(video.videoUrl).delete();
            // editMetadata and the next line both broadcast a scan of the same path, so the
            // scanner is asked twice.
            editMetadata(video);
            scanMedia(context, new File(video.videoUrl));
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, " Deleted Successful !! \n" + video.title, 1).show();
            notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception, including an index outside the list, ends the method here without a
            // toast or refresh.
            e.getMessage();
        }
    }

    public void shareVideo(String str) {
        Uri parse;
        Log.d("ssss....", "shareVideo................str ::: " + str);
        File file = new File(str);
        if (Build.VERSION.SDK_INT > 23) {
            Context context = this.context;
            parse = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Log.d("ssss....", "shareVideo................f ::: " + file);
        } else {
            parse = Uri.parse(StringHelper.newBuilder("file://").append(file.getAbsolutePath()).toString());
        }
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                StringHelper.newBuilder("Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=")
                        .append(context.getPackageName()).toString());
        intent.putExtra("android.intent.extra.STREAM", parse);
        intent.setType("video/*");
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the chosen app read the content URI.
        intent.addFlags(1);
        context.startActivity(Intent.createChooser(intent, "Share Video File"));
    }


    public void showDeleteConfirmation(String name, int index) {
        // Stored for DeleteConfirmListener, which passes it to deleteVideo when Delete is tapped.
        deletePosition = index;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle("Are you sure you want to delete ?");
        alertDialogBuilder.setMessage(name);
        DeleteConfirmListener deleteConfirmListener = new DeleteConfirmListener(this);
        alertDialogBuilder.setPositiveButton("Delete", deleteConfirmListener);
        CancelDialogListener cancelDialogListener = new CancelDialogListener(this);
        alertDialogBuilder.setNegativeButton("Cancel", cancelDialogListener);
        AlertDialog create = alertDialogBuilder.create();
        create.show();
        // Buttons exist only after show(); -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE.
        create.getButton(-1).setTextColor(context.getResources().getColor(R.color.button_tiki));
        create.getButton(-2).setTextColor(context.getResources().getColor(R.color.button_tiki));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_tiki_status, viewGroup, false));
    }


    public void scanMedia(Context context, File file) {
        Log.d("nnnnn.....", ".......scanMedia....................");
        try {
            // Asks the system media scanner to rescan this path; failures are printed and
            // otherwise ignored.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void editMetadata(VideoItem videoItem) {
        Log.d("nnnnn.....", ".......editMetadata....................");
        File file = new File(videoItem.videoUrl);
        Log.d("nnnnn.....", ".......scanMedia.......editMetadata............." + file);
        scanMedia(context, file);
    }


    /**
     * Looks up the card's thumbnail, menu button and name views once per inflated cell.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView menuButton, thumbnail;
        public TextView name;

        public VideoViewHolder(View view) {
            super(view);
            CardView cardView = view.findViewById(R.id.video_item_card);
            thumbnail = view.findViewById(R.id.video_thumbnail);
            menuButton = view.findViewById(R.id.menu_button);
            name = view.findViewById(R.id.video_name);
            TextView desc = view.findViewById(R.id.download_description);
        }
    }
}
