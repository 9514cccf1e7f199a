// Stand-in for the Realtime Database's NamedNode: a = child key, b = its JSON value (org.json).
package me;

public class q_2 {
    public final String a;
    public final Object b;

    public q_2(String key, Object value) {
        a = key;
        b = value;
    }
}
