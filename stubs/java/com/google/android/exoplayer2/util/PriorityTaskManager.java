// Stand-in for ExoPlayer 2.11's PriorityTaskManager: tracks no tasks; b(priority) removes one.
package com.google.android.exoplayer2.util;

public class PriorityTaskManager {
    public void b(int priority) {
    }
}
