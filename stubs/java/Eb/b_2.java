// Stand-in for ExoPlayer 2.11's AnalyticsListener: e(eventTime) onSeekStarted; a_2 is EventTime.
package Eb;

public interface b_2 {
    void e(a_2 eventTime);

    final class a_2 {
    }
}
