/*
 * Strips fixed wrapper tags and the XML declaration from a WebService response by deleting each
 * listed string wherever it occurs, leaving the inner text.
 */
package com.mellavan.lib_common.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * WebService请求返回值xml 处理
 */
public class XmlRemoveUtils {

    private static final List<String> removeList = new ArrayList<String>() {
        {
            add("</z:anyType>");
            add("</string>");
            add("</anyType>");
            add("<string xmlns=\"http://tempuri.org/\">");
            add("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        }
    };


    /**
     * 移除返回值xml 最外层的标签
     */
    public static String removeResultShell(String body){
        if (TextUtils.isEmpty(body)){
            return body;
        }else {
            for (int i = 0; i < removeList.size(); i++) {
                // Matching is exact text; a declaration with other quoting or spacing, or a string
                // tag with other attributes, stays in the body.
                if (!TextUtils.isEmpty(removeList.get(i)) && body.contains(removeList.get(i))){
                    body = body.replace(removeList.get(i), "");
                }
            }
            return body;
        }

    }
}
