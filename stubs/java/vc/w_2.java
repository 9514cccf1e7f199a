// Stand-in for ExoPlayer 2.11's PriorityTaskManager: b(priority) removes a task; the stand-in tracks none.
package vc;

public class w_2 {
    public void b(int priority) {
    }
}
