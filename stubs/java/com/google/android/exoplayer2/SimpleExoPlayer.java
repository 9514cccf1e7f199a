// Stand-in for ExoPlayer 2.11's SimpleExoPlayer: decodes nothing; holds the parts the player code reaches into.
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
    public final ExoPlayerImpl c_4;
    public final Handler d;
    public final BandwidthMeter l;
    public final AnalyticsCollector m;
    public final AudioFocusManager n = new AudioFocusManager();
    public Surface o;
    public boolean p;
    public MediaSource w;
    public List<Object> x = Collections.emptyList();
    public PriorityTaskManager B;
    public boolean C;

    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl, Object drmSessionManager,
               BandwidthMeter bandwidthMeter, AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        c_4 = new ExoPlayerImpl(looper);
        d = new Handler(looper);
        l = bandwidthMeter;
        m = analyticsCollectorFactory.a();
        bandwidthMeter.a(d, m);
    }

    // Checks the calling thread; the stand-in accepts any.
    public void f() {
    }

    // Applies play-when-ready unless audio focus answered -1 (do not play).
    public void a(boolean playWhenReady, int playerCommand) {
        c_4.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public boolean z() {
        return c_4.playWhenReady;
    }

    // Removes surface callbacks; the stand-in registers none.
    public void e() {
    }
}
