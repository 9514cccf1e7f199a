// Stand-in for the StartApp SDK's JSON array converter a (base of com.startapp.sdk.g.a.b).
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a {

    /** Converts the array. */
    public abstract JSONArray a(JSONArray array) throws JSONException;
}
