// Stand-in for the Realtime Database's DataSnapshot over a JSON value: a = children in JSON order, a(key) child, a() value.
package ae;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import me.q_2;

public class c_2 {
    public final List<q_2> a = new ArrayList<>();
    private final Object b;

    public c_2(Object value) {
        b = value == JSONObject.NULL ? null : value;
        if (b instanceof JSONObject) {
            for (Iterator<String> keys = ((JSONObject) b).keys(); keys.hasNext(); ) {
                String key = keys.next();
                a.add(new q_2(key, ((JSONObject) b).opt(key)));
            }
        } else if (b instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) b).length(); i++) {
                a.add(new q_2(String.valueOf(i), ((JSONArray) b).opt(i)));
            }
        }
    }

    // The child under key; a missing child has no value and no children.
    public c_2 a(String key) {
        for (q_2 child : a) {
            if (child.a.equals(key)) {
                return new c_2(child.b);
            }
        }
        return new c_2(null);
    }

    public Object a() {
        return b;
    }
}
