/*
 * Shows three summary tables for one metric (operating income, sales contracts or project
 * payments), one each for a year, a month and a day, with a row per department. The metric comes
 * from typeSubtitle in the Option read in onCreate; it decides the column layouts built in
 * initView and which endpoint each refresh calls. Each table keeps its own picked date and, for
 * income only, its own market, and these are read when a request is sent. Each response callback
 * closes the progress dialog, turns the returned list into rows of strings and passes them to the
 * Table for its period. Subclasses reuse the screen by overriding rowName and the three refresh
 * methods, which onCreate calls after initView.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.operationnews.operationindicator.adapter.OperationNewsDepartmentSummaryYearAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailDay;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDepartmentDetailYear;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationNewsDepartment;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentDepartmentDetail;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractDepartmentDetail;
import cn.velvara.activity.operationnews.widget.BottomWheelListPpw;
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
 * 事业部汇总：年度、当月、当日三张表，按事业部列出营业收入 / 销售合同 / 项目回款。
 * 营业收入的三张表各可按市场筛选（tvBtnMarketFor*）。
 */
public class OperationNewsDepartmentSummaryActivity extends BaseActivity
{
    /** 市场筛选项，第一项“全部”不带 Market 参数 */
    static final String[] MARKETS = {"全部", "中石化总部", "中石化企业", "外部市场"};
    /**
     * Period codes sent with contract and payment requests and passed back to notifyTable to
     * choose the target table; a new code needs a branch there too.
     */
    static final String TYPE_YEAR = "1";
    static final String TYPE_DAY = "2";
    static final String TYPE_MONTH = "3";

    /**
     * Bound by ButterKnife.bind in onCreate; initView reads them, so it must run after the bind.
     */
    @BindView(R.id.tvBtnMarketForYear)
    TextView tvBtnMarketForYear;
    @BindView(R.id.tvBtnMarketForMonth)
    TextView tvBtnMarketForMonth;
    @BindView(R.id.tvBtnMarketForDay)
    TextView tvBtnMarketForDay;

    /**
     * Read by the is* checks on every call; subclasses read it too.
     */
    protected Option option;
    /**
     * Today's date from initCalendar, used to seed the picked-date fields and the picker dialogs;
     * the month is passed to the dialogs as month - 1.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    /**
     * Each table has its own picked-date fields, so picking a date for one table leaves the other
     * two requests unchanged.
     */
    private int currentChoiceYearOfYearPicker;
    private int currentChoiceYearOfMonthPicker;
    private int currentChoiceMonthOfMonthPicker;
    private int currentChoiceYearOfDayPicker;
    private int currentChoiceMonthOfDayPicker;
    private int currentChoiceDayOfDayPicker;
    /**
     * Created on the first tap and reused on later taps rather than rebuilt.
     */
    private DatePickerDialog yearPickerDialog;
    private DatePickerDialog monthPickerDialog;
    private DatePickerDialog datePickerDialog;
    private TextView tvBtnSelectDateYear;
    private TextView tvBtnSelectDateMonth;
    private TextView tvBtnSelectDateDay;
    /**
     * Each Table is set up once by initView; notifyData needs init to have run first, since init
     * creates the adapter.
     */
    private final Table yearTable = new Table();
    private final Table monthTable = new Table();
    private final Table dayTable = new Table();
    /** 各表当前选中的市场，"" 表示全部 */
    protected String marketYear = "";
    protected String marketMonth = "";
    protected String marketDay = "";

