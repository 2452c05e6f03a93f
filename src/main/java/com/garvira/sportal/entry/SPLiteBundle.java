/*
 * Small serializable map whose values are stored as Integer or String and read back as String or
 * int. put calls chain, get and getInt fall back to a default for missing keys, and toJSON copies
 * every entry into a given JSONObject through SPStringUtil.jsonPut.
 */
package com.garvira.sportal.entry;

import com.garvira.comm.utils.SPStringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class SPLiteBundle implements Serializable {
    private static final long serialVersionUID = -3626767150347754818L;

    private Map<String, Object> mData = new HashMap<String, Object>();

    public void clear() {
        mData.clear();
    }

    public Set<String> keySet() {
        return mData.keySet();
    }

    public void toJSON(JSONObject json) {
        final Set<String> keys = mData.keySet();
        for (String key : keys) {
            SPStringUtil.jsonPut(json, key, mData.get(key));
        }
    }

    public SPLiteBundle put(String key, int value) {
        mData.put(key, value);
        return this;
    }

    public SPLiteBundle put(String key, String value) {
        mData.put(key, value != null ? value : "");
        return this;
    }

    /**
     * Copies through bundle.get, so values arrive as strings: an int 5 is stored as "5", which
     * getInt parses back to 5. Existing keys are overwritten.
     */
    public void put(SPLiteBundle bundle) {
        if (bundle != null && bundle.mData != null) {
            Set<String> skeys = bundle.mData.keySet();
            for (String skey : skeys) {
                mData.put(skey, bundle.get(skey));
            }
        }
    }

    public String get(String key) {
        return get(key, "");
    }

    public String get(String key, String def) {
        Object o = mData.get(key);
        return o != null ? o.toString() : def;
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        Object o = mData.get(key);
        if (o == null) {
            return def;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        // Other values are trimmed and parsed, so " 42 " gives 42 while "abc" gives def.
        try {
            return Integer.parseInt(o.toString().trim());
        } catch (Exception e) {
            return def;
        }
    }

    public String toString() {
        return mData.toString();
    }
}
