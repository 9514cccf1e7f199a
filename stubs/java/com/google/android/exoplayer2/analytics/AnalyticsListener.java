// Stand-in for ExoPlayer 2.11's AnalyticsListener: e(eventTime) is onSeekStarted.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    void e(EventTime eventTime);

    final class EventTime {
    }
}
