/*
 * Lists the downloaded videos by querying MediaStore for entries whose path contains the main
 * activity's downloadDirName, newest modified first, and shows them in a two-column grid through
 * VideoAdapter. The list is reloaded on every onResume and whenever the page becomes visible to
 * the user, each time with a fresh adapter. The results go into a static list that VideoAdapter's
 * delete path and menu actions read, so this fragment and the adapter share one list object.
 */
package app.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.fragment.app.Fragment;
import util.BannerAdLoader;
import model.VideoItem;
import util.StringHelper;

public class VideoListFragment extends Fragment {

    public static List<VideoItem> videos;
    public VideoAdapter adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Columns requested from MediaStore; loadVideos reads _id, _display_name, date_added and
     * _data.
     */
    public String[] projection = new String[]{"_id", "_display_name", "title", "date_added", "duration", "resolution", "_size", "_data", "mime_type"};

    @Override
    public void onResume() {
        super.onResume();
        Log.d("dddd....", "..............onResume.........");
        // Resume follows onViewCreated, so the grid and its layout manager exist before the first
        // load.
        loadVideos();
    }

    public void loadVideos() {
        Cursor cursor;
        try {
            // The LIKE pattern wraps downloadDirName in % wildcards, matching it anywhere in the
            // path, such as any file under a folder of that name.
            cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, "_data like ? ", new String[]{"%" + TikiMainActivity_Status.downloadDirName + "%"}, "date_modified DESC");
        } catch (Exception e) {
            e.printStackTrace();
            // On a failed query the static list keeps its previous content and is shown again.
            cursor = null;
        }
        if (cursor != null) {
            ArrayList<VideoItem> arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                VideoItem videoItem = new VideoItem();
                String str = "_id";
                cursor.getString(cursor.getColumnIndexOrThrow(str));
                videoItem.title = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                // date_added holds seconds, so it is multiplied by 1000 for milliseconds: 5
                // becomes 5000.
                long parseLong = Long.parseLong(cursor.getString(cursor.getColumnIndexOrThrow("date_added"))) * 1000;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyy hh:mm:ss", Locale.US);
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(parseLong);
                simpleDateFormat.format(instance.getTime());
                videoItem.videoUrl = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                Log.d("dddd.....", StringHelper.newBuilder("......videoCursor..........video.getName() ::: ").append(videoItem.title).toString());
                arrayList.add(videoItem);
            }
            cursor.close();
            // Replaced only after the cursor is fully read and closed.
            videos = arrayList;
            Log.d("dddd.....", StringHelper.newBuilder("......videoCursor..........f13697c ::: ").append(videos).toString());
        }
        Log.d("dddd.....", StringHelper.newBuilder("................").append(videos).toString());
        videos = videos;
        // A fresh adapter per load; its constructor also sets VideoAdapter's static list to this
        // one.
        adapter = new VideoAdapter(getActivity(), videos);
        // Needs recyclerView from onCreateView; calling this before the view exists throws.
        recyclerView.setAdapter(adapter);
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video_list_tiki_status, viewGroup, false);
        SplashLaunchActivity.showRandomImage(getActivity(), inflate.findViewById(R.id.iv_watermark));
        RelativeLayout adContainer = inflate.findViewById(R.id.ad_container);
        RelativeLayout adContainerAlt = inflate.findViewById(R.id.banner_container);
        ImageView bannerImage = inflate.findViewById(R.id.banner_image);
        SplashLaunchActivity.loadBannerAd(getActivity(), adContainer, adContainerAlt, bannerImage);
        recyclerView = inflate.findViewById(R.id.rv_videos);
        return inflate;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Log.i("dddd...IsRefresh", "onSaveInstanceState");
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // setUserVisibleHint can arrive before the view is created, so the null check keeps
        // loadVideos from running without a RecyclerView.
        if (z && recyclerView != null) {
            loadVideos();
            Log.i("dddd...IsRefresh", "Yes");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Log.d("dddd....", "..............onViewCreated.........");
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty so a failed first query still gives the adapter a non-null list.
        videos = new ArrayList<>();
        new BannerAdLoader(getContext());
    }
}
