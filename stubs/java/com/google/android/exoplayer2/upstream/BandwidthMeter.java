// Stand-in for ExoPlayer 2.11's BandwidthMeter.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Declares only addEventListener, unlike ExoPlayer's, which also has getBitrateEstimate.
 */
public interface BandwidthMeter {
    void addEventListener(Handler eventHandler, AnalyticsCollector eventListener);
}
