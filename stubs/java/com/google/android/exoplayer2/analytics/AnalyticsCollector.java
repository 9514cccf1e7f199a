// Stand-in for ExoPlayer 2.11's AnalyticsCollector. Still under short names: d mediaPeriodQueueTracker,
// and in MediaPeriodQueueTracker g the isSeeking field, a() isSeeking().
package com.google.android.exoplayer2.analytics;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AnalyticsCollector {
    public final Set<AnalyticsListener> listeners = new CopyOnWriteArraySet<>();
    public final MediaPeriodQueueTracker d = new MediaPeriodQueueTracker();

    /**
     * Returns a blank EventTime; the library fills it with the player's current time and period.
     */
    public AnalyticsListener.EventTime generatePlayingMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime();
    }

    // The stand-in tracks no media periods.
    public void resetForNewMediaSource() {
    }

    public static final class Factory {
        public AnalyticsCollector createAnalyticsCollector() {
            return new AnalyticsCollector();
        }
    }

    public static final class MediaPeriodQueueTracker {
        public boolean g;

        public boolean a() {
            return g;
        }
    }
}
