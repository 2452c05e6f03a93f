/*
 * Null-safe string helpers built on TextUtils.isEmpty, which treats null and zero length alike.
 */
package cn.velvara.module.utils;

import android.text.TextUtils;

public class EmptyUtils {

    public static String isEmptyStr(String s) {

        if(TextUtils.isEmpty(s)) {
            return "";
        }

        return s;
    }

    // the first argument is not part of the joined result
    public static String splitJointStr(String first, String ...s ) {
        StringBuffer ss = new StringBuffer();
        if (s == null) return "";

        // Each nonempty value is followed by a comma and the last comma is then removed, so (x, a,
        // "", b) gives a,b; all-empty input gives an empty string.
        for (int i = 0; i < s.length; i++) {
            if(!TextUtils.isEmpty(s[i])) {
                ss.append(s[i]);
                ss.append(",");
            }
        }
        String str = ss.toString();

        if(!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }

        return str;
    }
}
