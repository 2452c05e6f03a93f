package com.baidu.security.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Null-tolerant JSON reads.
 */
public class JsonUtils {
    /**
     * The value under key in the JSON object text, or null when the text or key is missing.
     */
    public static Object getObject(String json, String key) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json).opt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONArray getArray(JSONObject obj, String key) {
        return obj == null ? null : obj.optJSONArray(key);
    }

    public static String getString(JSONObject obj, String key) {
        return obj == null ? null : obj.optString(key, null);
    }
}
