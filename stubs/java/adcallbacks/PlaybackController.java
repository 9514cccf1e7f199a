// Stand-in for the AdMob SDK's VideoController (com.google.android.gms.ads.VideoController; also named zc.k_2).
package adcallbacks;

/**
 * Video of a native ad. No native ad ever fills, so none is made.
 */
public abstract class PlaybackController {

    /**
     * Whether the ad has video content.
     */
    public abstract boolean a();

    /**
     * Sets the video lifecycle callbacks.
     */
    public abstract void a(LifecycleCallbacks callbacks);

    public abstract static class LifecycleCallbacks {
        public void onPlaybackEnd() {
        }
    }
}
