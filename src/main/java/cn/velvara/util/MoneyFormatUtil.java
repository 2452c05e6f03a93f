/*
 * Formats decimal strings as money text with comma thousands separators, and offers small double
 * helpers for parsing, dividing and pattern-based formatting. The formatMoney variants trim the
 * input and strip commas, then match it against a pattern of an optional leading minus, digits and
 * at most one dot. They set the sign aside, split at the dot, and pad or half-up round the
 * fraction to two digits. Finally they cut the integer digits into threes from the right and put
 * the sign back. formatMoneyNoDecimal follows the same path but returns no fraction. Text failing
 * the pattern comes back trimmed and without commas, and an exception returns the partly processed
 * text.
 */
package cn.velvara.util;

import android.text.TextUtils;
import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字格式化工具类
 */
public class MoneyFormatUtil {

    /**
     * Log tag for every message here except the two rounding catch blocks, which log under their
     * own literal tag.
     */
    public final static String TAG = "v";
    /**
     * 格式化数字
     *
     * @param money
     *            需要格式化的 字符串数字
     * @return 格式化(千位分隔，两位小数,负数保留负号) : 1,234.12
     */
    public static String formatMoney(String money) {
        // Null or zero-length input returns an empty string; the check runs before trimming.
        if (TextUtils.isEmpty(money)) {
            Log.d(TAG, "格式化money为null");
            return "";
        }
        // 记录该数值是正数还是负数
        boolean isMinus = false;
        // isMinus is declared before the try so the catch at the end can still put a removed sign
        // back.
        try {
            // 去除空格
            money = money.trim();
            // 1.去除千位分隔符
            money = money.replace(",", "");// ,逗号
            // 允许负号，数字，小数点
            String regEx_info = "^(-)?\\d*\\.?\\d*";
            // matches() needs the whole string to fit: "1234.5" and "-0.5" pass, while "1.2.3",
            // "12a", "+5" or a full-width comma fail and are returned by the check below.
            Pattern pattern_comma = Pattern.compile(regEx_info);
            Matcher matcher_comma = pattern_comma.matcher(money);
            boolean rs_comma = matcher_comma.matches();
            // 不匹配，退出
            if (!rs_comma) {
                Log.d(TAG, "字符串包含特殊字符，不能格式化");
                return money;
            }

            // 2.去除负号 - ，用于负数情况
            if (money.contains("-")) {
                // The pattern allows the minus only at index 0, so dropping the first character
                // removes exactly the sign.
                money = money.substring(1);
                // isMinus表示该数是负数
                isMinus = true;

                // 排除特殊情况，只有 -符号 ，导致新串是空串
                if (money.isEmpty()) {
                    return "-";
                }
            }

            // 3.去除小数部分，分开计算
            String xiaoshuStr = null;
            String zhengshuStr = null;
            // The pattern allows one dot at most, so lastIndexOf finds it; the fraction keeps its
            // dot, e.g. "1234.5" splits into "1234" and ".5".
            if (money.contains(".")) {
                xiaoshuStr = money.substring(money.lastIndexOf("."));
                zhengshuStr = money.substring(0, money.lastIndexOf("."));
            }

            // 4.判断小数点后面的位数
            if (xiaoshuStr != null) {// 有小数点
                // The length counts the dot, so under 3 means fewer than two digits: "." becomes
                // ".00" and ".5" becomes ".50"; ".12" and longer fractions go through rounding,
                // which leaves ".12" as it is.
                int xiaoshu_length = xiaoshuStr.length();
                // 1.2 1.12
                if (xiaoshu_length < 3) {
                    int bushu = 3 - xiaoshu_length;
                    for (int i = 0; i < bushu; i++) {
                        xiaoshuStr = xiaoshuStr + "0";
                    }
                } else {
                    // The fraction text is read exactly by new BigDecimal(String) and setScale
                    // rounds it half up: ".127" gives "0.13"; ".124" gives "0.12". A result of
                    // 1.00 carries one into the integer part.
                    try {
                        // 不需要去除小数点 1.123,
                        // 1.127 四舍五入到两位小数 1.13
                        // 4舍5入
                        BigDecimal bd = new BigDecimal(xiaoshuStr);
                        // 转换到账两位小数
                        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (bd.compareTo(BigDecimal.ONE) >= 0) {
                            // An empty integer part, as in ".999", is read as 0, so the result is
                            // "1.00"; "999.995" carries to "1000" and ends as "1,000.00".
                            zhengshuStr = new BigDecimal(zhengshuStr.isEmpty() ? "0" : zhengshuStr).add(BigDecimal.ONE).toPlainString();
                        }
                        // 系统bug: 0.29999999999999998890 这种
                        xiaoshuStr = bd.toString();
                        // Keeps only the dot and two digits of the rounded value: "0.13" gives
                        // ".13", and "1.00" gives ".00" after the carry above.
                        xiaoshuStr = xiaoshuStr.substring(xiaoshuStr.lastIndexOf("."));
                    } catch (Exception e) {
                        // If rounding fails, xiaoshuStr keeps its unrounded digits and formatting
                        // goes on.
                        Log.e("MoneyFormatUtil", "格式化异常");
                    }
                }
            }

            // 5.算位数，从后往前计算
            if (zhengshuStr == null) {
                // With no dot, the whole unsigned string is the integer part.
                zhengshuStr = money;
            }
            // 除去千位分隔符
            if (zhengshuStr.contains(",")) {
                zhengshuStr = zhengshuStr.replace(",", "");
            }
            if (zhengshuStr.contains("，")) {
                zhengshuStr = zhengshuStr.replace("，", "");
            }

            int qianLength = zhengshuStr.length();

            // Up to three digits need no separator: "123" gives "123.00" and "-5.1" gives "-5.10".
            if (qianLength < 4) {
                // 位数不够，不需要格式化
                if (xiaoshuStr == null) {
                    Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr + ".00");
                    return isMinus ? "-" + zhengshuStr + ".00" : zhengshuStr + ".00";
                }
                Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr);
                // Any fraction here is already two digits, so "12.5" gives "12.50".
                return isMinus ? "-" + zhengshuStr + xiaoshuStr : zhengshuStr + xiaoshuStr;
            }

