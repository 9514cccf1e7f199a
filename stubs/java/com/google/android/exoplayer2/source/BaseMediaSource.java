// Stand-in for ExoPlayer 2.11's BaseMediaSource: eventDispatcher holds its event listeners.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.EventDispatcher;

/**
 * Exposes eventDispatcher as a public field, where ExoPlayer keeps it private.
 */
public abstract class BaseMediaSource implements MediaSource {
    public final EventDispatcher<AnalyticsCollector> eventDispatcher = new EventDispatcher<>();

    public final void addEventListener(Handler handler, AnalyticsCollector listener) {
        eventDispatcher.addListener(handler, listener);
    }

    public final void removeEventListener(AnalyticsCollector listener) {
        eventDispatcher.removeListener(listener);
    }
}
