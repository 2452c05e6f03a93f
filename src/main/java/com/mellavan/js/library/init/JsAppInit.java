/*
 * Reads the config string-array resource at init, splitting each entry on underscores and storing
 * key and value in a map and each key, in array order, in a list. init needs JspApplication's
 * context set first.
 */
package com.mellavan.js.library.init;

import com.mellavan.js.library.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsAppInit {
    private static Map<String,String> sConfigMap;
    private static List<String> sListConfig;

    public static void init() {
        sConfigMap = new HashMap<>();
        sListConfig = new ArrayList<>();
        initData();
    }

    private static void initData() {
        String[] configs = JspApplication.getContext().getResources().getStringArray(R.array.config);
        for (String s:configs) {
            // For "a_b_c", a maps to b and c is dropped; an entry without an underscore throws on
            // split[1].
            String[] split = s.split("_");
            sConfigMap.put(split[0],split[1]);
            sListConfig.add(split[0]);
        }
    }

    public static Map<String, String> getConfigMap() {
        return sConfigMap;
    }

    public static List<String> getListConfig() {
        return sListConfig;
    }
}
