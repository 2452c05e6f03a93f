/*
 * Performs division, multiplication, addition and subtraction on decimal text through BigDecimal,
 * so operands are combined exactly before the result becomes a double. The double overloads go
 * through Double.toString first. When either operand is empty or the arithmetic fails, the string
 * forms return 0 (or a zero BigDecimal) and log the exception instead of throwing.
 */
package com.mellavan.lib_common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    private static final String TAG = BigDecimalUtils.class.getSimpleName();


    /** 除法运算
     * 商四舍五入（大数相除注意精度问题）
     *
     * @param str1 被除数
     * @param str2 除数
     * @param scale 小数位
     * @return 商
     */
    public static double bigDecimalDivide(String str1, String str2,int scale){
        // Empty input, unparseable text or a zero divisor (ArithmeticException) all leave d at 0.
        // Otherwise the quotient is rounded half-up at scale digits, so "2" / "3" with scale 2
        // gives 0.67.
        double d = 0d;
        try {
            if (TextUtils.isEmpty(str1) || TextUtils.isEmpty(str2)) {
                return d;
            }

            BigDecimal dividend = new BigDecimal(str1);
            BigDecimal divisor = new BigDecimal(str2);
            d = dividend
                    .divide(divisor, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e.toString());
        }
        return d;
    }

    /**
     * 乘法运算
     */
    public static double bigDecimalMultiply(double v1,double v2){
        // Double.toString yields the shortest decimal form, so 0.1 becomes "0.1" rather than its
        // binary expansion. The exact product is then converted back without rounding.
        return multiplyToBigDecimal(Double.toString(v1),Double.toString(v2)).doubleValue();
    }
    public static double bigDecimalMultiply(String v1,String v2,int scale){
        // Rounds the exact product half-up, so "1.005" times "1" at scale 2 gives 1.01.
        return multiplyToBigDecimal(v1,v2).setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    public static BigDecimal multiplyToBigDecimal(double v1,double v2){
        return multiplyToBigDecimal(Double.toString(v1),Double.toString(v2));
    }
    private static BigDecimal multiplyToBigDecimal(String v1,String v2){
        // Zero fallback, returned as is for empty or unparseable operands.
        BigDecimal d = new BigDecimal("0.0");
        try {
            if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
                return d;
            }
            d = new BigDecimal(v1).multiply(new BigDecimal(v2));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e.toString());
        }
        return d;
    }

    /**
     * 加法运算
     */
    public static double add(String v1,String v2){
        double d = 0d;
        try {
            if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
                return d;
            }

            BigDecimal bigDecimal = new BigDecimal(v1);
            BigDecimal bigDecimal1 = new BigDecimal(v2);

            // Adding exact decimals keeps 0.1 + 0.2 at 0.3 instead of 0.30000000000000004.
            d = bigDecimal.add(bigDecimal1).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e.toString());
        }
        return d;
    }
    public static double add(double v1,double v2){
        // NaN or infinite values become text that BigDecimal cannot parse, so the result falls
        // back to 0.
        return add(Double.toString(v1),Double.toString(v2));
    }


    /**
     * 减法运算
     */
    public static double subtract(String v1,String v2){
        double d = 0d;
        try {
            if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
                return d;
            }

            BigDecimal bigDecimal = new BigDecimal(v1);
            BigDecimal bigDecimal1 = new BigDecimal(v2);

            d = bigDecimal.subtract(bigDecimal1).doubleValue();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, e.toString());
        }
        return d;
    }
    public static double subtract(double v1,double v2){
        return subtract(Double.toString(v1),Double.toString(v2));
    }

}
