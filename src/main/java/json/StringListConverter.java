/*
 * The element order follows the list's iteration order, and a new array is built on each call.
 */
package json;

import java.util.List;

import org.json.JSONArray;

/**
 * Turns a list of strings into one JSON array holding them in order.
 */
public class StringListConverter {
    public static JSONArray convert(List<String> list) {
        return new JSONArray(list);
    }
}
