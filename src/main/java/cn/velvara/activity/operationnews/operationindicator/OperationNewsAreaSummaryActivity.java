/*
 * Shows three tables of figures for a year, a month and a day. The column sets, headings and
 * endpoints come from the Option subtitle carried in the launching Intent. onCreate builds all
 * three table headers and adapters, seeds the selected dates from the current calendar, then sends
 * one request per table. Each date button opens a cached picker; its callback stores the new
 * choice, updates the button text and re-requests only that table. Replies become lists of string
 * rows copied into the list behind the matching adapter, and for sale contract and project payment
 * a type code of "1", "2" or "3" routes the reply to the year, day or month table.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.operationnews.operationindicator.adapter.OperationNewsDepartmentSummaryYearAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailDay;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailYear;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationNewsDepartment;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentDepartmentDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractAreaDetail;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.view.MyListView;
import cn.velvara.view.dialog.AlertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps three independent date selections, one per table, plus the shared calendar date that the
 * pickers open at; all of them are plain fields touched only on the main thread through view
 * callbacks and request listeners.
 */
public class OperationNewsAreaSummaryActivity extends BaseActivity
{
    /**
     * Date chosen for the day table, kept as separate year, month and day so
     * formatRequestDayParams can join them; seeded by initCalendar and replaced only by the day
     * picker callback.
     */
    private int                                  currentChoiceYearOfDayPicker;
    private int                                  currentChoiceMonthOfDayPicker;
    private int                                  currentChoiceDayOfDayPicker;
    /**
     * Month chosen for the month table, paired with currentChoiceYearOfMonthPicker in
     * formatRequestMonthParams.
     */
    private int                                  currentChoiceMonthOfMonthPicker;
    private int                                  currentChoiceYearOfMonthPicker;
    /**
     * Launch parameters; its typeSubtitle decides which of the three data kinds every table shows,
     * and parseIntentData makes sure it is non-null before anything reads it.
     */
    private OperationNewsDepartmentSummaryActivity.Option option;
    /**
     * Calendar date captured once by initCalendar; year, month and dayOfMonth all being zero is
     * the marker for not yet captured, and the pickers are created with this date as their
     * starting value.
     */
    private int                                  year;
    private int                                  month;
    private int                                  dayOfMonth;
    private TextView                             tvBtnSelectDateMonth;
    private DatePickerDialog                     monthPickerDialog;
    private MyListView                           lvMonthTableList;
    private LinearLayout                         llMonthTableContainer;
    private OperationNewsDepartmentSummaryYearAdapter adapterMonth;
    private TextView                             tvBtnSelectDateDay;
    private DatePickerDialog                     datePickerDialog;
    private MyListView                           lvDayTableList;
    private LinearLayout                         llDayTableContainer;
    private TextView                             tvHeaderTitleDay;
    private TextView                             tvHeaderContentDay;
    private OperationNewsDepartmentSummaryYearAdapter adapterDay;
    private OperationNewsDepartmentSummaryYearAdapter adapterYear;
    private TextView                             tvBtnSelectDateYear;
    private DatePickerDialog                     yearPickerDialog;
    private MyListView                           lvYearTableList;
    private TextView                             tvHeaderTitleYear;
    private TextView                             tvHeaderContentYear;
    private LinearLayout                         llYearTableContainer;
    /**
     * Year chosen for the year table; sent as the year argument of every year request.
     */
    private int                                  currentChoiceYearOfYearPicker;
    private TextView                             tvHeaderTitleMonth;
    private TextView                             tvHeaderContentMonth;
    /**
     * Row data behind the month adapter, one inner list of cell strings per row in column-title
     * order; the same list object handed to the adapter is only cleared and refilled, never
     * reassigned.
     */
    private List<List<String>>                   dataSourceMonth    = new ArrayList<>();
    private List<List<String>>                   dataSourceDay      = new ArrayList<>();
    //年、月、日数据表通用
    private final double[]                       sizeListCommon    = {0.32, 0.17, 0.17, 0.17, 0.17};
    /**
     * Five titles matched position by position with sizeListCommon: the name column gets 0.32 of
     * the table width and each of the four amount columns 0.17, so 0.32 + 4 × 0.17 = 1.00 and the
     * columns fill the width exactly.
     */
    private final String[]                       titleListCommon   = {"区域公司", "合计", "总部",
            "企业", "外部"};
    private List<List<String>>                   dataSourceYear     = new ArrayList<>();

