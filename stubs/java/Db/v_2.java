// Stand-in for ExoPlayer 2.11's DefaultRenderersFactory (makes no renderers).
package Db;

import android.content.Context;

public class v_2 {
    public v_2(Context context) {
    }
}
