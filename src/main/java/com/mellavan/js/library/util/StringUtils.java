/*
 * Splits a dotted string at its last dot; for "a.b.call" getKey returns "a.b" and getMethod
 * returns "call".
 */
package com.mellavan.js.library.util;

/**
 * 截取字符串
 */
public class StringUtils {

    /**
     * action.tel
     * 取出点最后一个开始的字符串  打电话
     */
    public static String getMethod(String params) {
        // With no dot, lastIndexOf gives -1, so the whole string comes back.
        return params.substring(params.lastIndexOf(".") + 1);
    }

    /**
     * 取出开头到点对应的字符串  行为 action
     */
    public static String getKey(String params) {
        return params.substring(0, params.lastIndexOf("."));
    }
}
