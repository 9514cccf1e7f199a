// Stand-in for ExoPlayer 2.11's DefaultLoadErrorHandlingPolicy.
package com.google.android.exoplayer2.upstream;

public class DefaultLoadErrorHandlingPolicy {
}
