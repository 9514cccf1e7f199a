// Stand-in for ExoPlayer 2.11's PriorityTaskManager: b(priority) removes a task; the stand-in tracks none.
package com.google.android.exoplayer2.util;

public class PriorityTaskManager {
    public void b(int priority) {
    }
}
