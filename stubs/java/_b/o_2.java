// Stand-in for ExoPlayer 2.11's BaseMediaSource: b holds its event listeners.
package _b;

import android.os.Handler;

import Eb.a_2;
import vc.k_2;

public abstract class o_2 implements C_2 {
    public final k_2<a_2> b = new k_2<>();

    public final void a(Handler handler, a_2 listener) {
        b.a(handler, listener);
    }

    public final void a(a_2 listener) {
        b.a(listener);
    }
}
