// Stand-in for ExoPlayer 2.11's Timeline, always empty (nothing is decoded): c() isEmpty, b() window count.
package com.google.android.exoplayer2;

import android.util.Pair;

public class Timeline {
    public boolean c() {
        return true;
    }

    public int b() {
        return 0;
    }

    public Window a(int windowIndex, Window window) {
        throw new IndexOutOfBoundsException();
    }

    public Pair<Object, Long> a(Window window, Period period, int windowIndex, long windowPositionUs) {
        throw new IndexOutOfBoundsException();
    }

    public int a(Object periodUid) {
        return -1;
    }

    // Stand-in for Timeline.Window: e = default position in us.
    public static final class Window {
        public long e;
    }

    // Stand-in for Timeline.Period.
    public static final class Period {
    }
}
