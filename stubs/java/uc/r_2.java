// Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory (reads nothing).
package uc;

import android.content.Context;

public class r_2 {
    public r_2(Context context, String userAgent) {
    }
}
