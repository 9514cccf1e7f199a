// Stand-in for ExoPlayer 2.11's PriorityTaskManager: tracks no tasks.
package com.google.android.exoplayer2.util;

public class PriorityTaskManager {
    public void remove(int priority) {
    }
}
