/*
 * Shows one category's or language's videos in a two-column grid, loading them page by page from a
 * remote list API. loadStatuses builds each request from the launching intent's catname and
 * is_lang extras. StatusLoadHandler parses the JSON reply with Gson and appends the page to
 * allStatuses. It then either refreshes the existing adapter or, on the first page, creates
 * StatusAdapter and wraps it in an ad adapter chosen by SplashLaunchActivity.adNetwork.
 * StatusAdapter reads from the static statusList, which its constructor points at allStatuses, so
 * both names share one list; failures reveal loadMoreButton, whose click shows progress and calls
 * loadStatuses again.
 */
package com.selvotix.tikivideostatuscollection.TikiActivities;

import com.bumptech.glide.RequestBuilder;

import com.google.gson.Gson;

import admob.AdmobAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import cz.msebera.android.httpclient.Header;

import ads.VideoDownloadManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import listeners.OverlayClickListener;
import listeners.StatusItemClickListener;
import listeners.StatusScrollListener;

import model.VideoItem;

import fbads.NativeAdAdapter;

import org.json.JSONObject;

import api.VideoListResponse;

import utils.ActivityNavigator;
import utils.ApiClient;

/**
 * The activity is also the click listener for its own load-more button, so button handling lives
 * in onClick here.
 */
public class TikiCategory_Status extends AppCompatActivity implements View.OnClickListener {
    /**
     * This field is static, so it outlives this activity instance. The StatusAdapter constructor
     * assigns it the list it receives, which is allStatuses here, and a new adapter replaces it.
     */
    public static List<VideoItem> statusList;
    /**
     * Kept per screen, so once the offline branch clears it, it stays false only for this
     * instance.
     */
    public boolean firstLoad = true;
    public RecyclerView recyclerView;
    public GridLayoutManager gridLayoutManager;
    public StatusAdapter adapter;
    /**
     * Page number sent with every request. This class only reads it, so whatever value is in place
     * when loadStatuses runs decides which page is fetched.
     */
    public int page = 1;
    public Context context;
    public Button loadMoreButton;
    /**
     * allStatuses accumulates every page received, while pageStatuses holds only the videos from
     * the latest reply.
     */
    public List<VideoItem> allStatuses, pageStatuses;
    public LinearLayout progressLayout;

    @Override
    public void onClick(View v) {
        // Only the load-more button is wired here. Progress is shown before the request and stays
        // up until a reply handler hides it or keeps it.
        if (v == loadMoreButton) {
            progressLayout.setVisibility(View.VISIBLE);
            loadStatuses();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiki_activity_category_status);
        SplashLaunchActivity.showRandomImage(this, (ImageView) findViewById(R.id.app_bck_img));
        SplashLaunchActivity.showInterstitialAd(this);
        SplashLaunchActivity.loadBannerAd(this, (RelativeLayout) findViewById(R.id.adViewTop), (RelativeLayout) findViewById(R.id.adViewBottom), (ImageView) findViewById(R.id.removeAds));
        // A new VideoDownloadManager is built here and again on every onResume, each given this
        // activity.
        new VideoDownloadManager(this);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        loadMoreButton = (Button) findViewById(R.id.load_more_btn);
        progressLayout = (LinearLayout) findViewById(R.id.pbLayout);

        context = TikiCategory_Status.this;
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The grid has two spans per row, and StatusSpanSizeLookup gives each item one span, so
        // two videos sit side by side.
        gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new StatusSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new StatusScrollListener(this));
        // The screen starts in the loading state: progress is visible and load-more is hidden
        // until the first reply or failure changes them.
        progressLayout.setVisibility(View.VISIBLE);
        loadMoreButton.setVisibility(View.GONE);
        loadMoreButton.setOnClickListener(this);

        // This list must exist before loadStatuses runs, because the success handler appends to it
        // and hands it to the adapter.
        allStatuses = new ArrayList<>();

