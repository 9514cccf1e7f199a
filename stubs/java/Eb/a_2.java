// Stand-in for ExoPlayer 2.11's AnalyticsCollector: a its listeners, d its media period tracker.
package Eb;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a_2 {
    public final Set<b_2> a = new CopyOnWriteArraySet<>();
    public final b_3 d = new b_3();

    public b_2.a_2 e() {
        return new b_2.a_2();
    }

    // Resets for a new media source; the stand-in tracks no media periods.
    public void h() {
    }

    // Stand-in for AnalyticsCollector.Factory.
    public static final class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }

    // Stand-in for the media period queue tracker: g isSeeking, a() reads it.
    public static final class b_3 {
        public boolean g;

        public boolean a() {
            return g;
        }
    }
}
