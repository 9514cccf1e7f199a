// Stand-in for ExoPlayer 2.11's EventDispatcher.
package com.google.android.exoplayer2.util;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher<T> {
    public final List<T> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Handler handler, T eventListener) {
        // The handler is dropped; the library calls each listener on its own handler.
        listeners.add(eventListener);
    }

    public void removeListener(T eventListener) {
        listeners.remove(eventListener);
    }
}
