/*
 * Thin static wrappers over one shared Gson instance, which is thread-safe.
 */
package cn.velvara.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 的对象与 JSON 互转
 */
public class GSONUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Takes a Type rather than a Class, so generic targets such as a list of beans keep their
     * element type.
     */
    public static <T> T json2Bean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * JSON 数组转成 clazz 的列表
     */
    public static <T> List<T> fromArray(String json, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        // This is Gson's JsonParser through the import, not the same-package class; input that is
        // not a JSON array throws.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
