/*
 * Builds a full-screen filter popup whose content a subclass supplies, with optional sections for
 * a date, a first- and second-level department, and check-box groups for grade, risk, status,
 * properties and market category. A subclass's initContentView calls the add*View methods it
 * wants; each one inflates a row into the given container and stores its views in fields. The
 * get*, set* and reset* methods later read those fields, and every check-box getter and reset
 * throws IllegalArgumentException when its section was never added. Each box carries a string code
 * in its tag, and each group keeps a select-all box in step with its members. Department lists
 * come from ProjectKanbanController requests and are shown in bottom wheel popups, which open
 * against the anchor that showPopupWindow stores.
 */
package cn.velvara.activity.operationnews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetSecondDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanGetUserRoleAndDepartmentList;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationNewsDepartment;
import cn.velvara.activity.operationnews.projectkanban.ProjectKanbanController;
import cn.velvara.activity.operationnews.widget.BottomWheelListPpw;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.util.ToastUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mellavan.lib_common.utils.CalendarUtils;
import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The class is its own click listener, so the date, department and bottom-button views share the
 * one onClick dispatcher below, keyed on view id.
 */
public abstract class BaseQueryFilterPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Shows the text of the last picked or set date; tapping it is forwarded to
     * dateSelectClickListener rather than opening a picker here.
     */
    private TextView tvDateSelect;
    private TextView tvDateSelectTag;
    private CheckBox cbProjectGradleA;
    private CheckBox cbProjectGradleB;
    private CheckBox cbProjectGradleC;
    private CheckBox cbProjectGradleD;
    private CheckBox cbProjectGradleSelectAll;
    private CheckBox cbRiskHigh;
    private CheckBox cbRiskMedium;
    private CheckBox cbRiskLow;
    private CheckBox cbRiskNormal;
    private CheckBox cbRiskSelectAll;
    private CheckBox cbProjectStatusWQ;
    private CheckBox cbProjectStatusYQ;
    private CheckBox cbProjectStatusQSR;
    private CheckBox cbProjectStatusWG;
    private CheckBox cbProjectStatusZZ;
    private CheckBox cbProjectStatusGB;
    private CheckBox cbProjectStatusSelectAll;
    private CheckBox cbProjectPropertiesXJ;
    private CheckBox cbProjectPropertiesXQ;
    private Button btnFinish;
    private Button btnReset;
    private CheckBox cbProjectPropertiesSelectAll;
    private CheckBox cbMarketSortZB;
    private CheckBox cbMarketSortQY;
    private CheckBox cbMarketSortWB;
    private CheckBox cbMarketSortSelectAll;
    private TextView tvDepartment;
    private TextView tvDepartmentTag;
    private TextView tvDepartmentSecondTag;
    /**
     * Decides which date picker to open; it stays null until addDateSelectView runs, and a null
     * value makes date taps do nothing.
     */
    private MyOnDateSelectClickListener dateSelectClickListener;

    /**
     * Assigned before initContentView is called, so the add*View methods can inflate with it from
     * inside that call.
     */
    protected Context context;
    /**
     * Second-level department row; its text is the picked name, while the picked code is found by
     * index through getSelectSecondDepartmentCode.
     */
    private TextView tvDepartmentSecond;

    /**
     * Called from this class's constructor, so a subclass's own field initializers have not run
     * yet when it executes. The returned view must be a FrameLayout, because the date picker casts
     * getContentView() to FrameLayout when it is built.
     */
    protected abstract View initContentView();

    public BaseQueryFilterPopupWindow(Context context) {
        super(context);
        this.context = context;
        // context must be assigned first, because the add*View methods that initContentView calls
        // inflate their layouts through it.
        setContentView(initContentView());
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        // Taps outside the content are delivered to the popup, and with focusable set above this
        // lets a touch outside close it.
        this.setOutsideTouchable(true);
        // Lets the window resize when the soft keyboard opens rather than being covered by it.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A ColorDrawable built with no argument has a transparent colour, so only the inflated
        // content is visible.
        setBackgroundDrawable(new ColorDrawable());
    }


    /**
     * Only one date row is tracked; calling this twice points tvDateSelect and the listener at the
     * later row. The tag text becomes the row label, and taps on the value reach onDateSelectClick
     * through onClick.
     */
    protected void addDateSelectView(ViewGroup params, String tag, MyOnDateSelectClickListener dateSelectClickListener) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_date_select, null);
        tvDateSelectTag = (TextView) itemView.findViewById(R.id.tvDateSelectTag);
        tvDateSelect = (TextView) itemView.findViewById(R.id.tvDateSelect);
        tvDateSelectTag.setText(tag);
        tvDateSelect.setOnClickListener(this);
        this.dateSelectClickListener = dateSelectClickListener;
        params.addView(itemView);
    }

    /**
     * Inflates the second-level department row. Its tag label is set here, while taps on the value
     * go through onClick to onDepartmentSecondClick.
     */
    protected void addDepartmentSecondView(ViewGroup params, String tag) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_department_second, null);
        tvDepartmentSecond = (TextView) itemView.findViewById(R.id.tvDepartmentSecond);
        tvDepartmentSecondTag = (TextView) itemView.findViewById(R.id.tvDepartmentSecondTag);
        tvDepartmentSecondTag.setText(tag);
        tvDepartmentSecond.setOnClickListener(this);
        params.addView(itemView);
    }

    /**
     * Inflates the first-level department row. Its label text is reused in the toast that asks the
     * user to pick a first level before a second.
     */
    protected void addDepartmentView(ViewGroup params, String tag) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_department, null);
        tvDepartment = (TextView) itemView.findViewById(R.id.tvDepartment);
        tvDepartmentTag = (TextView) itemView.findViewById(R.id.tvDepartmentTag);
        tvDepartmentTag.setText(tag);
        tvDepartment.setOnClickListener(this);
        params.addView(itemView);
    }

    /**
     * The null check turns this into a no-op when the department row was never added.
     */
    public void setSelectDepartmentName(String text) {
        if (tvDepartment != null) {
            tvDepartment.setText(text);
        }
    }

    /**
     * The code is stored as the view's tag; getSelectDepartmentCode reads it back and the
     * second-level click refuses to proceed while it is empty.
     */
    public void setSelectDepartmentCode(String code) {
        if (tvDepartment != null) {
            tvDepartment.setTag(code);
        }
    }

    /**
     * The null check makes this a no-op when the second-level row was never added.
     */
    public void setSelectSecondDepartmentName(String text) {
        if (tvDepartmentSecond != null) {
            tvDepartmentSecond.setText(text);
        }
    }

    /**
     * 风险等级
     *
     * @param params
     */
    protected void addProjectRiskView(ViewGroup params) {
        // Each member box gets its code as a string tag, which dealCheckboxSelectData copies into
        // the result list when the box is checked.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_project_risk, null);
        cbRiskSelectAll = (CheckBox) itemView.findViewById(R.id.cbRiskSelectAll);
        cbRiskHigh = (CheckBox) itemView.findViewById(R.id.cbRiskHigh);
        cbRiskHigh.setTag("1");
        cbRiskMedium = (CheckBox) itemView.findViewById(R.id.cbRiskMedium);
        cbRiskMedium.setTag("2");
        cbRiskLow = (CheckBox) itemView.findViewById(R.id.cbRiskLow);
        cbRiskLow.setTag("3");
        cbRiskNormal = (CheckBox) itemView.findViewById(R.id.cbRiskNormal);
        cbRiskNormal.setTag("4");
        //普通点击事件
        RiskOnCheckBoxClickListener riskOnCheckBoxClickListener = new RiskOnCheckBoxClickListener();
        // One shared listener recomputes the select-all state whenever any of the four risk boxes
        // is tapped.
        cbRiskNormal.setOnClickListener(riskOnCheckBoxClickListener);
        cbRiskHigh.setOnClickListener(riskOnCheckBoxClickListener);
        cbRiskMedium.setOnClickListener(riskOnCheckBoxClickListener);
        cbRiskLow.setOnClickListener(riskOnCheckBoxClickListener);
        // Pushes the select-all box's new state to all four members. setChecked does not fire an
        // OnClickListener, so the member listener does not run back and undo this.
        cbRiskSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbRiskSelectAll.isChecked();
                cbRiskNormal.setChecked(checked);
                cbRiskHigh.setChecked(checked);
                cbRiskMedium.setChecked(checked);
                cbRiskLow.setChecked(checked);
            }
        });
        params.addView(itemView);
    }

    /**
     * Checks every risk box and the select-all box, so a following getProjectRiskSelectedData
     * returns all four codes.
     */
    public void resetRiskChecked() {
        if (cbRiskNormal == null || cbRiskHigh == null || cbRiskMedium == null || cbRiskLow == null || cbRiskSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        cbRiskHigh.setChecked(true);
        cbRiskMedium.setChecked(true);
        cbRiskLow.setChecked(true);
        cbRiskNormal.setChecked(true);
        cbRiskSelectAll.setChecked(true);
    }

    /**
     * Codes come out in call order: High, Medium, Low, Normal. With only High and Low checked the
     * result is "1" followed by "3"; with nothing checked it is an empty list.
     */
    public ArrayList<String> getProjectRiskSelectedData() {
        if (cbRiskNormal == null || cbRiskHigh == null || cbRiskMedium == null || cbRiskLow == null || cbRiskSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        ArrayList<String> result = new ArrayList<>();
        dealCheckboxSelectData(result, cbRiskHigh);
        dealCheckboxSelectData(result, cbRiskMedium);
        dealCheckboxSelectData(result, cbRiskLow);
        dealCheckboxSelectData(result, cbRiskNormal);
        return result;
    }

    /**
     * 项目分类
     *
     * @param params
     */
    protected void addProjectGradleView(ViewGroup params) {
        // Grade boxes A to D carry the codes "1" to "4" in their tags.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_project_sort, null);
        cbProjectGradleSelectAll = (CheckBox) itemView.findViewById(R.id.cbProjectGradleSelectAll);
        cbProjectGradleA = (CheckBox) itemView.findViewById(R.id.cbProjectGradleA);
        cbProjectGradleA.setTag("1");
        cbProjectGradleB = (CheckBox) itemView.findViewById(R.id.cbProjectGradleB);
        cbProjectGradleB.setTag("2");
        cbProjectGradleC = (CheckBox) itemView.findViewById(R.id.cbProjectGradleC);
        cbProjectGradleC.setTag("3");
        cbProjectGradleD = (CheckBox) itemView.findViewById(R.id.cbProjectGradleD);
        cbProjectGradleD.setTag("4");
        //普通点击事件
        MyProjectGradleOnCheckBoxClickListener myProjectGradleOnCheckBoxClickListener = new MyProjectGradleOnCheckBoxClickListener();
        cbProjectGradleA.setOnClickListener(myProjectGradleOnCheckBoxClickListener);
        cbProjectGradleB.setOnClickListener(myProjectGradleOnCheckBoxClickListener);
        cbProjectGradleC.setOnClickListener(myProjectGradleOnCheckBoxClickListener);
        cbProjectGradleD.setOnClickListener(myProjectGradleOnCheckBoxClickListener);
        // Copies the select-all state to A, B, C and D; as with the other groups, setChecked does
        // not trigger the members' click listener.
        cbProjectGradleSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbProjectGradleSelectAll.isChecked();
                cbProjectGradleA.setChecked(checked);
                cbProjectGradleB.setChecked(checked);
                cbProjectGradleC.setChecked(checked);
                cbProjectGradleD.setChecked(checked);
            }
        });
        params.addView(itemView);
    }

    @Override
    public void onClick(View v) {
        // Routes a click by view id. The bottom buttons go to overridable hooks, the date row to
        // the subclass's listener, and the two department rows to their wheel flows. Any other id
        // is ignored.
        switch (v.getId()) {
            case R.id.btnReset:
                onBtnResetClick(v);
                break;
            case R.id.btnFinish:
                onBtnFinishClick(v);
                break;
            case R.id.tvDateSelect:
                onDateSelectClick(v);
                break;
            case R.id.tvDepartment:
                onDepartmentClick(v);
                break;
            case R.id.tvDepartmentSecond:
                onDepartmentSecondClick(v);
                break;
        }
    }

    /**
     * 日期选择的点击后的监听
     *
     * @param v
     */
    private void onDateSelectClick(View v) {
        // The listener is supplied by the subclass, which chooses the year, month or day picker to
        // show.
        if (dateSelectClickListener != null) {
            dateSelectClickListener.onDateSelectClick(v);
        }
    }

    //日期选择
    private TimePickerView yearDatePicker;
    /**
     * Each granularity has its own picker, built lazily on first use and then reused.
     */
    private TimePickerView monthDatePicker;
    private TimePickerView dayDatePicker;
    //日期选择格式
    protected final String datePatternYear = "yyyy";
    protected final String datePatternMonth = "yyyy.MM";
    protected final String datePatternDay = "yyyy.MM.dd";
    /**
     * Text of the most recent pick from any of the three pickers; setDateSelectData does not
     * update it.
     */
    private String selectDate;
    /**
     * Saved by showPopupWindow; both department wheels open against it.
     */
    protected View anchor;
    /**
     * Built on first show from the loaded names and kept afterwards.
     */
    private BottomWheelListPpw departmentPpw;
    private BottomWheelListPpw departmentSecondPpw;
    //key是日期格式，value是具体日期
    private HashMap<String, String> dateSelectMap = new HashMap<>();
    /**
     * After a load, index 0 holds the added "全部" entry with an empty code, and server entries
     * follow in their order.
     */
    private List<BeanOperationNewsDepartment> dataSourceDepartment = new ArrayList<>();

    /**
     * 显示年选择弹窗
     */
    public void showDateYearlySelectDialog() {
        if (yearDatePicker == null) {
            // The array picks which wheel columns appear, in the order year, month, day, hour,
            // minute, second; only year is enabled here.
            yearDatePicker = showDateSelectDialog(datePatternYear, new boolean[]{true, false, false, false, false, false});
        }
        // Reusing the cached picker keeps the wheel at its last position between showings.
        yearDatePicker.show();
    }

    /**
     * 显示月选择弹窗
     */
    public void showDateMonthlySelectDialog() {
        if (monthDatePicker == null) {
            // Year and month columns only; picks are formatted with "yyyy.MM".
            monthDatePicker = showDateSelectDialog(datePatternMonth, new boolean[]{true, true, false, false, false, false});
        }
        monthDatePicker.show();
    }

    /**
     * 显示日选择弹窗
     */
    public void showDateDailySelectDialog() {
        if (dayDatePicker == null) {
            // Year, month and day columns; picks are formatted with "yyyy.MM.dd".
            dayDatePicker = showDateSelectDialog(datePatternDay, new boolean[]{true, true, true, false, false, false});
        }
        dayDatePicker.show();
    }

    /**
     * 获取日期的选择数据
     *
     * @return
     */
    public String getDateSelectData() {
        // Returns "" both when nothing was picked, since the field starts as null, and after
        // resetDateSelect.
        return TextUtils.isEmpty(selectDate) ? "" : selectDate;
    }

    /**
     * 获取年选择的日期
     *
     * @return
     */
    public String getYearlyDateSelectData() {
        // Returns null if no year pick or setDateSelectData call has ever used this pattern.
        return dateSelectMap.get(datePatternYear);
    }

    /**
     * 获取月选择的日期
     *
     * @return
     */
    public String getMonthlyDateSelectData() {
        // Returns null until a month pick or a setDateSelectData call stores a value under
        // "yyyy.MM".
        return dateSelectMap.get(datePatternMonth);
    }

    /**
     * 获取日选择的日期
     *
     * @return
     */
    public String getDailyDateSelectData() {
        // Returns null until a value is stored under "yyyy.MM.dd".
        return dateSelectMap.get(datePatternDay);
    }

    /**
     * Empty hook that subclasses override to restore their default filters when the reset button
     * is tapped.
     */
    protected void onBtnResetClick(View v) {
    }

    /**
     * Empty hook that subclasses override to collect the selections when the finish button is
     * tapped.
     */
    protected void onBtnFinishClick(View v) {
    }

    /**
     * Maps 1, 2 and 3 to the year, month and day patterns; for example 2 gives "yyyy.MM", and any
     * other value gives "".
     */
    protected String getDatePattern(int dateType) {
        switch (dateType) {
            case 1:
                return datePatternYear;
            case 2:
                return datePatternMonth;
            case 3:
                return datePatternDay;
        }
        return "";
    }

    /**
     * 设置日期选择器数据
     *
     * @param text    日期
     * @param pattern 日期格式
     */
    public void setDateSelectData(String text, String pattern) {
        // The map entry is written even when no date row exists; only the text view update depends
        // on the row.
        dateSelectMap.put(pattern, text);
        if (tvDateSelect != null) {
            tvDateSelect.setText(text);
        }
    }

    /**
     * 重置日期选择
     */
    public void resetDateSelect() {
        // Clears selectDate and the shown text. The setDateSelectData call stores its entry under
        // an empty pattern key, so the values kept under the year, month and day patterns stay
        // readable through their getters.
        selectDate = "";
        setDateSelectData("", "");
    }

    private TimePickerView showDateSelectDialog(String datePattern, boolean[] type) {
        // The picker opens on the current time, limited to the range from startDate to endDate.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        // endDate is today; Calendar.set expects a zero-based month, so one is taken off the value
        // from CalendarUtils.getMonth.
        endDate.set(CalendarUtils.getYear(CalendarUtils.getCurrentCalendar()), CalendarUtils.getMonth(CalendarUtils.getCurrentCalendar()) - 1, CalendarUtils.getDay(CalendarUtils.getCurrentCalendar()));
        // The picker is built with isDialog(false) and embedded in this popup's content through
        // setDecorView, which is why the content view must be a FrameLayout.
        TimePickerView dialog = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // With the pattern "yyyy.MM", the text is a four-digit year, a dot and a two-digit
                // month. The same string becomes selectDate and is stored under that pattern, so
                // the matching getter returns it.
                selectDate = DateFormatUtils.formatUTC(date.getTime(), datePattern);
                setDateSelectData(selectDate, datePattern);
            }
        }).setType(type)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorOut(UIUtils.getColor(R.color.color_9))
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)//是否循环滚动
                .setSubmitColor(UIUtils.getColor(R.color.blue_project_kan_ban))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.blue_project_kan_ban))//取消按钮文字颜色
                .setTitleBgColor(UIUtils.getColor(R.color.white))//标题背景颜色
                .setBgColor(UIUtils.getColor(R.color.white))//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((FrameLayout) getContentView())
                .build();
        return dialog;
    }

    /**
     * 二级部门点击
     *
     * @param v
     */
    private void onDepartmentSecondClick(View v) {
        // Picking "全部" at the first level stores an empty code, so in that case this shows a toast
        // such as "请选择" followed by the first row's label, and nothing opens.
        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.isEmpty(departmentCode)) {
            ToastUtils.show("请选择" + tvDepartmentTag.getText().toString().trim());
            return;
        }
        // The list is empty after each first-level tap, so the first second-level tap for a new
        // first level fetches; later taps reuse the loaded list.
        if (dataSourceDepartmentSecond.size() == 0) {
            getSecondDepartmentList();
        } else {
            showDepartmentSecondPpw();
        }
    }

    /**
     * 部门点击
     *
     * @param v
     */
    private void onDepartmentClick(View v) {
        // The first-level list is fetched only while it is empty; once loaded, it is kept for the
        // popup's lifetime.
        if (dataSourceDepartment.size() == 0) {
            getDepartmentList();
        } else {
            showDepartmentPpw();
        }
        //点击一级部门，清空二级部门，重置选择条件
        dataSourceDepartmentSecond.clear();
        // This runs on every first-level tap before any choice is confirmed, so even a cancelled
        // wheel clears the second-level name and index.
        resetSecondDepartment();
    }

    /**
     * 市场分类
     *
     * @param params
     */
    //region 市场分类

    protected void addMarketTypeView(ViewGroup params) {
        // The market boxes carry the codes "001", "002" and "003" in their tags, which the getter
        // reads.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_market_sort, null);
        cbMarketSortSelectAll = (CheckBox) itemView.findViewById(R.id.cbMarketSortSelectAll);
        cbMarketSortZB = (CheckBox) itemView.findViewById(R.id.cbMarketSortZB);
        cbMarketSortZB.setTag("001");
        cbMarketSortQY = (CheckBox) itemView.findViewById(R.id.cbMarketSortQY);
        cbMarketSortQY.setTag("002");
        cbMarketSortWB = (CheckBox) itemView.findViewById(R.id.cbMarketSortWB);
        cbMarketSortWB.setTag("003");
        //普通点击事件
        MyMarketSortOnCheckBoxClickListener myMarketSortOnCheckBoxClickListener = new MyMarketSortOnCheckBoxClickListener();
        cbMarketSortZB.setOnClickListener(myMarketSortOnCheckBoxClickListener);
        cbMarketSortQY.setOnClickListener(myMarketSortOnCheckBoxClickListener);
        cbMarketSortWB.setOnClickListener(myMarketSortOnCheckBoxClickListener);
        // Copies the select-all state to the three market boxes.
        cbMarketSortSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbMarketSortSelectAll.isChecked();
                cbMarketSortZB.setChecked(checked);
                cbMarketSortQY.setChecked(checked);
                cbMarketSortWB.setChecked(checked);
            }
        });
        params.addView(itemView);
    }

    /**
     * 获取市场分类的的选中项目数据
     *
     * @return
     */
    public ArrayList<String> getMarketSortSelectData() {
        // Codes come out in the order ZB, QY, WB, so with all three checked the result is "001",
        // "002", "003".
        if (cbMarketSortZB == null || cbMarketSortQY == null || cbMarketSortWB == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了市场分类的所有checkBox");
        }
        ArrayList<String> result = new ArrayList<>();
        dealCheckboxSelectData(result, cbMarketSortZB);
        dealCheckboxSelectData(result, cbMarketSortQY);
        dealCheckboxSelectData(result, cbMarketSortWB);
        return result;
    }

    /**
     * Checks every market box, select-all included.
     */
    public void resetMarketSort() {
        if (cbMarketSortZB == null || cbMarketSortQY == null || cbMarketSortWB == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了市场分类的所有checkBox");
        }
        cbMarketSortWB.setChecked(true);
        cbMarketSortQY.setChecked(true);
        cbMarketSortZB.setChecked(true);
        cbMarketSortSelectAll.setChecked(true);
    }

    /**
     * Clears every market box, so getMarketSortSelectData then returns an empty list.
     */
    public void resetMarketSortSelectNone() {
        if (cbMarketSortZB == null || cbMarketSortQY == null || cbMarketSortWB == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了市场分类的所有checkBox");
        }
        cbMarketSortWB.setChecked(false);
        cbMarketSortQY.setChecked(false);
        cbMarketSortZB.setChecked(false);
        cbMarketSortSelectAll.setChecked(false);
    }

    //endregion

    /**
     * 获取项目分类的的选中项目数据
     *
     * @return
     */

    public ArrayList<String> getProjectGradleSelectData() {
        // Codes come out in the order A, B, C, D; the select-all box has no tag and is not read.
        if (cbProjectGradleA == null || cbProjectGradleB == null || cbProjectGradleC == null || cbProjectGradleD == null || cbProjectGradleSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        ArrayList<String> result = new ArrayList<>();
        dealCheckboxSelectData(result, cbProjectGradleA);
        dealCheckboxSelectData(result, cbProjectGradleB);
        dealCheckboxSelectData(result, cbProjectGradleC);
        dealCheckboxSelectData(result, cbProjectGradleD);
        return result;
    }

    /**
     * 设置默认状态ab全选
     */
    public void resetProjectGradle() {
        // With A and B checked, getProjectGradleSelectData returns "1" and "2". Select-all stays
        // unchecked because not every member is checked.
        if (cbProjectGradleA == null || cbProjectGradleB == null || cbProjectGradleC == null || cbProjectGradleD == null || cbProjectGradleSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        cbProjectGradleA.setChecked(true);
        cbProjectGradleB.setChecked(true);
        cbProjectGradleC.setChecked(false);
        cbProjectGradleD.setChecked(false);
        cbProjectGradleSelectAll.setChecked(false);
    }

    /**
     * 全部选中
     */
    public void resetProjectGradleSelectAll() {
        // Checks all four grade boxes and select-all, so the getter returns "1" to "4".
        if (cbProjectGradleA == null || cbProjectGradleB == null || cbProjectGradleC == null || cbProjectGradleD == null || cbProjectGradleSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        cbProjectGradleA.setChecked(true);
        cbProjectGradleB.setChecked(true);
        cbProjectGradleC.setChecked(true);
        cbProjectGradleD.setChecked(true);
        cbProjectGradleSelectAll.setChecked(true);
    }

    /**
     * 全部不选中
     */
    public void resetProjectGradleSelecNone() {
        // Clears every grade box, so the getter returns an empty list.
        if (cbProjectGradleA == null || cbProjectGradleB == null || cbProjectGradleC == null || cbProjectGradleD == null || cbProjectGradleSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目分类的所有checkBox");
        }
        cbProjectGradleA.setChecked(false);
        cbProjectGradleB.setChecked(false);
        cbProjectGradleC.setChecked(false);
        cbProjectGradleD.setChecked(false);
        cbProjectGradleSelectAll.setChecked(false);
    }

    /**
     * 项目属性
     *
     * @param params
     */
    //region 项目属性

    protected void addProjectPropertiesView(ViewGroup params) {
        // XJ carries "0002" and XQ carries "0001".
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_project_properties, null);
        cbProjectPropertiesSelectAll = (CheckBox) itemView.findViewById(R.id.cbProjectPropertiesSelectAll);
        cbProjectPropertiesXJ = (CheckBox) itemView.findViewById(R.id.cbProjectPropertiesXJ);
        cbProjectPropertiesXJ.setTag("0002");
        cbProjectPropertiesXQ = (CheckBox) itemView.findViewById(R.id.cbProjectPropertiesXQ);
        cbProjectPropertiesXQ.setTag("0001");
        //普通点击事件
        MyProjectPropertiesOnCheckBoxClickListener myProjectPropertiesOnCheckBoxClickListener = new MyProjectPropertiesOnCheckBoxClickListener();
        cbProjectPropertiesXJ.setOnClickListener(myProjectPropertiesOnCheckBoxClickListener);
        cbProjectPropertiesXQ.setOnClickListener(myProjectPropertiesOnCheckBoxClickListener);
        // Copies the select-all state to both property boxes.
        cbProjectPropertiesSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbProjectPropertiesSelectAll.isChecked();
                cbProjectPropertiesXQ.setChecked(checked);
                cbProjectPropertiesXJ.setChecked(checked);
            }
        });
        params.addView(itemView);
    }

    /**
     * Checks both property boxes and select-all.
     */
    public void resetProjectPropertiesSelectAll() {
        if (cbProjectPropertiesXJ == null || cbProjectPropertiesXQ == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目属性的所有checkBox");
        }
        cbProjectPropertiesXJ.setChecked(true);
        cbProjectPropertiesXQ.setChecked(true);
        cbProjectPropertiesSelectAll.setChecked(true);
    }

    /**
     * Clears both property boxes and select-all, so the getter returns an empty list.
     */
    public void resetProjectPropertiesSelectNone() {
        if (cbProjectPropertiesXJ == null || cbProjectPropertiesXQ == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目属性的所有checkBox");
        }
        cbProjectPropertiesXJ.setChecked(false);
        cbProjectPropertiesXQ.setChecked(false);
        cbProjectPropertiesSelectAll.setChecked(false);
    }

    /**
     * 获取项目性质的的选中项目数据
     *
     * @return
     */
    public ArrayList<String> getProjectPropertiesSelectData() {
        // XQ is read before XJ, so with both checked the result is "0001" followed by "0002".
        if (cbProjectPropertiesXQ == null || cbProjectPropertiesXJ == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目属性的所有checkBox");
        }
        ArrayList<String> result = new ArrayList<>();
        dealCheckboxSelectData(result, cbProjectPropertiesXQ);
        dealCheckboxSelectData(result, cbProjectPropertiesXJ);
        return result;
    }

    //endregion

    /**
     * 项目状态
     *
     * @param params
     */
    //region 项目状态

    protected void addProjectStatusView(ViewGroup params) {
        // The status codes are not in box order: WQ "7", YQ "8", QSR "4", WG "5", ZZ "3", GB "6".
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_project_status, null);
        cbProjectStatusSelectAll = (CheckBox) itemView.findViewById(R.id.cbProjectStatusSelectAll);
        cbProjectStatusWQ = (CheckBox) itemView.findViewById(R.id.cbProjectStatusWQ);
        cbProjectStatusWQ.setTag("7");
        cbProjectStatusYQ = (CheckBox) itemView.findViewById(R.id.cbProjectStatusYQ);
        cbProjectStatusYQ.setTag("8");
        cbProjectStatusQSR = (CheckBox) itemView.findViewById(R.id.cbProjectStatusQSR);
        cbProjectStatusQSR.setTag("4");
        cbProjectStatusWG = (CheckBox) itemView.findViewById(R.id.cbProjectStatusWG);
        cbProjectStatusWG.setTag("5");
        cbProjectStatusZZ = (CheckBox) itemView.findViewById(R.id.cbProjectStatusZZ);
        cbProjectStatusZZ.setTag("3");
        cbProjectStatusGB = (CheckBox) itemView.findViewById(R.id.cbProjectStatusGB);
        cbProjectStatusGB.setTag("6");
        //普通点击事件
        MyProjectStatusOnCheckBoxClickListener multiStatusOnClickListener = new MyProjectStatusOnCheckBoxClickListener();
        cbProjectStatusWQ.setOnClickListener(multiStatusOnClickListener);
        cbProjectStatusYQ.setOnClickListener(multiStatusOnClickListener);
        cbProjectStatusQSR.setOnClickListener(multiStatusOnClickListener);
        cbProjectStatusWG.setOnClickListener(multiStatusOnClickListener);
        cbProjectStatusZZ.setOnClickListener(multiStatusOnClickListener);
        cbProjectStatusGB.setOnClickListener(multiStatusOnClickListener);
        // Copies the select-all state to all six status boxes.
        cbProjectStatusSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = cbProjectStatusSelectAll.isChecked();
                cbProjectStatusWQ.setChecked(checked);
                cbProjectStatusYQ.setChecked(checked);
                cbProjectStatusQSR.setChecked(checked);
                cbProjectStatusWG.setChecked(checked);
                cbProjectStatusZZ.setChecked(checked);
                cbProjectStatusGB.setChecked(checked);
            }
        });
        params.addView(itemView);
    }

    /**
     * With YQ, WQ and QSR checked, getProjectStatusSelectData returns "8", "7", "4". Select-all is
     * off because three boxes stay unchecked.
     */
    public void resetProjectStatus() {
        if (cbProjectStatusYQ == null || cbProjectStatusWQ == null || cbProjectStatusQSR == null ||
                cbProjectStatusWG == null || cbProjectStatusZZ == null || cbProjectStatusGB == null ||
                cbProjectStatusSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目状态的所有checkBox");
        }
        cbProjectStatusYQ.setChecked(true);
        cbProjectStatusWQ.setChecked(true);
        cbProjectStatusQSR.setChecked(true);
        cbProjectStatusWG.setChecked(false);
        cbProjectStatusZZ.setChecked(false);
        cbProjectStatusGB.setChecked(false);
        cbProjectStatusSelectAll.setChecked(false);
    }

    /**
     * Clears all six status boxes and select-all, so the getter returns an empty list.
     */
    public void resetProjectStatusSelectNone() {
        if (cbProjectStatusYQ == null || cbProjectStatusWQ == null || cbProjectStatusQSR == null ||
                cbProjectStatusWG == null || cbProjectStatusZZ == null || cbProjectStatusGB == null ||
                cbProjectStatusSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目状态的所有checkBox");
        }
        cbProjectStatusYQ.setChecked(false);
        cbProjectStatusWQ.setChecked(false);
        cbProjectStatusQSR.setChecked(false);
        cbProjectStatusWG.setChecked(false);
        cbProjectStatusZZ.setChecked(false);
        cbProjectStatusGB.setChecked(false);
        cbProjectStatusSelectAll.setChecked(false);
    }

    /**
     * 获取项目状态的的选中项目数据
     *
     * @return
     */
    public ArrayList<String> getProjectStatusSelectData() {
        if (cbProjectStatusYQ == null || cbProjectStatusWQ == null || cbProjectStatusQSR == null ||
                cbProjectStatusWG == null || cbProjectStatusZZ == null || cbProjectStatusGB == null ||
                cbProjectStatusSelectAll == null) {
            throw new IllegalArgumentException("请确认是否在布局中，设置了项目状态的所有checkBox");
        }
        ArrayList<String> result = new ArrayList<>();
        // Reads in the order YQ, WQ, QSR, WG, ZZ, GB; with every box checked the result is "8",
        // "7", "4", "5", "3", "6".
        dealCheckboxSelectData(result, cbProjectStatusYQ);
        dealCheckboxSelectData(result, cbProjectStatusWQ);
        dealCheckboxSelectData(result, cbProjectStatusQSR);
        dealCheckboxSelectData(result, cbProjectStatusWG);
        dealCheckboxSelectData(result, cbProjectStatusZZ);
        dealCheckboxSelectData(result, cbProjectStatusGB);
        return result;
    }

    //endregion

    /**
     * 底部按钮
     *
     * @param params
     */
    //region 底部按钮

    protected void addBottomButtonView(ViewGroup params) {
        // Both buttons report to onClick, which calls onBtnFinishClick or onBtnResetClick for the
        // subclass to handle.
        View itemView = LayoutInflater.from(context).inflate(R.layout.ppw_base_query_filter_option_button, null);
        btnFinish = (Button) itemView.findViewById(R.id.btnFinish);
        btnReset = (Button) itemView.findViewById(R.id.btnReset);
        btnFinish.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        params.addView(itemView);
    }

    //endregion

    //region others

    private void dealCheckboxSelectData(ArrayList<String> selectStatus, CheckBox checkBox) {
        // Adds the tag only when the box is checked and the tag is a String. Because callers
        // append in a fixed order, the list order follows the call order, not the order of clicks.
        if (checkBox.isChecked() && checkBox.getTag() instanceof String) {
            selectStatus.add((String) checkBox.getTag());
        }
    }

    /**
     * Implemented by the subclass to react to a tap on the date value, typically by calling one of
     * the show*SelectDialog methods.
     */
    public interface MyOnDateSelectClickListener {
        void onDateSelectClick(View v);
    }

    //市场分类点击事件

    private class MyMarketSortOnCheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean zb = cbMarketSortZB.isChecked();
            boolean qy = cbMarketSortQY.isChecked();
            boolean wb = cbMarketSortWB.isChecked();

            // Select-all is the AND of the members; for example, ZB and QY checked with WB clear
            // leaves select-all unchecked.
            cbMarketSortSelectAll.setChecked(zb && qy && wb);
        }
    }

    //项目属性点击事件

    private class MyProjectPropertiesOnCheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean xj = cbProjectPropertiesXJ.isChecked();
            boolean xq = cbProjectPropertiesXQ.isChecked();

            // Both property boxes must be checked for select-all to turn on.
            cbProjectPropertiesSelectAll.setChecked(xj && xq);
        }
    }

    //项目状态点击事件

    private class MyProjectStatusOnCheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean wq = cbProjectStatusWQ.isChecked();
            boolean yq = cbProjectStatusYQ.isChecked();
            boolean qsr = cbProjectStatusQSR.isChecked();
            boolean wg = cbProjectStatusWG.isChecked();
            boolean zz = cbProjectStatusZZ.isChecked();
            boolean gb = cbProjectStatusGB.isChecked();

            // A single unchecked status box is enough to turn select-all off.
            cbProjectStatusSelectAll.setChecked(wq && yq && qsr && wg && zz && gb);
        }
    }
    //项目分类点击事件

    private class MyProjectGradleOnCheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean a = cbProjectGradleA.isChecked();
            boolean b = cbProjectGradleB.isChecked();
            boolean c = cbProjectGradleC.isChecked();
            boolean d = cbProjectGradleD.isChecked();

            // Select-all turns on only when all four grade boxes are checked.
            cbProjectGradleSelectAll.setChecked(a && b && c && d);
        }
    }

    //项目风险点击事件

    private class RiskOnCheckBoxClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            boolean normal = cbRiskNormal.isChecked();
            boolean high = cbRiskHigh.isChecked();
            boolean medium = cbRiskMedium.isChecked();
            boolean low = cbRiskLow.isChecked();

            // Select-all turns on only when all four risk boxes are checked.
            cbRiskSelectAll.setChecked(normal && high && medium && low);
        }
    }

    /**
     * 部门获取数据
     */
    private void getDepartmentList() {
        // A result code of 1 means success. On success the department list is used, with a missing
        // data value or list treated as empty; otherwise the server message is shown as a toast.
        ProjectKanbanController.getUserRoleAndDepartment(context, new ICommonHandlerListener<NetResult<BeanGetUserRoleAndDepartmentList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetUserRoleAndDepartmentList> result) {
                BeanGetUserRoleAndDepartmentList data = result.getT();
                if (data.getResult() == 1) {
                    BeanGetUserRoleAndDepartmentList.DataValueBean dataValue = data.getDataValue();
                    List<BeanOperationNewsDepartment> dept = new ArrayList<>();
                    if (dataValue != null) {
                        dataValue.getRole();
                        dept = dataValue.getDept();
                    }
                    // An empty list still reaches dealDepartmentData, so the wheel then offers
                    // only "全部".
                    if (dept == null) {
                        dept = new ArrayList<>();
                    }
                    dealDepartmentData(dept);
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }

    private void dealDepartmentData(List<BeanOperationNewsDepartment> dept) {
        // Clearing first and inserting "全部" at index 0 keeps each wheel index equal to its list
        // index, which the confirm callback depends on.
        dataSourceDepartment.clear();
        if (dept != null) {
            dataSourceDepartment.addAll(dept);
        }
        dataSourceDepartment.add(0, new BeanOperationNewsDepartment("全部", ""));
        showDepartmentPpw();
    }

    public void showDepartmentPpw() {
        // The names are copied into the wheel only when it is first created; since the list is
        // loaded once, the wheel and the list stay aligned.
        if (departmentPpw == null) {
            departmentPpw = new BottomWheelListPpw(context, new BottomWheelListPpw.MyOnClickListener() {
                @Override
                public void onBtnConfirmClick(View v, int selectPoi, String result) {
                    setSelectDepartmentName(result);
                    // selectPoi indexes dataSourceDepartment, so position 0 gives the empty code
                    // of "全部".
                    setSelectDepartmentCode(dataSourceDepartment.get(selectPoi).getCode());
                }

                @Override
                public void onBtnCancelClick(View v) {

                }
            });
            String[] temp = new String[dataSourceDepartment.size()];
            for (int i = 0; i < dataSourceDepartment.size(); i++) {
                temp[i] = dataSourceDepartment.get(i).getName();
            }
            departmentPpw.setDataSource(temp);
        }
        // Opens at the bottom of the anchor saved by showPopupWindow.
        departmentPpw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public String getSelectDepartmentCode() {
        // Expects addDepartmentView to have run, because tvDepartment is read without a check. It
        // returns "" when no code has been set.
        return tvDepartment.getTag() instanceof String ? (String) tvDepartment.getTag() : "";
    }

    /**
     * 重置部门选择
     */
    public void resetDepartment() {
        // Clears only the first level; resetSecondDepartment handles the second level separately.
        setSelectDepartmentName("");
        setSelectDepartmentCode("");
    }

    //部门—根据一级部门获取二级部门的数据

    /**
     * 获取二级部门的数据
     */
    private void getSecondDepartmentList() {
        String departmentId = getSelectDepartmentCode();
        // With no first-level code there is nothing to query, so no request is sent.
        if (TextUtils.isEmpty(departmentId)) {
            return;
        }
        ProjectKanbanController.getSecondDepartmentList(context, departmentId, new ICommonHandlerListener<NetResult<BeanGetSecondDepartmentList>>() {
            @Override
            public void handlerResult(NetResult<BeanGetSecondDepartmentList> result) {
                BeanGetSecondDepartmentList data = result.getT();
                // On success, a null list is treated as empty, so the wheel offers only "全部"; on
                // failure, the server message is shown as a toast.
                if (data.getResult() == 1) {
                    List<BeanOperationNewsDepartment> dataValue = data.getDataValue();
                    if (dataValue == null) {
                        dataValue = new ArrayList<>();
                    }
                    dealSecondDepartmentData(dataValue);
                } else {
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }


    /**
     * Filled by dealSecondDepartmentData with "全部" at index 0, and cleared on every first-level
     * tap.
     */
    private List<BeanOperationNewsDepartment> dataSourceDepartmentSecond = new ArrayList<>();
    /**
     * Wheel position of the confirmed second-level pick; -1 means none.
     */
    private int currentSelectPositionDepartmentSecondPpw = -1;

    private void dealSecondDepartmentData(List<BeanOperationNewsDepartment> dataValue) {
        // The same clear-then-prepend order as the first level keeps wheel positions equal to list
        // indexes.
        dataSourceDepartmentSecond.clear();
        if (dataValue != null) {
            dataSourceDepartmentSecond.addAll(dataValue);
        }
        dataSourceDepartmentSecond.add(0, new BeanOperationNewsDepartment("全部", ""));
        showDepartmentSecondPpw();
    }

    public void showDepartmentSecondPpw() {
        // Built once per loaded list; resetSecondDepartment drops it, so the next show builds a
        // wheel from the new names.
        if (departmentSecondPpw == null) {
            departmentSecondPpw = new BottomWheelListPpw(context, new BottomWheelListPpw.MyOnClickListener() {
                @Override
                public void onBtnConfirmClick(View v, int selectPoi, String result) {
                    // Only the position is kept; the code is looked up from the list when
                    // getSelectSecondDepartmentCode is called.
                    currentSelectPositionDepartmentSecondPpw = selectPoi;
                    setSelectSecondDepartmentName(result);
                }

                @Override
                public void onBtnCancelClick(View v) {
                }
            });
            String[] temp = new String[dataSourceDepartmentSecond.size()];
            for (int i = 0; i < dataSourceDepartmentSecond.size(); i++) {
                temp[i] = dataSourceDepartmentSecond.get(i).getName();
            }
            departmentSecondPpw.setDataSource(temp);
        }
        departmentSecondPpw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public String getSelectSecondDepartmentCode() {
        // The bounds check returns "" for -1 and for a position past a list that has since been
        // cleared; position 0, "全部", also yields "".
        return currentSelectPositionDepartmentSecondPpw >= 0 && currentSelectPositionDepartmentSecondPpw<dataSourceDepartmentSecond.size() ? dataSourceDepartmentSecond.get(currentSelectPositionDepartmentSecondPpw).getCode() : "";
    }

    /**
     * 重置二级部门选择
     */
    public void resetSecondDepartment() {
        setSelectSecondDepartmentName("");
        currentSelectPositionDepartmentSecondPpw = -1;
        // Dropping the wheel forces a rebuild, because its names were copied from the previous
        // first level's list.
        departmentSecondPpw = null;
    }

    //部门－二级 end


    public void showPopupWindow(View anchor) {
        // Must run before any department wheel opens, since both wheels show against this anchor.
        this.anchor = anchor;
        //Android 7.0 及以上，高度设为锚点下方剩余的屏幕高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, with a screen height of 2000 pixels and an anchor bottom at 400, the
            // popup becomes 1600 pixels tall. Below this API level, the MATCH_PARENT height set in
            // the constructor is kept.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            this.setHeight(h);
        }
        // Drops the popup down directly below the anchor.
        super.showAsDropDown(anchor);
    }
    //endregion

}
