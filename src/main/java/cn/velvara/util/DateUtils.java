/*
 * Static helpers that parse, compare, reformat and classify date strings with SimpleDateFormat,
 * building a new formatter on each call. A shared, mutable default pattern, mFormat, drives the
 * two-argument compareTo and the no-argument getTodayDate. The three-argument compareTo swaps that
 * pattern in for one call and restores it in a finally block. Parse failures are caught in most
 * methods: the comparisons return false, and the converters return null or the input unchanged.
 */
package cn.velvara.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Default pattern read by compareTo(String, String) and getTodayDate(); while the
     * three-argument compareTo runs, it holds the caller's pattern instead.
     */
    private static String mFormat = "yyyy/MM/dd";

    // a<=b true
    public static boolean compareTo(String dateStr1, String dateStr2) {
        long nDate1 = 0;
        long nDate2 = 0;
        DateFormat df = new SimpleDateFormat(mFormat);
        try {
            Date date1 = df.parse(dateStr1);
            Date date2 = df.parse(dateStr2);
            nDate1 = date1.getTime();
            nDate2 = date2.getTime();
            // Only a strictly later first date returns false, so equal instants fall through to
            // true; for example "2020/01/02" against "2020/01/01" gives false.
            if (nDate1 > nDate2) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // A bad string shows a toast and returns false, the same result as a later first date.
            ToastUtils.show("字符串日期格式不对");
            return false;
        }
        return true;
    }

    public static Date parseStringToDate(String dataString, String format) {
        // Null or empty input returns null without parsing; a parse failure below also leaves date
        // as null.
        if (TextUtils.isEmpty(dataString)) {
            return null;
        }
        DateFormat df = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = df.parse(dataString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    public static boolean isWeekend(String dateStr, String format) {
        Calendar cal = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat(format);
        try {
            cal.setTime(df.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // In Calendar, DAY_OF_WEEK is 1 for Sunday and 7 for Saturday; here the number is compared
        // as a string.
        String surplusDay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(surplusDay) || "7".equals(surplusDay)) {
            return true;
        }
        return false;
    }

    public static String formatDate(Date date, String format) {
        if (null == date) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String formatDateStr = sdf.format(date);
        return formatDateStr;
    }

    // a<=b true
    public static boolean compareTo(String dateStr1, String dateStr2, String format) {
        // Uses the format for this comparison only; the shared default is put back afterwards.
        String defaultFormat = mFormat;
        mFormat = format;
        try {
            return compareTo(dateStr1, dateStr2);
        } finally {
            mFormat = defaultFormat;
        }
    }

    public static boolean isIntegerNumber(String numberStr) {
        // After trimming, the string must be an optional leading minus followed by one or more
        // digits, so " -42 " gives true and "4.2" gives false; null input throws on trim().
        if (numberStr.trim().matches("\\-{0,1}\\d+")) {
            return true;
        }
        return false;
    }

    public static String getTodayDate() {
        Date day = new Date();
        SimpleDateFormat format = new SimpleDateFormat(mFormat);
        return format.format(day);
    }

    /**
     * The parameter shadows the static field, so only the given pattern is used here.
     */
    public static String getTodayDate(String mFormat) {
        Date day = new Date();
        SimpleDateFormat format = new SimpleDateFormat(mFormat);
        return format.format(day);
    }

    public static String getFormatData(String strData) {
        String str = strData;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//用于格式化
        try {
            // The input is read as epoch milliseconds, so "0" formats as the epoch in the device's
            // default time zone. Non-numeric input is returned unchanged by the catch.
            String data = format.format(new Date(Long.parseLong(strData.trim()))); // 按照已定义好的格式格式化
            return data.toString();
        } catch (Exception e) {
            return str;
        }
    }

    public static boolean isDateOneBigger(String str1, String str2) {
        // Both inputs are logged at error level on every call.
        Log.e("DataUtil","str1:"+str1+",str2:"+str2);
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(str1);
            dt2 = sdf.parse(str2);
        } catch (ParseException e) {
            e.printStackTrace();
            return isBigger;
        }
        // The comparison is strict, so equal dates give false, as does a parse failure.
        if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        }
        return isBigger;
    }


    //字符串转时间格式(yyyy-MM-dd -> yyyy/MM/dd)
    public static String strToDateForm(String strTime) {
        if (TextUtils.isEmpty(strTime)) return "";
        String str = strTime;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd");
            Date date = (Date) format.parseObject(strTime.toString()); //因为返回的是OBject,所以要转换类型
            str = format1.format(date).toString();
        } catch (Exception e) {
            // Unparsable input is returned as it was given.
            return str;
        }
        return str;
    }

    //字符串转时间格式(yyyy-MM-dd HH:mm:ss -> yyyy/MM/dd HH:mm:ss)
    public static String strToDateForm1(String strTime) {
        if (TextUtils.isEmpty(strTime)) return "";
        String str = strTime;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = (Date) format.parseObject(strTime.toString()); //因为返回的是OBject,所以要转换类型
            str = format1.format(date).toString();
        } catch (Exception e) {
            // On failure the trace is printed and the input is returned unchanged.
            e.printStackTrace();
        }
        return str;
    }

    //移除 2018-08-07T11:56:48 -> 2018-08-07 11:56:48 -> 2018/08/07 11:56:48
    public static String removeDateT(String time) {
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        String longD = time;
        // These are plain text replacements with no validation, so every T and every hyphen
        // anywhere in the string is changed.
        if (time.contains("T")) {
            longD = time.replace("T", " ");
        }
        if (longD.contains("-")) {
            longD = longD.replace("-", "/");
        }
        return longD;
    }

    /**
     * 日期Date分隔逻辑。
     */
    public static String formatDate(String time) {
        String formatDate = time;
        if (TextUtils.isEmpty(time)) {
            return formatDate;
        }
        String pattern = "yyyyMMdd";
        // Length picks the path. Up to 8 characters are parsed as yyyyMMdd, so "20180807" becomes
        // "2018/08/07". Longer text containing T returns everything before the last T, unparsed.
        // Other longer text is parsed as yyyyMMddHHmmss.
        if (time.length() > 8) {
            if (time.contains("T")) {
                return time.substring(0, time.lastIndexOf("T"));
            } else {
                pattern = "yyyyMMddHHmmss";
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return formatDate;
        }
        // The same formatter is reused for output, so the time part of the parsed date is dropped.
        formatter.applyPattern("yyyy/MM/dd");
        formatDate = formatter.format(date);
        return formatDate;
    }
}
