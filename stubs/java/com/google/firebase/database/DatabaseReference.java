// Stand-in for DatabaseReference: addListenerForSingleValueEvent GETs <database url><path>.json over https on a
// background thread and calls the listener on the main thread with the snapshot, or with the error.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.Path;

import java.net.URL;
import java.util.Scanner;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONTokener;

public class DatabaseReference {
    private final String databaseUrl;
    private final Path path;

    public DatabaseReference(String databaseUrl, Path path) {
        this.databaseUrl = databaseUrl;
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(databaseUrl, path.child(child));
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Each call makes one fresh REST GET, while Firebase serves reads from its live
                // connection and cache.
                HttpsURLConnection connection = (HttpsURLConnection) new URL(databaseUrl + path.path + ".json").openConnection();
                try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                    DataSnapshot snapshot = new DataSnapshot(new JSONTokener(body.useDelimiter("\\A").next()).nextValue());
                    main.post(() -> listener.onDataChange(snapshot));
                }
            } catch (Exception e) {
                // Every failure, offline included, cancels here, where Firebase instead waits for
                // a connection.
                DatabaseError error = new DatabaseError(e.toString());
                main.post(() -> listener.onCancelled(error));
            }
        }).start();
    }
}
