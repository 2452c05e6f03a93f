package com.gallarel.xiaohuier.module.external.oauth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Request parameters as the list OAuth signs: one pair per entry, values as text (null as "").
 */
public class MapToPostParameterList {

    public static List<PostParameter> transformMapToList(Map<String, Object> params) {
        List<PostParameter> list = new ArrayList<>();
        if (params == null) {
            return list;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            list.add(new PostParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        return list;
    }
}
