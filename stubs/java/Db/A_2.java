// Stand-in for ExoPlayer 2.11's ExoPlayerImpl. Its timeline stays empty, so position and window are the
// masking values the caller sets: u window index, w position in ms.
package Db;

import android.os.Handler;
import android.os.Looper;

public class A_2 {
    public final aa_2.b_2 a = new aa_2.b_2();
    public final aa_2.a_2 i = new aa_2.a_2();
    public final Handler e;
    public final C_2 f;
    public M_2 t;
    public Exception s;
    public boolean p;
    public boolean q;
    public boolean playWhenReady;
    public int o;
    public int u;
    public int v;
    public long w;

    A_2(Looper looper) {
        e = new Handler(looper);
        f = new C_2(looper);
        t = a(false, false, 1);
    }

    // Whether an ad is playing: never here.
    public boolean x() {
        return false;
    }

    // Notifies the player listeners; none can be added to the stand-in.
    public void a(b_2 invocation) {
    }

    public M_2 a(boolean resetPosition, boolean resetState, int playbackState) {
        return new M_2(new aa_2(), playbackState);
    }

    public void a(M_2 playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
                  boolean seekProcessed) {
        t = playbackInfo;
    }

    public long getCurrentPosition() {
        return w;
    }

    public int B() {
        return u;
    }

    public void e() {
        e.removeCallbacksAndMessages(null);
        t = a(false, false, 1);
    }
}
