package com.gallarel.xiaohuier.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Number display of the ERP forms; text that is no number comes back unchanged.
 */
public class ErpUtils {

    /**
     * With thousands separators, decimals kept: "1234567.5" gives "1,234,567.5".
     */
    public static String getThousands(String value) {
        try {
            BigDecimal number = new BigDecimal(value.trim());
            DecimalFormat format = new DecimalFormat("#,##0");
            format.setMaximumFractionDigits(Math.max(number.scale(), 0));
            format.setMinimumFractionDigits(Math.max(number.scale(), 0));
            return format.format(number);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    /**
     * As a percentage: "0.25" gives "25%".
     */
    public static String getPercent(String value) {
        try {
            BigDecimal number = new BigDecimal(value.trim()).multiply(BigDecimal.valueOf(100));
            return number.stripTrailingZeros().toPlainString() + "%";
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }
}
