// Stand-in for ExoPlayer 2.11's Timeline, always empty (nothing is decoded): c() isEmpty, b() window count.
package Db;

import android.util.Pair;

public class aa_2 {
    public boolean c() {
        return true;
    }

    public int b() {
        return 0;
    }

    public b_2 a(int windowIndex, b_2 window) {
        throw new IndexOutOfBoundsException();
    }

    public Pair<Object, Long> a(b_2 window, a_2 period, int windowIndex, long windowPositionUs) {
        throw new IndexOutOfBoundsException();
    }

    public int a(Object periodUid) {
        return -1;
    }

    // Stand-in for Timeline.Window: e = default position in us.
    public static final class b_2 {
        public long e;
    }

    // Stand-in for Timeline.Period.
    public static final class a_2 {
    }
}
