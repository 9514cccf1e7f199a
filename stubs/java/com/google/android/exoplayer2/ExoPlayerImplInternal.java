// Stand-in for ExoPlayer 2.11's ExoPlayerImplInternal: keeps what its messages carry, preparedSource (what 0)
// and seekPosition (what 3), on the player's looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public class ExoPlayerImplInternal implements Handler.Callback {
    public final SystemHandlerWrapper g;
    public MediaSource preparedSource;
    public SeekPosition seekPosition;

    ExoPlayerImplInternal(Looper looper) {
        g = new SystemHandlerWrapper(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 0) {
            preparedSource = (MediaSource) message.obj;
        } else if (message.what == 3) {
            seekPosition = (SeekPosition) message.obj;
        }
        return true;
    }

    // Stand-in for SeekPosition: a timeline, b window index, c position in us.
    public static final class SeekPosition {
        public final Timeline a;
        public final int b;
        public final long c;

        public SeekPosition(Timeline timeline, int windowIndex, long windowPositionUs) {
            a = timeline;
            b = windowIndex;
            c = windowPositionUs;
        }
    }
}
