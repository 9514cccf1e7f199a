// Stand-in for FirebaseDatabase: repo is the database url its references read from, set by ensureRepo().
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private final String url;
    public String repo;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance(FirebaseApp app, String url) {
        // A new object every call, where Firebase keeps one per app and URL.
        return new FirebaseDatabase(url);
    }

    // Sets up the connection target on first use.
    public void ensureRepo() {
        if (repo == null) {
            repo = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        }
    }
}
