// Stand-in for FirebaseDatabase: c = the database url its references read from, set by a().
package ae;

import Ud.d_2;

public class h_2 {
    private final String b;
    public String c;

    private h_2(String url) {
        b = url;
    }

    public static h_2 a(d_2 app, String url) {
        return new h_2(url);
    }

    // Sets up the connection target on first use.
    public void a() {
        if (c == null) {
            c = b.endsWith("/") ? b.substring(0, b.length() - 1) : b;
        }
    }
}
