// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter: measures nothing; h holds its event listeners.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.EventDispatcher;

public class DefaultBandwidthMeter implements BandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    public final EventDispatcher<AnalyticsCollector> h = new EventDispatcher<>();

    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            singletonInstance = new DefaultBandwidthMeter();
        }
        return singletonInstance;
    }

    @Override
    public void a(Handler handler, AnalyticsCollector listener) {
        h.a(handler, listener);
    }
}
