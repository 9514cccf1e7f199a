// Stand-in for ExoPlayer 2.11's EventDispatcher: a = the listeners, a(handler, l) adds, a(l) removes.
package com.google.android.exoplayer2.util;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher<T> {
    public final List<T> a = new CopyOnWriteArrayList<>();

    public void a(Handler handler, T listener) {
        a.add(listener);
    }

    public void a(T listener) {
        a.remove(listener);
    }
}
