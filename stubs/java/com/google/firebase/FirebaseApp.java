// Stand-in for the Firebase app (FirebaseApp): the default app, made from string resources by FirebaseInitProvider.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp defaultApp;
    public final FirebaseOptions options;

    FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    public static FirebaseApp getInstance() {
        // Returns null before initializeApp, where Firebase throws IllegalStateException.
        return defaultApp;
    }

    // Makes the default app once from the string resources project_id and firebase_database_url.
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // The app is built even when the resources are missing, where Firebase's initializeApp
            // returns null.
            defaultApp = new FirebaseApp(new FirebaseOptions(string(context, "firebase_database_url"), string(context, "project_id")));
        }
        return defaultApp;
    }

    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    // This stand-in is never deleted.
    public void checkNotDeleted() {
    }
}
