// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter: measures nothing; eventDispatcher holds its event listeners.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.EventDispatcher;

public class DefaultBandwidthMeter implements BandwidthMeter {
    private static DefaultBandwidthMeter singletonInstance;

    public final EventDispatcher<AnalyticsCollector> eventDispatcher = new EventDispatcher<>();

    public static synchronized DefaultBandwidthMeter getSingletonInstance(Context context) {
        if (singletonInstance == null) {
            // The context is ignored; the library builds its singleton from it.
            singletonInstance = new DefaultBandwidthMeter();
        }
        return singletonInstance;
    }

    @Override
    public void addEventListener(Handler eventHandler, AnalyticsCollector eventListener) {
        eventDispatcher.addListener(eventHandler, eventListener);
    }
}
