/*
 * Shows one employee's cost sub-items for a chosen month, with a tab for each assessment status.
 * The header asks the server for the employee's details and counts, and the list itself is loaded
 * by ProjectTeamAssessListFragment. The fragment reads the month text and the tab status back from
 * this activity each time it loads. The month lives in the picker fields and in tvBtnSelectDate,
 * and both hold the previous month until the user picks another. After a month pick or a returned
 * assessment, both the list and the header are reloaded.
 */
package cn.velvara.activity.projectassess;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.projectassess.bean.BeanGetEmployeeNumber;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.dialog.AlertUtils;

/**
 * 成本子项列表界面
 */
public class ProjectTeamAssessListActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    //选中月份
    private int year;
    /**
     * Today's date, read once by initCalendar; month is 1-based (1 is January). While all three
     * are 0 the date has not been read yet.
     */
    private int month;
    private int dayOfMonth;
    //月份选择对话框
    private DatePickerDialog monthPickerDialog;
    //月份选择器当前选中的年月
    private int currentChoiceYearOfMonthPicker;
    /**
     * Year and month whose data is shown. They start as the month before today and are replaced by
     * the picker's values when the user picks a date; getEmployeeNumber sends them.
     */
    private int currentChoiceMonthOfMonthPicker;
    /**
     * Pattern used only to parse the picker's lower-bound date string.
     */
    private final String datePattern = "yyyy.MM.dd";


    //选择成本子项日期按钮
    private TextView tvBtnSelectDate;
    private ImageButton ibDateSelect;
    //员工信息
    private TextView tvEmployeeName;
    private TextView tvDepartmentName;
    private TextView tvEmployeeCode;
    private TextView tvProjectTotalCount;
    private TextView tvSubmitProjectCount;
    //列表tab选择
    private static final String STATUS_WAIT_EVALUATE = "0";
    private static final String STATUS_HAVE_SUBMIT = "1";
    private static final String STATUS_REPLENISH = "2";
    /**
     * One of the STATUS_ values, sent with each list request. It starts as waiting-for-evaluation
     * and is switched by the tabs.
     */
    private String listStatus = STATUS_WAIT_EVALUATE;
    /**
     * Tab选择器
     */
    private RadioGroup radioGroup;
    private RadioButton radioBtnHaveSubmit;
    private RadioButton radioBtnWaitEvaluate;
    private RadioButton radioBtnReplenish;
    //Fragment
    private ProjectTeamAssessListFragment projectTeamAssessListFragment;

    /**
     * initView must run before initData: initView calls initCalendar, which fills the month fields
     * that getEmployeeNumber formats into its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager.initBar(this, 3840239);
        setContentView(R.layout.activity_project_team_assess_list);
        initView();
        initData();
    }

    private void initView() {
        tvBtnSelectDate = findViewById(R.id.tvBtnSelectDate);
        tvEmployeeName = findViewById(R.id.tvEmployeeName);
        tvDepartmentName = findViewById(R.id.tvDepartmentName);
        tvEmployeeCode = findViewById(R.id.tvEmployeeCode);
        tvProjectTotalCount = findViewById(R.id.tvProjectTotalCount);
        tvSubmitProjectCount = findViewById(R.id.tvSubmitProjectCount);
        radioGroup = findViewById(R.id.radioGroup);
        radioBtnHaveSubmit = findViewById(R.id.radioBtnHaveSubmit);
        radioBtnWaitEvaluate = findViewById(R.id.radioBtnWaitEvaluate);
        radioBtnReplenish = findViewById(R.id.radioBtnReplenish);
        ibDateSelect = findViewById(R.id.ibDateSelect);
        tvBtnSelectDate.setOnClickListener(this);
        ibDateSelect.setOnClickListener(this);
        projectTeamAssessListFragment = new ProjectTeamAssessListFragment();
        // The transaction is committed asynchronously, so the fragment loads its list after this
        // method ends, by which time the date text below has been set.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, projectTeamAssessListFragment).commit();
        //默认时间是当前月的上个月
        initCalendar();
        tvBtnSelectDate.setText(formatDefaultSelectDate());
        //初始化RadioGroup
        initRadioGroup();
    }

    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(this);

    }

    /**
     * Stores the status for the checked tab before refreshing, because the fragment reads it
     * through getListStatus when it builds the request. An unknown id keeps the old status but
     * still refreshes.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioBtnHaveSubmit:
                listStatus = STATUS_HAVE_SUBMIT;
                break;
            case R.id.radioBtnReplenish:
                listStatus = STATUS_REPLENISH;
                break;
            case R.id.radioBtnWaitEvaluate:
                listStatus = STATUS_WAIT_EVALUATE;
                break;
            default:
                break;
        }
        projectTeamAssessListFragment.onRefresh();
    }

    private void initData() {
        getEmployeeNumber();
    }

    @Override
    public void onClick(View v) {
        // The activity is the click listener for both date controls; the base class handles its
        // own views first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ibDateSelect:
            case R.id.tvBtnSelectDate:
                showSelectMonthDialog();
                break;
            default:
                break;
        }

    }

    public String getListStatus() {
        return listStatus;
    }

    /**
     * Returns the month text shown on the date button, which the fragment sends as its date
     * filter. Before initView has bound the view it returns an empty string.
     */
    public String getCurrentSelectDate() {
        if (tvBtnSelectDate != null) {
            return tvBtnSelectDate.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Builds the picker once and reuses it. Each pick updates the shown month, reloads the list
     * and reloads the header.
     */
    private void showSelectMonthDialog() {
        // Makes sure today's date and the default month are set even if this runs before initView.
        initCalendar();
        if (monthPickerDialog == null) {
            monthPickerDialog = AlertUtils.showDatePickerDialog(
                    this,
                    new AlertUtils.MyDatePickerDialogListener() {
                        @Override
                        public void onDatePickerDialogSelect(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picker's values are stored as given and then formatted into the
                            // button text.
                            currentChoiceYearOfMonthPicker = year;
                            currentChoiceMonthOfMonthPicker = month;
                            // The text is set before the refresh, because the fragment reads the
                            // month from this view.
                            tvBtnSelectDate.setText(formatRequestMonthParams());
                            //刷新成本子项列表
                            projectTeamAssessListFragment.onRefresh();
                            //刷新员工和统计数据
                            getEmployeeNumber();
                        }
                    },
                    getDefaultSelectYear(),
                    getDefaultSelectMonth() - 1, false);
            // The newest selectable day is today, so future months cannot be chosen.
            monthPickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            String minDate = "2021.02.01";
            monthPickerDialog.getDatePicker().setMinDate(OKRUtils.utc2Long(minDate, datePattern));
        }
        monthPickerDialog.show();
    }

    /**
     * Year of the month before today: for month 1 of year Y it gives Y-1, otherwise Y.
     */
    private int getDefaultSelectYear() {
        if (month == 1) {
            return year - 1;
        }
        return year;
    }

    /**
     * Month before today, 1-based: month 1 gives 12, month 7 gives 6.
     */
    private int getDefaultSelectMonth() {
        if (month == 1) {
            return 12;
        }
        return month - 1;
    }


    /**
     * Reads today's date only on the first call, while all three fields are still 0. Later calls
     * keep that first reading and the user's pick.
     */
    private void initCalendar() {
        if (year == 0 && month == 0 && dayOfMonth == 0) {
            CalendarUtils.refreshCalendar(); // 获取当前日,月,年
            year = CalendarUtils.getCurrentYear();
            month = CalendarUtils.getCurrentMonth();
            dayOfMonth = CalendarUtils.getCurrentDay();
            currentChoiceYearOfMonthPicker = getDefaultSelectYear();
            currentChoiceMonthOfMonthPicker = getDefaultSelectMonth();
        }
    }

    /**
     * Formats the month currently chosen in the picker.
     */
    private String formatRequestMonthParams() {
       return formatDate(currentChoiceYearOfMonthPicker, currentChoiceMonthOfMonthPicker);
    }

    /**
     * Formats the default month, the month before today.
     */
    private String formatDefaultSelectDate() {
        return formatDate(getDefaultSelectYear(), getDefaultSelectMonth());
    }

    /**
     * Joins the year, a dot and the month as formatted by OKRUtils.formatInt. This string is both
     * shown on the button and sent as the month parameter.
     */
    private String formatDate(int currentChoiceYearOfMonthPicker, int currentChoiceMonthOfMonthPicker) {
        StringBuilder sb = new StringBuilder();
        sb.append(currentChoiceYearOfMonthPicker).append(".");
        sb.append(OKRUtils.formatInt(currentChoiceMonthOfMonthPicker));
        return sb.toString();
    }

    @Override
    public String titleName() {
        return "成本子项列表";
    }

    /**
     * Called by the fragment when an assessment screen returns asking for a refresh, so the counts
     * follow the change.
     */
    public void refreshData() {
        getEmployeeNumber();
    }

    /**
     * Shows a progress dialog and requests the employee data for the chosen month; the callback
     * closes the dialog. On success with a non-empty user code, the code is saved through the
     * controller and the header and tab texts are filled. A null dataValue changes nothing, and a
     * failed result shows the server's message.
     */
    private void getEmployeeNumber() {
        showDialog();
        ControllerProjectTeamAssess.getEmployeeNumber(this,formatRequestMonthParams(), new ICommonHandlerListener<NetResult<BeanGetEmployeeNumber>>() {
            @Override
            public void handlerResult(NetResult<BeanGetEmployeeNumber> result) {
                closeDialog();
                BeanGetEmployeeNumber t = result.getT();
                boolean success = ControllerProjectTeamAssess.commonJudgeResultSuccess(t);
                if (success) {
                    BeanGetEmployeeNumber.DataValueBean dataValue = t.getDataValue();
                    if (dataValue != null) {
                        String userCode = dataValue.getUserCode();
                        if (!TextUtils.isEmpty(userCode)) {
                            ControllerProjectTeamAssess.saveEmployeeNumber(userCode);
                            fillEmployeeInfo(dataValue);
                            fillTabInfo(dataValue);
                        } else {
                            ToastUtils.show("返回员工工号为空");
                        }
                    }
                } else {
                    ToastUtils.show("员工信息返回异常：" + t.getMessage());
                }
            }
        });
    }


    /**
     * Puts each status count from the response on the matching tab label.
     */
    private void fillTabInfo(BeanGetEmployeeNumber.DataValueBean dataValue) {
        //待评价(未提交),已提交,需补充评价(被退回的)
        radioBtnReplenish.setText("补充评价" + dealCount(dataValue.getWaitAddCount()));
        radioBtnHaveSubmit.setText("已提交" + dealCount(dataValue.getSubmitCount()));
        radioBtnWaitEvaluate.setText("待评价" + dealCount(dataValue.getWaitSubmitCount()));
    }

    /**
     * Turns a count into a badge suffix: 0 or less gives "", 5 gives " 5", 150 gives " 99+".
     */
    private String dealCount(final int count){
        if (count <= 0) {
            return "";
        }
        if (count <= 99) {
            return " "+count;
        }
        return " 99+";
    }

    /**
     * The total comes from the cost-number count, and the submitted figure is the same submitCount
     * shown on the submitted tab.
     */
    private void fillEmployeeInfo(BeanGetEmployeeNumber.DataValueBean dataValue) {
        if (dataValue != null) {
            tvEmployeeName.setText(dataValue.getUserName());
            tvEmployeeCode.setText(dataValue.getUserCode());
            tvDepartmentName.setText(dataValue.getDepartment());
            tvProjectTotalCount.setText(String.valueOf(dataValue.getCostNoCount()));
            tvSubmitProjectCount.setText(String.valueOf(dataValue.getSubmitCount()));
        }
    }


}
