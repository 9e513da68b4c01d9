package com.dravetix.compass.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON helpers.
 */
public class JsonUtils {

    /**
     * The top-level members of a JSON object as a map, or null when json is not a JSON object.
     */
    public static Map<String, Object> getDataMap(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values stay as org.json types: nested objects and arrays remain JSONObject and
                // JSONArray, and a JSON null is JSONObject.NULL, not null.
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
