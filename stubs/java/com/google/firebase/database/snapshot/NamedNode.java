// Stand-in for the Realtime Database's NamedNode: a child key and its JSON value (org.json).
package com.google.firebase.database.snapshot;

public class NamedNode {
    public final String name;
    public final Object value;

    public NamedNode(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
