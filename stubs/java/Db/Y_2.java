// Stand-in for ExoPlayer 2.11's SimpleExoPlayer: decodes nothing; holds the parts the player code reaches into.
package Db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import Eb.a_2;
import Fb.o_2;
import rc.f_2;
import vc.w_2;

public class Y_2 {
    public final A_2 c_4;
    public final Handler d;
    public final uc.f_2 l;
    public final a_2 m;
    public final o_2 n = new o_2();
    public Surface o;
    public boolean p;
    public _b.C_2 w;
    public List<Object> x = Collections.emptyList();
    public w_2 B;
    public boolean C;

    public Y_2(Context context, v_2 renderersFactory, f_2 trackSelector, t_2 loadControl, Object drmSessionManager,
               uc.f_2 bandwidthMeter, a_2.a_3 analyticsCollectorFactory, Looper looper) {
        c_4 = new A_2(looper);
        d = new Handler(looper);
        l = bandwidthMeter;
        m = analyticsCollectorFactory.a();
        bandwidthMeter.a(d, m);
    }

    // Checks the calling thread; the stand-in accepts any.
    public void f() {
    }

    // Applies play-when-ready unless audio focus answered -1 (do not play).
    public void a(boolean playWhenReady, int playerCommand) {
        c_4.playWhenReady = playWhenReady && playerCommand != -1;
    }

    public boolean z() {
        return c_4.playWhenReady;
    }

    // Removes surface callbacks; the stand-in registers none.
    public void e() {
    }
}
