// Stand-in for ExoPlayer 2.11's EventDispatcher: a = the listeners, a(handler, l) adds, a(l) removes.
package vc;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class k_2<T> {
    public final List<T> a = new CopyOnWriteArrayList<>();

    public void a(Handler handler, T listener) {
        a.add(listener);
    }

    public void a(T listener) {
        a.remove(listener);
    }
}
