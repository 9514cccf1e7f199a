/*
 * Plays one video from a static list picked by the "list_video" extra and the static videoIndex,
 * with download, share, share-to-messaging-app, close and popup-menu buttons. resolveVideoUri
 * looks for a local file named after the item's title plus the URL's extension. If it exists, that
 * file is played and shared; otherwise the remote URL is streamed. initializePlayer builds and
 * prepares the player and releasePlayer tears it down on SDK-dependent lifecycle callbacks. Before
 * releasing, releasePlayer saves position, window index and play-when-ready into fields that the
 * next initializePlayer restores, so playback resumes where it stopped. Share actions with no
 * local copy start a VideoDownloadManager download instead and record pendingAction and
 * shareTarget in static fields.
 */
package com.selvotix.tikivideostatuscollection.TikiActivities;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.SeekDiscontinuityInvocation;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.ui.PlayerView;
import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import listeners.DownloadCancelListener;
import listeners.DownloadConfirmListener;
import listeners.PlayerMenuItemClickListener;

import model.VideoItem;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

import utils.ActivityNavigator;

import com.google.android.exoplayer2.util.PriorityTaskManager;
import com.google.android.exoplayer2.util.Util;

import ads.VideoDownloadManager;

import app.ui.HomeFragment;
import app.ui.VideoListFragment;
import app.ui.VideoListFragment2;

