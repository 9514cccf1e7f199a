// Stand-in for the Realtime Database's DataSnapshot over a JSON value: children in JSON order, child(key), getValue().
package com.google.firebase.database;

import com.google.firebase.database.snapshot.NamedNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    public final List<NamedNode> children = new ArrayList<>();
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
        if (this.value instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) this.value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                children.add(new NamedNode(key, ((JSONObject) this.value).opt(key)));
            }
        } else if (this.value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) this.value).length(); i++) {
                children.add(new NamedNode(String.valueOf(i), ((JSONArray) this.value).opt(i)));
            }
        }
    }

    // The child under key; a missing child has no value and no children.
    public DataSnapshot child(String key) {
        for (NamedNode child : children) {
            // Only a direct child name matches, while Firebase also accepts slash-separated paths.
            if (child.name.equals(key)) {
                return new DataSnapshot(child.value);
            }
        }
        return new DataSnapshot(null);
    }

    public Object getValue() {
        // Gives org.json values such as JSONObject, JSONArray or Integer, where Firebase gives
        // Map, List, Long, Double, String or Boolean.
        return value;
    }
}
