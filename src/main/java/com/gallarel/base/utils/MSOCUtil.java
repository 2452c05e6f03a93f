/*
 * Encrypts outgoing request parameter maps and decrypts the "data" field of JSON responses, but
 * only while netIsNeedEncrypt() is true, which needs both PermissionConfig.isJFPrivate() and the
 * static switch isOpenNetEncrypt. Requests pass through matrixRequestEncrypt, which turns each
 * value into a string and encrypts it with encryptString. Responses pass through
 * matrixDecryptRespo, which swaps the encrypted "data" string for a parsed JSONArray or JSONObject
 * in the same object. Both string helpers return their input unchanged when it is empty or when
 * the cipher call throws.
 */
package com.gallarel.base.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorrorix.JMEncryptBox;
import com.gallarel.base.commons.PermissionConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MSOCUtil {
    /**
     * Read by netIsNeedEncrypt on every call. It starts false, so requests and responses pass
     * through unchanged until it is set to true.
     */
    public static boolean isOpenNetEncrypt = false;
    private static final String CONSTANS_TRUE = "true";
    private static final String CONSTANS_FALSE = "false";
    public static String encryptString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            return JMEncryptBox.encryptToBase64(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String decryptString(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            String block = JMEncryptBox.decryptFromBase64(str);
            return block;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Always returns a new HashMap and leaves the input as it is; a null or empty input gives an
     * empty map. String.valueOf turns a null value into "null", which is then encrypted, and turns
     * numbers into their text. Only values that become the empty string are dropped.
     */
    public static Map<String, Object> encryptMap(Map<String, Object> map) {
        Map<String, Object> result = new HashMap<>();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, Object>> set = map.entrySet();
            for (Map.Entry<String, Object> entry : set) {
                String key = entry.getKey();
                String value = String.valueOf(entry.getValue());
                if (!TextUtils.isEmpty(value)) {
                    String encryValue = encryptString(value);
                    result.put(key, encryValue);
                }
            }
        }

        return result;
    }


    public static boolean netIsNeedEncrypt(){
        if(PermissionConfig.isJFPrivate()&&isOpenNetEncrypt){
            return true;
        }else{
            return false;
        }
    }

    public static  Map<String, Object>  matrixRequestEncrypt(Map<String, Object> map){
        if(netIsNeedEncrypt()){
            try{
                // A value of 0 opts this request out of encryption. A value that is not an Integer
                // (for example a Long) makes the cast throw; the catch below then sends the map
                // unencrypted.
                Integer without_strip_illegal = (Integer)map.get("without_strip_illegal");
                if(null!=without_strip_illegal&&0==without_strip_illegal){
                    return map;
                }
                Map<String, Object> cryptoMap = encryptMap(map);
                // Overwrites the encrypted copy that encryptMap made of any existing marker, so
                // the field always goes out as the plain integer 1.
                cryptoMap.put("without_strip_illegal",1);
                return cryptoMap;
            }catch (Exception e){
                e.printStackTrace();
            }
            return map;
        }else{
            return map;
        }
    }


    public static void matrixDecryptRespo(JSONObject jsonObject,  boolean isList){
        if(netIsNeedEncrypt() && jsonObject != null && jsonObject.containsKey("data")){
            String data = jsonObject.getString("data");
            if (!TextUtils.isEmpty(data)) {
                // A bare "true" or "false" in any case is a plain result, not ciphertext, so it is
                // left untouched.
                if(CONSTANS_TRUE.equalsIgnoreCase(data)||CONSTANS_FALSE.equalsIgnoreCase(data)){
                    return ;
                }
                try{
                    // If decryption fails, decryptString hands back the original text, which is
                    // then parsed as-is. If parsing throws, the catch leaves "data" as the
                    // original string.
                    String jsonVal = decryptString(data);
                    if(isList){
                        JSONArray jsonArray = JSON.parseArray(jsonVal);
                        jsonObject.put("data",jsonArray);
                    }else{
                        JSONObject obj = JSON.parseObject(jsonVal);
                        jsonObject.put("data",obj);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else{  // 防止data:null情况  导致数据解析都是失败的
            // Runs when encryption is off, or when there is no "data" key. A missing or null
            // "data" wraps a JSON copy of the whole response under a new "data" key, so {"code":0}
            // becomes {"data":{"code":0}}.
            String data = jsonObject.getString("data");
            if(null==data){
                JSONObject oldJson = JSONObject.parseObject(jsonObject.toJSONString());
                jsonObject.clear();
                jsonObject.put("data",oldJson);
            }
        }
    }




}
