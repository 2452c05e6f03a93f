/*
 * Classifies a string by the first JSON value it parses to: an object, an array, or anything else.
 */
package cn.velvara.project.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DataTypeUtils {

    public static DataType getDataType(String value){
        try {
            // Only the first value is read, so text after it is ignored. A number, a string
            // literal, an empty string or a parse error all give OTHER.
            Object  json = new JSONTokener(value).nextValue();
            if (json instanceof JSONObject){
                return DataType.JSON_OBJECT;
            }else if (json instanceof JSONArray){
                return DataType.JSON_ARRAY;
            }else {
                return DataType.OTHER;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return DataType.OTHER;
    }

    public enum  DataType{
        /**
         * JSONArray
         */
        JSON_ARRAY,
        /**
         * JSONObject
         */
        JSON_OBJECT,
        /**
         * 其它
         */
        OTHER
    }
}
