package com.gallarel.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the IM module. Times are milliseconds unless a caller says otherwise.
 */
public class DateUtils {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String format(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    public static String format(double time, String pattern) {
        return format((long) time, pattern);
    }

    /**
     * Parses text in the pattern to milliseconds; 0 when it doesn't parse.
     */
    public static Long format(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static long mDoubletoLong(double time) {
        return (long) time;
    }

    public static double mLongtoDouble(long time) {
        return (double) time;
    }

    /**
     * The weekday of a date written "yyyy年M月d日".
     */
    public static String dateStringToWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(format(date, "yyyy年M月d日"));
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Time of a status or notice: "刚刚" within a minute, minutes within the hour, "HH:mm" today,
     * "昨天 HH:mm", "M月d日" this year, else "yyyy年M月d日".
     */
    public static String getStatusFormatDate(double time) {
        long millis = (long) time;
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 60 * 60 * 1000L) {
            return diff / (60 * 1000L) + "分钟前";
        }
        int days = daysBefore(millis);
        if (days == 0) {
            return format(millis, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(millis, "HH:mm");
        }
        return isThisYear(millis) ? format(millis, "M月d日") : format(millis, "yyyy年M月d日");
    }

    /**
     * Time of a chat message: "HH:mm" today, "昨天 HH:mm", "M月d日 HH:mm" this year, else
     * "yyyy年M月d日 HH:mm".
     */
    public static String getMessageFormatDate(long time) {
        int days = daysBefore(time);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return "昨天 " + format(time, "HH:mm");
        }
        return isThisYear(time) ? format(time, "M月d日 HH:mm") : format(time, "yyyy年M月d日 HH:mm");
    }

    /**
     * Time in the conversation list: "HH:mm" today, "昨天", the weekday within the week,
     * else "yyyy/M/d".
     */
    public static String getMessageListDate(long time) {
        int days = daysBefore(time);
        if (days == 0) {
            return format(time, "HH:mm");
        }
        if (days == 1) {
            return "昨天";
        }
        if (days > 1 && days < 7) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return format(time, "yyyy/M/d");
    }

    private static int daysBefore(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        clearTime(day);
        Calendar today = Calendar.getInstance();
        clearTime(today);
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private static boolean isThisYear(long time) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) == year;
    }
}
