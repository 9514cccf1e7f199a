// Stand-in for the Firebase app options (FirebaseOptions): c = database url, g = project id.
package Ud;

public class f_2 {
    public final String c;
    public final String g;

    public f_2(String databaseUrl, String projectId) {
        c = databaseUrl;
        g = projectId;
    }
}
