/*
 * Shows a date picker that starts at today and allows no later day, with today's date in the
 * label. When the picked date changes, it opens WorkReportListActivity for that day as a
 * dash-joined year-month-day string and closes itself. The starting date fields are read once in
 * onCreate and serve both to set up the picker and in the change check.
 */
package cn.velvara.activity.okr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;

public class OKRCalendarActivity extends BaseActivity implements DatePicker.OnDateChangedListener {

    private DatePicker datePicker;
    private TextView tvWorkReportDate;

    private int currentDayOfMonth;
    private int currentMonth;
    private int currentYear;

    public static void goToActivity(Context context, String signStatus) {
        Intent intent = new Intent(context, OKRCalendarActivity.class);
        intent.putExtra("signStatus", signStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_okrcalendar);

        datePicker = findViewById(R.id.datePicker);
        tvWorkReportDate = findViewById(R.id.tvWorkReportDate);

        CalendarUtils.refreshCalendar();
        currentYear = CalendarUtils.getCurrentYear();
        // One below CalendarUtils' month gives DatePicker's 0-based month; the label adds 1 back
        // before formatting.
        currentMonth = CalendarUtils.getCurrentMonth() - 1;
        currentDayOfMonth = CalendarUtils.getCurrentDay();
        datePicker.init(currentYear, currentMonth, currentDayOfMonth, this);
        // The maximum date is the current calendar time in milliseconds, so later days cannot be
        // chosen.
        datePicker.setMaxDate(CalendarUtils.getCurrentCalendar().getTime().getTime() - 0);
        tvWorkReportDate.setText(getResources().getString(R.string.sign_in_date_format, currentYear + "", OKRUtils.formatInt(currentMonth + 1), OKRUtils.formatInt(currentDayOfMonth)));
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // Returns without navigating when the day and month equal the starting ones and only the
        // year differs; any other change opens the list.
        if (currentDayOfMonth == dayOfMonth && currentMonth == monthOfYear && currentYear != year) {
            return;
        }
        // DatePicker months are 0-based, so 1 is added; the month and day pass through
        // OKRUtils.formatInt before being joined with dashes.
        WorkReportListActivity.goToActivity(this, year + "-" + OKRUtils.formatInt(monthOfYear + 1) + "-" + OKRUtils.formatInt(dayOfMonth));
        finish();
        Log.e("datePicker", "year - " + year + " monthOfYear -" + (monthOfYear + 1) + " dayOfMonth - " + dayOfMonth);
    }

    @Override
    public String titleName() {
        return "编写日志";
    }
}
