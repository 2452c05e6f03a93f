/*
 * Joins the first candidate word of each ws entry of a dictation result:
 * {"ws":[{"cw":[{"w":"你"}]},{"cw":[{"w":"好"}]}]} gives 你好.
 */
package com.mellavan.lib_common.utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 科大讯飞听写结果解析：ws数组中每个词取第一个候选cw的w
 */
public class JsonParser {

    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
