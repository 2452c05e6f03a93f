/*
 * Turns request parameters into encrypted form in one of two ways. One serializes the whole map as
 * a JSON string and encrypts it under the single key "json". The other encrypts each value
 * separately under its own key. Encryption failures are caught and printed instead of thrown, and
 * the returned map is then empty or partial.
 */
package cn.velvara.okhttp;

import cn.velvara.util.DESUtil;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class EncryptUtils {

    public static String TAG = "EncryptUtils";

    //加密参数
    public static Map<String, String> encryptParamsMap(Map<String, String> params) {

        JSONObject object = new JSONObject(params);
        return encryptJSONObject(object);
    }

    public static Map<String, String> encryptParamsMapObject(Map<String, Object> list) {

        JSONObject object = new JSONObject(list);
        return encryptJSONObject(object);
    }

    public static Map<String, String> encryptJSONObject(JSONObject json_param) {

        if (json_param == null) {
            return new HashMap<>();
        }

        String s = json_param.toString();
        LogUtil.e(TAG, "加密前参数--" + s);
        Map<String, String> map = new HashMap<>();
        try {
            s = encryptString(s);
            // put runs only after encryption succeeds, so on failure the result is an empty map;
            // for params {a=1} success gives a one-entry map {json=<DESUtil.toHexString of the
            // encrypted {"a":"1"}>}.
            map.put("json", s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return map;
    }


    // 加密（字符串）
    public static String encryptString(String json) throws Exception {
        return DESUtil.toHexString(DESUtil.encrypt2(json));
    }


    /**
     * @param map:需要加密的参数
     * @return 加密之后的参数
     */
    public static HashMap<String, String> encryptMap(Map<String, String> map) {

        LogUtil.e(TAG, "加密之前的数据 --- " + GSONUtil.toJson(map));
        LogUtil.e(TAG, "----------------------------------");

        HashMap<String, String> mapResult = new HashMap<>();

        if (map == null)
            return mapResult;
        Set<String> keySet = map.keySet();
        Iterator<String> iterator = keySet.iterator();

        // One try wraps the whole loop, so an exception on any value stops iteration and the map
        // holds only the entries processed before it, in HashMap's unspecified order.
        try {
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = map.get(key);
                // Null values skip encryption and are stored as null under their key.
                if (value != null)
                    value = encryptString(value);
                mapResult.put(key, value);
            }

            LogUtil.e(TAG, "----------------------------------");
            LogUtil.e(TAG, "加密后的数据 -------------- " + GSONUtil.toJson(mapResult));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapResult;
    }


}
