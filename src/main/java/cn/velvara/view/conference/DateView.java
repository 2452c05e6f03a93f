/*
 * Builds a calendar grid for the current month only and reports a tapped day through
 * DateOnClickReturn. The constructor inflates include_date_layout and reads today's day from the
 * Calendar field c. It then moves c to the 1st to get the weekday offset and month length, and
 * fills the table in addDay. onClick moves the highlight from the previously selected cell to the
 * tapped one, and builds the result string from c's year and month.
 */
package cn.velvara.view.conference;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.util.DateOnClickReturn;

import java.util.Calendar;
import java.util.Date;

public class DateView implements View.OnClickListener, View.OnTouchListener {

	private final static String TAG = "DataView";

	// 日期
	private int fristDayOfWeek, dates, day, nextDates, lastDates, thisMonth,
			month;

	// 日期布局
	private LinearLayout date_layout;

	// 日期表格
	private TableLayout date_table;

	// 上下文
	private Context mContext;

	// 日历
	private Calendar c;

	// 选中日期的标记
	private static String SELECTED = "selected";

	private DateOnClickReturn clickReturn;

	public void setClickReturn(DateOnClickReturn clickReturn) {
		this.clickReturn = clickReturn;
	}

	public DateView(Context context) {
		this.mContext = context;
		date_layout = (LinearLayout) LayoutInflater.from(mContext).inflate(
				R.layout.include_date_layout, null);
		date_table = (TableLayout) date_layout.findViewById(R.id.date_table);
		c = Calendar.getInstance();
		c.setTime(new Date());
		day = c.get(Calendar.DAY_OF_MONTH);
		// 设定为本月的第一天
		c.set(Calendar.DATE, 1);
		// 取得本月第一天是星期几
		fristDayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		// 设定本月的最大天数
		dates = getMonthDate(1);
		Log.i(TAG, "fristDayOfWeek  " + fristDayOfWeek);
		addDay(fristDayOfWeek, dates);
	}

	/**
	 * Sets c's day to the given value and returns that month's length, also storing it in dates.
	 * The constructor passes 1, which leaves c on the month's first day for onClick to read the
	 * year and month.
	 */
	private int getMonthDate(int day) {
		c.set(Calendar.DATE, day);
		// 设定本月的最大天数
		return dates = c.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	public LinearLayout getView() {
		return date_layout;
	}

	/**
	 * 想表格中添加日期
	 * 
	 * @param fristDayOfWeek
	 *            该月第一天在周几
	 * @param dates
	 *            该月的最大天数
	 */
	private void addDay(int fristDayOfWeek, int dates) {
		TableRow tr = new TableRow(mContext);
		for (int i = 1; i <= fristDayOfWeek; i++) {
			TextView mTextView = new TextView(mContext);
			TableRow.LayoutParams params = new TableRow.LayoutParams(
					TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
			mTextView.setLayoutParams(params);
			mTextView.setTextSize(15);
			mTextView.setTextColor(mContext.getResources().getColor(
					R.color.titlebg));
			mTextView.setGravity(Gravity.CENTER);
			tr.addView(mTextView);
		}
		// The first row holds 7 - fristDayOfWeek days and later rows hold 7. Cells past the last
		// day pad out the final row with empty text.
		for (int i = 1; i <= dates;) {
			for (int j = 1; j <= 7 - fristDayOfWeek; j++) {
				TextView child_day = new TextView(mContext);
				TableRow.LayoutParams params = new TableRow.LayoutParams(
						TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT,
						1.0f);
				child_day.setPadding(10, 20, 10, 20);
				child_day.setGravity(Gravity.CENTER);
				child_day.setTextSize(15);
				child_day.setLayoutParams(params);
				if (i <= dates) {
					child_day.setText(String.valueOf(i));
				}
				// Today's cell gets the titlebg background and the SELECTED tag that onClick looks
				// for; earlier days are drawn in conference_right.
				if (day == i && month == thisMonth) {
					Log.i(TAG, "111");
					child_day.setBackgroundColor(mContext.getResources()
							.getColor(R.color.titlebg));
					child_day.setTag(SELECTED);
				} else if (i < day) {
					child_day.setTextColor(mContext.getResources().getColor(
							R.color.conference_right));
				}
				child_day.setOnClickListener(this);
				tr.addView(child_day);
				i++;
			}
			date_table.addView(tr);
			tr = new TableRow(mContext);
			fristDayOfWeek = 0;
		}
	}

	@Override
	public void onClick(View v) {
		TextView mTextView = (TextView) v;
		// 末行补位的空白格子没有日期
		if ("".equals(String.valueOf(mTextView.getText()))) {
			return;
		}
		int day = Integer.valueOf(String.valueOf(mTextView.getText()));
		// Only today or a later day of this month is accepted. The previously tagged cell, which
		// starts as today's, is reset to black on white before the tapped cell takes the highlight
		// and the tag.
		if (day >= this.day) {
			TextView selected = (TextView) date_table
					.findViewWithTag(SELECTED);
			if (day != this.day) {
				selected.setTextColor(Color.BLACK);
			}
			selected.setTextColor(Color.BLACK);
			selected.setBackgroundColor(Color.WHITE);
			selected.setTag(null);
			mTextView.setBackgroundColor(mContext.getResources().getColor(
					R.color.titlebg));
			mTextView.setTextColor(Color.WHITE);
			mTextView.setTag(SELECTED);
			Log.i(TAG, "c.get(Calendar.MONTH) " + c.get(Calendar.MONTH));
			// The month is converted from Calendar's zero-based value and nothing is padded, e.g.
			// day 3 with Calendar.MONTH 4 gives year/5/3.
			clickReturn.onClick(String.valueOf(c.get(Calendar.YEAR) + "/"
					+ (c.get(Calendar.MONTH) + 1) + "/" + mTextView.getText()));
		} else {
			Toast.makeText(mContext, "请选择今天及以后的日期", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves any touch passed here unconsumed, so the view's own touch
		// handling still runs.
		event.getX();
		event.getAction();
		return false;
	}
}
