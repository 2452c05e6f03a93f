package com.gallarel.xiaohuier.widget.BaseWidget;

public class NumberFormat {
    /**
     * Only Character.isDigit characters pass. A sign, decimal point or space fails, so "-5" or
     * "1.5" yields 0.
     */
    private static boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }
        int len = str.length();
        for (int i = len - 1; i >= 0; i--) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static double doubleFormat(String str) {
        if (isNumeric(str)) {
            return Double.parseDouble(str);
        }
        return 0;
    }

    public static int intFormat(String str) {
        if (isNumeric(str)) {
            // Digit strings beyond int range, such as "3000000000", still pass, and parseInt
            // throws NumberFormatException.
            return Integer.parseInt(str);
        }
        return 0;
    }

    public static long longFormat(String str) {
        if (isNumeric(str)) {
            return Long.parseLong(str);
        }
        return 0;
    }
}
