// Stand-in for ExoPlayer 2.11's MergingMediaSource: keeps the merged sources.
package com.google.android.exoplayer2.source;

public class MergingMediaSource extends BaseMediaSource {
    public final MediaSource[] sources;

    public MergingMediaSource(MediaSource... sources) {
        this.sources = sources;
    }
}
