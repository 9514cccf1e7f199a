// Stand-in for ExoPlayer 2.11's SystemHandlerWrapper, the handler wrapper of ExoPlayerImplInternal.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

public final class SystemHandlerWrapper {
    public final Handler handler;

    public SystemHandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public Message obtainMessage(int what, Object obj) {
        return handler.obtainMessage(what, obj);
    }
}
