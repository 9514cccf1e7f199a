// Stand-in for ExoPlayer 2.11's BandwidthMeter: a(handler, listener) adds an event listener.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public interface BandwidthMeter {
    void a(Handler handler, AnalyticsCollector listener);
}
