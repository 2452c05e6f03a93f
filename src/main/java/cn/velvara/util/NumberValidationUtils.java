/*
 * Validates non-negative decimal strings with at most one digit after the point.
 */
package cn.velvara.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberValidationUtils {

    /**
     * 数字验证 小数点后一位
     */
    public static boolean isDecimal(String str) {
        // "12", "12." and "12.5" match; "12.55", ".5" and "-1" do not.
        Matcher match= Pattern.compile("^[0-9]+(\\.[0-9]{0,1})?$").matcher(str);
        if(match.matches()){
            return true;
        }
        return false;
    }
}
