/*
 * Static attendance helpers: they choose a prompt from the stored attendance settings, show a
 * two-button dialog, test whether a timestamp falls on the current day and pack day-count request
 * parameters. Two private calculations work on a MyBaseAll record. getTimeRate turns a time span
 * into the fraction of a two-segment work day it covers, with help from secondOfDay, todayMillis
 * and getDateTime. calLeaveDays counts days between two times and skips the weekend days the
 * record flags. Times come in as millisecond timestamps and are read in the default time zone.
 */
package com.gallarel.xiaohuier.module.location;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.alibaba.fastjson.JSONObject;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.view.widget.CallBack;
import com.gallarel.xiaohuier.db.DbHandler;
import com.gallarel.xiaohuier.db.Helper.AttendBaseDataHelper;
import com.gallarel.xiaohuier.db.model.New.AttendBaseData;
import com.gallarel.xiaohuier.db.model.New.MyBaseAll;
import com.gallarel.xiaohuier.util.CollectionUtils;
import com.gallarel.xiaohuier.util.GlobalVariableUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AttendBaseDataUtils {
    //根据是否设置了考勤地址返回提示文字
    public static String isCompayAddressNull() {
        List<MyBaseAll> list = DbHandler.findAll(MyBaseAll.class);
        // Only the first stored record is read; an empty table, a null record, empty settings,
        // JSON that parses to null or an empty address list all fall through to the not-set
        // prompt.
        if (CollectionUtils.isNotEmpty(list)) {
            MyBaseAll mb = list.get(0);
            if (mb != null) {
                String attendBaseData = mb.getAttendBaseData();

                if (!TextUtils.isEmpty(attendBaseData)) {
                    JSONObject jsonObject = (JSONObject) JSONObject.parse(attendBaseData);
                    if (jsonObject != null) {
                        AttendBaseData attendBaseData1 = AttendBaseDataHelper.attendBaseDataWithDic(jsonObject);
                        // Once any company address is configured, attendance counts as set up, so
                        // the prompt blames the current position instead.
                        if (attendBaseData1 != null && attendBaseData1.getCompanyAddresses() != null && attendBaseData1.getCompanyAddresses().size() > 0) {
                            return "当前位置不在考勤范围内，下拉刷新";
                        }
                    }
                }
            }
        }

        return "未设置考勤地址";
    }





    // 公共弹出框
    public static MaterialDialog dialogShow(Activity activity,
                                            String title, int okTitle, int notTitle, MaterialDialog.ButtonCallback callback) {
        // Any exception while building or showing returns null, so callers must check the result;
        // the two ints go to the int overloads of positiveText and negativeText.
        try {
            return new MaterialDialog.Builder(activity).title(title).theme(Theme.LIGHT)
                    .positiveText(okTitle) // 确定
                    .negativeText(notTitle)
                    .callback(callback).show();
        } catch (Exception e) {
            return null;
        }

    }

    private static boolean isTheDay(long time, Date nowDate) {
        // Both bounds are inclusive, from 00:00:00.000 to 23:59:59.999 of nowDate's day.
        return time >= dayBegin(nowDate).getTime() && time <= dayEnd(nowDate).getTime();
    }

    /**
     * 判断是否为当天
     *
     * @param timeInMillis
     */
    public static boolean isToday(long timeInMillis) {
        return isTheDay(timeInMillis, Calendar.getInstance().getTime());
    }

    /**
     * 获取指定时间的那天 00:00:00.000 的时间
     */
    private static Date dayBegin(Date now) {
        Calendar todayBegin = Calendar.getInstance();
        todayBegin.setTime(now);
        todayBegin.set(Calendar.HOUR_OF_DAY, 0);
        todayBegin.set(Calendar.MINUTE, 0);
        todayBegin.set(Calendar.SECOND, 0);
        todayBegin.set(Calendar.MILLISECOND, 0);
        return todayBegin.getTime();
    }


    /**
     * 获取选中时间的那天 23:59:59.999 的时间
     */
    private static Date dayEnd(Date now) {
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.setTime(now);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        return todayEnd.getTime();
    }

    /**
     * 拼装查询两个日期之间天数的请求参数
     *
     * @param end 13位
     */
    public static void getDayCount(long start, long end, boolean isWhole, final CallBack<String> callBack) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // Millisecond inputs become whole seconds by integer division, so 90500 becomes 90.
        map.put("start_date", start / (long) 1000);
        map.put("end_date", end / (long) 1000);
        map.put("is_whole", isWhole ? 1 : 0);
        map.put("company_id", GlobalVariableUtils.getCompanyId());

    }

    /**
     * 计算选择时间跨度内实际工时占完整日工时的比率。
     *
     * @param begin 13位
     * @param end   13位
     */
    private static double getTimeRate(long begin, long end, MyBaseAll mbAll) {
        if (mbAll == null || StringUtils.isBlank(mbAll.getSchedule())) {
            return 0d;
        }

        // 判断当前时间点属于哪个考勤时间段
        JSONObject jo = JSONObject.parseObject(mbAll.getSchedule());
        // The schedule holds four HH:mm strings: a to b is the first work segment and c to d the
        // second, all in seconds of the day; a missing key gives 0.
        long a = getDateTime(jo.getString("time1"));
        long b = getDateTime(jo.getString("time2"));
        long c = getDateTime(jo.getString("time3"));
        long d = getDateTime(jo.getString("time4"));

        // Example: a 09:00, b 12:00, c 13:00 and d 18:00 give s = 10800 + 18000 = 28800 seconds.
        long s = b - a + d - c; // 完整日工时

        // begin and end are millisecond timestamps; compare them as seconds of their day.
        begin = secondOfDay(begin);
        end = secondOfDay(end);

        // 不在工作时间段内时比率为0
        if (begin >= d || end <= a) { // begin在下班之后 or end在上班之前
            return 0d;
        }
        // After clamping, both values lie in a..d; a begin of 07:00 becomes 09:00 and an end of
        // 20:00 becomes 18:00.
        begin = Math.min(Math.max(begin, a), d); // 限制在上下班时间内
        end = Math.min(Math.max(end, a), d); // 限制在上下班时间内

        // A begin inside the gap between b and c moves back to b, so the gap adds nothing: 12:30
        // to 15:00 gives (43200 - 43200 + 54000 - 46800) / 28800 = 0.25.
        if (begin <= c) {
            begin = Math.min(begin, b);    // 进入班尾
        }
        if (end >= b && end <= c) {
            end = Math.min(end, b);        // 退到班尾
        }
        if (begin == end) {
            return 0d;
        } else if (begin > end) {
            return getTimeRate(todayMillis(begin), todayMillis(d), mbAll) + getTimeRate(todayMillis(a), todayMillis(end), mbAll);
        } else {
            // A span that crosses the gap leaves it out: 10:00 to 15:00 gives (7200 + 7200) /
            // 28800 = 0.5; a span inside one segment is its length over s.
            return (begin <= b && end >= c) ? 1d * (b - begin + end - c) / s : 1d * (end - begin) / s;
        }
    }

    private static long secondOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        // Milliseconds and the date are dropped, leaving a value from 0 to 86399.
        return cal.get(Calendar.HOUR_OF_DAY) * 3600L + cal.get(Calendar.MINUTE) * 60L + cal.get(Calendar.SECOND);
    }

    private static long todayMillis(long secondOfDay) {
        Calendar cal = Calendar.getInstance();
        // Rebuilds the seconds as a time on the current day so the value can be passed back into
        // getTimeRate.
        cal.setTime(dayBegin(new Date()));
        cal.set(Calendar.HOUR_OF_DAY, (int) (secondOfDay / 3600));
        cal.set(Calendar.MINUTE, (int) (secondOfDay % 3600 / 60));
        cal.set(Calendar.SECOND, (int) (secondOfDay % 60));
        return cal.getTimeInMillis();
    }

    /**
     * 将 HH:mm 转为当天的秒数
     *
     * @param time
     */
    private static long getDateTime(String time) {
        try {
            String[] times = time.split(":");
            // "08:30" gives 8*3600 + 30*60 = 30600; a null string, missing minutes or non-numbers
            // give 0, and any seconds field is ignored.
            return Integer.parseInt(times[0]) * 60 * 60 + Integer.parseInt(times[1]) * 60;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * 计算请假天数, 按设置跳过周六周日
     *
     * @param begin 13位
     * @param end   13位
     */
    private static long calLeaveDays(long begin, long end, MyBaseAll mbAll) {
        return calLeaveDays(new Date(begin), new Date(end), mbAll);
    }

    private static long calLeaveDays(Date begin, Date end, MyBaseAll mbAll) {
        Date beginTime = begin;
        long returnVal = 0;

        Calendar c = Calendar.getInstance();
        if (mbAll == null) {
            return 0;
        }

        boolean isSa = mbAll.isSaturday();
        boolean isSun = mbAll.isSunday();
        // Steps one day at a time from begin while it is not after end, keeping begin's time of
        // day, so end's day is visited only if its time is not earlier than begin's.
        while (beginTime.compareTo(end) != 1) {
            c.setTime(beginTime);
            // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so x is 0 for Sunday and 6 for
            // Saturday.
            int x = c.get(Calendar.DAY_OF_WEEK) - 1;

            // A weekend day is skipped only when the record's flag for that day is true; both
            // branches move on one day.
            if ((x == 0 && isSun) || (x == 6 && isSa)) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                beginTime = c.getTime();
            } else {
                returnVal++;
                c.add(Calendar.DAY_OF_MONTH, 1);
                beginTime = c.getTime();
            }
        }
        // One is taken off the count: Monday 09:00 to Wednesday 18:00 visits three weekdays and
        // returns 2, and an end before begin returns -1.
        return returnVal - 1;
    }

}
