package cn.velvara.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 解析：接口返回的对象/数组转成实体；讯飞听写结果的解析同 lib_common 的 JsonParser
 */
public class JsonParser extends com.mellavan.lib_common.utils.JsonParser {

    public static <T> T paserObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> paserArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
