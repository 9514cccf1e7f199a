// Stand-in for ExoPlayer 2.11's SystemHandlerWrapper, the handler wrapper of ExoPlayerImplInternal: a = its handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Message;

public final class SystemHandlerWrapper {
    public final Handler a;

    public SystemHandlerWrapper(Handler handler) {
        a = handler;
    }

    public Message a(int what, Object obj) {
        return a.obtainMessage(what, obj);
    }
}
