// Stand-in for ExoPlayer 2.11's Timeline, always empty (nothing is decoded). Still under short names:
// a(window, period, windowIndex, windowPositionUs) getPeriodPosition, a(periodUid) getIndexOfPeriod.
package com.google.android.exoplayer2;

import android.util.Pair;

public class Timeline {
    public boolean isEmpty() {
        return true;
    }

    public int getWindowCount() {
        return 0;
    }

    public Window getWindow(int windowIndex, Window window) {
        throw new IndexOutOfBoundsException();
    }

    public Pair<Object, Long> a(Window window, Period period, int windowIndex, long windowPositionUs) {
        throw new IndexOutOfBoundsException();
    }

    public int a(Object periodUid) {
        return -1;
    }

    /**
     * Only defaultPositionUs is kept; the library's Window has many more fields.
     */
    public static final class Window {
        public long defaultPositionUs;
    }

    public static final class Period {
    }
}
