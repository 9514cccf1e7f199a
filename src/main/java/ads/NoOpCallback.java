package ads;

import adcallbacks.PlaybackController;

/**
 * A lifecycle callback whose playback-end handler deliberately does nothing.
 */
public final class NoOpCallback extends PlaybackController.LifecycleCallbacks {

    public NoOpCallback() {
    }

    @Override
    public void onPlaybackEnd() {
    }
}
