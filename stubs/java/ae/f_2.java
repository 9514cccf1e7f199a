// Stand-in for DatabaseReference: a(listener) GETs <database url><path>.json over https on a background
// thread and calls the listener on the main thread with the snapshot, or with the error.
package ae;

import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONTokener;

import fe.o_2;

public class f_2 {
    private final String a;
    private final o_2 b;

    public f_2(String databaseUrl, o_2 path) {
        a = databaseUrl;
        b = path;
    }

    public f_2 a(String child) {
        return new f_2(a, b.a(child));
    }

    public void a(final n_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpsURLConnection connection = (HttpsURLConnection) new URL(a + b.b + ".json").openConnection();
                try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                    c_2 snapshot = new c_2(new JSONTokener(body.useDelimiter("\\A").next()).nextValue());
                    main.post(() -> listener.a(snapshot));
                }
            } catch (Exception e) {
                d_2 error = new d_2(e.toString());
                main.post(() -> listener.a(error));
            }
        }).start();
    }
}
