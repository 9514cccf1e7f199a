// Stand-in for ExoPlayer 2.11's ExoPlayerImplInternal: keeps what its messages carry, preparedSource (what 0)
// and seekPosition (what 3), on the player's looper.
package Db;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class C_2 implements Handler.Callback {
    public final a_2 g;
    public _b.C_2 preparedSource;
    public d_2 seekPosition;

    C_2(Looper looper) {
        g = new a_2(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            preparedSource = (_b.C_2) message.obj;
        } else if (message.what == 3) {
            seekPosition = (d_2) message.obj;
        }
        return true;
    }

    // Stand-in for the handler wrapper: a = its handler.
    public static final class a_2 {
        public final Handler a;

        a_2(Handler handler) {
            a = handler;
        }

        public Message a(int what, Object obj) {
            return a.obtainMessage(what, obj);
        }
    }

    // Stand-in for SeekPosition: a timeline, b window index, c position in us.
    public static final class d_2 {
        public final aa_2 a;
        public final int b;
        public final long c;

        public d_2(aa_2 timeline, int windowIndex, long windowPositionUs) {
            a = timeline;
            b = windowIndex;
            c = windowPositionUs;
        }
    }
}
