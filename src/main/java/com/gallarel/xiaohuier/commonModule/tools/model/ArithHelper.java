package com.gallarel.xiaohuier.commonModule.tools.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for the form formulas (no binary rounding: 0.1 + 0.2 is 0.3).
 */
public class ArithHelper {
    /**
     * Decimal places kept by a division that doesn't end.
     */
    private static final int DIV_SCALE = 10;

    public static double add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    public static double sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).doubleValue();
    }

    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * Rounded half up to DIV_SCALE places; a zero divisor throws ArithmeticException.
     */
    public static double div(String v1, String v2) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), DIV_SCALE, RoundingMode.HALF_UP).doubleValue();
    }
}
