/*
 * Video lifecycle callback whose single override, onPlaybackEnd, does nothing.
 */
package ads;

import com.google.android.gms.ads.VideoController;

public final class NoOpCallback extends VideoController.VideoLifecycleCallbacks {

    public NoOpCallback() {
    }

    @Override
    public void onPlaybackEnd() {
    }
}
