/*
 * Shows a date picker whose title spells out the picked date as year/month/day plus the Chinese
 * weekday, refreshed at construction and on each change. setDate formats the fields through a
 * Calendar and hands the text to StringData, which parses it back to find the weekday.
 */
package cn.velvara.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期控件
 * 
 */
public class CustomMonPickerDialog extends DatePickerDialog {
	public CustomMonPickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		// 设置标题
		setTitle(setDate(year, monthOfYear, dayOfMonth));
	}

	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// 选择日期修改标题
		setTitle(setDate(year, month, day));

	}

	/**
	 * 格式化日期转换为文字
	 * 
	 * @param year
	 * @param monthOfYear
	 * @param day
	 * @return
	 */
	private String setDate(int year, int monthOfYear, int day) {
		// monthOfYear is zero-based as Calendar expects, so 0 is formatted as month 01.
		DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		// 默认语言（地区）：中文——中国
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		// 设置年
		calendar.set(Calendar.YEAR, year);
		// 设置月
		calendar.set(Calendar.MONTH, monthOfYear);
		// 设置日
		calendar.set(Calendar.DAY_OF_MONTH, day);
		// 返回String类型的时间
		String strData = format.format(calendar.getTime());
		return StringData(strData);
	}

	/**
	 * 日历时间 转换为 中文星期几
	 * 
	 * @param StrDate
	 * @return
	 */
	public static String StringData(String StrDate) {
		Calendar calendar = Calendar.getInstance();
		DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		// If parsing fails, the calendar keeps the current time, so today's date and weekday are
		// returned instead.
		try {
			calendar.setTime(format.parse(StrDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the branches below map each
		// value to its Chinese day name.
		String mWay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

		if ("1".equals(mWay)) {
			mWay = "日";
		} else if ("2".equals(mWay)) {
			mWay = "一";
		} else if ("3".equals(mWay)) {
			mWay = "二";
		} else if ("4".equals(mWay)) {
			mWay = "三";
		} else if ("5".equals(mWay)) {
			mWay = "四";
		} else if ("6".equals(mWay)) {
			mWay = "五";
		} else if ("7".equals(mWay)) {
			mWay = "六";
		}
		return format.format(calendar.getTime()) + "/" + "星期" + mWay;
	}

}
