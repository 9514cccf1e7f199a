// Stand-in for ExoPlayer 2.11's ExoPlayerImpl. Its timeline stays empty, so position and window are the
// masking values the caller sets: u window index, w position in ms.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

public class ExoPlayerImpl {
    public final Timeline.Window a = new Timeline.Window();
    public final Timeline.Period i = new Timeline.Period();
    public final Handler e;
    public final ExoPlayerImplInternal f;
    public PlaybackInfo t;
    public Exception s;
    public boolean p;
    public boolean q;
    public boolean playWhenReady;
    public int o;
    public int u;
    public int v;
    public long w;

    ExoPlayerImpl(Looper looper) {
        e = new Handler(looper);
        f = new ExoPlayerImplInternal(looper);
        t = a(false, false, 1);
    }

    // Whether an ad is playing: never here.
    public boolean x() {
        return false;
    }

    // Notifies the player listeners; none can be added to the stand-in.
    public void a(SeekDiscontinuityInvocation invocation) {
    }

    public PlaybackInfo a(boolean resetPosition, boolean resetState, int playbackState) {
        return new PlaybackInfo(new Timeline(), playbackState);
    }

    public void a(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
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
