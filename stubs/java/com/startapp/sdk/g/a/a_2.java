// Stand-in for the StartApp SDK's JSON array converter a_2 (base of com.startapp.sdk.g.a.b_2).
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a_2 {

    /** Converts the array. */
    public abstract JSONArray a(JSONArray array) throws JSONException;
}
