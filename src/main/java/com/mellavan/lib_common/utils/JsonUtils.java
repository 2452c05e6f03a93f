/*
 * Wraps one shared Gson instance for converting objects to and from JSON.
 */
package com.mellavan.lib_common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * json与对象互转，解析失败返回null
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            LogUtils.e("JsonUtils", "fromJson error: " + e.getMessage());
            return null;
        }
    }
}
