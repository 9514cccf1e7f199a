/*
 * Turns a JSON array of objects into a one-element array holding the converted list of each
 * object's string under key a.
 */
package com.startapp.sdk.g.a;

import com.startapp.sdk.adsbase.j.u_2;

import java.util.ArrayList;
import java.util.List;

import json.StringListConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends a_2 {
    public static final String a = u_2.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    /**
     * Objects are read in order; a non-object element or a missing key throws JSONException, and
     * empty input still yields one converted element.
     */
    @Override
    public final JSONArray a(JSONArray array) throws JSONException {
        JSONArray result = new JSONArray();
        List<String> arrayList = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            if (jsonObject != null) {
                arrayList.add(jsonObject.getString(a));
            }
        }
        result.put(StringListConverter.convert(arrayList));
        return result;
    }
}
