/*
 * Converts dates between string patterns and epoch milliseconds, and pads numbers into two-digit
 * clock text. formatUTC and utc2Long share one lazily created SimpleDateFormat and switch its
 * pattern on each call. Both methods are synchronized on the class, so one call's pattern change
 * cannot interleave with another call's parse or format.
 */
package com.mellavan.lib_common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * Shared by formatUTC and utc2Long. It keeps whatever pattern the last call applied, so each
     * call reapplies its own.
     */
    private static SimpleDateFormat sdf;

    /**
     * Note. 将一个日期字符串由 <code>inPattern</code> 格式转为 <code>outPattern</code> 格式;
     */
    public static String formatString(String dateStr, String inPattern, String outPattern) {

        if (TextUtils.isEmpty(dateStr) || TextUtils.isEmpty(inPattern) || TextUtils.isEmpty(outPattern)) {
            return "";
        }

        // A fresh formatter is made on each call, so this method never touches the shared one. A
        // parse failure returns an empty string.
        SimpleDateFormat sdfIn = new SimpleDateFormat(inPattern, Locale.CHINA);

        Date date;
        try {
            date = sdfIn.parse(dateStr);
            SimpleDateFormat sdfOut = new SimpleDateFormat(outPattern, Locale.CHINA);
            return sdfOut.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static synchronized String formatUTC(long dateLong, String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            // An empty pattern falls back to a date plus 24-hour time.
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        // Formats in the formatter's default time zone; the long is boxed and accepted as a
        // Number.
        return sdf == null ? "NULL" : sdf.format(dateLong);
    }

    public static synchronized long utc2Long(String strDate, String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            strPattern = "yyyy-MM-dd HH:mm:ss";
        }
        if (sdf == null) {
            try {
                sdf = new SimpleDateFormat(strPattern, Locale.CHINA);
            } catch (Throwable e) {
            }
        } else {
            sdf.applyPattern(strPattern);
        }
        Date date = null;
        if (sdf == null) {
            return 0L;
        }
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        // Text that does not match the pattern returns 0.
        if (date == null) {
            return 0L;
        } else {
            return date.getTime();
        }
    }

    /**
     * 格式化日期,将 "-" 替换为 "."
     */
    public static String formatDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String date = time.replace("-", ".");
        return date;
    }

    public static String formatInt(int time) {
        String date = time + "";
        // Only 0 to 9 get a leading zero; negative values and values of two or more digits are
        // returned as is.
        if (time >= 0 && time < 10) {
            date = "0" + time;
        }
        return date;
    }

    public static String secondToTime(long second) {
        if (second <= 0L) {
            return "00:00:00";
        }
        int h = 0;
        int d = 0;
        int s = 0;
        // For 3725 this gives h = 1 with 125 left, then 2 minutes and 5 seconds, so "01:02:05".
        // Hours are not capped, so 360000 gives "100:00:00".
        if (second >= 3600L) {
            h = (int) (second / 3600L);
            second = second % 3600L;
        }
        if (second >= 60L) {
            d = (int) (second / 60L);
            s = (int) (second % 60L);
        }
        if (second < 60L) {
            s = (int) second;
        }
        return timeFormat(h) + ":" + timeFormat(d) + ":" + timeFormat(s);
    }

    public static String timeFormat(int time) {
        String timeStr = time + "";
        if (time >= 0 && time < 10) {
            timeStr = "0" + Integer.toString(time);
        }
        return timeStr;
    }
}
