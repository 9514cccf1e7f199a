// Stand-in for ExoPlayer 2.11's BaseMediaSource: b holds its event listeners.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.EventDispatcher;

public abstract class BaseMediaSource implements MediaSource {
    public final EventDispatcher<AnalyticsCollector> b = new EventDispatcher<>();

    public final void a(Handler handler, AnalyticsCollector listener) {
        b.a(handler, listener);
    }

    public final void a(AnalyticsCollector listener) {
        b.a(listener);
    }
}
