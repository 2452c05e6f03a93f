/*
 * Helpers for org.json and Properties that swallow put and parse errors and fall back to a
 * default, an empty result or null.
 */
package com.garvira.comm.utils;

import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;
import org.json.JSONTokener;

public class SPStringUtil {

    /** Puts a value, ignoring the JSONException of a null key or a non-finite number. */
    public static JSONObject jsonPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (Exception e) {
        }
        return json;
    }

    public static String jsonToString(JSONObject json) {
        if (json == null) return "";
        try {
            // Indents by two spaces; if the indented form throws, the compact form is returned
            // instead.
            return json.toString(2);
        } catch (Exception e) {
            return json.toString();
        }
    }

    public static JSONObject mapToJSON(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // Each entry goes through jsonPut, so one bad key or value is skipped while the
                // rest are still copied.
                jsonPut(json, entry.getKey(), entry.getValue());
            }
        }
        return json;
    }

    /** Text that is not a JSON object gives null. */
    public static JSONObject parseJsonObject(String str) {
        if (str == null || str.trim().length() == 0) return null;
        try {
            // nextValue reads only the first value, so text starting with an array or a plain
            // value gives null, and text after a complete object is not checked.
            Object value = new JSONTokener(str).nextValue();
            return value instanceof JSONObject ? (JSONObject) value : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Text that is not a decimal number gives 0. */
    public static int parseInt(String str) {
        try {
            // Trims first, so " 42 " gives 42; a null string throws here and is caught, so it also
            // gives 0.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int propOptInt(Properties prop, String key, int def) {
        String value = prop.getProperty(key);
        // A missing key and an unparsable value both give def, unlike parseInt, which gives 0.
        if (value == null) return def;
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return def;
        }
    }
}
