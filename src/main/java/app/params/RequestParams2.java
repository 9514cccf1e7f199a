/*
 * Pairs a key with a map of values; both final fields are set once by the constructor.
 */
package app.params;

import java.util.Map;

public class RequestParams2 {

    public final String key;
    public final Map<String, Object> values;

    public RequestParams2(String key, Map<String, Object> map) {
        this.key = key;
        values = map;
    }
}
