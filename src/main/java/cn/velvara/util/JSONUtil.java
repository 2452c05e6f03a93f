/*
 * Classifies a string as a JSON object, a JSON array or neither by checking its outer brackets and
 * then parsing it with JSONTokener, and copies a JSONObject's top-level members into a HashMap.
 */
package cn.velvara.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONUtil {
    public static final int IS_JSON_ARRAY = 0;
    public static final int IS_JSON_OBJECT = 1;
    public static final int JSON_ERROR = 2;

    /**
     * @param str
     * @return 0 json数组
     * 1 json对象
     * 2 不是json
     */
    public static int isJSONType(String str) {
        if (TextUtils.isEmpty(str)) {
            return JSON_ERROR;
        }

        // The object test runs first and returns JSON_ERROR on a parse failure without trying the
        // array test; "[{}]" contains "{" but does not start with it, so it falls through and is
        // classified as an array.
        if (str.contains("{")) {
            // No trimming is done, so " {}" with leading whitespace is reported as JSON_ERROR.
            if (str.startsWith("{") && str.endsWith("}")) {
                try {
                    Object obj = new JSONTokener(str).nextValue();
                    if (obj instanceof JSONObject) {
                        return IS_JSON_OBJECT;
                    } else {
                        throw new JSONException(obj + "JSONObject");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return JSON_ERROR;
                }
            }
        }
        if (str.contains("[")) {
            if (str.startsWith("[") && str.endsWith("]")) {
                try {
                    Object obj = new JSONTokener(str).nextValue();
                    if (obj instanceof JSONArray) {
                        return IS_JSON_ARRAY;
                    } else {
                        throw new JSONException(obj + "JSONArray");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return JSON_ERROR;
    }

    /**
     * 将json对象转成map
     *
     * @param json
     * @return
     * @throws JSONException
     */
    public static Map<String, Object> jsonToDictionary(JSONObject json)
            throws JSONException {
        // The copy is shallow: nested objects and arrays stay JSONObject and JSONArray, and a JSON
        // null stays JSONObject.NULL.
        Map<String, Object> temp = new HashMap<String, Object>();
        Iterator<?> it = json.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            temp.put(key, json.get(key));
        }
        return temp;
    }

}