public class TikiVideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static and never assigned in this class: before this activity starts, videoIndex must be a
     * valid position in the list onCreate picks, or videoList.get(videoIndex) throws.
     */
    public static List<VideoItem> videoList;
    public static int videoIndex;
    public static int shareTarget;
    /**
     * Set by resolveVideoUri to the local file when it exists and to null otherwise; the click
     * handlers use null to choose between sharing now and downloading first.
     */
    public static File downloadedFile;
    /**
     * Refreshed from the current item each time resolveVideoUri runs.
     */
    public static String videoUrl = "";
    /**
     * Set to 8 before the download dialog, 1 on the share path and 2 on the messaging-app path
     * when no local copy exists yet.
     */
    public static int pendingAction;
    public String listType;
    public PlayerView playerView;
    public Uri videoUri;
    public SimpleExoPlayer player;
    public ImageView downloadButton;
    public ImageView shareButton;
    public ImageView whatsAppButton;
    public ImageView closeButton;
    public ImageView moreButton;
    public TextView titleText;
    /**
     * These defaults start playback at once from window 0, position 0; releasePlayer overwrites
     * all three, so a re-created player continues from where the last one stopped.
     */
    public boolean playWhenReady = true;
    public int resumeWindowIndex = 0;
    public long resumePosition = 0L;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiki_activity_video_player);

        SplashLaunchActivity.showRandomImage(this,(ImageView)findViewById(R.id.imgDhar));
        SplashLaunchActivity.showInterstitialAd(this);
        SplashLaunchActivity.loadBannerAd(this,(RelativeLayout)findViewById(R.id.rl_banner),(RelativeLayout)findViewById(R.id.rl_fb_banner),(ImageView)findViewById(R.id.img_banner));

        Random r = new Random();
        Log.d("r----", "randone nimber ads -  " +  r.nextInt(3));

        downloadButton = (ImageView) findViewById(R.id.fabDownload);
        shareButton = (ImageView) findViewById(R.id.fabShare);
        whatsAppButton = (ImageView) findViewById(R.id.fabWhatsApp);
        closeButton = (ImageView) findViewById(R.id.fabClose);

        titleText = (TextView) findViewById(R.id.video_title);
        playerView = (PlayerView) findViewById(R.id.exo_player_view);
        moreButton = findViewById(R.id.fabMore);
        whatsAppButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        new VideoDownloadManager(this);

        // Share buttons are shown in both cases; only the download button depends on loadCount
        // being exactly 1.
        if (TikiMainActivity_Status.loadCount == 1) {
            shareButton.setVisibility(View.VISIBLE);
            whatsAppButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.VISIBLE);
        } else {
            shareButton.setVisibility(View.VISIBLE);
            whatsAppButton.setVisibility(View.VISIBLE);
            downloadButton.setVisibility(View.GONE);
        }



        // The extra picks one of four shared lists: "Home", "Popular", "category" or
        // "Download_11". Any other value leaves videoList holding whatever list the static field
        // last held.
        listType = this.getIntent().getStringExtra("list_video");
        if (listType.equals("Home")) {
            videoList = HomeFragment.videoList;
        } else if (listType.equals("Popular")) {
            videoList = VideoListFragment2.sharedVideos;
        } else if (listType.equals("category")) {
            videoList = TikiCategory_Status.statusList;
        } else if (listType.equals("Download_11")) {
            videoList = VideoListFragment.videos;
        }
        Log.d("xxxx.....", ".......intent.........videoIndex :: " + videoIndex);
        titleText.setText(videoList.get(videoIndex).title);
        // Resolving here fills downloadedFile before any button is pressed; initializePlayer
        // resolves again when the player is built.
        resolveVideoUri();
    }

    @Override
    public void onStart() {

        super.onStart();
        // When Util.SDK_INT is above 23, the player lives from onStart to onStop; otherwise it lives from
        // onResume to onPause. The checks in these four callbacks must stay mirrored, or a player
        // is created twice or never released.
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so the player view returns to full-screen immersive mode each
        // time the activity comes back.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // On SDK above 23 onStart normally creates the player already, so the null check builds
        // one here only when none exists and a second player is not made.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {

        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {

        // The click animation is set on whichever button was pressed, before any action is chosen.
        Animation myAnim = ActivityNavigator.getClickAnimation(TikiVideoPlayerActivity.this);
        v.setAnimation(myAnim);

        // The whole handler is gated on connectivity: offline, every button, close and the menu
        // included, falls through to the no-internet message at the end.
        if (ActivityNavigator.isNetworkAvailable(TikiVideoPlayerActivity.this)) {
            Log.d("xxxx......", "onClick.............v...DownloadedFile :: " + downloadedFile);
            Log.d("xxxx......", "onClick.............v...videoIndex :: " + videoIndex);
            if (v.getId() == R.id.fabDownload) {
                if (ActivityNavigator.isNetworkAvailable(TikiVideoPlayerActivity.this)) {
                    // The item is selected in the download manager before downloadedFile is
                    // checked, for both the toast and the dialog path.
                    VideoDownloadManager.selectVideo(videoList, videoIndex);
                    if (downloadedFile != null) {
                        ActivityNavigator.showToast(this, "Your video already downloaded!" + 4);
                    } else {
                        // The action is recorded before the dialog opens, so the value is already
                        // set when either button listener runs.
                        pendingAction = 8;

                        AlertDialog.Builder builder = new AlertDialog.Builder(TikiVideoPlayerActivity.this);
                        builder.setTitle("Are you sure you want to download this Video ?");
                        builder.setMessage(videoList.get(videoIndex).title);
                        DownloadConfirmListener confirmListener = new DownloadConfirmListener(TikiVideoPlayerActivity.this);
                        builder.setPositiveButton("Download", confirmListener);
                        DownloadCancelListener cancelListener = new DownloadCancelListener(TikiVideoPlayerActivity.this);
                        builder.setNegativeButton("Cancel", cancelListener);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        // getButton returns the dialog's buttons only after show(), so the colours
                        // must be set after it.
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

                    }
                    // Each handled button returns so the no-internet message at the end is not
                    // shown as well.
                    return;
                } else {
                    ActivityNavigator.showNoInternetMessage(this);
                }
            }

            if (v.getId() == R.id.fabShare) {
                shareTarget = 1;
                if (ActivityNavigator.isNetworkAvailable(TikiVideoPlayerActivity.this)) {
                    if (downloadedFile != null) {
                        shareFile(downloadedFile);
                    } else {
                        // Items from the "Download_11" list are shared by treating their videoUrl
                        // directly as a file path.
                        if (listType.equals("Download_11")) {
                            shareFile(new File(videoList.get(videoIndex).videoUrl));
                        } else {

                            VideoDownloadManager.selectVideo(videoList, videoIndex);
                            Log.d("xxxx......", "onClick.............fabShare...DownloadedFile :: " + downloadedFile);
                            // downloadedFile is checked again after selectVideo; if it is still
                            // null, the share is replaced by a download.
                            if (downloadedFile != null) {
                                shareDownloadedVideo(String.valueOf(downloadedFile));
                            } else {
                                // With no local copy yet, downloading is cleared and a download
                                // for this item is started instead of sharing now.
                                pendingAction = 1;
                                VideoDownloadManager.downloading = false;
                                VideoDownloadManager.selectVideo(videoList, videoIndex);
                                VideoDownloadManager.downloadVideo(videoList, videoIndex);
                            }
                        }
                    }
                    return;
                } else {
                    ActivityNavigator.showNoInternetMessage(this);
                }
            }

            if (v.getId() == R.id.fabWhatsApp) {
                shareTarget = 2;
                if (ActivityNavigator.isNetworkAvailable(TikiVideoPlayerActivity.this)) {
                    // The package check comes first; if it fails, only a toast is shown and the
                    // click still returns.
                    if (ActivityNavigator.isPackageInstalled(TikiVideoPlayerActivity.this, "com.whatsapp")) {
                        // As with the share button, "Download_11" items pass their videoUrl as the
                        // file path.
                        if (listType.equals("Download_11")) {
                            shareToWhatsApp(String.valueOf(videoList.get(videoIndex).videoUrl));
                        } else {
                            Log.d("xxxx......", "onClick.............fabWhatsApp...DownloadedFile :: " + downloadedFile);
                            VideoDownloadManager.selectVideo(videoList, videoIndex);
                            if (downloadedFile != null) {

                                shareToWhatsApp(String.valueOf(downloadedFile));
                            } else {
                                // With no local copy, the messaging-app action is recorded as 2
                                // and a download of this item is started instead of sharing now.
                                pendingAction = 2;
                                VideoDownloadManager.downloading = false;
                                VideoDownloadManager.selectVideo(videoList, videoIndex);
                                VideoDownloadManager.downloadVideo(videoList, videoIndex);
                            }
                        }
                    } else {
                        Toast.makeText(this, "WhatsApp not found", Toast.LENGTH_SHORT).show();
                    }
                    return;
                } else {
                    ActivityNavigator.showNoInternetMessage(this);
                }
            }

            if (v.getId() == R.id.fabClose) {
                finish();
                return;
            }
            // Item clicks in the inflated menu_item menu are handled by
            // PlayerMenuItemClickListener.
            if (v.getId() == R.id.fabMore) {
                //Creating the instance of PopupMenu
                PopupMenu popup = new PopupMenu(TikiVideoPlayerActivity.this, v);
                //Inflating the Popup using xml file
                popup.getMenuInflater().inflate(R.menu.menu_item, popup.getMenu());
                //registering popup with OnMenuItemClickListener
                popup.setOnMenuItemClickListener(new PlayerMenuItemClickListener(TikiVideoPlayerActivity.this));
                popup.show();
                return;
            }

        }
        // Reached when offline, and also when online if the clicked view's id matches none of the
        // checks above.
        ActivityNavigator.showNoInternetMessage(this);
    }

    public void shareToWhatsApp(String filePath) {
        if (ActivityNavigator.isPackageInstalled(TikiVideoPlayerActivity.this, "com.whatsapp")) {
            File file = new File(filePath);
            Uri uri;
            if (Build.VERSION.SDK_INT > 23) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            } else {
                uri = Uri.parse("file://" + file.getAbsolutePath());
            }
            Intent whatsapp = new Intent(Intent.ACTION_SEND);
            whatsapp.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
            whatsapp.putExtra(Intent.EXTRA_STREAM, uri);
            whatsapp.setType("video/*");
            whatsapp.setPackage("com.whatsapp");
            whatsapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(whatsapp, "Share Video File"));
        } else {
            Toast.makeText(this, "WhatsApp not found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills videoUrl, downloadedFile and videoUri for the current item. Example: URL ".../my
     * clip.mp4" becomes ".../my%20clip.mp4", the extension is ".mp4", and a title "Best..Song"
     * gives the file name "BestSong.mp4". If ActivityNavigator.getVideoFile finds that file
     * existing, it is played.
     */
    public void resolveVideoUri() {

        videoUrl = videoList.get(videoIndex).videoUrl;
        // A null or empty URL finishes the activity and leaves videoUri and downloadedFile as they
        // were.
        if (videoUrl == null || videoUrl.equals("")) {
            finish();
        } else {
            // Spaces are encoded only to find the extension; videoUri still comes from the raw
            // URL.
            String videoUrl_1 = videoUrl.replace(" ", "%20");


            String videoExtension = videoUrl_1.substring(videoUrl_1.lastIndexOf("."));
            File deletefileSource = ActivityNavigator.getVideoFile(videoList.get(videoIndex).title.replace("..", "").concat(videoExtension));
            if (deletefileSource.exists()) {
                downloadedFile = ActivityNavigator.getVideoFile(videoList.get(videoIndex).title.replace("..", "").concat(videoExtension));
            } else {
                downloadedFile = null;
            }

            if (downloadedFile != null) {
                // A local copy is preferred, so a downloaded video plays from disk instead of
                // streaming.
                videoUri = Uri.fromFile(downloadedFile);

            } else {
                videoUri = Uri.parse(videoList.get(videoIndex).videoUrl);
            }
        }
    }

    /**
     * Builds a player with default track selection, renderers, load control and the shared
     * bandwidth meter, then binds it to playerView. It re-resolves the URI and merges two
     * progressive sources built on that same URI. Play-when-ready and the saved window and
     * position are applied before the merged source is prepared, so preparation starts from the
     * resume point. Must run on the thread the player checks with verifyApplicationThread.
     */
    public final void initializePlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        Looper looper = Util.getLooper();
        AnalyticsCollector.Factory analyticsCollectorFactory = new AnalyticsCollector.Factory();

        BandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);

        player = new SimpleExoPlayer(this, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsCollectorFactory, looper);
        playerView.setPlayer(player);
        resolveVideoUri();
        Uri uri = videoUri;

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this, "exoplayer-codelab");


        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        ProgressiveMediaSource audioSource = new ProgressiveMediaSource(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);
        ProgressiveMediaSource videoSource = new ProgressiveMediaSource(videoUri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy, null, 1048576, null);
        BaseMediaSource combinedSource = new MergingMediaSource(audioSource, videoSource);

        // Restore the play-when-ready state
        SimpleExoPlayer focusPlayer = player;
        // The saved flag goes through the audio focus manager, which combines it with the current
        // playback state before updatePlayWhenReady applies it.
        boolean startPlaying = playWhenReady;
        focusPlayer.verifyApplicationThread();
        AudioFocusManager audioFocusManager = focusPlayer.audioFocusManager;
        focusPlayer.verifyApplicationThread();
        focusPlayer.updatePlayWhenReady(startPlaying, audioFocusManager.handleSetPlayWhenReady(startPlaying, focusPlayer.player.playbackInfo.playbackState));

        // Seek to the saved window and position
        SimpleExoPlayer seekingPlayer = player;
        int windowIndex = resumeWindowIndex;
        long positionMs = resumePosition;
        seekingPlayer.verifyApplicationThread();
        AnalyticsCollector analyticsCollector = seekingPlayer.analyticsCollector;
        if (!analyticsCollector.d.a()) {
            AnalyticsListener.EventTime eventTime = analyticsCollector.generatePlayingMediaPeriodEventTime();
            analyticsCollector.d.g = true;
            for (AnalyticsListener analyticsListener : analyticsCollector.listeners) {
                analyticsListener.e(eventTime);
            }
        }
        ExoPlayerImpl playerImpl = seekingPlayer.player;
        Timeline timeline = playerImpl.playbackInfo.timeline;
        // The saved window must be non-negative and, on a non-empty timeline, below its window
        // count. Otherwise IllegalSeekPositionException is thrown.
        if (windowIndex < 0 || !timeline.isEmpty() && windowIndex >= timeline.getWindowCount()) {
            throw new IllegalSeekPositionException(timeline, windowIndex, positionMs);
        }
        playerImpl.q = true;
        playerImpl.o++;
        // While an ad is playing, the seek is skipped with a warning and the current playback info
        // is sent to the event handler unchanged.
        if (playerImpl.isPlayingAd()) {
            com.google.android.exoplayer2.util.Log.w("ExoPlayerImpl", "seekTo ignored because an ad is playing");
            playerImpl.eventHandler.obtainMessage(0, 1, -1, playerImpl.playbackInfo).sendToTarget();
        } else {
            playerImpl.u = windowIndex;
            // On an empty timeline, as for a player just built and not yet prepared, the position
            // is stored in milliseconds as given; on the first launch that is window 0 at 0 ms.
            if (timeline.isEmpty()) {
                playerImpl.w = positionMs == -9223372036854775807L ? 0L : positionMs;
                playerImpl.v = 0;
            } else {
                // On a non-empty timeline the position is converted to microseconds, e.g. 1500 ms
                // becomes 1,500,000 µs, and mapped to a period of the chosen window.
                long windowPositionUs = positionMs == -9223372036854775807L ? timeline.getWindow(windowIndex, playerImpl.a).defaultPositionUs : C.msToUs(positionMs);
                Pair periodPosition = timeline.a(playerImpl.a, playerImpl.i, windowIndex, windowPositionUs);
                playerImpl.w = C.usToMs(windowPositionUs);
                playerImpl.v = timeline.a(periodPosition.first);
            }
            ExoPlayerImplInternal internalPlayer = playerImpl.internalPlayer;
            long seekPositionUs = C.msToUs(positionMs);
            // The internal player receives the seek as a message carrying the timeline, window
            // index and position in microseconds, and listeners are told about the seek
            // discontinuity.
            internalPlayer.handler.obtainMessage(3, new ExoPlayerImplInternal.SeekPosition(timeline, windowIndex, seekPositionUs)).sendToTarget();
            playerImpl.notifyListeners(SeekDiscontinuityInvocation.INSTANCE);
        }

        // Prepare the player with the merged source
        SimpleExoPlayer preparingPlayer = player;
        preparingPlayer.verifyApplicationThread();
        MediaSource previousSource = preparingPlayer.mediaSource;
        // Any source already attached is first detached from the analytics collector, and the
        // collector is reset, so events from an old source are not mixed with the new one.
        if (previousSource != null) {
            AnalyticsCollector previousCollector = preparingPlayer.analyticsCollector;
            ((BaseMediaSource) previousSource).removeEventListener(previousCollector);
            preparingPlayer.analyticsCollector.resetForNewMediaSource();
        }
        preparingPlayer.mediaSource = combinedSource;
        // The merged source reports its events through the player's event handler to the analytics
        // collector.
        combinedSource.addEventListener(preparingPlayer.eventHandler, preparingPlayer.analyticsCollector);
        // Audio focus is requested again for prepare, and its answer is applied together with the
        // current play-when-ready flag.
        int focusCommand = preparingPlayer.audioFocusManager.handlePrepare(preparingPlayer.getPlayWhenReady());
        preparingPlayer.updatePlayWhenReady(preparingPlayer.getPlayWhenReady(), focusCommand);
        ExoPlayerImpl preparingImpl = preparingPlayer.player;
        preparingImpl.s = null;
        PlaybackInfo playbackInfo = preparingImpl.getResetPlaybackInfo(false, false, 2);
        preparingImpl.p = true;
        preparingImpl.o++;
        // Preparation is sent as a message to the internal player's handler with the merged
        // source.
        preparingImpl.internalPlayer.handler.handler.obtainMessage(0, 0, 0, combinedSource).sendToTarget();
        preparingImpl.a(playbackInfo, false, 4, 1, false);
    }

    /**
     * Does nothing when no player exists, so a second call from another lifecycle callback is
     * harmless. Position, window index and play-when-ready are read before release, because they
     * cannot be read from a released player. Then audio focus, the player, its surface, its media
     * source and its bandwidth-meter listener are released or detached.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.verifyApplicationThread();
            resumePosition = player.player.getCurrentPosition();
            SimpleExoPlayer indexPlayer = player;
            indexPlayer.verifyApplicationThread();
            resumeWindowIndex = indexPlayer.player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            SimpleExoPlayer releasingPlayer = player;
            releasingPlayer.verifyApplicationThread();
            // Audio focus is given up first, so other apps can play once this player stops.
            releasingPlayer.audioFocusManager.abandonAudioFocus(true);
            releasingPlayer.player.release();
            releasingPlayer.e();
            Surface surface = releasingPlayer.o;
            if (surface != null) {
                if (releasingPlayer.p) {
                    surface.release();
                }
                releasingPlayer.o = null;
            }
            // The source is detached from the analytics collector and cleared, so a later prepare
            // starts without an old source attached.
            MediaSource mediaSource = releasingPlayer.mediaSource;
            if (mediaSource != null) {
                AnalyticsCollector sourceCollector = releasingPlayer.analyticsCollector;
                ((BaseMediaSource) mediaSource).removeEventListener(sourceCollector);
                releasingPlayer.mediaSource = null;
            }
            if (releasingPlayer.C) {
                PriorityTaskManager priorityTaskManager = releasingPlayer.priorityTaskManager;
                Assertions.checkNotNull(priorityTaskManager);
                priorityTaskManager.b(0);
                releasingPlayer.C = false;
            }
            BandwidthMeter bandwidthMeter = releasingPlayer.bandwidthMeter;
            AnalyticsCollector meterCollector = releasingPlayer.analyticsCollector;
            ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.removeListener(meterCollector);
            releasingPlayer.x = Collections.emptyList();
            // Clearing the field lets onResume's null check build a fresh player and makes later
            // releasePlayer calls return at once.
            player = null;
        }
    }

    /**
     * Same URI rule as shareToWhatsApp, but the intent has no target package, so the chooser lists
     * every app that accepts video.
     */
    public void shareFile(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } else {
            uri = Uri.parse("file://" + file.getAbsolutePath());
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Video File"));
    }

    public void shareDownloadedVideo(String location) {
        File file = new File(String.valueOf(downloadedFile));
        Uri uri;
        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
        } else {
            uri = Uri.parse("file://" + file.getAbsolutePath());
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);

        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download this app touch on below link: \n\n https://play.google.com/store/apps/details?id=" + getPackageName());
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.setType("video/*");
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share Video File"));
    }
}
