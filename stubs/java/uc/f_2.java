// Stand-in for ExoPlayer 2.11's BandwidthMeter: a(handler, listener) adds an event listener.
package uc;

import android.os.Handler;

import Eb.a_2;

public interface f_2 {
    void a(Handler handler, a_2 listener);
}
