// Stand-in for the AdMob SDK's VideoController.
package com.google.android.gms.ads;

/**
 * Video of a native ad. No native ad ever fills, so none is made.
 */
public abstract class VideoController {

    public abstract boolean hasVideoContent();

    public abstract void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    public abstract static class VideoLifecycleCallbacks {
        public void onPlaybackEnd() {
        }
    }
}