        loadStatuses();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadStatuses() {
        // The same values travel twice. cat_id, type and page go in the POST body, and the id and
        // page are repeated in the URL query string.
        if (ActivityNavigator.isNetworkAvailable(context)) {
//            /*--------------------------------api Calling-------------------------------*/
            String url = "";
            RequestParams params = new RequestParams();
            params.add("cat_id", getIntent().getStringExtra("catname"));
            params.add("type", "category");
            params.add("page", String.valueOf(page));

            // If is_lang equals yes, the catname extra is sent as artist_id; any other value sends
            // it as category_id. Both forms ask for video_type 1 and the current page.
            if (getIntent().getStringExtra("is_lang").equals("yes")) {
                url = "https://statusapp.example/admin_panel/api/video_api.php?key=" + TikiSplashScreen_Status.secretKey + "&param_key=" + TikiSplashScreen_Status.secretIv + "&req=statuslist&artist_id=" + getIntent().getStringExtra("catname") + "&video_type=1&page=" + String.valueOf(page) + "";
            } else {
                url = "https://statusapp.example/admin_panel/api/video_api.php?key=" + TikiSplashScreen_Status.secretKey + "&param_key=" + TikiSplashScreen_Status.secretIv + "&req=statuslist&category_id=" + getIntent().getStringExtra("catname") + "&video_type=1&page=" + String.valueOf(page) + "";
            }
            ApiClient.getClient().post(url, params, new StatusLoadHandler());
        } else {
            // Only the first offline call clears the flag and shows both progress and load-more so
            // the user can retry. Later offline calls change no views.
            if (firstLoad) {
                firstLoad = false;
                progressLayout.setVisibility(View.VISIBLE);
                loadMoreButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new VideoDownloadManager(this);
    }

    public class StatusAdapter extends RecyclerView.Adapter {
        /**
         * The context argument is not stored. Inflation and Glide use the activity's context field
         * instead.
         */
        public StatusAdapter(TikiCategory_Status context, List<VideoItem> statusArrayList) {
            statusList = statusArrayList;
        }

        @Override
        public int getItemCount() {
            return statusList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final StatusViewHolder statusViewHolder = (StatusViewHolder) holder;
            statusViewHolder.titleView.setText(statusList.get(position).title);
            // The view count gets a Views suffix, so a viewCount of 120 is shown as "120 Views".
            statusViewHolder.viewsCountView.setText(statusList.get(position).viewCount + " Views");

            RequestBuilder<Drawable> glideRequest = com.bumptech.glide.Glide.with(context).load(statusList.get(position).thumbnailUrl);
            // Glide caches both source and transformed images on disk and shows image_placeholder
            // until the thumbnail arrives.
            glideRequest.apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.image_placeholder));
            glideRequest.into(statusViewHolder.thumbnail);

            // Listeners are rebuilt on each bind so they carry the position this holder shows now.
            // The whole item and the overlay image get separate handlers.
            statusViewHolder.itemView.setOnClickListener(new StatusItemClickListener(this, position));
            statusViewHolder.overlay.setOnClickListener(new OverlayClickListener(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StatusViewHolder(this, LayoutInflater.from(context).inflate(R.layout.tiki_video_grid_items_layout, parent, false));
        }

        public class StatusViewHolder extends RecyclerView.ViewHolder {
            public ImageView overlay;
            public TextView titleView, viewsCountView;
            public ImageView thumbnail;

            public StatusViewHolder(StatusAdapter statusAdapter, View view) {
                super(view);
                LinearLayout parentView = (LinearLayout) view.findViewById(R.id.item_layout);
                thumbnail = (ImageView) view.findViewById(R.id.video_thumbnail);
                overlay = (ImageView) view.findViewById(R.id.gif_overlay);
                titleView = (TextView) view.findViewById(R.id.status_title_view);
                viewsCountView = (TextView) view.findViewById(R.id.views_count_view);
            }
        }
    }

    class StatusLoadHandler extends JsonHttpResponseHandler {
        public StatusLoadHandler() {
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            super.onSuccess(statusCode, headers, response);
            // A null or empty JSON object changes no views, so progress stays visible and
            // load-more keeps its current state.
            if (response != null) {
                try {
                    if (response.length() != 0) {
                        Gson gson = new Gson();
                        VideoListResponse catResponse = gson.fromJson(response.toString(), VideoListResponse.class);
                        pageStatuses = new ArrayList<VideoItem>();

                        // The parsed videos list replaces the empty list created on the line
                        // above.
                        pageStatuses = catResponse.videos;

                        int counter = 0;
                        for (int i = 0; i < pageStatuses.size(); i++) {
                            if (counter == i) {
                                counter += 5;
                            }
                        }
                        allStatuses.addAll(pageStatuses);

                        // The first successful page builds the adapter; later pages only notify.
                        // Notifying is enough because statusList and allStatuses are the same list
                        // object.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new StatusAdapter(TikiCategory_Status.this, allStatuses);

                            // The ad network is checked only when the adapter is first created. fb
                            // and admob wrap it with an interval of 5, and any other value sets
                            // the plain adapter.
                            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                                NativeAdAdapter nativeAdAdapter = NativeAdAdapter.NativeAdAdapterBuilder.with(SplashLaunchActivity.facebookNativeId, adapter, 5).build();
                                recyclerView.setAdapter(nativeAdAdapter);
                            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
                                AdmobAdapter.AdmobAdapterBuilder builder = AdmobAdapter.AdmobAdapterBuilder.with(SplashLaunchActivity.adMobInterstitialId, adapter, "custom");
                                builder.params.interval = 5;
                                AdmobAdapter admobAdapter = builder.build();
                                recyclerView.setAdapter(admobAdapter);
                            } else {
                                recyclerView.setAdapter(adapter);
                            }
                        }
                        // Every page that arrives hides progressLayout, also after a retry.
                        progressLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parsing or adapter error keeps progress visible and shows load-more, so
                    // the same page can be requested again.
                    progressLayout.setVisibility(View.VISIBLE);
                    loadMoreButton.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            // The plain-text failure and the JSON failure both show a toast and offer load-more,
            // leaving page unchanged for the retry.
            ActivityNavigator.showToast(context, "Oops!!! Please try again");
            progressLayout.setVisibility(View.VISIBLE);
            loadMoreButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            super.onFailure(statusCode, headers, throwable, errorResponse);
            ActivityNavigator.showToast(context, "Oops!!! Please try again");
            progressLayout.setVisibility(View.VISIBLE);
            loadMoreButton.setVisibility(View.VISIBLE);
        }
    }

    class StatusSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        public StatusSpanSizeLookup() {
        }

        // Every item takes a single column.
        @Override
        public int getSpanSize(int position) {
            // getItemViewType is called but its result is ignored.
            adapter.getItemViewType(position);
            return 1;
        }
    }
}
