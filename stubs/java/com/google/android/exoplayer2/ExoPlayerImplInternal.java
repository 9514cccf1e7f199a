// Stand-in for ExoPlayer 2.11's ExoPlayerImplInternal: keeps what its messages carry, preparedSource (what 0)
// and seekPosition (what 3), on the player's looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public class ExoPlayerImplInternal implements Handler.Callback {
    public final SystemHandlerWrapper handler;
    public MediaSource preparedSource;
    public SeekPosition seekPosition;

    /**
     * Messages run on the looper given here; the library's internal player runs them on its own
     * playback thread.
     */
    ExoPlayerImplInternal(Looper looper) {
        handler = new SystemHandlerWrapper(new Handler(looper, this));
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

    public static final class SeekPosition {
        public final Timeline timeline;
        public final int windowIndex;
        public final long windowPositionUs;

        public SeekPosition(Timeline timeline, int windowIndex, long windowPositionUs) {
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.windowPositionUs = windowPositionUs;
        }
    }
}
