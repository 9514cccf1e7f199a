// Stand-in for ExoPlayer 2.11's AnalyticsCollector: a its listeners, d its media period tracker.
package com.google.android.exoplayer2.analytics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final Set<AnalyticsListener> a = new CopyOnWriteArraySet<>();
    public final MediaPeriodQueueTracker d = new MediaPeriodQueueTracker();

    public AnalyticsListener.EventTime e() {
        return new AnalyticsListener.EventTime();
    }

    // Resets for a new media source; the stand-in tracks no media periods.
    public void h() {
    }

    // Stand-in for AnalyticsCollector.Factory.
    public static final class Factory {
        public AnalyticsCollector a() {
            return new AnalyticsCollector();
        }
    }

    // Stand-in for the media period queue tracker: g isSeeking, a() reads it.
    public static final class MediaPeriodQueueTracker {
        public boolean g;

        public boolean a() {
            return g;
        }
    }
}
