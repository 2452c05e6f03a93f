/*
 * Builds one month's calendar grid and reports a tapped day to a callback. The constructor moves
 * the caller's Calendar to the 1st of the requested month and reads the weekday offset and month
 * length from it. addDay then lays out a title over rows of seven cells. onClick moves the
 * SELECTED tag within this table and refuses days before today in the current month. It passes an
 * unpadded year/month/day string to the callback given by setClickReturn, which must be set before
 * any day is tapped.
 */
package cn.velvara.view.conference;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import cn.velvara.R;
import cn.velvara.util.DateOnClickReturn;

import java.util.Calendar;

public class DateTableView implements View.OnClickListener {

    private final static String TAG = "DateTableView";

    // 日期
    private int month, fristDayOfWeek, dates, thisDay, thisMonth, thisYear, year;

    // 日期布局
    private LinearLayout date_layout;

    // 日期表格
    private TableLayout date_table;

    // 上下文
    private Context mContext;

    private RelativeLayout rl;

    // 选中日期的标记
    private static String SELECTED = "selected";

    private DateOnClickReturn clickReturn;

    /**
     * month and thisMonth arrive as zero-based Calendar.MONTH values and are stored one-based. The
     * passed Calendar is changed and left on the 1st of the shown month.
     */
    public DateTableView(Context context, Calendar c, int month, int thisMonth, int thisDay, int thisYear, int year) {
        this.mContext = context;
        this.thisMonth = thisMonth + 1;
        this.thisDay = thisDay;
        this.thisYear = thisYear;
        this.year = year;
        Log.i(TAG, "thisMonth  " + thisMonth + " thisDay " + thisDay);
        rl = new RelativeLayout(mContext);
        date_table = new TableLayout(mContext);
        date_table.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        c.set(Calendar.YEAR, year);
        Log.i(TAG, "year" + year);
        Log.i(TAG, "month" + month);
        c.set(Calendar.MONTH, month);
        this.month = month + 1;
        // Moving to the 1st makes the next DAY_OF_WEEK that of the first day. Calendar counts
        // Sunday as 1, so subtracting 1 gives the number of blank cells before the 1st: 0 for
        // Sunday up to 6 for Saturday.
        c.set(Calendar.DATE, 1);
        // 取得本月第一天是星期几
        fristDayOfWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        // 设定本月的最大天数
        dates = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        Log.i(TAG, "fristDayOfWeek  " + fristDayOfWeek + "  dates  " + dates);

        addDay(fristDayOfWeek, dates);
    }

    public void setClickReturn(DateOnClickReturn clickReturn) {
        this.clickReturn = clickReturn;
    }

    public LinearLayout getDateView() {
        return date_layout;
    }

    /**
     * 想表格中添加日期
     *
     * @param fristDayOfWeek 该月第一天在周几
     * @param dates          该月的最大天数
     */
    private void addDay(int fristDayOfWeek, int dates) {
        date_layout = new LinearLayout(mContext);
        date_layout.setOrientation(LinearLayout.VERTICAL);
        date_table.setPadding(10, 10, 10, 10);

        TextView tv_title = new TextView(mContext);
        tv_title.getPaint().setFakeBoldText(true);
        tv_title.setTextColor(mContext.getResources().getColor(R.color.conference_right));
        Log.i(TAG, "this.year  " + year + "  this.thisYear  " + thisYear);
        // The year enters the title only for months of a later year; months of the current year
        // show the month alone.
        if (year > thisYear) {
            tv_title.setText(String.valueOf(year + "年" + month + "月"));
        } else {
            tv_title.setText(String.valueOf(month + "月"));
        }
        tv_title.setPadding(20, 10, 0, 0);
        date_layout.addView(tv_title);

        TableRow tr = new TableRow(mContext);
        for (int i = 1; i <= fristDayOfWeek; i++) {
            TextView mTextView = new TextView(mContext);
            TableRow.LayoutParams params = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f);
            mTextView.setLayoutParams(params);
            mTextView.setTextSize(17);
            mTextView.setTextColor(mContext.getResources().getColor(
                    R.color.titlebg));
            mTextView.setGravity(Gravity.CENTER);
            tr.addView(mTextView);
        }
        // i advances only in the inner loop. The first row holds 7 - fristDayOfWeek days, then
        // fristDayOfWeek is reset to 0 so later rows hold 7. Example: a 31-day month starting on
        // Wednesday has offset 3, giving rows 1-4, 5-11, 12-18, 19-25 and 26-31, plus one empty
        // cell at i = 32.
        for (int i = 1; i <= dates; ) {
            for (int j = 1; j <= 7 - fristDayOfWeek; j++) {
                TextView child_day = new TextView(mContext);
                TableRow.LayoutParams params = new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT,
                        1.0f);
                child_day.setPadding(10, 20, 10, 20);
                child_day.setGravity(Gravity.CENTER);
                child_day.setTextSize(17);
                child_day.setLayoutParams(params);
                if (i <= dates) {
                    child_day.setText(String.valueOf(i));
                }
                // Today's cell starts as the selection through the SELECTED tag. Earlier days of
                // the current month and year are drawn in conference_right.
                if (year == thisYear
                        && thisDay == i && month == thisMonth) {
                    child_day.setTextColor(mContext.getResources().getColor(
                            R.color.today));
                    child_day.setTag(SELECTED);
                } else if (i < thisDay && month == thisMonth && year == thisYear) {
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
        date_layout.addView(date_table);
    }

    @Override
    public void onClick(View v) {
        TextView mTextView = (TextView) v;
        // Trailing filler cells have no text, so they are ignored before the text is parsed as a
        // day.
        if ("".equals(String.valueOf(mTextView.getText()))) {
            return;
        }
        int day = Integer.valueOf(String.valueOf(mTextView.getText()));
        Log.i(TAG, "month  " + month + "  this  " + thisMonth);
        // A day is accepted when its month lies in a later year, when it is a later month, or when
        // the day is today or later; anything else only shows the toast.
        if (year > thisYear || (year <= thisYear && month > thisMonth) || day >= thisDay) {
            // The search covers this table only, so a cell tagged in another month's table keeps
            // its tag. Only the tag moves; the colours set in addDay stay as they are.
            TextView selected = (TextView) date_table.findViewWithTag(SELECTED);
            if (selected != null) {
                selected.setTag(null);
            }
            mTextView.setTag(SELECTED);
            // A month above 12 is carried into the next year, e.g. month 13 of year Y becomes
            // (Y+1)/1/day.
            if (month > 12) {
                Log.i(TAG, "date   " + String.valueOf(((year + 1) + "/" + (month - 12) + "/" + day)));
                clickReturn.onClick(String.valueOf(((year + 1) + "/" + (month - 12) + "/" + day)));
            } else {
                clickReturn.onClick(String.valueOf((year + "/" + month + "/" + day)));
            }
        } else {
            Toast.makeText(mContext, "请选择今天及以后的日期", Toast.LENGTH_SHORT).show();
        }
    }
}