    /**
     * Starts this screen with the option stored under the key "option", which is the key
     * parseIntentData reads back; the option must be Serializable for putExtra to accept it.
     */
    public static void goToActivity(Context context,
                                    OperationNewsDepartmentSummaryActivity.Option option)
    {
        Intent intent = new Intent(context, OperationNewsAreaSummaryActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    /**
     * initView must finish before initData, because it creates the adapters the request callbacks
     * notify and seeds the date fields the requests format.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_news_area_summary);
        initView();
        initData();
    }

    /**
     * Reads the launch option, replacing a missing Intent or extra with an empty Option so later
     * reads of option.typeSubtitle never dereference null; with an empty Option the subtitle is
     * null and none of the three kinds match.
     */
    private void parseIntentData()
    {
        Intent intent = getIntent();
        if (null != intent) option = (OperationNewsDepartmentSummaryActivity.Option) intent
                .getSerializableExtra("option");
        if (null == option)
        {
            option = new OperationNewsDepartmentSummaryActivity.Option();
        }
    }

    //初始化View 和 点击事件
    private void initView()
    {
        llYearTableContainer = (LinearLayout) findViewById(R.id.llYearTableContainer);
        lvYearTableList = (MyListView) findViewById(R.id.lvYearTableList);
        llMonthTableContainer = (LinearLayout) findViewById(R.id.llMonthTableContainer);
        lvMonthTableList = (MyListView) findViewById(R.id.lvMonthTableList);
        llDayTableContainer = (LinearLayout) findViewById(R.id.llDayTableContainer);
        lvDayTableList = (MyListView) findViewById(R.id.lvDayTableList);

        //获取 3个 TableTitle 的View
        tvHeaderTitleYear = (TextView) findViewById(R.id.tvHeaderTitleYear);
        tvHeaderTitleDay = (TextView) findViewById(R.id.tvHeaderTitleDay);
        tvHeaderTitleMonth = (TextView) findViewById(R.id.tvHeaderTitleMonth);
        tvHeaderContentYear = (TextView) findViewById(R.id.tvHeaderContentYear);
        tvHeaderContentDay = (TextView) findViewById(R.id.tvHeaderContentDay);
        tvHeaderContentMonth = (TextView) findViewById(R.id.tvHeaderContentMonth);
        tvBtnSelectDateYear = (TextView) findViewById(R.id.tvBtnSelectDateYear);
        tvBtnSelectDateDay = (TextView) findViewById(R.id.tvBtnSelectDateDay);
        tvBtnSelectDateMonth = (TextView) findViewById(R.id.tvBtnSelectDateMonth);

        //按钮点击事件注册
        tvBtnSelectDateYear.setOnClickListener(this);
        tvBtnSelectDateDay.setOnClickListener(this);
        tvBtnSelectDateMonth.setOnClickListener(this);
        // parseIntentData has to run here, ahead of setTitleName and the three init*Data calls,
        // since all of them branch on option.typeSubtitle.
        parseIntentData();
        setTitleName(option.typeSubtitle);
        //初始化 Table 各个Header
        initYearData();
        initDayData();
        initMonthData();
        //初始化请求时间
        initCalendar();
        //初始化按钮数据
        tvBtnSelectDateYear.setText(String.valueOf(currentChoiceYearOfYearPicker));
        // By this point initCalendar has filled the current-choice fields, so the buttons show the
        // current day and month instead of zero values.
        tvBtnSelectDateDay.setText(formatRequestDayParams());
        tvBtnSelectDateMonth.setText(formatRequestMonthParams());
    }

    //请求接口查询数据
    private void initData()
    {
        // Three requests go out back to back, one per table; each reply fills only its own table,
        // so the order in which they arrive does not matter.
        refreshYearData();
        refreshDayData();
        refreshMonthData();
    }

    /**
     * Year requests use type code "1" with the year string and empty day and month; the three
     * checks compare one subtitle against different literals, so at most one request is sent.
     */
    private void refreshYearData()
    {
        //营业收入
        if (isOperationIncome()) getOperationIncomeYearData(String.valueOf(currentChoiceYearOfYearPicker));
        //销售合同
        if (isSaleContract()) getSaleContractYearInfo("1", String.valueOf(currentChoiceYearOfYearPicker), "", "");
        //项目回款
        if (isProjectPayment()) getProjectPaymentYearInfo("1", String.valueOf(currentChoiceYearOfYearPicker), "",
                "");
    }

    //是否是营业收入
    private boolean isOperationIncome()
    {
        // TextUtils.equals accepts null on either side, so a null subtitle just yields false here
        // rather than throwing.
        return TextUtils.equals(option.typeSubtitle, "营业收入");
    }

    // 是否是销售合同
    private boolean isSaleContract()
    {
        return TextUtils.equals(option.typeSubtitle, "销售合同");
    }

    // 是否是项目回款
    private boolean isProjectPayment()
    {
        return TextUtils.equals(option.typeSubtitle, "项目回款");
    }

    /**
     * 初始化 月数据
     */
    private void initMonthData()
    {
        // Chooses the month table's column widths, titles and heading by data kind; the widths are
        // fractions of the table width, e.g. 0.28 + 0.19 + 0.19 + 0.15 + 0.19 = 1.00 for operation
        // income.
        double[] sizeList = {};
        String[] titleList = {};
        String tableTitle;
        if (isOperationIncome())
        {
            sizeList = new double[]{0.28, 0.19, 0.19, 0.15, 0.19};
            titleList = new String[]{"事业部", "计划", "已完成", "进度", "剩余"};
            tableTitle = "本月收入—事业部";
        } else if (isSaleContract())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "本月累计合同额—区域";
        } else if (isProjectPayment())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "本月回款—事业部";
        } else
        {
            sizeList = new double[]{};
            titleList = new String[]{};
            tableTitle = "";
        }
        tvHeaderTitleMonth.setText(tableTitle);
        tvHeaderContentMonth.setText("");
        tvBtnSelectDateMonth.setVisibility(View.VISIBLE);
        // Table width is the screen width minus the dp_48 dimension; e.g. a 1080 px screen at
        // density 3 gives 1080 − 144 = 936 px, so a 0.32 column is about 300 px.
        int tableWidth = UiUtils.getScreenWidthPixels(this) - getResources()
                .getDimensionPixelSize(R.dimen.dp_48);
        // The header row and the adapter receive the same sizeList and width, which keeps header
        // cells and row cells aligned column by column.
        ApprovalDetailUtils
                .initTableTitleViewOperationNewsDepartmentDetail(llMonthTableContainer, sizeList, titleList,
                        tableWidth);
        adapterMonth = new OperationNewsDepartmentSummaryYearAdapter(dataSourceMonth, sizeList);
        adapterMonth.setBaseWidth(tableWidth);
        lvMonthTableList.setAdapter(adapterMonth);
        lvMonthTableList.setFocusable(false);
    }

