// Stand-in for the Realtime Database's Path: path is "/seg/seg..." ("" at the root).
package com.google.firebase.database.core;

public class Path {
    private static final Path EMPTY = new Path("");
    public final String path;

    private Path(String path) {
        this.path = path;
    }

    public static Path getEmptyPath() {
        return EMPTY;
    }

    public Path child(String child) {
        // Appended as is, where Firebase splits on slashes and drops empty segments.
        return new Path(path + "/" + child);
    }
}
