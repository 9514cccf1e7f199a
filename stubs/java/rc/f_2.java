// Stand-in for ExoPlayer 2.11's DefaultTrackSelector.
package rc;

public class f_2 {
}