            // 建立格子记录千分位的 string
            int groupNUm = qianLength / 3;
            // The group count is length / 3 rounded up: 7 digits give 2 plus 1, so 3 groups.
            int yushu = qianLength % 3;
            if (yushu != 0) {// 不是3的整数倍
                groupNUm = groupNUm + 1;
            }

            String[] qianGroup = new String[groupNUm];
            // 正向
            for (int i = 0; i < qianGroup.length; i++) {
                // 从后往前取
                int ksNUm = qianLength - 1 - 2 - i * 3;// 开始角标
                int jsNUm = qianLength - i * 3;// 结束角标
                if (ksNUm < 0) {
                    ksNUm = 0;
                }
                // 依次往数组里面从后往前写入
                int index = qianGroup.length - 1 - i;
                qianGroup[index] = zhengshuStr.substring(ksNUm, jsNUm);
            }

            // 拼装
            StringBuilder sbLast = new StringBuilder();
            // Commas go between groups only, giving "1,234,567" before the fraction is added.
            for (int i = 0; i < qianGroup.length; i++) {
                if (i == qianGroup.length - 1) {// 组尾
                    sbLast.append(qianGroup[i]);
                } else {
                    sbLast.append(qianGroup[i]);
                    sbLast.append(",");
                }
            }

            // 最后相加小数点或者 .00
            if (xiaoshuStr != null) {
                sbLast.append(xiaoshuStr);
            } else {
                sbLast.append(".00");
            }

