/*
 * String formatting helpers that return "" for null or empty input instead of passing it through,
 * and otherwise append or join the pieces.
 */
package cn.velvara.module;

import android.text.TextUtils;

public class StringHandler {
    /***
     * 处理空数据和NULL数据
     * */
    public static String handlerNull(String... handlerString) {
        String data = "";
        // Example: ("a", null, "", "b") gives "ab", and no arguments give "".
        for (int i = 0; i < handlerString.length; i++) {
            if (!TextUtils.isEmpty(handlerString[i])) {
                data += handlerString[i];
            }
        }
        return data;
    }

    /***
     * 处理百分比的数据
     * */
    public static String handlerPercent(String percent) {
        if (TextUtils.isEmpty(percent)) {
            return "";
        } else {
            // Example: "12.5" becomes "12.5%".
            return percent + "%";
        }

    }

    public static String getHandlerMoney(String money, String end) {
        if (TextUtils.isEmpty(money)) {
            return "";
        } else {
            return money + end;
        }
    }
}
