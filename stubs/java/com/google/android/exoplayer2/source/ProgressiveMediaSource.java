// Stand-in for ExoPlayer 2.11's ProgressiveMediaSource: keeps the uri it would read.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class ProgressiveMediaSource extends BaseMediaSource {
    public final Uri uri;

    public ProgressiveMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                  DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy, String customCacheKey,
                                  int continueLoadingCheckIntervalBytes, Object tag) {
        // Every argument but uri is ignored, where the library reads the uri with them.
        this.uri = uri;
    }
}
