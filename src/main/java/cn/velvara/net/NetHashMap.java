/*
 * A HashMap of strings whose put runs each value through EmptyUtils.isEmptyStr before storing it.
 */
package cn.velvara.net;

import cn.velvara.module.utils.EmptyUtils;

import java.util.HashMap;

public class NetHashMap extends HashMap<String ,String>{

    @Override
    public String put(String key, String value) {
        return super.put(key, EmptyUtils.isEmptyStr(value));
    }
}
