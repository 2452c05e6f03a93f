/*
 * Converts strings to double, int or long, falling back to a caller-given default, or 0 in the
 * one-argument forms, when the string is null, empty or not parseable by the matching parse
 * method; parse failures are printed and not rethrown.
 */
package com.mellavan.lib_common.utils;

public class NumberUtils {

    public static double sToDouble(String doubleStr, double defalut) {
        double result = 0;
        // equalsIgnoreCase("") is only an emptiness test; whitespace-only text still goes to the
        // parser, which throws, so it also yields the default.
        if (doubleStr != null && !doubleStr.equalsIgnoreCase("")) {
            try {
                result = Double.parseDouble(doubleStr);
            } catch (NumberFormatException e) {
                result = defalut;
                e.printStackTrace();
            }
        } else {
            result = defalut;
        }
        return result;
    }

    public static double sToDouble(String doubleStr) {
        return sToDouble(doubleStr, 0);
    }

    public static int sToInteger(String intStr, int defalut) {
        int result = 0;
        if (intStr != null && !intStr.equalsIgnoreCase("")) {
            try {
                // For example "3.5" or "12a" throws here, so sToInteger("12a", 5) returns 5.
                result = Integer.parseInt(intStr);
            } catch (NumberFormatException e) {
                result = defalut;
                e.printStackTrace();
            }
        } else {
            result = defalut;
        }
        return result;
    }

    public static int sToInteger(String intStr) {
        return sToInteger(intStr, 0);
    }

    public static long sToLong(String intStr, long defalut) {
        long result = 0;
        if (intStr != null && !intStr.equalsIgnoreCase("")) {
            try {
                result = Long.parseLong(intStr);
            } catch (NumberFormatException e) {
                result = defalut;
                e.printStackTrace();
            }
        } else {
            result = defalut;
        }
        return result;
    }

    public static long sToLong(String intStr) {
        return sToLong(intStr, 0);
    }
}
