// Stand-in for ExoPlayer 2.11's DefaultRenderersFactory (makes no renderers).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
