/*
 * Percent-encodes and decodes strings as UTF-8 form data; both return "" for null or empty input.
 */
package com.mellavan.lib_common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class URLEncodingUtils {
    /**
     * 编码
     *
     * @return string
     */
    public static String encode(String s) {
        if (s == null || s.equals("")) return "";
        try {
            // URLEncoder turns spaces into "+", so "a b" becomes "a+b"; on any exception the
            // method returns "".
            String result = URLEncoder.encode(new String(s.getBytes(), StandardCharsets.UTF_8), "UTF-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解码
     *
     * @return string
     */
    public static String decode(String s) {
        if (s == null || s.equals("")) return "";
        try {
            // On a malformed escape such as a trailing "%" the exception is printed and the input
            // is returned undecoded.
            s = URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | RuntimeException e) {
            e.printStackTrace();
        }
        return s;
    }
}
