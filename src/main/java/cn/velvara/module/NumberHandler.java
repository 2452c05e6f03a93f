/*
 * Turns a number string into plain decimal notation, and hands back null, empty or unparsable
 * input exactly as given.
 */
package cn.velvara.module;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 金额文字的预处理：科学计数法（如 1.0E7）转成普通写法，非数字原样返回
 */
public class NumberHandler {

    public static String handlerNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return number;
        }
        try {
            // The input is trimmed before parsing, so " 1.0E7 " gives "10000000".
            return new BigDecimal(number.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
