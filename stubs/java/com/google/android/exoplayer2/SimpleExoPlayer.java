// Stand-in for ExoPlayer 2.11's SimpleExoPlayer: decodes nothing; holds the parts the player code reaches into.
// Still under short names: o surface, p ownsSurface, x currentCues, C isPriorityTaskManagerRegistered,
// e() removeSurfaceCallbacks.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioFocusManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.PriorityTaskManager;

public class SimpleExoPlayer {
    public final ExoPlayerImpl player;
    public final Handler eventHandler;
    public final BandwidthMeter bandwidthMeter;
    public final AnalyticsCollector analyticsCollector;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public Surface o;
    public boolean p;
    public MediaSource mediaSource;
    public List<Object> x = Collections.emptyList();
    public PriorityTaskManager priorityTaskManager;
    public boolean C;

    /**
     * context, renderersFactory, trackSelector, loadControl and drmSessionManager are ignored; the
     * library builds its renderers and internal player from them.
     */
    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                           DefaultLoadControl loadControl, Object drmSessionManager, BandwidthMeter bandwidthMeter,
                           AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        player = new ExoPlayerImpl(looper);
        eventHandler = new Handler(looper);
        this.bandwidthMeter = bandwidthMeter;
        analyticsCollector = analyticsCollectorFactory.createAnalyticsCollector();
        bandwidthMeter.addEventListener(eventHandler, analyticsCollector);
    }

    // The stand-in accepts any thread.
    public void verifyApplicationThread() {
    }

    // Applies play-when-ready unless audio focus answered PLAYER_COMMAND_DO_NOT_PLAY.
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        // Sets the field directly, so nothing reaches the internal player and no listener is told,
        // unlike the library.
        player.playWhenReady = playWhenReady && playerCommand != AudioFocusManager.PLAYER_COMMAND_DO_NOT_PLAY;
    }

    public boolean getPlayWhenReady() {
        return player.playWhenReady;
    }

    // Removes surface callbacks; the stand-in registers none.
    public void e() {
    }
}