    public static void goToActivity(Context context, Option option)
    {
        Intent intent = new Intent(context, OperationNewsDepartmentSummaryActivity.class);
        intent.putExtra("option", option);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_operation_news_department_summary);
        // Must come before initView, which uses the bound market buttons; it also wires
        // onMarketButtonClick.
        ButterKnife.bind(this);
        option = (Option) getIntent().getSerializableExtra("option");
        // getSerializableExtra gives null when the extra is absent. The empty Option then has a
        // null typeSubtitle, which matches none of the three metrics, so the tables get no columns
        // and no request is sent.
        if (null == option)
        {
            option = new Option();
        }
        setTitleName(option.typeSubtitle);
        initView();
        // Called through the object, so a subclass's overrides run here; each call may show the
        // progress dialog, which its own callback closes.
        refreshYearData();
        refreshMonthData();
        refreshDayData();
    }

    private void initView()
    {
        tvBtnSelectDateYear = (TextView) findViewById(R.id.tvBtnSelectDateYear);
        tvBtnSelectDateMonth = (TextView) findViewById(R.id.tvBtnSelectDateMonth);
        tvBtnSelectDateDay = (TextView) findViewById(R.id.tvBtnSelectDateDay);
        // The activity itself handles these clicks in onClick.
        tvBtnSelectDateYear.setOnClickListener(this);
        tvBtnSelectDateMonth.setOnClickListener(this);
        tvBtnSelectDateDay.setOnClickListener(this);
        // 只有营业收入的接口带市场参数
        int marketVisibility = isOperationIncome() ? View.VISIBLE : View.GONE;
        tvBtnMarketForYear.setVisibility(marketVisibility);
        tvBtnMarketForMonth.setVisibility(marketVisibility);
        tvBtnMarketForDay.setVisibility(marketVisibility);
        // Label index 0 matches the initial empty market strings, so the button text and the
        // request agree before any choice is made.
        tvBtnMarketForYear.setText(MARKETS[0]);
        tvBtnMarketForMonth.setText(MARKETS[0]);
        tvBtnMarketForDay.setText(MARKETS[0]);

        // Subclasses change the first column name and the table titles by overriding rowName.
        String name = rowName();
        String period = isOperationIncome() ? "收入" : isSaleContract() ? "累计合同额" : "回款";
        if (isOperationIncome())
        {
            // Widths are fractions of the table width and sum to 1 (0.35 + 0.25 + 0.25 + 0.15).
            // The column counts 4, 5 and 2 must match the cells built in the year, month and day
            // income callbacks.
            yearTable.init(R.id.llYearTableContainer, R.id.lvYearTableList, R.id.tvHeaderTitleYear, R.id.tvHeaderContentYear,
                    "年度累计收入—" + name, new double[]{0.35, 0.25, 0.25, 0.15}, new String[]{name, "指标", "已完成", "进度"});
            monthTable.init(R.id.llMonthTableContainer, R.id.lvMonthTableList, R.id.tvHeaderTitleMonth, R.id.tvHeaderContentMonth,
                    "本月收入—" + name, new double[]{0.28, 0.19, 0.19, 0.15, 0.19}, new String[]{name, "计划", "已完成", "进度", "剩余"});
            dayTable.init(R.id.llDayTableContainer, R.id.lvDayTableList, R.id.tvHeaderTitleDay, R.id.tvHeaderContentDay,
                    "当日收入—" + name, new double[]{0.5, 0.5}, new String[]{name, "当日完成"});
        } else if (isSaleContract() || isProjectPayment())
        {
            // 0.32 + 4 × 0.17 = 1.0; one width array and one title array serve all three tables
            // because contract and payment rows all have five cells.
            double[] sizeList = {0.32, 0.17, 0.17, 0.17, 0.17};
            String[] titleList = {name, "合计", "总部", "企业", "外部"};
            String prefix = isSaleContract() ? "累计合同额—" : "回款—";
            yearTable.init(R.id.llYearTableContainer, R.id.lvYearTableList, R.id.tvHeaderTitleYear, R.id.tvHeaderContentYear,
                    "年度" + prefix + name, sizeList, titleList);
            monthTable.init(R.id.llMonthTableContainer, R.id.lvMonthTableList, R.id.tvHeaderTitleMonth, R.id.tvHeaderContentMonth,
                    "本月" + prefix + name, sizeList, titleList);
            dayTable.init(R.id.llDayTableContainer, R.id.lvDayTableList, R.id.tvHeaderTitleDay, R.id.tvHeaderContentDay,
                    "当日" + prefix + name, sizeList, titleList);
        } else
        {
            // Reached when typeSubtitle matches no metric: the tables get no title and no columns.
            yearTable.init(R.id.llYearTableContainer, R.id.lvYearTableList, R.id.tvHeaderTitleYear, R.id.tvHeaderContentYear,
                    "", new double[]{}, new String[]{});
            monthTable.init(R.id.llMonthTableContainer, R.id.lvMonthTableList, R.id.tvHeaderTitleMonth, R.id.tvHeaderContentMonth,
                    "", new double[]{}, new String[]{});
            dayTable.init(R.id.llDayTableContainer, R.id.lvDayTableList, R.id.tvHeaderTitleDay, R.id.tvHeaderContentDay,
                    "", new double[]{}, new String[]{});
        }
        // Must run before the three setText calls below, which format the picked-date fields that
        // initCalendar fills; before it they are all 0.
        initCalendar();
        tvBtnSelectDateYear.setText(String.valueOf(currentChoiceYearOfYearPicker));
        tvBtnSelectDateMonth.setText(formatRequestMonthParams());
        tvBtnSelectDateDay.setText(formatRequestDayParams());
    }

    /** 表格首列的名称 */
    protected String rowName()
    {
        return "事业部";
    }

    /**
     * The three checks use exact string equality on typeSubtitle, so at most one is true.
     */
    protected boolean isOperationIncome()
    {
        return TextUtils.equals(option.typeSubtitle, "营业收入");
    }

    protected boolean isSaleContract()
    {
        return TextUtils.equals(option.typeSubtitle, "销售合同");
    }

    protected boolean isProjectPayment()
    {
        return TextUtils.equals(option.typeSubtitle, "项目回款");
    }

    @Override
    public void onClick(View v)
    {
        // BaseActivity gets the click first; the cases below handle only the three date buttons.
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.tvBtnSelectDateYear:
                if (null == yearPickerDialog)
                {
                    // The picker starts at the year field (today); inside the callback, year is
                    // the parameter, which shadows that field.
                    yearPickerDialog = OperationNewsController.showYearPickDialog(this, year, new AlertUtils.MyDatePickerDialogListener()
                    {
                        @Override
                        public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                        {
                            currentChoiceYearOfYearPicker = year;
                            tvBtnSelectDateYear.setText(String.valueOf(year));
                            // Only the year table reloads, using the new
                            // currentChoiceYearOfYearPicker.
                            refreshYearData();
                        }
                    });
                }
                yearPickerDialog.show();
                break;
            case R.id.tvBtnSelectDateMonth:
                if (null == monthPickerDialog)
                {
                    // month - 1 gives the dialog its initial month; the value stored from
                    // monthOfYear is what formatRequestMonthParams later prints.
                    monthPickerDialog = OperationNewsController.showMonthPickerDialog(this, year, month - 1, new AlertUtils.MyDatePickerDialogListener()
                    {
                        @Override
                        public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                        {
                            currentChoiceYearOfMonthPicker = year;
                            currentChoiceMonthOfMonthPicker = monthOfYear;
                            tvBtnSelectDateMonth.setText(formatRequestMonthParams());
                            // Only the month table reloads.
                            refreshMonthData();
                        }
                    });
                }
                monthPickerDialog.show();
                break;
            case R.id.tvBtnSelectDateDay:
                if (null == datePickerDialog)
                {
                    // Seeded with today as year, month - 1 and day.
                    datePickerDialog = OperationNewsController.showDatePickerDialog(this, year, month - 1, dayOfMonth, new AlertUtils.MyDatePickerDialogListener()
                    {
                        @Override
                        public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                        {
                            currentChoiceYearOfDayPicker = year;
                            currentChoiceMonthOfDayPicker = monthOfYear;
                            currentChoiceDayOfDayPicker = dayOfMonth;
                            tvBtnSelectDateDay.setText(formatRequestDayParams());
                            // Only the day table reloads.
                            refreshDayData();
                        }
                    });
                }
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 市场按钮：底部滚轮选择市场后，只刷新按钮所在的那张表
     */
    @OnClick({R.id.tvBtnMarketForYear, R.id.tvBtnMarketForMonth, R.id.tvBtnMarketForDay})
    public void onMarketButtonClick(final View view)
    {
        // One popup type serves all three market buttons; the clicked view is captured so the
        // confirm handler knows which table to change.
        BottomWheelListPpw ppw = new BottomWheelListPpw(this, new BottomWheelListPpw.MyOnClickListener()
        {
            @Override
            public void onBtnConfirmClick(View v, int index, String item)
            {
                // view is the market button that opened the popup, not v, the popup's own confirm
                // button.
                onMarketSelected(view.getId(), index);
            }

            @Override
            public void onBtnCancelClick(View v)
            {
            }
        });
        ppw.setDataSource(MARKETS);
        ppw.showAtLocation(view, android.view.Gravity.BOTTOM, 0, 0);
    }

    /**
     * Maps a wheel index to the market value and label for one table. Index 0 or below sends ""
     * (all markets) and shows MARKETS[0]; index 2 sends and shows "中石化企业". The index must be below
     * MARKETS.length. An id matching none of the buttons changes nothing.
     */
    void onMarketSelected(int buttonId, int index)
    {
        String market = index <= 0 ? "" : MARKETS[index];
        if (buttonId == R.id.tvBtnMarketForYear)
        {
            marketYear = market;
            tvBtnMarketForYear.setText(MARKETS[Math.max(index, 0)]);
            refreshYearData();
        } else if (buttonId == R.id.tvBtnMarketForMonth)
        {
            marketMonth = market;
            tvBtnMarketForMonth.setText(MARKETS[Math.max(index, 0)]);
            refreshMonthData();
        } else if (buttonId == R.id.tvBtnMarketForDay)
        {
            marketDay = market;
            tvBtnMarketForDay.setText(MARKETS[Math.max(index, 0)]);
            refreshDayData();
        }
    }

    protected void refreshYearData()
    {
        // Computed once and reused by whichever metric request runs.
        String yearParams = formatRequestYearParams();
        if (isOperationIncome())
        {
            showDialog();
            OperationNewsController.getOperationIncomeDepartmentDetailYearIncome(this, yearParams, marketYear,
                    new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailYear>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailYear> result)
                        {
                            // Closed before the checks, so it also closes when the response is
                            // rejected.
                            closeDialog();
                            BeanOperationIncomeDepartmentDetailYear bean = result.getT();
                            // Any code other than 1 counts as failure: the message is shown and
                            // the table keeps its previous rows.
                            if (bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            // A null data value also leaves the old rows, whereas a null list
                            // below gives an empty row list that clears the table.
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanOperationIncomeDepartmentDetailYear.DataValueBean.DeptIncomeListBean> list = bean.getDataValue().getDeptIncomeList();
                            if (null != list) for (BeanOperationIncomeDepartmentDetailYear.DataValueBean.DeptIncomeListBean item : list)
                            {
                                // Four cells to match the four year columns; progress (JD) is
                                // shown as received, without money formatting.
                                rows.add(row(item.getDepartName(), money(item.getYearIncomeIndex()), money(item.getYearComIncome()), item.getJD()));
                            }
                            yearTable.notifyData(rows);
                        }
                    });
        }
        // Contract and payment requests take no market; the year goes in the second slot, and day
        // and month stay empty.
        if (isSaleContract()) getSaleContractData(TYPE_YEAR, yearParams, "", "");
        if (isProjectPayment()) getProjectPaymentData(TYPE_YEAR, yearParams, "", "");
    }

    protected void refreshMonthData()
    {
        if (isOperationIncome())
        {
            showDialog();
            OperationNewsController.getOperationIncomeDepartmentDetailMonthIncome(this, formatRequestMonthParams(), marketMonth,
                    new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailMonth>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailMonth> result)
                        {
                            closeDialog();
                            BeanOperationIncomeDepartmentDetailMonth bean = result.getT();
                            if (bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanOperationIncomeDepartmentDetailMonth.DataValueBean.DeptIncomeListBean> list = bean.getDataValue().getDeptIncomeList();
                            if (null != list) for (BeanOperationIncomeDepartmentDetailMonth.DataValueBean.DeptIncomeListBean item : list)
                            {
                                // Five cells: name, plan, done, progress and remaining plan,
                                // matching the month columns.
                                rows.add(row(item.getDepartName(), money(item.getMonthIncomePlan()), money(item.getMonthComIncome()),
                                        item.getJD(), money(item.getRestMonthIncomePlan())));
                            }
                            monthTable.notifyData(rows);
                        }
                    });
        }
        // Month text goes in the last slot of (type, year, day, month).
        if (isSaleContract()) getSaleContractData(TYPE_MONTH, "", "", formatRequestMonthParams());
        if (isProjectPayment()) getProjectPaymentData(TYPE_MONTH, "", "", formatRequestMonthParams());
    }

    protected void refreshDayData()
    {
        if (isOperationIncome())
        {
            showDialog();
            OperationNewsController.getOperationIncomeDepartmentDetailDayIncome(this, formatRequestDayParams(), marketDay,
                    new ICommonHandlerListener<NetResult<BeanOperationIncomeDepartmentDetailDay>>()
                    {
                        @Override
                        public void handlerResult(NetResult<BeanOperationIncomeDepartmentDetailDay> result)
                        {
                            closeDialog();
                            BeanOperationIncomeDepartmentDetailDay bean = result.getT();
                            if (bean.getResult() != 1)
                            {
                                ToastUtils.show(bean.getMessage());
                                return;
                            }
                            if (null == bean.getDataValue()) return;
                            List<List<String>> rows = new ArrayList<>();
                            List<BeanOperationIncomeDepartmentDetailDay.DataValueBean.DeptIncomeListBean> list = bean.getDataValue().getDeptIncomeList();
                            if (null != list) for (BeanOperationIncomeDepartmentDetailDay.DataValueBean.DeptIncomeListBean item : list)
                            {
                                // Two cells: name and the day's completed income.
                                rows.add(row(item.getDepartName(), money(item.getYwcIncome())));
                            }
                            dayTable.notifyData(rows);
                        }
                    });
        }
        // Day text goes in the third slot.
        if (isSaleContract()) getSaleContractData(TYPE_DAY, "", formatRequestDayParams(), "");
        if (isProjectPayment()) getProjectPaymentData(TYPE_DAY, "", formatRequestDayParams(), "");
    }

    /**
     * Shared by all three periods; type picks the table in notifyTable, and callers pass "" for
     * the two unused date slots.
     */
    private void getSaleContractData(final String type, String year, String day, String month)
    {
        showDialog();
        OperationNewsController.getSaleContractDepartmentDetail(this, type, year, day, month,
                new ICommonHandlerListener<NetResult<BeanSaleContractDepartmentDetail>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanSaleContractDepartmentDetail> result)
                    {
                        closeDialog();
                        BeanSaleContractDepartmentDetail bean = result.getT();
                        if (bean.getResult() != 1)
                        {
                            ToastUtils.show(bean.getMessage());
                            return;
                        }
                        if (null == bean.getDataValue()) return;
                        List<List<String>> rows = new ArrayList<>();
                        List<BeanSaleContractDepartmentDetail.DataValueBean.DeptListBean> list = bean.getDataValue().getDeptList();
                        if (null != list) for (BeanSaleContractDepartmentDetail.DataValueBean.DeptListBean item : list)
                        {
                            // Five cells: name, total, then headquarters, company and outside
                            // amounts, matching the five shared columns.
                            rows.add(row(item.getDepartName(), money(item.getTotalAmt()), money(item.getHQ_Contract()),
                                    money(item.getCompany_Contract()), money(item.getOutSide_Contract())));
                        }
                        notifyTable(type, rows);
                    }
                });
    }

    private void getProjectPaymentData(final String type, String year, String day, String month)
    {
        showDialog();
        // Same flow as getSaleContractData, reading cash-return fields instead of contract fields.
        OperationNewsController.getProjectPaymentDepartmentDetail(this, type, year, day, month,
                new ICommonHandlerListener<NetResult<BeanProjectPaymentDepartmentDetail>>()
                {
                    @Override
                    public void handlerResult(NetResult<BeanProjectPaymentDepartmentDetail> result)
                    {
                        closeDialog();
                        BeanProjectPaymentDepartmentDetail bean = result.getT();
                        if (bean.getResult() != 1)
                        {
                            ToastUtils.show(bean.getMessage());
                            return;
                        }
                        if (null == bean.getDataValue()) return;
                        List<List<String>> rows = new ArrayList<>();
                        List<BeanProjectPaymentDepartmentDetail.DataValueBean.DeptListBean> list = bean.getDataValue().getDeptList();
                        if (null != list) for (BeanProjectPaymentDepartmentDetail.DataValueBean.DeptListBean item : list)
                        {
                            rows.add(row(item.getDepartName(), money(item.getTotalAmt()), money(item.getHQ_CashReturn()),
                                    money(item.getCompany_CashReturn()), money(item.getOutSide_CashReturn())));
                        }
                        notifyTable(type, rows);
                    }
                });
    }

    /** Type 码："1" 年，"2" 日，"3" 月 */
    protected void notifyTable(String type, List<List<String>> rows)
    {
        // A code matching none of the three drops the rows without changing any table.
        if (TextUtils.equals(type, TYPE_YEAR)) yearTable.notifyData(rows);
        else if (TextUtils.equals(type, TYPE_DAY)) dayTable.notifyData(rows);
        else if (TextUtils.equals(type, TYPE_MONTH)) monthTable.notifyData(rows);
    }

    /**
     * Copies the cells in order; the cell count becomes the column count the adapter sees for that
     * row.
     */
    protected static List<String> row(String... cells)
    {
        List<String> item = new ArrayList<>();
        for (String cell : cells) item.add(cell);
        return item;
    }

    protected static String money(String value)
    {
        // Whole-amount formatting from MoneyFormatUtil, used for every amount cell but not for
        // progress.
        return MoneyFormatUtil.formatMoneyNoDecimal(value);
    }

    private void initCalendar()
    {
        // CalendarUtils is refreshed before its current-date getters are read. All six picked-date
        // fields then start at today, so the first loads cover today, its month and its year.
        CalendarUtils.refreshCalendar();
        year = CalendarUtils.getCurrentYear();
        month = CalendarUtils.getCurrentMonth();
        dayOfMonth = CalendarUtils.getCurrentDay();
        currentChoiceYearOfYearPicker = year;
        currentChoiceYearOfMonthPicker = year;
        currentChoiceMonthOfMonthPicker = month;
        currentChoiceYearOfDayPicker = year;
        currentChoiceMonthOfDayPicker = month;
        currentChoiceDayOfDayPicker = dayOfMonth;
    }

    protected String formatRequestYearParams()
    {
        // Also used as the year button text, so the label shows the year being requested.
        return String.valueOf(currentChoiceYearOfYearPicker);
    }

    protected String formatRequestMonthParams()
    {
        // Year, a dot, then the month through OKRUtils.formatInt; the same string is both the
        // month button text and the request value.
        return currentChoiceYearOfMonthPicker + "." + OKRUtils.formatInt(currentChoiceMonthOfMonthPicker);
    }

    protected String formatRequestDayParams()
    {
        // Year, month and day joined by dots, with month and day through OKRUtils.formatInt; also
        // used as the day button text.
        return currentChoiceYearOfDayPicker + "." + OKRUtils.formatInt(currentChoiceMonthOfDayPicker) + "."
                + OKRUtils.formatInt(currentChoiceDayOfDayPicker);
    }

    @Override
    public String titleName()
    {
        return "事业部汇总";
    }

    /** 一张汇总表：表头、列宽与数据 */
    private class Table
    {
        /**
         * The list handed to the adapter in init; notifyData edits it in place rather than
         * replacing it.
         */
        final List<List<String>> dataSource = new ArrayList<>();
        OperationNewsDepartmentSummaryYearAdapter adapter;

        /**
         * Sets the title, clears the header content text, builds the header row in containerId and
         * attaches a new adapter to the list view; must run before notifyData.
         */
        void init(int containerId, int listId, int titleId, int contentId, String title, double[] sizeList, String[] titleList)
        {
            ((TextView) findViewById(titleId)).setText(title);
            ((TextView) findViewById(contentId)).setText("");
            // Screen width minus the dp_48 dimension, e.g. 1080 − 144 = 936 px when dp_48 resolves
            // to 144 px; the header and the adapter get this same width and the same fractions.
            int tableWidth = UiUtils.getScreenWidthPixels(OperationNewsDepartmentSummaryActivity.this)
                    - getResources().getDimensionPixelSize(R.dimen.dp_48);
            ApprovalDetailUtils.initTableTitleViewOperationNewsDepartmentDetail((LinearLayout) findViewById(containerId),
                    sizeList, titleList, tableWidth);
            adapter = new OperationNewsDepartmentSummaryYearAdapter(dataSource, sizeList);
            adapter.setBaseWidth(tableWidth);
            MyListView listView = (MyListView) findViewById(listId);
            listView.setAdapter(adapter);
            listView.setFocusable(false);
        }

        void notifyData(List<List<String>> rows)
        {
            // A null rows list leaves the table empty.
            dataSource.clear();
            if (null != rows) dataSource.addAll(rows);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Serializable so it can go into the intent extra; typeSubtitle selects the metric by exact
     * match with one of three titles.
     */
    public static class Option implements Serializable
    {
        public BeanOperationNewsDepartment departmentBean;
        public String typeSubtitle;
        public String role;
    }
}