    private void notifyMonthData(List<List<String>> dataSource)
    {
        // Clears and refills the list the month adapter was built with, then notifies it; a null
        // input leaves the table empty rather than keeping the previous rows.
        dataSourceMonth.clear();
        if (null != dataSource)
        {
            dataSourceMonth.addAll(dataSource);
        }
        adapterMonth.notifyDataSetChanged();
    }

    /**
     * 初始化日数据
     */
    private void initDayData()
    {
        double[] sizeList = {};
        String[] titleList = {};
        String tableTitle;
        if (isOperationIncome())
        {
            // Operation income per day has only the department and the day's completed amount, so
            // two equal halves of the width.
            sizeList = new double[]{0.5, 0.5};
            titleList = new String[]{"事业部", "当日完成"};
            tableTitle = "当日收入—事业部";
        } else if (isSaleContract())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "当日累计合同额—区域";
        } else if (isProjectPayment())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "当日回款—事业部";
        } else
        {
            sizeList = new double[]{};
            titleList = new String[]{};
            tableTitle = "";
        }
        tvHeaderTitleDay.setText(tableTitle);
        tvHeaderContentDay.setText("");
        tvBtnSelectDateDay.setVisibility(View.VISIBLE);
        int tableWidth = UiUtils.getScreenWidthPixels(this) - getResources()
                .getDimensionPixelSize(R.dimen.dp_48);
        ApprovalDetailUtils
                .initTableTitleViewOperationNewsDepartmentDetail(llDayTableContainer, sizeList, titleList,
                        tableWidth);
        adapterDay = new OperationNewsDepartmentSummaryYearAdapter(dataSourceDay, sizeList);
        adapterDay.setBaseWidth(tableWidth);
        lvDayTableList.setAdapter(adapterDay);
        lvDayTableList.setFocusable(false);
    }

    private void notifyDayData(List<List<String>> dataSource)
    {
        dataSourceDay.clear();
        if (null != dataSource)
        {
            dataSourceDay.addAll(dataSource);
        }
        adapterDay.notifyDataSetChanged();
    }

    /**
     * 初始化年度数据
     */
    private void initYearData()
    {
        double[] sizeList = {};
        String[] titleList = {};
        String tableTitle;
        if (isOperationIncome())
        {
            // Four year columns for operation income: 0.35 + 0.25 + 0.25 + 0.15 = 1.00 of the
            // table width.
            sizeList = new double[]{0.35, 0.25, 0.25, 0.15};
            titleList = new String[]{"事业部", "指标", "已完成", "进度"};
            tableTitle = "年度累计收入—事业部";
        } else if (isSaleContract())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "年度累计合同额—区域";
        } else if (isProjectPayment())
        {
            sizeList = sizeListCommon;
            titleList = titleListCommon;
            tableTitle = "年度累计回款—事业部";
        } else
        {
            sizeList = new double[]{};
            titleList = new String[]{};
            tableTitle = "";
        }
        tvHeaderTitleYear.setText(tableTitle);
        tvHeaderContentYear.setText("");
        tvBtnSelectDateYear.setVisibility(View.VISIBLE);
        int tableWidth = UiUtils.getScreenWidthPixels(this) - getResources()
                .getDimensionPixelSize(R.dimen.dp_48);
        ApprovalDetailUtils
                .initTableTitleViewOperationNewsDepartmentDetail(llYearTableContainer, sizeList, titleList,
                        tableWidth);
        adapterYear = new OperationNewsDepartmentSummaryYearAdapter(dataSourceYear, sizeList);
        adapterYear.setBaseWidth(tableWidth);
        lvYearTableList.setAdapter(adapterYear);
        lvYearTableList.setFocusable(false);
    }

    private void notifyYearData(List<List<String>> dataSource)
    {
        dataSourceYear.clear();
        if (null != dataSource)
        {
            dataSourceYear.addAll(dataSource);
        }
        adapterYear.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        // The activity itself was registered as the click listener in initView; after the base
        // class handles the click, the view id picks which date picker to open.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tvBtnSelectDateYear:
                // 选择年度
                showSelectYearDialog();
                break;
            case R.id.tvBtnSelectDateMonth:
                // 选择年、 月
                showSelectMonthDialog();
                break;
            case R.id.tvBtnSelectDateDay:
                // 选择日期
                showSelectDateDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the year picker, creating it on first use only; later clicks reuse the same dialog,
     * which therefore keeps whatever year was last picked.
     */
    private void showSelectYearDialog()
    {
        // After the first call initCalendar changes nothing, because year, month and dayOfMonth
        // are no longer all zero.
        initCalendar();
        if (null == yearPickerDialog)
        {
            yearPickerDialog = OperationNewsController
                    .showYearPickDialog(this, year, new AlertUtils.MyDatePickerDialogListener()
                    {
                        @Override
                        public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                        {
                            // The callback parameter year shadows the field of the same name, so
                            // only the year-table choice changes here and the field keeps the
                            // startup year.
                            currentChoiceYearOfYearPicker = year;
                            tvBtnSelectDateYear.setText(String.valueOf(year));
                            refreshYearData();
                        }
                    });
        }
        yearPickerDialog.show();
    }

    // 选择年、月
    private void showSelectMonthDialog()
    {
        initCalendar();
        if (null == monthPickerDialog)
        {
            // The stored month is passed minus one, so the picker receives an index one below the
            // month value held in the month field.
            monthPickerDialog = OperationNewsController
                    .showMonthPickerDialog(this, year, month - 1,
                            new AlertUtils.MyDatePickerDialogListener()
                            {
                                @Override
                                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear,
                                                                     int dayOfMonth)
                                {
                                    currentChoiceYearOfMonthPicker = year;
                                    // monthOfYear is stored exactly as the listener delivers it
                                    // and then formatted as the month part of the request string.
                                    currentChoiceMonthOfMonthPicker = monthOfYear;
                                    tvBtnSelectDateMonth.setText(formatRequestMonthParams());
                                    refreshMonthData();
                                }
                            });
        }
        monthPickerDialog.show();
    }

    /**
     * Month requests for sale contract and project payment use type code "3" with the formatted
     * month string in the last argument, leaving year and day empty.
     */
    private void refreshMonthData()
    {
        if (isOperationIncome()) getOperationIncomeMonthData();
        // The helper name says year, but the type code and argument position decide which table
        // the reply fills, here the month table.
        if (isSaleContract()) getSaleContractYearInfo("3", "", "", formatRequestMonthParams());
        if (isProjectPayment()) getProjectPaymentYearInfo("3", "", "", formatRequestMonthParams());
    }

    private void showSelectDateDialog()
    {
        initCalendar();
        if (null == datePickerDialog)
        {
            // Created once with the captured date, month shifted down by one as for the month
            // picker; the callback stores all three parts and re-requests only the day table.
            datePickerDialog = OperationNewsController
                    .showDatePickerDialog(this, year, month - 1, dayOfMonth,
                            new AlertUtils.MyDatePickerDialogListener()
                            {
                                @Override
                                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear,
                                                                     int dayOfMonth)
                                {
                                    currentChoiceYearOfDayPicker = year;
                                    currentChoiceMonthOfDayPicker = monthOfYear;
                                    currentChoiceDayOfDayPicker = dayOfMonth;
                                    tvBtnSelectDateDay.setText(formatRequestDayParams());
                                    refreshDayData();
                                }
                            });
        }
        datePickerDialog.show();
    }

    //根据类型调用相关接口
    private void refreshDayData()
    {
        //营业收入
        if (isOperationIncome()) getOperationIncomeDayData();
        //销售合同
        if (isSaleContract()) getSaleContractYearInfo("2", "", formatRequestDayParams(), "");
        // 项目回款请求数据
        if (isProjectPayment()) getProjectPaymentYearInfo("2", "", formatRequestDayParams(), "");
    }

    // 初始化当前时间
    private void initCalendar()
    {
        // Captures today's date only while the three date fields are all zero, and copies it into
        // every picker's current-choice fields so all three tables start on the same date.
        if (year == 0 && month == 0 && dayOfMonth == 0)
        {
            // The calendar is refreshed before reading so the year, month and day come from the
            // moment of this call.
            CalendarUtils.refreshCalendar();
            year = CalendarUtils.getCurrentYear();
            currentChoiceYearOfYearPicker = year;
            currentChoiceYearOfDayPicker = year;
            currentChoiceYearOfMonthPicker = year;
            month = CalendarUtils.getCurrentMonth();
            currentChoiceMonthOfDayPicker = month;
            currentChoiceMonthOfMonthPicker = month;
            dayOfMonth = CalendarUtils.getCurrentDay();
            currentChoiceDayOfDayPicker = dayOfMonth;
        }
    }

    private String formatRequestMonthParams()
    {
        // Joins the month table's year and the formatInt form of its month with a dot; this string
        // is both the button text and the month request parameter.
        return currentChoiceYearOfMonthPicker + "." + OKRUtils
                .formatInt(currentChoiceMonthOfMonthPicker);
    }

    private String formatRequestDayParams()
    {
        // Same dot-joined form with a third part for the day; shown on the day button and sent as
        // the day request parameter.
        return currentChoiceYearOfDayPicker + "." + OKRUtils.formatInt(
                currentChoiceMonthOfDayPicker) + "." + OKRUtils
                .formatInt(currentChoiceDayOfDayPicker);
    }

    //根据视图类型请求数据
    //月数据  营业收入
    private void getOperationIncomeMonthData()
    {
        // A progress dialog is shown before each request and closed first thing in the reply
        // handler, whether the reply succeeds or not.
        showDialog();
        OperationNewsController
                .getOperationIncomeDepartmentDetailMonthIncome(this, formatRequestMonthParams(),
                        new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailMonth>>()
                        {
                            @Override
                            public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailMonth> result)
                            {
                                closeDialog();
                                BeanOperationIncomeDepartmentDetailMonth bean = result
                                        .getT();
                                // A result of 1 counts as success; any other value only shows the
                                // server message as a toast and leaves the table unchanged.
                                if (bean.getResult() == 1)
                                {
                                    BeanOperationIncomeDepartmentDetailMonth.DataValueBean dataValue = bean
                                            .getDataValue();
                                    // A null dataValue skips notifyMonthData, so the table keeps
                                    // its previous rows.
                                    if (null != dataValue)
                                    {
                                        List<BeanOperationIncomeDepartmentDetailMonth.DataValueBean.DeptIncomeListBean>
                                                sourceDeptList = dataValue.getDeptIncomeList();
                                        List<List<String>> dataSource = new ArrayList<>();
                                        dealOperationIncomeMonthData(dataSource, sourceDeptList);
                                        notifyMonthData(dataSource);
                                    }
                                } else
                                {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        });
    }

    //数据转化为table二维数据
    private void dealOperationIncomeMonthData(List<List<String>> dataSource,
                                              List<BeanOperationIncomeDepartmentDetailMonth.DataValueBean.DeptIncomeListBean> sourceDeptList)
    {
        // A null list adds no rows, so the caller's notify clears the table to empty.
        if (null == sourceDeptList)
        {
            return;
        }
        for (int i = 0; i < sourceDeptList.size(); i++)
        {
            BeanOperationIncomeDepartmentDetailMonth.DataValueBean.DeptIncomeListBean bean = sourceDeptList
                    .get(i);
            List<String> item = new ArrayList<>();
            item.add(bean.getDepartName());
            // Cell order must match the month titles: name, plan, completed, progress, remaining;
            // amounts are formatted with no decimals.
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getMonthIncomePlan()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getMonthComIncome()));
            // The progress value is inserted as delivered, with no money formatting.
            item.add(bean.getJD());
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getRestMonthIncomePlan()));
            dataSource.add(item);
        }
    }

    //天数据  营业收入
    private void getOperationIncomeDayData()
    {
        showDialog();
        OperationNewsController
                .getOperationIncomeDepartmentDetailDayIncome(this, formatRequestDayParams(),
                        new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailDay>>()
                        {
                            @Override
                            public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailDay> result)
                            {
                                closeDialog();
                                BeanOperationIncomeDepartmentDetailDay bean = result
                                        .getT();
                                if (bean.getResult() == 1)
                                {
                                    BeanOperationIncomeDepartmentDetailDay.DataValueBean dataValue = bean
                                            .getDataValue();
                                    if (null != dataValue)
                                    {
                                        List<BeanOperationIncomeDepartmentDetailDay.DataValueBean.DeptIncomeListBean>
                                                sourceDeptList = dataValue.getDeptIncomeList();
                                        List<List<String>> dataSource = new ArrayList<>();
                                        dealOperationIncomeDayData(dataSource, sourceDeptList);
                                        notifyDayData(dataSource);
                                    }
                                } else
                                {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        });
    }

    //数据转化为table二维数据
    private void dealOperationIncomeDayData(List<List<String>> dataSource,
                                            List<BeanOperationIncomeDepartmentDetailDay.DataValueBean.DeptIncomeListBean> sourceDeptList)
    {
        if (null == sourceDeptList)
        {
            return;
        }
        for (int i = 0; i < sourceDeptList.size(); i++)
        {
            BeanOperationIncomeDepartmentDetailDay.DataValueBean.DeptIncomeListBean bean = sourceDeptList
                    .get(i);
            List<String> item = new ArrayList<>();
            item.add(bean.getDepartName());
            // Day rows carry two cells, name and completed amount, matching the two day columns.
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getYwcIncome()));
            dataSource.add(item);
        }
    }

    //年度数据 营业收入
    private void getOperationIncomeYearData(String yearPicker)
    {
        showDialog();
        OperationNewsController
                .getOperationIncomeDepartmentDetailYearIncome(this, yearPicker,
                        new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailYear>>()
                        {
                            @Override
                            public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailYear> result)
                            {
                                closeDialog();
                                BeanOperationIncomeDepartmentDetailYear bean = result
                                        .getT();
                                if (bean.getResult() == 1)
                                {
                                    BeanOperationIncomeDepartmentDetailYear.DataValueBean dataValue = bean
                                            .getDataValue();
                                    if (null != dataValue)
                                    {
                                        List<BeanOperationIncomeDepartmentDetailYear.DataValueBean.DeptIncomeListBean>
                                                sourceDeptList = dataValue.getDeptIncomeList();
                                        List<List<String>> dataSource = new ArrayList<>();
                                        dealOperationIncomeYearData(dataSource, sourceDeptList);
                                        notifyYearData(dataSource);
                                    }
                                } else
                                {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        });
    }

    //数据转化为table二维数据
    private void dealOperationIncomeYearData(List<List<String>> dataSource,
                                             List<BeanOperationIncomeDepartmentDetailYear.DataValueBean.DeptIncomeListBean> sourceDeptList)
    {
        if (null == sourceDeptList)
        {
            return;
        }
        for (int i = 0; i < sourceDeptList.size(); i++)
        {
            BeanOperationIncomeDepartmentDetailYear.DataValueBean.DeptIncomeListBean bean = sourceDeptList
                    .get(i);
            List<String> item = new ArrayList<>();
            item.add(bean.getDepartName());
            // Year rows carry four cells in the order of the year titles: name, target, completed,
            // progress.
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getYearIncomeIndex()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getYearComIncome()));
            item.add(bean.getJD());
            dataSource.add(item);
        }
    }

    //合同数据
    private void getSaleContractYearInfo(final String type, String year, String day, String month)
    {
        // One request serves all three tables for sale contracts; the final type parameter is
        // captured so the reply can be routed back to the table that asked.
        showDialog();
        OperationNewsController
                .getSaleContractAreaDetail(this, type, year, day, month,
                        new ICommonHandlerListener<NetResult<BeanSaleContractAreaDetail>>()
                        {
                            @Override
                            public void handlerResult(NetResult<BeanSaleContractAreaDetail> result)
                            {
                                closeDialog();
                                BeanSaleContractAreaDetail bean = result.getT();
                                if (bean.getResult() == 1)
                                {
                                    BeanSaleContractAreaDetail.DataValueBean dataValue = bean
                                            .getDataValue();
                                    if (null != dataValue)
                                    {
                                        List<BeanSaleContractAreaDetail.DataValueBean.RegionListBean>
                                                sourceDeptList = dataValue.getRegionList();
                                        List<List<String>> dataSource = new ArrayList<>();
                                        dealSaleContractData(dataSource, sourceDeptList);
                                        // The type code sent with the request picks the table this
                                        // reply refreshes.
                                        notifySaleContractData(dataSource, type);
                                    }
                                } else
                                {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        });
    }

    //销售合同视图刷新
    private void notifySaleContractData(List<List<String>> dataSource, String type)
    {
        // Maps "1" to the year table, "2" to the day table and "3" to the month table; any other
        // code refreshes nothing.
        if (TextUtils.equals(type, "1"))
        {
            notifyYearData(dataSource);
        } else if (TextUtils.equals(type, "2"))
        {
            notifyDayData(dataSource);
        } else if (TextUtils.equals(type, "3"))
        {
            notifyMonthData(dataSource);
        }
    }

    //数据转化为table二维数据
    private void dealSaleContractData(List<List<String>> dataSource,
                                      List<BeanSaleContractAreaDetail.DataValueBean.RegionListBean> sourceDeptList)
    {
        if (null == sourceDeptList)
        {
            return;
        }
        for (int i = 0; i < sourceDeptList.size(); i++)
        {
            BeanSaleContractAreaDetail.DataValueBean.RegionListBean bean = sourceDeptList
                    .get(i);
            List<String> item = new ArrayList<>();
            // Five cells in the common title order: region name, total, headquarters, company and
            // outside amounts.
            item.add(bean.getRegionName());
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getTotalAmt()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getHqContract()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getCompanyContract()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getOutsideContract()));
            dataSource.add(item);
        }
    }

    //项目回款数据
    private void getProjectPaymentYearInfo(final String type, String year, String day, String month)
    {
        // Project payment requests follow the same pattern as sale contracts, with the type code
        // kept for routing the reply.
        showDialog();
        OperationNewsController
                .getProjectPaymentDepartmentDetail(this, type, year, day, month,
                        new ICommonHandlerListener<NetResult<BeanProjectPaymentDepartmentDetail>>()
                        {
                            @Override
                            public void handlerResult(NetResult<BeanProjectPaymentDepartmentDetail> result)
                            {
                                closeDialog();
                                BeanProjectPaymentDepartmentDetail bean = result.getT();
                                if (bean.getResult() == 1)
                                {
                                    BeanProjectPaymentDepartmentDetail.DataValueBean dataValue = bean
                                            .getDataValue();
                                    if (null != dataValue)
                                    {
                                        List<BeanProjectPaymentDepartmentDetail.DataValueBean.DeptListBean>
                                                sourceDeptList = dataValue.getDeptList();
                                        List<List<String>> dataSource = new ArrayList<>();
                                        dealProjectPaymentData(dataSource, sourceDeptList);
                                        notifyProjectPaymentData(dataSource, type);
                                    }
                                } else
                                {
                                    ToastUtils.show(bean.getMessage());
                                }
                            }
                        });
    }

    //项目回款视图刷新
    private void notifyProjectPaymentData(List<List<String>> dataSource, String type)
    {
        // Same code-to-table mapping as notifySaleContractData: "1" year, "2" day, "3" month.
        if (TextUtils.equals(type, "1"))
        {
            notifyYearData(dataSource);
        } else if (TextUtils.equals(type, "2"))
        {
            notifyDayData(dataSource);
        } else if (TextUtils.equals(type, "3"))
        {
            notifyMonthData(dataSource);
        }
    }

    //数据转化table二维数据
    private void dealProjectPaymentData(List<List<String>> dataSource,
                                        List<BeanProjectPaymentDepartmentDetail.DataValueBean.DeptListBean> sourceDeptList)
    {
        if (null == sourceDeptList)
        {
            return;
        }
        for (int i = 0; i < sourceDeptList.size(); i++)
        {
            BeanProjectPaymentDepartmentDetail.DataValueBean.DeptListBean bean = sourceDeptList
                    .get(i);
            List<String> item = new ArrayList<>();
            // Five cells in the common title order: department name, total, then the headquarters,
            // company and outside cash-return amounts.
            item.add(bean.getDepartName());
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getTotalAmt()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getHQ_CashReturn()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getCompany_CashReturn()));
            item.add(MoneyFormatUtil.formatMoneyNoDecimal(bean.getOutSide_CashReturn()));
            dataSource.add(item);
        }
    }

    /**
     * Returns a fixed string; the visible title is instead set from option.typeSubtitle in
     * initView.
     */
    @Override
    public String titleName()
    {
        return "销售合同";
    }

    /**
     * Serializable so an instance can be placed in an Intent extra; carries a department bean, the
     * subtitle that selects the data kind, and a role string.
     */
    public static class Option implements Serializable
    {
        public BeanOperationNewsDepartment departmentBean;
        public String                        typeSubtitle;
        public String                        role;
    }
}
