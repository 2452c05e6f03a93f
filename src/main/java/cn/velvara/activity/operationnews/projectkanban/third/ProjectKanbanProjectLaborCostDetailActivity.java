/*
 * Shows a project's monthly labor-cost table for one selectable year, with a table fragment placed
 * under a header row built here. onCreate builds the views and sets the current year, then
 * attaches the fragment and gives it the launching intent's extras as arguments. The fragment does
 * not load on its own. The activity asks it for data on the first onResume and again each time a
 * year is picked in the year dialog. The chosen year is kept in currentChoiceYearOfYearPicker, and
 * both the label and each fetch read it.
 */
package cn.velvara.activity.operationnews.projectkanban.third;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.view.dialog.AlertUtils;

public class ProjectKanbanProjectLaborCostDetailActivity extends BaseActivity {
    private LinearLayout llTableContainer;
    /**
     * 点击选择年份
     */
    private TextView tvBtnSelectDateYear;

    /**
     * 年份控件
     */
    private DatePickerDialog yearPickerDialog;

    /**
     * Today's date parts, filled once by initCalendar. If all three are zero, the date has not
     * been filled yet.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    /**
     * Stays true until the first onResume, so the first load happens once. Later resumes, such as
     * coming back from another screen, do not fetch again.
     */
    private boolean flag = true;
    /**
     * 记录当前年的选择年月份月份
     */
    private int currentChoiceYearOfYearPicker;

    /**
     * Opens this screen for one project. The id is stored under intent_key_projectId, and the
     * whole extras bundle is later passed to the fragment.
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context,
                ProjectKanbanProjectLaborCostDetailActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectkanban_project_labor_cost_detail);
        initView();
        // Must exist before the first onResume, because refreshYearData skips the fetch while
        // fragment is null.
        fragment = new ProjectKanbanProjectLaborCostDetailFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer,
                fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (flag) {
            flag = false;
            refreshYearData();
        }
    }

    private void initView() {
        llTableContainer = findViewById(R.id.llTableContainer);
        tvBtnSelectDateYear = findViewById(R.id.tvBtnSelectDateYear);
        tvBtnSelectDateYear.setOnClickListener(this);

        // Header row over the fragment's five 0.2-wide columns. A blank 0.2 cell sits over the
        // month column, then a 0.4 cell sits over each pair of columns (0.2 + 0.2): internal
        // labor, then outsourced labor.
        double[] sizeList = new double[]{0.2, 0.4, 0.4};
        String[] nameList = new String[]{"", "内部人工", "外协"};
        ProjectKanbanController.initTableTitleView(llTableContainer,
                sizeList, nameList, UiUtils.getScreenWidthPixels(this));

        // Runs before the label is set because it fills currentChoiceYearOfYearPicker with the
        // current year. Without it, the label would read 0.
        initCalendar();
        tvBtnSelectDateYear.setText(String.valueOf(currentChoiceYearOfYearPicker));
    }

    private ProjectKanbanProjectLaborCostDetailFragment fragment;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvBtnSelectDateYear) {
            showSelectYearDialog();
        }
    }

    @Override
    public String titleName() {
        return "项目人工成本";
    }

    /**
     * 初始化年月日月份日期
     */
    private void initCalendar() {
        // All three are zero only on the first call. Later calls, such as the one from
        // showSelectYearDialog, leave the stored date and the user's chosen year unchanged.
        if (dayOfMonth == 0 && month == 0 && year == 0) {
            CalendarUtils.refreshCalendar();
            year = CalendarUtils.getCurrentYear();
            currentChoiceYearOfYearPicker = year;
            month = CalendarUtils.getCurrentMonth();
            dayOfMonth = CalendarUtils.getCurrentDay();
        }
    }

    /**
     * 年份选择控件
     */
    private void showSelectYearDialog() {
        initCalendar();
        // The dialog is built once and reused. It opens at today's year the first time and
        // afterwards keeps whatever the picker last held.
        if (yearPickerDialog == null) {
            yearPickerDialog = AlertUtils.showYearPickerDialog(this,
                    new AlertUtils.MyDatePickerDialogListener() {

                        @Override
                        public void onDatePickerDialogSelect(DatePicker dp, int yearPar, int monthPar, int dayOfMonthPar) {
                            // Only the year is used. The month and day passed back are ignored.
                            currentChoiceYearOfYearPicker = yearPar;
                            tvBtnSelectDateYear.setText(String.valueOf(currentChoiceYearOfYearPicker));
                            refreshYearData();
                        }
                    }, year, true);
            // Sets the earliest selectable date from a fixed date string parsed with the
            // yyyy.MM.dd pattern.
            yearPickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long("2002.01.01", "yyyy.MM.dd"));
        }

        yearPickerDialog.show();
    }

    /**
     * 刷新年数据
     */
    private void refreshYearData() {
        // Guards against calls made before onCreate has created the fragment.
        if (fragment != null) {
            fragment.getSaleContractTermList(currentChoiceYearOfYearPicker);
        }
    }
}
