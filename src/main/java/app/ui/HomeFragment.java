/*
 * Home screen fragment that fetches pages of videos as JSON with the shared async HTTP client,
 * parses them with Gson and shows them in a two-column grid. onCreateView finds the views and
 * loads the header image and banner; onViewCreated sets up the grid, shows the progress layout and
 * calls loadFirstPage. HomeResponseHandler appends the result to allVideos and builds a new
 * VideoAdapter, which may be wrapped by an ad adapter. LoadMoreHandler, used by loadNextPage,
 * appends to the same list and refreshes an existing adapter. Every failure path shows the
 * progress layout with the load-more button, and a click on that button calls loadFirstPage again.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiSplashScreen_Status;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.VideoListResponse;
import model.VideoItem;
import utils.ActivityNavigator;
import utils.ApiClient;
import util.BannerAdLoader;

public class HomeFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public LinearLayout progressLayout;
    public Button loadMoreButton;
    /**
     * Page number sent in the query string of both loaders; it starts at 1 and this class only
     * reads it.
     */
    public int page = 1;
    /**
     * Position restored by scrollToPosition after a first-page load sets a new adapter; it starts
     * at 0 and this class only reads it.
     */
    public int scrollPosition = 0;
    public GridLayoutManager layoutManager;
    /**
     * Holds only the videos of the latest parsed response and is replaced on each successful
     * parse.
     */
    public List<VideoItem> newVideos;
    /**
     * Accumulates every parsed page and is created in onViewCreated before the first request; the
     * adapter reads the same list through videoList, so appending here is what the grid shows
     * after a refresh.
     */
    public List<VideoItem> allVideos;
    /**
     * Static alias of the list the newest VideoAdapter was built with; the adapter and the
     * download and play listeners index into it by position, so it outlives any one fragment
     * instance.
     */
    public static List<VideoItem> videoList;
    /**
     * Null until the first successful parse; LoadMoreHandler refreshes it when set and creates it
     * otherwise.
     */
    public VideoAdapter adapter;
    /**
     * Kept per fragment instance. The offline branches change the visible state only while it is
     * still true, then set it to false.
     */
    public boolean firstLoad = true;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment01_status, container, false);
        ImageView imgRandomSection = (ImageView) view.findViewById(R.id.imgRandomSection);
        SplashLaunchActivity.showRandomImage(getActivity(), imgRandomSection);

        RelativeLayout bannerContainer = (RelativeLayout) view.findViewById(R.id.BannerAdContainer);
        RelativeLayout bannerLayout = (RelativeLayout) view.findViewById(R.id.banner_layout);
        ImageView bannerCloseButton = (ImageView) view.findViewById(R.id.BannerCloseButton);
        SplashLaunchActivity.loadBannerAd(getActivity(), bannerContainer, bannerLayout, bannerCloseButton);


        this.recyclerView = (RecyclerView) view.findViewById(R.id.RecyclerView);
        this.loadMoreButton = (Button) view.findViewById(R.id.LoadMoreButton);
        this.progressLayout = (LinearLayout) view.findViewById(R.id.LayoutProgressBar);
        new BannerAdLoader(getContext());

        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the load-more button uses this listener: it shows progress and requests the first
        // page again.
        if (v == loadMoreButton) {
            progressLayout.setVisibility(View.VISIBLE);
            loadFirstPage();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.d("HHHH.....", "HomeFragment............onViewCreated....... ");

        // Fixed size lets RecyclerView skip re-measuring itself when the item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // Two columns, and HomeSpanSizeLookup gives every position one span, so each item fills
        // one cell.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new HomeSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new VideoScrollListener(this));

        // Progress is shown and the retry button hidden until a request outcome decides which
        // stays visible.
        progressLayout.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.GONE);
        loadMoreButton.setOnClickListener(this);

        // Created before loadFirstPage sends anything, because both response handlers append to
        // it.
        allVideos = new ArrayList<>();

        loadFirstPage();
    }

    public void loadFirstPage() {
        Log.d("HHHH.....", "HomeFragment............GetHome....... ");
        boolean isNetwork = ActivityNavigator.isNetworkAvailable(getContext());
        // The call below is asynchronous: it returns at once and the outcome arrives in
        // HomeResponseHandler.
        if (isNetwork == true) {
            // The query carries the key values held by the splash screen, the request type and the
            // current page.
            String url = "https://videoapp.example/admin/api/video_api.php?key=" + TikiSplashScreen_Status.secretKey + "&param_key=" + TikiSplashScreen_Status.secretIv + "&req=statuslist&artist_id=1&video_type=1&page=" + String.valueOf(page) + "";
            Log.d("HHHH.....", "HomeFragment....11........GetHome ::: page " + page);
            ApiClient.getClient().get(url, new HomeResponseHandler());
        } else {
            // Offline, only the first offline call of either loader shows the retry state;
            // firstLoad is shared with loadNextPage and never set back to true, so later offline
            // calls leave the views unchanged.
            if (firstLoad) {
                firstLoad = false;
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                    loadMoreButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Sends the same request as loadFirstPage, but the response goes to LoadMoreHandler, which
     * appends and refreshes instead of always building a new adapter.
     */
    public void loadNextPage() {
        Log.d("HHHH.....", "HomeFragment............GetHomeLodMore....... ");
        final boolean isNetwork = ActivityNavigator.isNetworkAvailable(getContext());
        if (isNetwork == true) {
            String url = "https://videoapp.example/admin/api/video_api.php?key=" + TikiSplashScreen_Status.secretKey + "&param_key=" + TikiSplashScreen_Status.secretIv + "&req=statuslist&artist_id=1&video_type=1&page=" + String.valueOf(page) + "";
            Log.e("HHHH......", "HomeFragment....11........GetHomeLodMore ::: page " + page);
            ApiClient.getClient().get(url, new LoadMoreHandler());
        } else {

            if (firstLoad) {
                firstLoad = false;

                try {
                    if (progressLayout != null) {
                        progressLayout.setVisibility(View.VISIBLE);
                        loadMoreButton.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Response handler for loadNextPage. Its two onFailure overloads cover an error body that
     * parses as JSON and one that does not, and both show the retry state.
     */
    class LoadMoreHandler extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);

            try {
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                    loadMoreButton.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            // A null or empty JSON object is ignored, leaving the progress layout as it was.
            if (response != null) {
                try {
                    if (response.length() != 0) {
                        Log.d("HHHH.....", "HomeFragment............response ::: " + response);
                        VideoListResponse obj = new com.google.gson.Gson().fromJson(response.toString(), VideoListResponse.class);
                        newVideos = new ArrayList<>();
                        // If the parsed object has no videos list, addAll throws
                        // NullPointerException and the catch below shows the retry state.
                        newVideos.addAll(obj.videos);
                        allVideos.addAll(newVideos);

                        if (adapter != null) {
                            // The adapter already holds the shared list; refresh it and hide the
                            // progress an earlier failure may have shown
                            adapter.notifyDataSetChanged();
                            progressLayout.setVisibility(View.GONE);
                            return;
                        } else {
                            // Reached when no earlier load produced an adapter, so the grid gets
                            // its first adapter from this page.
                            adapter = new VideoAdapter(allVideos);
                            // adNetwork must be non-null, or equals throws and the catch below
                            // runs. Its two checked values wrap the adapter in an ad adapter built
                            // with 4 as the interval; any other value uses the plain adapter.
                            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                                fbads.NativeAdAdapter adptrs = fbads.NativeAdAdapter.NativeAdAdapterBuilder.with(SplashLaunchActivity.facebookNativeId, adapter, 4).build();
                                recyclerView.setAdapter(adptrs);
                            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
                                admob.AdmobAdapter.AdmobAdapterBuilder builder = admob.AdmobAdapter.AdmobAdapterBuilder.with(SplashLaunchActivity.adMobInterstitialId, adapter, "custom");
                                builder.params.interval = 4;
                                admob.AdmobAdapter adptrs = builder.build();
                                recyclerView.setAdapter(adptrs);
                            } else {
                                recyclerView.setAdapter(adapter);
                            }
                        }
                        progressLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any parse or view error ends in the retry state.
                    try {
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.VISIBLE);
                            loadMoreButton.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        }


        /**
         * Failure whose body is not JSON; unlike the JSON overload it does not call super.
         */
        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            try {
                if (progressLayout != null) {
                    progressLayout.setVisibility(View.VISIBLE);
                    loadMoreButton.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Response handler for loadFirstPage. On success it always builds a new adapter, replacing any
     * earlier one; on failure it also shows a toast before the retry state.
     */
    class HomeResponseHandler extends JsonHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            ActivityNavigator.showToast(getContext(), "Oops!!! Please try again");
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            if (response != null) {
                try {
                    if (response.length() != 0) {
                        Log.d("HHHH.....", "HomeFragment....11........response ::: " + response);
                        VideoListResponse obj = new com.google.gson.Gson().fromJson(response.toString(), VideoListResponse.class);
                        newVideos = new ArrayList<>();
                        newVideos.addAll(obj.videos);
                        Boolean.valueOf(true).booleanValue();
                        // Appends rather than replaces, so a retried first-page request adds its
                        // items after those already in allVideos.
                        allVideos.addAll(newVideos);

                        Log.d("HHHH.....", "HomeFragment....11........f13716d ::: " + allVideos);
                        // The constructor repoints the static videoList at allVideos, which the
                        // download and play listeners index into.
                        adapter = new VideoAdapter(allVideos);

                        if (SplashLaunchActivity.adNetwork.equals("fb")) {
                            fbads.NativeAdAdapter adptrs = fbads.NativeAdAdapter.NativeAdAdapterBuilder.with(SplashLaunchActivity.facebookNativeId, adapter, 4).build();
                            recyclerView.setAdapter(adptrs);
                        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
                            admob.AdmobAdapter.AdmobAdapterBuilder builder = admob.AdmobAdapter.AdmobAdapterBuilder.with(SplashLaunchActivity.adMobInterstitialId, adapter, "custom");
                            builder.params.interval = 4;
                            admob.AdmobAdapter adptrs = builder.build();
                            recyclerView.setAdapter(adptrs);
                        } else {
                            recyclerView.setAdapter(adapter);
                        }
                        // A newly set adapter starts at the top, so the saved scrollPosition is
                        // applied after setting it.
                        recyclerView.scrollToPosition(scrollPosition);
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    try {
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.VISIBLE);
                            loadMoreButton.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            ActivityNavigator.showToast(getContext(), "Oops!!! Please try again");
            if (progressLayout != null) {
                progressLayout.setVisibility(View.VISIBLE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fixes every position to one of the two columns whatever view type the adapter reports.
     * adapter is assigned before any adapter is set on the grid, so it is non-null whenever layout
     * asks.
     */
    class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        @Override
        public int getSpanSize(int position) {
            adapter.getItemViewType(position);
            // Every item takes a single span
            return 1;
        }
    }

    /**
     * Adapter for the video grid. Its constructor repoints the static videoList, so counts, binds
     * and the click listeners all read that list instead of a field of their own.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        /**
         * Lets the click listeners reach the fragment's context, activity and resources.
         */
        final HomeFragment fragment = HomeFragment.this;

        public VideoAdapter(List<VideoItem> videos) {
            HomeFragment.videoList = videos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type gets the same row layout.
            return new VideoHolder(LayoutInflater.from(HomeFragment.this.getContext()).inflate(R.layout.row_product_list_line, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoHolder holder = (VideoHolder) viewHolder;
            holder.titleText.setText(videoList.get(position).title);
            holder.viewsText.setText(videoList.get(position).viewCount + " Views");

            androidx.fragment.app.FragmentActivity context = HomeFragment.this.getActivity();

            // Loads the thumbnail with Glide through the fragment's activity, caching the decoded
            // resource on disk and showing a placeholder while it loads.
            com.bumptech.glide.RequestBuilder<Drawable> requestManager = com.bumptech.glide.Glide.with(context).load(videoList.get(position).thumbnailUrl);
            requestManager.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE).placeholder(R.drawable.placeholder));
            requestManager.into(holder.thumbnail);

            // Listeners are made on each bind with the current position, so a recycled holder
            // points at its new item.
            holder.downloadButton.setOnClickListener(new DownloadClickListener(VideoAdapter.this, position));

            holder.itemView.setOnClickListener(new PlayVideoClickListener2(VideoAdapter.this, position));
        }

        public class VideoHolder extends RecyclerView.ViewHolder {
            public TextView titleText;
            public TextView viewsText;
            public ImageView thumbnail;
            public ImageView downloadButton;

            public VideoHolder(View itemView) {
                super(itemView);
                LinearLayout layout1 = (LinearLayout) itemView.findViewById(R.id.BottomLayout);
                this.thumbnail = (ImageView) itemView.findViewById(R.id.Thumbnail);
                this.downloadButton = (ImageView) itemView.findViewById(R.id.DbtnlinR);
                this.titleText = (TextView) itemView.findViewById(R.id.TitleText);
                this.viewsText = (TextView) itemView.findViewById(R.id.ViewsText);
            }
        }

        @Override
        public int getItemCount() {
            // Reads the static list, so the count follows whichever adapter was constructed last.
            return videoList.size();
        }
    }

}
