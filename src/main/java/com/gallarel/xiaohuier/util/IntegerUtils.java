package com.gallarel.xiaohuier.util;

public class IntegerUtils {
    /**
     * A number or numeric text as int; 0 for anything else.
     */
    public static int parse(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value != null) {
            try {
                return Integer.parseInt(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