            Log.d(TAG, "金钱格式化:" + money + "->" + sbLast.toString());
            // 金钱是负数，加 -号
            return isMinus ? "-" + sbLast.toString() : sbLast.toString();
        } catch (Exception e) {
            // money holds whatever processing reached before the failure; the sign is added back
            // only if it had already been stripped.
            Log.e(TAG, "格式化金钱 money 异常：" + e.getMessage());
            return isMinus ? "-" + money : money;
        }
    }

    /**
     * 格式化数字 机构化，但不存在小数部分
     * 
     * @param money
     *            需要格式化的 字符串数字
     * @return 格式化(千位分隔,负数保留负号) : 1,234
     */
    public static String formatMoneyNoDecimal(String money) {
        // Input checks and sign handling match formatMoney(String). The fraction is never part of
        // the result, so it is dropped without rounding.
        if (TextUtils.isEmpty(money)) {
            Log.d(TAG, "格式化money为null");
            return "";
        }
        // 记录该数值是正数还是负数
        boolean isMinus = false;
        try {
            // 去除空格
            money = money.trim();
            // 1.去除千位分隔符
            money = money.replace(",", "");// ,逗号
            // 允许负号，数字，小数点
            String regEx_info = "^(-)?\\d*\\.?\\d*";
            Pattern pattern_comma = Pattern.compile(regEx_info);
            Matcher matcher_comma = pattern_comma.matcher(money);
            boolean rs_comma = matcher_comma.matches();
            // 不匹配，退出
            if (!rs_comma) {
                Log.d(TAG, "字符串包含特殊字符，不能格式化");
                return money;
            }

            // 2.去除负号 - ，用于负数情况
            if (money.contains("-")) {
                money = money.substring(1);
                // isMinus表示该数是负数
                isMinus = true;

                // 排除特殊情况，只有 -符号 ，导致新串是空串
                if (money.isEmpty()) {
                    return "-";
                }
            }

            // 3.去除小数部分，分开计算
            String xiaoshuStr = null;
            String zhengshuStr = null;
            if (money.contains(".")) {
                // The fraction is split off only to isolate the integer part and is not used
                // again: "1234.99" gives "1,234".
                xiaoshuStr = money.substring(money.lastIndexOf("."));
                zhengshuStr = money.substring(0, money.lastIndexOf("."));
            }

            // 5.算位数，从后往前计算
            if (zhengshuStr == null) {
                zhengshuStr = money;
            }
            // 除去千位分隔符
            if (zhengshuStr.contains(",")) {
                zhengshuStr = zhengshuStr.replace(",", "");
            }
            if (zhengshuStr.contains("，")) {
                zhengshuStr = zhengshuStr.replace("，", "");
            }

            int qianLength = zhengshuStr.length();

            // Short integer parts come back as they are, signed when negative: "-12.5" gives "-12"
            // and "7" gives "7".
            if (qianLength < 4) {
                // 位数不够，不需要格式化
                if (xiaoshuStr == null) {
                    Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr + ".00");
                    return isMinus ? "-" + zhengshuStr : zhengshuStr;
                }
                Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr);
                return isMinus ? "-" + zhengshuStr : zhengshuStr;
            }

            // 建立格子记录千分位的 string
            int groupNUm = qianLength / 3;
            int yushu = qianLength % 3;
            if (yushu != 0) {// 不是3的整数倍
                groupNUm = groupNUm + 1;
            }

            // Digit grouping works as in formatMoney(String): "1234567" becomes "1,234,567", with
            // nothing appended after it.
            String[] qianGroup = new String[groupNUm];
            // 正向
            for (int i = 0; i < qianGroup.length; i++) {
                // 从后往前取
                int ksNUm = qianLength - 1 - 2 - i * 3;// 开始角标
                int jsNUm = qianLength - i * 3;// 结束角标
                if (ksNUm < 0) {
                    ksNUm = 0;
                }
                // 依次往数组里面从后往前写入
                int index = qianGroup.length - 1 - i;
                qianGroup[index] = zhengshuStr.substring(ksNUm, jsNUm);
            }

            // 拼装
            StringBuilder sbLast = new StringBuilder();
            for (int i = 0; i < qianGroup.length; i++) {
                if (i == qianGroup.length - 1) {// 组尾
                    sbLast.append(qianGroup[i]);
                } else {
                    sbLast.append(qianGroup[i]);
                    sbLast.append(",");
                }
            }

            Log.d(TAG, "金钱格式化:" + money + "->" + sbLast.toString());
            // 金钱是负数，加 -号
            return isMinus ? "-" + sbLast.toString() : sbLast.toString();
        } catch (Exception e) {
            Log.e(TAG, "格式化金钱 money 异常：" + e.getMessage());
            // A failure returns the partly processed text with the sign restored, as in
            // formatMoney(String).
            return isMinus ? "-" + money : money;
        }
    }

    /**
     * 格式化金额
     * 
     * @param money
     * @param noMinus
     *            true不允许负号，仅允许数字 false允许负号
     * @return
     */
    public static String formatMoney(String money, boolean noMinus) {
        if (TextUtils.isEmpty(money)) {
            Log.d(TAG, "格式化money为null");
            return "";
        }
        // 记录该数值是正数还是负数
        boolean isMinus = false;
        try {
            // 去除空格
            money = money.trim();
            // 1.去除千位分隔符
            money = money.replace(",", "");// ,逗号
            String regEx_info;
            // With noMinus true the pattern has no minus, so "-5" fails the match and comes back
            // unformatted; otherwise the steps match formatMoney(String).
            if (noMinus) {
                // 仅仅允许数字
                regEx_info = "\\d*\\.?\\d*";
            } else {
                // 允许负号，数字
                regEx_info = "^(-)?\\d*\\.?\\d*";
            }
            Pattern pattern_comma = Pattern.compile(regEx_info);
            Matcher matcher_comma = pattern_comma.matcher(money);
            boolean rs_comma = matcher_comma.matches();
            // 不匹配，退出
            if (!rs_comma) {
                Log.d(TAG, "字符串包含特殊字符，不能格式化");
                return money;
            }

            // 2.去除负号 - ，用于负数情况
            if (!noMinus) {
                if (money.contains("-")) {
                    money = money.substring(1);
                    // isMinus表示该数是负数
                    isMinus = true;

                    // 排除特殊情况，只有 -符号 ，导致新串是空串
                    if (money.isEmpty()) {
                        return "-";
                    }
                }
            }

            // 3.去除小数部分，分开计算
            String xiaoshuStr = null;
            String zhengshuStr = null;
            if (money.contains(".")) {
                xiaoshuStr = money.substring(money.lastIndexOf("."));
                zhengshuStr = money.substring(0, money.lastIndexOf("."));
            }

            // 4.判断小数点后面的位数
            if (xiaoshuStr != null) {// 有小数点
                int xiaoshu_length = xiaoshuStr.length();
                // 1.2 1.12
                if (xiaoshu_length < 3) {
                    int bushu = 3 - xiaoshu_length;
                    for (int i = 0; i < bushu; i++) {
                        xiaoshuStr = xiaoshuStr + "0";
                    }
                } else {
                    try {
                        // 不需要去除小数点 1.123,
                        // 1.127 四舍五入到两位小数 1.13
                        // 4舍5入
                        BigDecimal bd = new BigDecimal(xiaoshuStr);
                        // 转换到账两位小数
                        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                        if (bd.compareTo(BigDecimal.ONE) >= 0) {
                            // Same half-up rounding and carry as formatMoney(String): "9.995"
                            // rounds to 1.00, the integer part becomes "10" and the result
                            // "10.00".
                            zhengshuStr = new BigDecimal(zhengshuStr.isEmpty() ? "0" : zhengshuStr).add(BigDecimal.ONE).toPlainString();
                        }
                        // 系统bug: 0.29999999999999998890 这种
                        xiaoshuStr = bd.toString();
                        xiaoshuStr = xiaoshuStr.substring(xiaoshuStr.lastIndexOf("."));
                    } catch (Exception e) {
                        Log.e("MoneyFormatUtil", "格式化异常");
                    }
                }
            }

            // 5.算位数，从后往前计算
            if (zhengshuStr == null) {
                zhengshuStr = money;
            }
            // 除去千位分隔符
            if (zhengshuStr.contains(",")) {
                zhengshuStr = zhengshuStr.replace(",", "");
            }
            if (zhengshuStr.contains("，")) {
                zhengshuStr = zhengshuStr.replace("，", "");
            }

            int qianLength = zhengshuStr.length();

            if (qianLength < 4) {
                // 位数不够，不需要格式化
                if (xiaoshuStr == null) {
                    Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr + ".00");
                    return isMinus ? "-" + zhengshuStr + ".00" : zhengshuStr + ".00";
                }
                Log.d(TAG, "位数不足，不需要格式化：" + zhengshuStr);
                return isMinus ? "-" + zhengshuStr + xiaoshuStr : zhengshuStr + xiaoshuStr;
            }

            // 建立格子记录千分位的 string
            int groupNUm = qianLength / 3;
            int yushu = qianLength % 3;
            if (yushu != 0) {// 不是3的整数倍
                groupNUm = groupNUm + 1;
            }

            String[] qianGroup = new String[groupNUm];
            // 正向
            for (int i = 0; i < qianGroup.length; i++) {
                // 从后往前取
                int ksNUm = qianLength - 1 - 2 - i * 3;// 开始角标
                int jsNUm = qianLength - i * 3;// 结束角标
                if (ksNUm < 0) {
                    ksNUm = 0;
                }
                // 依次往数组里面从后往前写入
                int index = qianGroup.length - 1 - i;
                qianGroup[index] = zhengshuStr.substring(ksNUm, jsNUm);
            }

            // 拼装
            StringBuilder sbLast = new StringBuilder();
            for (int i = 0; i < qianGroup.length; i++) {
                if (i == qianGroup.length - 1) {// 组尾
                    sbLast.append(qianGroup[i]);
                } else {
                    sbLast.append(qianGroup[i]);
                    sbLast.append(",");
                }
            }

            // 最后相加小数点或者 .00
            if (xiaoshuStr != null) {
                sbLast.append(xiaoshuStr);
            } else {
                sbLast.append(".00");
            }

            Log.d(TAG, "金钱格式化:" + money + "->" + sbLast.toString());
            // 金钱是负数，加 -号
            return isMinus ? "-" + sbLast.toString() : sbLast.toString();
        } catch (Exception e) {
            Log.e(TAG, "格式化金钱 money 异常：" + e.getMessage());
            return isMinus ? "-" + money : money;
        }
    }

    /**
     * 是否是金钱的字符串
     *
     * @param str
     * @param noMinus 不允许负数
     * @return
     */
    public static boolean isNumeric(String str, boolean noMinus) {
        // Null is never treated as money text.
        if (str == null) {
            return false;
        }

        Pattern pattern = null;
        if (noMinus) {
            // At least one digit must come before the optional dot, and commas are not allowed:
            // "12." and "12.5" pass while ".5", "" and "1,234" fail, which is stricter than the
            // pattern used by formatMoney.
            pattern = Pattern.compile("^[0-9]+\\.?[0-9]*");
        } else {
            // A single leading minus is accepted only in this branch, so "-3" fails when noMinus
            // is true.
            pattern = Pattern.compile("^-?[0-9]+\\.?[0-9]*");
        }
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 格式化字符串，取代科学计数法数值
     *
     * @param number
     * @return
     */
    public static String numberFormat(float number) {
        String result = String.valueOf(number);
        // Float.toString switches to E notation below 10^-3 or from 10^7 upward; such values are
        // reformatted by the default-locale NumberFormat with grouping off, so 1.5E7 becomes
        // "15000000".
        if (result.contains("E") || result.contains("e")) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            result = nf.format(number);
        }
        return result;
    }

    /**
     * String转double处理
     *
     * @param str
     * @return
     */
    public static double numberHandler(String str) {
        // Null or empty text counts as zero; other text goes to Double.valueOf, which throws
        // NumberFormatException if it cannot parse it.
        if (TextUtils.isEmpty(str)) {
            str = "0.00";
        }
        return Double.valueOf(str);
    }

    /**
     * double保留小数点后指定位
     *
     * @param value
     * @param type "#" 表示一个数字 "." 表示小数点 "," 表示千位分隔符
     * @return
     */
    public static String doubleRetain(double value, String type) {
        // DecimalFormat rounds HALF_EVEN by default and takes separators from the default locale,
        // so with "0.00" the value 0.125 gives "0.12", unlike the half-up rounding in formatMoney.
        DecimalFormat df = new DecimalFormat(type);
        return df.format(value);
    }

    /**
     * double保留小数点后指定2位
     *
     * @param value
     * @return
     */
    public static String doubleRetain(double value) {
        // The fixed pattern gives at least one integer digit and exactly two decimals: 2 gives
        // "2.00".
        return doubleRetain(value, "0.00");
    }

    /**
     * double相除保留小数点后2位
     *
     * @param value1 除数
     * @param value2 被除数
     * @return
     */
    public static String doubleProportion(double value1, double value2) {
        // The second argument is divided by the first: (4, 1) gives 0.25, formatted as "0.25".
        double value = value2 / value1;
        return doubleRetain(value);
    }

    /**
     * double相除保留小数点后指定位{type}
     *
     * @param value1 除数
     * @param value2 被除数
     * @param type   格式化类型
     * @return
     */
    public static String doubleProportion(String value1, String value2, String type) {
        try {
            double dbl1 = Double.parseDouble(value1);
            double dbl2 = Double.parseDouble(value2);
            // A zero divisor returns "0.00%" whatever the type pattern.
            if (dbl1 == 0D) {
                return "0.00%";
            }
            // A "%" in the pattern makes DecimalFormat multiply by 100: ("4", "1", "0.00%") gives
            // "25.00%".
            return doubleRetain(dbl2 / dbl1, type);
        } catch (Exception e) {

        }
        // Reached only when parsing or formatting throws, including for null arguments.
        return "";
    }

    /**
     * double相除
     *
     * @param str  被除数
     * @param dbl  除数
     * @return
     */
    public static double doubleDivide(String str, double dbl) {
        double size = 0d;
        try {
            // Unparseable or null text leaves size at 0; dividing by a zero dbl does not throw for
            // doubles and gives Infinity or NaN.
            size = Double.parseDouble(str) / dbl;
        } catch (Exception e) {
        }
        return size;
    }
}
