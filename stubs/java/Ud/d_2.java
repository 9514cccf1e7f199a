// Stand-in for the Firebase app (FirebaseApp): the default app, made from string resources by FirebaseInitProvider.
package Ud;

import android.content.Context;

public class d_2 {
    private static d_2 g;
    public final f_2 f;

    d_2(f_2 options) {
        f = options;
    }

    public static d_2 b() {
        return g;
    }

    // Makes the default app once from the string resources project_id and firebase_database_url.
    public static synchronized d_2 a(Context context) {
        if (g == null) {
            g = new d_2(new f_2(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return g;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    // Checks the app is not deleted; this stand-in is never deleted.
    public void a() {
    }
}
