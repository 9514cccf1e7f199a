// Stand-in for ExoPlayer 2.11's ProgressiveMediaSource: keeps the uri it would read.
package _b;

import android.net.Uri;

import Ib.e_2;
import uc.r_2;

public class F_2 extends o_2 {
    public final Uri uri;

    public F_2(Uri uri, r_2 dataSourceFactory, e_2 extractorsFactory, uc.u_2 loadErrorHandlingPolicy,
               String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
    }
}
