// Stand-in for ExoPlayer 2.11's ExoPlayerImpl. Its timeline stays empty, so position and window are the
// masking values the caller sets. Fields still under short names: a window, i period, s playbackError,
// p hasPendingPrepare, q hasPendingSeek, o pendingOperationAcks, u maskingWindowIndex,
// v maskingPeriodIndex, w maskingWindowPositionMs; a(playbackInfo, ...) is updatePlaybackInfo.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

public class ExoPlayerImpl {
    public final Timeline.Window a = new Timeline.Window();
    public final Timeline.Period i = new Timeline.Period();
    public final Handler eventHandler;
    public final ExoPlayerImplInternal internalPlayer;
    public PlaybackInfo playbackInfo;
    public Exception s;
    public boolean p;
    public boolean q;
    public boolean playWhenReady;
    public int o;
    public int u;
    public int v;
    public long w;

    ExoPlayerImpl(Looper looper) {
        eventHandler = new Handler(looper);
        internalPlayer = new ExoPlayerImplInternal(looper);
        playbackInfo = getResetPlaybackInfo(false, false, 1);
    }

    // No ad ever plays here.
    public boolean isPlayingAd() {
        return false;
    }

    // Notifies the player listeners; none can be added to the stand-in.
    public void notifyListeners(SeekDiscontinuityInvocation invocation) {
    }

    /**
     * Ignores both reset flags and always gives a new empty Timeline; the library keeps the
     * current timeline and position unless told to reset them.
     */
    public PlaybackInfo getResetPlaybackInfo(boolean resetPosition, boolean resetState, int playbackState) {
        return new PlaybackInfo(new Timeline(), playbackState);
    }

    /**
     * Only stores the info; the library also tells listeners of the change.
     */
    public void a(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason,
                  boolean seekProcessed) {
        this.playbackInfo = playbackInfo;
    }

    public long getCurrentPosition() {
        return w;
    }

    public int getCurrentWindowIndex() {
        return u;
    }

    public void release() {
        eventHandler.removeCallbacksAndMessages(null);
        playbackInfo = getResetPlaybackInfo(false, false, 1);
    }
}
