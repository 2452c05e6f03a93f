/*
 * Turns a JSON object string into a string map holding at most one entry, taken from the first key
 * the iterator yields.
 */
package com.gallarel.xiaohuier.hybrid.parse;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForwardParamParse {
    public ForwardParamParse() {
    }

    /**
     * Returns null for empty or unparsable input and an empty map for "{}"; e.g. {"id":5} becomes
     * {id="5"}, because String.valueOf turns each value, nested objects included, into text.
     */
    public static Map<String, String> parseMapParam2Str(String param) {
        Map<String, String> params = null;
        if(!TextUtils.isEmpty(param)) {
            try {
                JSONObject jsonObject = new JSONObject(param);
                Iterator iterator = jsonObject.keys();
                params = new HashMap();
                if(iterator != null && iterator.hasNext()) {
                    //只取一组键值对传递。
                    String nodeName = (String)iterator.next();
                    Object valueObj = jsonObject.get(nodeName);
                    params.put(nodeName, String.valueOf(valueObj));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return params;
    }
}
