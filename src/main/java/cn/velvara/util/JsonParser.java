/*
 * Adds fastjson helpers on top of the inherited parser to turn response text into a bean or a bean
 * list; malformed JSON yields null instead of an exception.
 */
package cn.velvara.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.List;

/**
 * JSON 解析：接口返回的对象/数组转成实体；讯飞听写结果的解析同 lib_common 的 JsonParser
 */
public class JsonParser extends com.mellavan.lib_common.utils.JsonParser {

    /** 返回的不是JSON（如网络异常的提示文字）时为null，调用方判空 */
    public static <T> T paserObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Same contract as paserObject, for a JSON array body.
     */
    public static <T> List<T> paserArray(String json, Class<T> clazz) {
        try {
            return JSON.parseArray(json, clazz);
        } catch (JSONException e) {
            return null;
        }
    }
}
