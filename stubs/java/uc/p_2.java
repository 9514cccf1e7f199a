// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter: measures nothing; h holds its event listeners.
package uc;

import android.os.Handler;

import Eb.a_2;
import vc.k_2;

public class p_2 implements f_2 {
    public final k_2<a_2> h = new k_2<>();

    @Override
    public void a(Handler handler, a_2 listener) {
        h.a(handler, listener);
    }
}
