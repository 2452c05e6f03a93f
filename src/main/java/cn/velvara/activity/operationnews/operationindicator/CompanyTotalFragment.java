/*
 * Shows one business metric for a chosen department as three cards: a year card, a month card and
 * a day card. The metric is operating income, sales contracts or project payments, picked by the
 * Option's typeSubtitle. initView binds the cards, reads the Option and seeds every picker choice
 * with today's date. It then draws all three cards from the still-null beans, so placeholder zeros
 * show first. initData starts one fetch per period. Each fetch callback stores its bean in a
 * field, redraws that card through initYear, initMonth or initDay, and refills the card's
 * second-level department table. Picking a new date on a card refetches only that card's period.
 */
package cn.velvara.activity.operationnews.operationindicator;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import cn.velvara.R;
import cn.velvara.activity.okr.OKRUtils;
import cn.velvara.activity.operationnews.operationindicator.adapter.OperationNewsDepartmentSecondSortAdapter;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeDayIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeMonthIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationIncomeYearIncome;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanOperationNewsDepartment;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentDay;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanProjectPaymentYear;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractDayInfo;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractMonth;
import cn.velvara.activity.operationnews.operationindicator.bean.BeanSaleContractYearInfo;
import cn.velvara.activity.operationnews.operationindicator.bean.SecLevelDeptIncomeBean;
import cn.velvara.activity.operationnews.widget.MyHorizontalHistogramView;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ToastUtils;
import cn.velvara.util.UiUtils;
import cn.velvara.view.MyListView;
import cn.velvara.view.OperationNewsCompanyDepartmentCertView;
import cn.velvara.view.dialog.AlertUtils;

import com.mellavan.lib_common.utils.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the date-select listener on all three cards, so one onDateSelectClick serves them
 * all. The nine bean fields below start null and only fetch callbacks write them. Each init method
 * reads just the trio that matches the current typeSubtitle.
 */
public class CompanyTotalFragment extends BaseFragment implements OperationNewsCompanyDepartmentCertView.MyOnDateSelectClickListener, OperationNewsCompanyDepartmentCertView.MyOnDivisionClickListener {
    //二级单位集团的数据
    private List<SecLevelDeptIncomeBean> dataSourceSecondSortYear = new ArrayList<>();
    /**
     * Each list is handed to the adapter built in the matching initXxxSecondSort. The notify
     * methods clear and refill this same object instead of assigning a new list to the field. That
     * way the adapter they call notifyDataSetChanged on works from the list that was just
     * refilled.
     */
    private List<SecLevelDeptIncomeBean> dataSourceSecondSortDay = new ArrayList<>();
    private List<SecLevelDeptIncomeBean> dataSourceSecondSortMonth = new ArrayList<>();

    //存储年度运营收入
    private BeanOperationIncomeYearIncome.DataValueBean.YearIncomeBean yearIncomeBean;
    //存储年度销售合同
    private BeanSaleContractYearInfo.DataValueBean.ContractInfoBean yearContractBean;
    //存储年度项目回款
    private BeanProjectPaymentYear.DataValueBean.CashReturnInfoBean yearPaymentBean;

    //存储月运营收入信息
    private BeanOperationIncomeMonthIncome.DataValueBean.MonthIncomeBean monthIncomeBean;
    //存储月度合同额
    private BeanSaleContractMonth.DataValueBean.ContractInfoBean monthContractBean;
    //存储月度回款
    private BeanProjectPaymentMonth.DataValueBean.CashReturnInfoBean monthPaymentBean;

    //存储日运营收入信息
    BeanOperationIncomeDayIncome.DataValueBean.TodayIncomeBean dayIncomeBean;
    //存储日合同信息  获得日合同信息。
    BeanSaleContractDayInfo.DataValueBean.ContractInfoBean dayContractBean;
    //存储日回款信息
    BeanProjectPaymentDay.DataValueBean.CashReturnInfoBean dayPaymentBean;

    //展示年度运营收入的view
    private OperationNewsCompanyDepartmentCertView certViewYear;
    //展示日运营收入的view
    private OperationNewsCompanyDepartmentCertView certViewDay;
    //展示月运营收入的view
    private OperationNewsCompanyDepartmentCertView certViewMonth;

    //二级单位的年度运营收入适配器
    private OperationNewsDepartmentSecondSortAdapter adapterSecondSortYear;
    private OperationNewsDepartmentSecondSortAdapter adapterSecondSortDay;
    private OperationNewsDepartmentSecondSortAdapter adapterSecondSortMonth;
    /**
     * Today's date, filled once by initCalendar. All three being 0 is the "not yet initialized"
     * marker. Picker selections never change these fields; they only seed a picker dialog the
     * first time it is built. month is kept 1-based, the same as the picker values that land in
     * the currentChoice fields.
     */
    private int year;
    private int month;
    private int dayOfMonth;

    //年度弹出日期选择框
    private DatePickerDialog yearPickerDialog;
    /**
     * Year currently chosen for the year card. foramtRequestYearParams reads it for requests and
     * formatSHowYearParams reads it for the label.
     */
    private int currentChoiceYearOfYearPicker;
    //月度弹出日期选择框
    private DatePickerDialog monthPickerDialog;
    /**
     * Year and 1-based month chosen for the month card. formatRequestMonthParams and
     * formatShowMonthParams both read this pair, and so does the monthly click handler.
     */
    private int currentChoiceYearOfMonthPicker;
    private int currentChoiceMonthOfMonthPicker;
    //日弹出日期选择框
    private DatePickerDialog datePickerDialog;
    /**
     * Year, 1-based month and day chosen for the day card. The day request, the day label and both
     * day click handlers read these three.
     */
    private int currentChoiceYearOfDayPicker;
    private int currentChoiceMonthOfDayPicker;
    private int currentChoiceDayOfDayPicker;

    /**
     * Assigned in parseIntentData and non-null after it. role gates all fetching, typeSubtitle
     * selects the metric, and departmentBean supplies the code and name sent with each request.
     */
    private Option option;

    /**
     * Stores the Option under the "option" key, which is the same key parseIntentData reads back.
     * putSerializable is why Option must stay Serializable.
     */
    public static CompanyTotalFragment generateInstance(Option option) {
        CompanyTotalFragment fragment = new CompanyTotalFragment();
        Bundle args = new Bundle();
        args.putSerializable("option", option);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Order matters here. The card views must be found before any setter runs. parseIntentData
        // must set option before the init methods read typeSubtitle. initCalendar must run before
        // the format calls, or the labels would read "0年" with zero month and day.
        batchFindViews();
        parseIntentData();
        initCalendar();

        certViewYear.setDateSelectContent(formatSHowYearParams());
        // Type codes 1, 3 and 2 mark the year, day and month cards. The day and month click
        // handlers later put the same 3 and 2 into the query Option's type.
        certViewYear.setType(1);
        certViewDay.setDateSelectContent(formatShowDayParams());
        certViewDay.setType(3);
        certViewMonth.setDateSelectContent(formatShowMonthParams());
        certViewMonth.setType(2);

        // On a fresh instance the bean fields are still null, so each card first shows its 0元/0%
        // defaults. Those stay until a fetch started from initData returns.
        initYear();
        // The three adapters are built here. They must exist before any fetch callback runs,
        // because the notify methods call notifyDataSetChanged on them.
        initYearSecondSort();
        initDay();
        initDaySecondSort();
        initMonth();
        initMonthSecondSort();
    }

    /**
     * The second-level tables are shown on all three cards only for operating income with a
     * specific department. The 全部 selection and the other two metrics hide them. Fetch callbacks
     * still refill the tables whatever their visibility.
     */
    private void setSecondSortLayoutVisibility() {
        //运营收入有联动关系，其他两项没有
        if (isOperationIncome()) {
            //选择的收入是否是集团，不是集团才显示列表，是集团就不显示列表
            if (!isDepartmentSelectAll()) {
                //不是集团，显示列表。
                certViewYear.setSecondSortVisibility(View.VISIBLE);
                certViewMonth.setSecondSortVisibility(View.VISIBLE);
                certViewDay.setSecondSortVisibility(View.VISIBLE);
            } else {
                //是集团，不显示列表
                certViewYear.setSecondSortVisibility(View.GONE);
                certViewMonth.setSecondSortVisibility(View.GONE);
                certViewDay.setSecondSortVisibility(View.GONE);
            }
        } else {
            //合同和回款没有联动，永远不显示列表
            certViewYear.setSecondSortVisibility(View.GONE);
            certViewMonth.setSecondSortVisibility(View.GONE);
            certViewDay.setSecondSortVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_total;
    }

    private void parseIntentData() {
        // Falls back to a new Option with an empty department bean when there are no arguments or
        // no stored option. After this call option and option.departmentBean are non-null. In the
        // fallback, role and typeSubtitle stay null, so initData shows the no-permission toast and
        // requests nothing.
        Bundle bundle = getArguments();

        if (bundle != null) {
            option = (Option) bundle.getSerializable("option");
        }
        if (option == null) {
            option = new Option();
            option.departmentBean = new BeanOperationNewsDepartment();
        }
    }

    /**
     * Returns the live field, not a copy. A caller that changes its fields changes what later
     * fetches, click handlers and redraws use.
     */
    public Option getOption() {
        return option;
    }

    private void batchFindViews() {
        // Each id must exist in fragment_company_total, and the casts require those views to be
        // OperationNewsCompanyDepartmentCertView.
        certViewYear = (OperationNewsCompanyDepartmentCertView) findViewById(R.id.certViewYear);
        certViewDay = (OperationNewsCompanyDepartmentCertView) findViewById(R.id.certViewDay);
        certViewMonth = (OperationNewsCompanyDepartmentCertView) findViewById(R.id.certViewMonth);
    }

    @Override
    public void initData() {
        //防止fragment中调用 getResources为null 的异常
        if (!isAdded()) {
            // Returning early here skips every getResources call below, which needs an attached
            // fragment.
            return;
        }
        // A null or empty role stops here with a toast built from typeSubtitle. No request is
        // made, and the cards keep the placeholders drawn in initView.
        if (TextUtils.isEmpty(option.role)) {
            ToastUtils.show(getResources().getString(R.string.toast_no_permission_operation_news, option.typeSubtitle));
            return;
        }
        //刚进入时显示今年、本月和当日的数据
        getYearIncomeData();
        // Each dispatcher checks typeSubtitle again. A subtitle that matches none of the three
        // labels makes all three calls do nothing.
        getMonthIncomeData();
        getDayIncomeData();

        //三部分是否可以联动下拉显示二级单位
        setSecondSortLayoutVisibility();
    }

    //营业收入相关
    private boolean isOperationIncome() {
        // Exact match against the label. TextUtils.equals treats a null subtitle as different from
        // this literal, so a null typeSubtitle makes all three predicates false.
        return TextUtils.equals(option.typeSubtitle, "营业收入");
    }

    //合同额相关
    private boolean isSaleContract() {
        // Same exact comparison for the sales contract label. Only one of the three predicates can
        // be true at once, because their literals differ.
        return TextUtils.equals(option.typeSubtitle, "销售合同");
    }

    //回款相关
    private boolean isProjectPayment() {
        // Same exact comparison for the project payment label. The dispatchers and
        // aboutJumpActivity rely on this to pick a single branch.
        return TextUtils.equals(option.typeSubtitle, "项目回款");
    }


    //初始化年度运营
    private void initYear() {
        // Display strings carry units and default to 0元 or 0%. The *Remove strings below are bare
        // numbers defaulting to 0.0, because they go into BigDecimal arithmetic in the calculate
        // methods and bigDecimalString2Double. A value with a unit would fail there, so keep the
        // two kinds apart when adding fields.
        String yearComIncome = "0元", ywc = "0%", yearIncomeIndex = "0元", restIndex = "0元", yearIncomePlan = "0元",
                restIncomePlan = "0元", hqIncome = "0元", companyIncome = "0元", outSideIncome = "0元";

        // yearComIncomeRemove over indexRemain drives the overall yearly progress. Each of the hq,
        // company and outSide pairs (completed over index) drives one histogram bar.
        String indexRemain = "0.0", yearComIncomeRemove = "0.0",
                hqIncomeRemove = "0.0", companyIncomeRemove = "0.0", outSideIncomeRemove = "0.0",
                hqIncomeIndexRemove = "0.0", companyIncomeIndexRemove = "0.0",
                outSideIncomeIndexRemove = "0.0";

        String headerTitle = "";

        //分项目展示合同数据
        List<OperationNewsCompanyDepartmentCertView.RichTextPrams> contentList = new ArrayList<>();

        /**
         * 当年度选择的分项目的不同数据，在条件为全部集团的时候，
         * 和市场等分享数据不显示，关联二级单位的那个表也不显示。
         */
        boolean isDepartmentSelectAll = true;
        String headerContent = "";
        // One branch runs when the subtitle matches. An unmatched subtitle leaves headerTitle and
        // headerContent empty and builds the bars from defaults. The local flag declared above
        // stays true in this income branch whatever department is picked. The contract and payment
        // branches set it from isDepartmentSelectAll(), and every bar receives it.
        if (isOperationIncome()) {
            //营业收入
            if (yearIncomeBean != null) {
                // Runs only after a year income fetch has stored the bean. Before that, every
                // value keeps its default, so the card shows zero amounts and a 0% header.
                yearComIncome = yearIncomeBean.getYearComIncome();
                ywc = yearIncomeBean.getJD();
                yearIncomeIndex = yearIncomeBean.getYearIncomeIndex();
                restIndex = yearIncomeBean.getRestIndex();
                yearIncomePlan = yearIncomeBean.getYearIncomePlan();
                restIncomePlan = yearIncomeBean.getRestIncomePlan();

                hqIncome = yearIncomeBean.getHQIncome();
                hqIncomeRemove = yearIncomeBean.getHQIncomeRemove();
                hqIncomeIndexRemove = yearIncomeBean.getHQIncomeIndexRemove();
                companyIncome = yearIncomeBean.getCompanyIncome();
                companyIncomeRemove = yearIncomeBean.getCompanyIncomeRemove();
                companyIncomeIndexRemove = yearIncomeBean.getCompanyIncomeIndexRemove();
                outSideIncome = yearIncomeBean.getOutSideIncome();
                outSideIncomeRemove = yearIncomeBean.getOutSideIncomeRemove();
                outSideIncomeIndexRemove = yearIncomeBean.getOutSideIncomeIndexRemove();

                yearComIncomeRemove = yearIncomeBean.getYearComIncomeRemove();
                indexRemain = yearIncomeBean.getYearIncomeIndexRemove();
            }

            //重点注意传递过去的参数
            headerContent = yearComIncome + "，" + ywc;

            //用于布局红色部分。
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("年度收入指标", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(yearIncomeIndex, getResources().getColor(R.color.red)));
            // The only difference between the two selections in this branch is spacing. For 全部 the
            // remaining-index label gets three leading spaces; otherwise none.
            if (isDepartmentSelectAll()) {
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("   ，剩余指标", getResources().getColor(R.color.color_3)));
            } else {
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余指标", getResources().getColor(R.color.color_3)));
            }
            // The trailing newline here and the one after the remaining plan split the rich text
            // into an index line, a plan line and the grey note.
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(restIndex + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("年度收入计划", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(yearIncomePlan, getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余计划", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(restIncomePlan + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：当月收入不含子公司和贸易类收入。", getResources().getColor(R.color.color_9)));

            certViewYear.setYearlyCompleteIndex("年度指标：" + yearIncomeIndex);
            certViewYear.setYearlyRestIndex("剩余指标：" + restIndex);
            certViewYear.setYearlyPlan("年度计划：" + yearIncomePlan);
            certViewYear.setYearlyComplete("年度完成：" + yearComIncome);
            // Uses the numeric *Remove strings, not the display strings. For example, a completed
            // 250 over an index of 1000 gives a progress of 0.25.
            certViewYear.setYearlyCompletedProgress(calculateYearlyProgress(yearComIncomeRemove, indexRemain));

            headerTitle = "年度收入";

        } else if (isSaleContract()) {
            //销售合同
            String contractCount = "0个";
            if (yearContractBean != null) {
                // The contract bean supplies no yearly plan, so yearIncomePlan and restIncomePlan
                // keep their defaults, and the plan row is hidden further down. contractCount
                // replaces 0个 only when the bean exists.
                contractCount = yearContractBean.getContractCount();
                yearComIncome = yearContractBean.getContractAmt();
                ywc = yearContractBean.getJD();
                yearIncomeIndex = yearContractBean.getYearContractIndex();
                restIndex = yearContractBean.getRestIndex();

                hqIncome = yearContractBean.getHQ_Contract();
                hqIncomeRemove = yearContractBean.getHQ_ContractReove();
                hqIncomeIndexRemove = yearContractBean.getHQ_ContractIndexRemove();
                companyIncome = yearContractBean.getCompany_Contract();
                companyIncomeRemove = yearContractBean.getCompany_ContractReove();
                companyIncomeIndexRemove = yearContractBean.getCompany_ContractIndexRemove();
                outSideIncome = yearContractBean.getOutSide_Contract();
                outSideIncomeRemove = yearContractBean.getOutSide_ContractReove();
                outSideIncomeIndexRemove = yearContractBean.getOutSide_ContractIndexRemove();

                indexRemain = yearContractBean.getYearContractIndexRemove();
                yearComIncomeRemove = yearContractBean.getContractAmtRemove();
            }

            //判断是否是选择的集团部门
            if (isDepartmentSelectAll()) {
                isDepartmentSelectAll = true;
                headerContent = contractCount + "，" + yearComIncome + "，" + ywc;

                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("年度合同指标", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(yearIncomeIndex, getResources().getColor(R.color.red)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余指标", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(restIndex, getResources().getColor(R.color.red)));

                certViewYear.setYearlyNotDepartmentDataVisibility(View.VISIBLE);
                certViewYear.setYearlyCompleteIndex("年度指标：" + yearIncomeIndex);
            } else {
                isDepartmentSelectAll = false;

                headerContent = contractCount + "，" + yearComIncome;

                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：年度累计合同额按照主导事业部进行归集。", getResources().getColor(R.color.color_9)));

                certViewYear.setYearlyNotDepartmentDataVisibility(View.GONE);
                certViewYear.setYearlyCompleteIndex("年度完成：" + yearComIncome);
            }

            certViewYear.setYearlyRestIndex("剩余指标：" + restIndex);
            // Both the contract and payment branches hide the plan row. Only the operating income
            // bean fills yearIncomePlan.
            certViewYear.setYearlyPlanVisibility(View.GONE);
            certViewYear.setYearlyComplete("年度完成：" + yearComIncome);
            certViewYear.setYearlyCompletedProgress(calculateYearlyProgress(yearComIncomeRemove, indexRemain));

            headerTitle = "年度合同额";
        } else if (isProjectPayment()) {
            //项目回款
            if (yearPaymentBean != null) {
                // Read only after a year payment fetch stored the bean. The payment bean has no
                // count, so its header lacks the contract count that the contract branch shows.
                yearComIncome = yearPaymentBean.getCashReturnAmt();

                ywc = yearPaymentBean.getJD();
                yearIncomeIndex = yearPaymentBean.getYearCashReturnIndex();
                restIndex = yearPaymentBean.getRestIndex();

                hqIncome = yearPaymentBean.getHQ_CashReturn();
                hqIncomeRemove = yearPaymentBean.getHQ_CashReturnRemove();
                hqIncomeIndexRemove = yearPaymentBean.getHQ_CashReturnIndexRemove();
                companyIncome = yearPaymentBean.getCompany_CashReturn();
                companyIncomeRemove = yearPaymentBean.getCompany_CashReturnRemove();
                companyIncomeIndexRemove = yearPaymentBean.getCompany_CashReturnIndexRemove();
                outSideIncome = yearPaymentBean.getOutSide_CashReturn();
                outSideIncomeRemove = yearPaymentBean.getOutSide_CashReturnRemove();
                outSideIncomeIndexRemove = yearPaymentBean.getOutSide_CashReturnIndexRemove();

                yearComIncomeRemove = yearPaymentBean.getCashReturnAmtRemove();
                indexRemain = yearPaymentBean.getYearCashReturnIndexRemove();
            }
            // Unlike the contract branch, the header is amount plus percentage for every
            // department selection. Only the rich text and the index row depend on it.
            headerContent = yearComIncome + "，" + ywc;
            //判断是否是选择的集团部门
            if (isDepartmentSelectAll()) {
                isDepartmentSelectAll = true;

                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("年度回款指标", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(yearIncomeIndex, getResources().getColor(R.color.red)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余指标", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(restIndex, getResources().getColor(R.color.red)));

                certViewYear.setYearlyNotDepartmentDataVisibility(View.VISIBLE);
                certViewYear.setYearlyCompleteIndex("年度指标：" + yearIncomeIndex);
            } else {
                isDepartmentSelectAll = false;

                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：回款数据以拆分后金额为准。", getResources().getColor(R.color.color_9)));

                certViewYear.setYearlyNotDepartmentDataVisibility(View.GONE);
                certViewYear.setYearlyCompleteIndex("年度完成：" + yearComIncome);
            }

            certViewYear.setYearlyRestIndex("剩余指标：" + restIndex);
            certViewYear.setYearlyPlanVisibility(View.GONE);
            certViewYear.setYearlyComplete("年度完成：" + yearComIncome);
            certViewYear.setYearlyCompletedProgress(calculateYearlyProgress(yearComIncomeRemove, indexRemain));

            headerTitle = "年度回款";
        }

        //重点注意传递过去的参数
        List<MyHorizontalHistogramView.BeanMyHorizontalHistogramView> histogramList = new ArrayList<>();

        //计算中石化总部
        double maxHQ = calculateMarketTypeProgress(hqIncomeRemove, hqIncomeIndexRemove);
        //计算中石化企业
        double maxCompany = calculateMarketTypeProgress(companyIncomeRemove, companyIncomeIndexRemove);
        //计算外部市场
        double maxOutSide = calculateMarketTypeProgress(outSideIncomeRemove, outSideIncomeIndexRemove);


        // Bars go in a fixed HQ, company, outside order. Each gets its label, the display amount,
        // its numeric index as a double from bigDecimalString2Double, the ratio computed above,
        // and the selection flag.
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化总部", hqIncome, bigDecimalString2Double(hqIncomeIndexRemove), maxHQ, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化企业", companyIncome, bigDecimalString2Double(companyIncomeIndexRemove), maxCompany, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("外部市场", outSideIncome, bigDecimalString2Double(outSideIncomeIndexRemove), maxOutSide, isDepartmentSelectAll));

        certViewYear.setHistogramData(histogramList);
        certViewYear.setHeaderTitle(headerTitle);
        certViewYear.setHeaderContent(headerContent);
        certViewYear.setContent(contentList);
        certViewYear.setTitleDateSelectVisibility(View.VISIBLE);
        // Passing this routes a tap on the year date label to onDateSelectClick. That method tells
        // the cards apart by reference.
        certViewYear.setDateSelectOnClickListener(this);
        // Receives the same three display amounts that the bars show.
        certViewYear.setMarketSortData(hqIncome, companyIncome, outSideIncome);
        certViewYear.setYearlyDataClickListener(new OperationNewsCompanyDepartmentCertView.MyYearlyDataClickListener() {
            @Override
            public void onYearlyDataClick(OperationNewsCompanyDepartmentCertView certView, View view) {
            }
        });
    }

    private double bigDecimalString2Double(String data) {
        // Null or empty input becomes 0.0. Anything else goes through new BigDecimal, which throws
        // NumberFormatException for text such as 0元. That is why only the bare-number *Remove
        // strings are passed in. Example: "1234.5" gives 1234.5.
        String num = TextUtils.isEmpty(data) ? "0.0" : data;
        BigDecimal bigDecimal = new BigDecimal(num);
        return bigDecimal.doubleValue();
    }

    private double calculateMarketTypeProgress(String yearlyComplete, String yearlyCompleteIndex) {
        // Divides completed by index through BigDecimalUtils.bigDecimalDivide with 3 as its last
        // argument. Both inputs must be bare numeric strings. Example: "30" over "120" gives 0.25.
        return BigDecimalUtils.bigDecimalDivide(yearlyComplete, yearlyCompleteIndex, 3);
    }

    private double calculateYearlyProgress(String yearlyComplete, String yearlyCompleteIndex) {
        // Same division as calculateMarketTypeProgress, applied to the whole card's completed and
        // index values for the yearly progress bar.
        return BigDecimalUtils.bigDecimalDivide(yearlyComplete, yearlyCompleteIndex, 3);
    }

    //选中的文本是否是全部集团
    private boolean isDepartmentSelectAll() {
        // Compares the selected department name with 全部. A null departmentBean yields an empty
        // name, so it counts as a specific department.
        return TextUtils.equals(getSelectDepartmentName(), "全部");
    }

    private void aboutJumpActivity(BaseOperationIndicatorQueryActivity.Option option) {
        // Opens the detail query screen that matches the metric, passing the prepared query
        // Option. With an unmatched subtitle nothing opens. The three detail screens all take the
        // same Option type.
        if (isOperationIncome()) {
            IncomeDetailQueryActivity.goToActivity(getContext(), option);
        } else if (isSaleContract()) {
            ContractDetailQueryActivity.goToActivity(getContext(), option);
        } else if (isProjectPayment()) {
            PaymentDetailQueryActivity.goToActivity(getContext(), option);
        }
    }

    private void initYearSecondSort() {
        MyListView listViewSecondSort = certViewYear.getSecondSortListView();

        // Width is the screen width minus the 56dp from getSecondSortListOffDip. On a 1080px
        // screen at density 3 that is 1080 - 168 = 912px. The adapter then splits this using the
        // two 0.5 weights.
        int width = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dipToPx(getContext(), getSecondSortListOffDip());

        double[] percents = new double[]{0.5, 0.5};
        adapterSecondSortYear = new OperationNewsDepartmentSecondSortAdapter(dataSourceSecondSortYear, percents);
        adapterSecondSortYear.setBaseWidth(width);
        listViewSecondSort.setAdapter(adapterSecondSortYear);
        //取消listview的焦点行为
        listViewSecondSort.setFocusable(false);
    }

    private void notifyYearSecondSortData(List<SecLevelDeptIncomeBean> dataSource) {
        // A null list from the server empties the table, and notifyDataSetChanged runs either way.
        // adapterSecondSortYear is non-null only after initYearSecondSort, so this must not run
        // before initView.
        dataSourceSecondSortYear.clear();
        if (dataSource != null) {
            dataSourceSecondSortYear.addAll(dataSource);
        }
        adapterSecondSortYear.notifyDataSetChanged();
    }

    //初始化日运营收入。
    private void initDay() {
        // The day card has no index or plan, so it keeps only display strings and reads no numeric
        // pairs. ywc here is an amount, not a percentage.
        String ywc = "0元", hqIncome = "0元", companyIncome = "0元", outSideIncome = "0元";
        String headIIncomeTitle = "";

        List<OperationNewsCompanyDepartmentCertView.RichTextPrams> contentList = new ArrayList<>();

        //判断是否是选择的集团部门
        boolean isDepartmentSelectAll = true;

        String headerContent = "";
        //营业收入，单独接口，单独处理
        if (isOperationIncome()) {
            //当日营业收入
            String ztIncome = "0元";
            // Read only after a day income fetch stored the bean. The in-transit amount defaults
            // to 0元 and appears both in the ZT row and in the rich text.
            if (dayIncomeBean != null) {
                ywc = dayIncomeBean.getYwcIncome();
                ztIncome = dayIncomeBean.getZtIncome();
                hqIncome = dayIncomeBean.getHQIncome();
                companyIncome = dayIncomeBean.getCompanyIncome();
                outSideIncome = dayIncomeBean.getOutSideIncome();
            }

            //显示当日完成数据。
            headerContent = ywc;

            //在途数据
            certViewDay.setDailyComplete("当日完成：" + ywc);
            // The in-transit row is shown for income and contracts and hidden for payments below.
            certViewDay.setDailyZTDataVisibility(View.VISIBLE);
            certViewDay.setDailyZTData("在途收入 " + ztIncome);

            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("当前在途收入", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(ztIncome + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：当日收入不含子公司和贸易类收入。", getResources().getColor(R.color.color_9)));

            headIIncomeTitle = "当日收入";

        } else if (isSaleContract()) {
            //销售合同等接口。
            String contractCount = "0个", ztContractCount = "0个", ztContractAmt = "0元",
                    inApprovalContractAmt = "0元", verifiedContractAmt = "0元";
            if (dayContractBean != null) {
                // The contract day bean is the only day bean with counts and approval amounts. All
                // of them default to 0个 or 0元 when it is null.
                contractCount = dayContractBean.getContractCount();
                ywc = dayContractBean.getContractAmt();
                ztContractCount = dayContractBean.getZtContractCount();
                ztContractAmt = dayContractBean.getZtContractAmt();
                inApprovalContractAmt = dayContractBean.getInApprovalContractAmt();
                verifiedContractAmt = dayContractBean.getVerifiedContractAmt();
                hqIncome = dayContractBean.getHQ_Contract();
                companyIncome = dayContractBean.getCompany_Contract();
                outSideIncome = dayContractBean.getOutSide_Contract();
            }

            //判断是否是选择的集团部门
            isDepartmentSelectAll = isDepartmentSelectAll();

            //在途数据
            certViewDay.setDailyComplete("当日完成：" + ywc + "，" + contractCount);
            certViewDay.setDailyZTDataVisibility(View.VISIBLE);
            // The ZT row shows the in-transit amount before the count. The rich text line below
            // shows the count first.
            certViewDay.setDailyZTData("在途合同 " + ztContractAmt + "，" + ztContractCount);

            //显示当日完成数据。
            headerContent = contractCount + "，" + ywc;

            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("当前在途合同", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(ztContractCount + "，" + ztContractAmt + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("审批中合同", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(inApprovalContractAmt, getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，待归档合同", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(verifiedContractAmt + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：合同额按照主导事业部进行归集，以归档合同为准。", getResources().getColor(R.color.color_9)));

            headIIncomeTitle = "当日合同额";
        } else if (isProjectPayment()) {
            //项目回款等接口。
            if (dayPaymentBean != null) {
                // The payment day bean gives only the returned amount and the three market
                // amounts. It has no in-transit values, so the ZT row is hidden.
                ywc = dayPaymentBean.getCashReturnAmt();
                hqIncome = dayPaymentBean.getHQ_CashReturn();

                companyIncome = dayPaymentBean.getCompany_CashReturn();
                outSideIncome = dayPaymentBean.getOutSide_CashReturn();
            }

            //判断是否是选择的集团部门
            isDepartmentSelectAll = isDepartmentSelectAll();

            //显示当日完成数据。
            headerContent = ywc;

            certViewDay.setDailyComplete("当日完成：" + ywc);
            certViewDay.setDailyZTDataVisibility(View.GONE);

            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：回款数据以拆分后金额为准。", getResources().getColor(R.color.color_9)));

            headIIncomeTitle = "当日回款";
        }

        // With no day index, every bar gets fixed 0.0 strings for both its ratio and its index,
        // instead of bean values. Only the display amounts come from the bean.
        List<MyHorizontalHistogramView.BeanMyHorizontalHistogramView> histogramList = new ArrayList<>();

        //计算中石化总部
        double maxHQ = calculateMarketTypeProgress("0.0", "0.0");
        //计算中石化企业
        double maxCompany = calculateMarketTypeProgress("0.0", "0.0");
        //外部市场。
        double maxOutSide = calculateMarketTypeProgress("0.0", "0.0");

        // In the operating income branch the flag stays true, as in initYear. The contract and
        // payment branches set it from the department selection.
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化总部", hqIncome, bigDecimalString2Double("0.0"), maxHQ, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化企业", companyIncome, bigDecimalString2Double("0.0"), maxCompany, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("外部市场", outSideIncome, bigDecimalString2Double("0.0"), maxOutSide, isDepartmentSelectAll));

        certViewDay.setHistogramData(histogramList);
        certViewDay.setHeaderTitle(headIIncomeTitle);
        certViewDay.setHeaderContent(headerContent);
        // The rich text list built in the branch replaces the card's content on each redraw.
        certViewDay.setContent(contentList);
        //日期选择按钮是否显示。
        certViewDay.setTitleDateSelectVisibility(View.VISIBLE);
        //日期选择按钮的点击监听事件
        certViewDay.setDateSelectOnClickListener(this);
        certViewDay.setMarketSortData(hqIncome, companyIncome, outSideIncome);
        //日运营收据点击事件
        certViewDay.setDailyDataClickListener(new OperationNewsCompanyDepartmentCertView.MyDailyDataClickListener() {
            @Override
            public void onDailyDataClick(final OperationNewsCompanyDepartmentCertView certView, View view) {
                // Builds a day-level query (type 3, not in-transit) from the current department
                // and the day picker's chosen date. The values are read when the tap happens, so a
                // later picker change is reflected.
                BaseOperationIndicatorQueryActivity.Option option = new BaseOperationIndicatorQueryActivity.Option();
                option.type = 3;
                option.isZaiTu = false;
                option.departmentCode = getSelectDepartmentCode();
                option.departmentName = getSelectDepartmentName();
                option.date = formatRequestDayParams();

                aboutJumpActivity(option);
            }
        });
        certViewDay.setZaiTuDataClickListener(new OperationNewsCompanyDepartmentCertView.MyZaiTuDataClickListener() {
            @Override
            public void onZaiTuDataClick(final OperationNewsCompanyDepartmentCertView certView, View view) {
                // Same query as the daily click, but with isZaiTu true so the detail screen is
                // opened for the in-transit row.
                BaseOperationIndicatorQueryActivity.Option option = new BaseOperationIndicatorQueryActivity.Option();
                option.type = 3;
                option.isZaiTu = true;
                option.departmentCode = getSelectDepartmentCode();
                option.departmentName = getSelectDepartmentName();
                option.date = formatRequestDayParams();

                aboutJumpActivity(option);
            }
        });
    }

    private void initDaySecondSort() {
        MyListView listViewSecondSort = certViewDay.getSecondSortListView();

        // Same 56dp offset and half-and-half columns as the year table, built on
        // dataSourceSecondSortDay.
        int width = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dipToPx(getContext(), getSecondSortListOffDip());

        double[] percents = new double[]{0.5, 0.5};
        adapterSecondSortDay = new OperationNewsDepartmentSecondSortAdapter(dataSourceSecondSortDay, percents);
        adapterSecondSortDay.setBaseWidth(width);
        listViewSecondSort.setAdapter(adapterSecondSortDay);
        //取消listview的焦点行为
        listViewSecondSort.setFocusable(false);
    }

    private void notifyDaySecondSortData(List<SecLevelDeptIncomeBean> dataSource) {
        // Refills the day table in place. A null list clears it, and the day adapter must already
        // exist.
        dataSourceSecondSortDay.clear();
        if (dataSource != null) {
            dataSourceSecondSortDay.addAll(dataSource);
        }
        adapterSecondSortDay.notifyDataSetChanged();
    }

    //初始化月度运营收入
    private void initMonth() {
        // The variable names don't match their contents here; go by the assignments. surplusIncome
        // holds the HQ display amount. monthIIncomeRemove and surplusIIncomeRemove hold the HQ
        // completed and index values. companyIncomeRemove and surIIncomeRemove hold the company
        // pair. outSideIncomeRemove and indexRemain hold the outside pair. completeIndex is the
        // month's completed display amount.
        String ywc = "0%", monthIncome = "0元", surplusIncome = "0元", companyIncome = "0元", completeIndex = "0元",
                completeIndexPlan = "0元", indexRemain = "0.0", completeIndexRemove = "0.0", completeIndexPlanRemove = "0.0",
                surIIncomeRemove = "0.0", monthIIncomeRemove = "0.0", surplusIIncomeRemove = "0.0", companyIncomeRemove = "0.0",
                outSideIncome = "0元", outSideIncomeRemove = "0.0";
        String headerTitle = "";

        // 分项目显示。
        List<OperationNewsCompanyDepartmentCertView.RichTextPrams> contentList = new ArrayList<>();

        //判断是否是选择的集团部门
        boolean isDepartmentSelectAll = true;
        String headerContent = "";

        if (isOperationIncome()) {
            //月度营业收入，存储的bean
            if (monthIncomeBean != null) {
                // Read only after a month income fetch stored the bean. monthIncome gets the
                // monthly plan and completeIndexPlan the remaining plan.
                completeIndex = monthIncomeBean.getMonthComIncome();
                completeIndexRemove = monthIncomeBean.getMonthComIncomeRemove();
                ywc = monthIncomeBean.getJD();

                monthIncome = monthIncomeBean.getMonthIncomePlan();
                completeIndexPlanRemove = monthIncomeBean.getMonthIncomePlanIndexRemove();
                completeIndexPlan = monthIncomeBean.getRestMonthIncomePlan();

                surplusIncome = monthIncomeBean.getHQIncome();
                monthIIncomeRemove = monthIncomeBean.getHQIncomeRemove();
                surplusIIncomeRemove = monthIncomeBean.getHQIncomeIndexRemove();
                companyIncome = monthIncomeBean.getCompanyIncome();
                companyIncomeRemove = monthIncomeBean.getCompanyIncomeRemove();
                surIIncomeRemove = monthIncomeBean.getCompanyIncomeIndexRemove();
                outSideIncome = monthIncomeBean.getOutSideIncome();
                outSideIncomeRemove = monthIncomeBean.getOutSideIncomeRemove();
                indexRemain = monthIncomeBean.getOutSideIncomeIndexRemove();
            }
            //是否是选择集团部门
            isDepartmentSelectAll();

            //设置完成指标
            certViewMonth.setMonthlyCompleteIndex("月度计划：" + monthIncome);
            // Passes the completed display amount with the numeric completed and plan values. For
            // income this runs for any department and does not touch the progress visibility,
            // which the contract and payment branches set.
            certViewMonth.setMonthlyCompletedProgress(completeIndex, completeIndexRemove, completeIndexPlanRemove);

            headerContent = completeIndex + "，" + ywc;

            //用于布局红色部分。
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("月度收入计划", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(monthIncome, getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余计划", getResources().getColor(R.color.color_3)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(completeIndexPlan + "\n", getResources().getColor(R.color.red)));
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：当月收入不含子公司和贸易类收入。", getResources().getColor(R.color.color_9)));

            headerTitle = "本月收入";
            // From here completeIndexRemove stops meaning the month's completed amount. It takes
            // the HQ numeric completed value, so the shared calculation after the branches uses it
            // for the first bar.
            completeIndexRemove = monthIIncomeRemove;

        } else if (isSaleContract()) {
            //销售合同
            String contractCount = "0个";
            if (monthContractBean != null) {
                // Contract month values map like the income ones. completeIndex is the contract
                // amount and monthIncome the monthly contract plan.
                contractCount = monthContractBean.getContractCount();
                completeIndex = monthContractBean.getContractAmt();
                completeIndexRemove = monthContractBean.getContractAmtRemove();
                ywc = monthContractBean.getJD();

                monthIncome = monthContractBean.getMonthContractPlan();
                completeIndexPlanRemove = monthContractBean.getMonthContractPlanIndexRemove();
                completeIndexPlan = monthContractBean.getRestPlan();

                surplusIncome = monthContractBean.getHQ_Contract();
                monthIIncomeRemove = monthContractBean.getHQ_ContractReove();
                surplusIIncomeRemove = monthContractBean.getHQ_ContractIndexRemove();
                companyIncome = monthContractBean.getCompany_Contract();
                companyIncomeRemove = monthContractBean.getCompany_ContractReove();
                surIIncomeRemove = monthContractBean.getCompany_ContractIndexRemove();
                outSideIncome = monthContractBean.getOutSide_Contract();
                outSideIncomeRemove = monthContractBean.getOutSide_ContractReove();
                indexRemain = monthContractBean.getOutSide_ContractIndexRemove();
            } else {
                completeIndexPlanRemove = "0元";
            }

            //判断是否是选择的集团部门
            isDepartmentSelectAll = isDepartmentSelectAll();

            // With 全部 the header shows count, amount and percentage, and the progress bar is
            // shown. For a specific department the header has only count and amount, the bar is
            // hidden, and the index slot shows the completed amount.
            if (isDepartmentSelectAll) {
                isDepartmentSelectAll = true;
                headerContent = contractCount + "，" + completeIndex + "，" + ywc;

                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("月度合同计划", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(monthIncome, getResources().getColor(R.color.red)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("，剩余计划", getResources().getColor(R.color.color_3)));
                contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams(completeIndexPlan + "\n", getResources().getColor(R.color.red)));

                //完成指标是否显示。
                certViewMonth.setMonthlyCompletedProgressVisibility(true);
                certViewMonth.setMonthlyCompletedProgress(completeIndex, completeIndexRemove, completeIndexPlanRemove);
                certViewMonth.setMonthlyCompleteIndex("月度计划：" + monthIncome);
            } else {
                isDepartmentSelectAll = false;

                headerContent = contractCount + "，" + completeIndex;

                certViewMonth.setMonthlyCompletedProgressVisibility(false);
                certViewMonth.setMonthlyCompleteIndex("本月完成：" + completeIndex);
            }

            // This note is added for both selections, after the plan lines when those are present.
            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：合同额按照主导事业部进行归集，以归档合同为准。", getResources().getColor(R.color.color_9)));

            headerTitle = "本月合同额";
            // Same reuse as in the income branch: the HQ completed value replaces the month total
            // so the first bar's ratio uses the HQ pair.
            completeIndexRemove = monthIIncomeRemove;

        } else if (isProjectPayment()) {
            // 项目回款
            if (monthPaymentBean != null) {
                // In this branch monthIncome holds the returned amount and completeIndex the
                // monthly plan, the reverse of the other two branches. The labels and progress
                // call below use them that way round.
                monthIncome = monthPaymentBean.getCashReturnAmt();
                completeIndexRemove = monthPaymentBean.getCashReturnAmtRemove();
                ywc = monthPaymentBean.getJD();

                completeIndex = monthPaymentBean.getMonthCashReturnPlan();
                completeIndexPlanRemove = monthPaymentBean.getMonthCashReturnPlanIndexRemove();
                completeIndexPlan = monthPaymentBean.getRestPlan();

                surplusIncome = monthPaymentBean.getHQ_CashReturn();
                monthIIncomeRemove = monthPaymentBean.getHQ_CashReturnRemove();
                surplusIIncomeRemove = monthPaymentBean.getHQ_CashReturnIndexRemove();
                companyIncome = monthPaymentBean.getCompany_CashReturn();
                companyIncomeRemove = monthPaymentBean.getCompany_CashReturnRemove();
                surIIncomeRemove = monthPaymentBean.getCompany_CashReturnIndexRemove();
                outSideIncome = monthPaymentBean.getOutSide_CashReturn();
                outSideIncomeRemove = monthPaymentBean.getOutSide_CashReturnRemove();
                indexRemain = monthPaymentBean.getOutSide_CashReturnReoveIndexRemove();
            }

            //判断是否是选择的集团部门
            isDepartmentSelectAll = isDepartmentSelectAll();

            if (isDepartmentSelectAll) {
                isDepartmentSelectAll = true;

                // With 全部 the slot shows the plan and the progress bar compares the returned
                // amount with the plan. Otherwise it shows the returned amount and hides the bar.
                certViewMonth.setMonthlyCompleteIndex("月度计划：" + completeIndex);
                certViewMonth.setMonthlyCompletedProgressVisibility(true);
                certViewMonth.setMonthlyCompletedProgress(monthIncome, completeIndexRemove, completeIndexPlanRemove);
            } else {
                isDepartmentSelectAll = false;

                certViewMonth.setMonthlyCompleteIndex("月度完成：" + monthIncome);
                certViewMonth.setMonthlyCompletedProgressVisibility(false);
            }
            // The header is the returned amount alone, with no percentage, for either selection.
            headerContent = monthIncome;

            contentList.add(new OperationNewsCompanyDepartmentCertView.RichTextPrams("注：回款数据以拆分后金额为准。", getResources().getColor(R.color.color_9)));

            headerTitle = "本月回款";
            // As in the other branches, the HQ completed value takes over completeIndexRemove for
            // the first bar.
            completeIndexRemove = monthIIncomeRemove;

        }

        //重点注意传递过去的参数
        List<MyHorizontalHistogramView.BeanMyHorizontalHistogramView> histogramList = new ArrayList<>();

        //计算中石化总部
        double maxHQ = calculateMarketTypeProgress(completeIndexRemove, surplusIIncomeRemove);
        //计算中石化企业
        double maxCompany = calculateMarketTypeProgress(companyIncomeRemove, surIIncomeRemove);
        //计算外部市场业绩
        double maxOutSide = calculateMarketTypeProgress(outSideIncomeRemove, indexRemain);

        // Bars use the same HQ, company, outside order as the year card. The index given to each
        // bar is the same numeric string used as its divisor just above.
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化总部", surplusIncome, bigDecimalString2Double(surplusIIncomeRemove), maxHQ, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("中石化企业", companyIncome, bigDecimalString2Double(surIIncomeRemove), maxCompany, isDepartmentSelectAll));
        histogramList.add(new MyHorizontalHistogramView.BeanMyHorizontalHistogramView("外部市场", outSideIncome, bigDecimalString2Double(indexRemain), maxOutSide, isDepartmentSelectAll));

        certViewMonth.setHistogramData(histogramList);
        certViewMonth.setHeaderTitle(headerTitle);
        certViewMonth.setHeaderContent(headerContent);
        certViewMonth.setContent(contentList);
        certViewMonth.setTitleDateSelectVisibility(View.VISIBLE);
        certViewMonth.setDateSelectOnClickListener(this);
        certViewMonth.setMarketSortData(surplusIncome, companyIncome, outSideIncome);
        certViewMonth.setMonthlyDataClickListener(new OperationNewsCompanyDepartmentCertView.MyMonthlyDataClickListener() {
            @Override
            public void onMonthlyDataClick(final OperationNewsCompanyDepartmentCertView certView, View view) {
                // Month-level query of type 2. Its date comes from formatRequestMonthParams,
                // joining the chosen year and the formatted month with a dot.
                BaseOperationIndicatorQueryActivity.Option option = new BaseOperationIndicatorQueryActivity.Option();
                option.type = 2;
                option.isZaiTu = false;
                option.departmentCode = getSelectDepartmentCode();
                option.departmentName = getSelectDepartmentName();
                option.date = formatRequestMonthParams();

                aboutJumpActivity(option);
            }
        });
    }

    private void initMonthSecondSort() {
        MyListView listViewSecondSort = certViewMonth.getSecondSortListView();

        // Same width rule and two equal columns as the other two tables, built on
        // dataSourceSecondSortMonth.
        int width = UiUtils.getScreenWidthPixels(getContext()) - UiUtils.dipToPx(getContext(), getSecondSortListOffDip());

        double[] percents = new double[]{0.5, 0.5};
        adapterSecondSortMonth = new OperationNewsDepartmentSecondSortAdapter(dataSourceSecondSortMonth, percents);
        adapterSecondSortMonth.setBaseWidth(width);
        listViewSecondSort.setAdapter(adapterSecondSortMonth);
        //取消listview的焦点行为
        listViewSecondSort.setFocusable(false);
    }

    private void notifyMonthSecondSortData(List<SecLevelDeptIncomeBean> dataSource) {
        // Refills the month table in place. A null list clears it.
        dataSourceSecondSortMonth.clear();
        if (dataSource != null) {
            dataSourceSecondSortMonth.addAll(dataSource);
        }
        adapterSecondSortMonth.notifyDataSetChanged();
    }

    /**
     * 实现日期选择
     */
    @Override
    public void onDateSelectClick(OperationNewsCompanyDepartmentCertView certView, View view) {
        // Cards are matched by identity against the three fields, so only taps from these cards
        // open a dialog. Any other view passed in does nothing.
        if (certView == certViewYear) {
            LogUtil.e(TAG, "年 日期选择点击事件");
            showSelectYearDialog();
        } else if (certView == certViewMonth) {
            LogUtil.e(TAG, "月 日期选择点击事件");
            showSelectMonthDialog();
        } else if (certView == certViewDay) {
            LogUtil.e(TAG, "日 日期选择点击事件");
            showSelectDateDialog();
        }
    }

    @Override
    public void onDivisionClick(OperationNewsCompanyDepartmentCertView certView, View view) {
    }

    private void showSelectYearDialog() {
        // After initView this is a no-op, because the date fields are no longer all zero.
        initCalendar();

        // The dialog is built once, seeded with today's year, and reused on later taps. The
        // listener captured at build time stays in use.
        if (yearPickerDialog == null) {
            yearPickerDialog = OperationNewsController.showYearPickDialog(getContext(), year, new AlertUtils.MyDatePickerDialogListener() {
                @Override
                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The callback's year parameter shadows the field year. Only the picker choice
                    // changes, and today's date field stays as it was.
                    currentChoiceYearOfYearPicker = year;
                    // The label is updated before the refetch, so it shows the new year even while
                    // the request is pending or if it fails.
                    certViewYear.setDateSelectContent(formatSHowYearParams());
                    //刷新数据
                    getYearIncomeData();
                }
            });
        }
        yearPickerDialog.show();
    }

    private void showSelectMonthDialog() {
        initCalendar();

        if (monthPickerDialog == null) {
            // month - 1 turns the stored 1-based month into the 0-based month that Android's date
            // picker uses. The callback's monthOfYear is stored as is.
            monthPickerDialog = OperationNewsController.showMonthPickerDialog(getContext(), year, month - 1, new AlertUtils.MyDatePickerDialogListener() {
                @Override
                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    currentChoiceYearOfMonthPicker = year;
                    // Only the picker choice is updated here. formatRequestMonthParams and
                    // formatShowMonthParams both read this field. AlertUtils already hands over
                    // a 1-based month.
                    currentChoiceMonthOfMonthPicker = monthOfYear;
                    certViewMonth.setDateSelectContent(formatShowMonthParams());
                    //刷新数据
                    getMonthIncomeData();
                }
            });
        }
        monthPickerDialog.show();
    }

    private void getMonthIncomeData() {
        //营业收入
        if (isOperationIncome()) {
            //获取月度营业收入
            getOperationIncomeMonthIncome();
        }
        if (isSaleContract()) {
            //月度合同额
            getSaleContractMonthInfo();
        }
        if (isProjectPayment()) {
            //获取月度回款
            getProjectPaymentMonthInfo();
        }
    }

    private void showSelectDateDialog() {
        initCalendar();

        if (datePickerDialog == null) {
            // Seeded with today's 1-based month minus one and today's day, then cached like the
            // other two dialogs.
            datePickerDialog = OperationNewsController.showDatePickerDialog(getContext(), year, month - 1, dayOfMonth, new AlertUtils.MyDatePickerDialogListener() {
                @Override
                public void onDatePickerDialogSelect(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    currentChoiceYearOfDayPicker = year;
                    // 1-based already (AlertUtils adds 1).
                    currentChoiceMonthOfDayPicker = monthOfYear;
                    // The day is stored as given. The chosen day is reflected in the label and in
                    // the next request.
                    currentChoiceDayOfDayPicker = dayOfMonth;
                    certViewDay.setDateSelectContent(formatShowDayParams());
                    //刷新数据
                    getDayIncomeData();
                }
            });
        }
        datePickerDialog.show();
    }

    private void getDayIncomeData() {
        //营业收入
        if (isOperationIncome()) {
            //获取当日营业收入
            getOperationIncomeDayIncome();
        }
        if (isSaleContract()) {
            //当日合同额
            getSaleContractDayInfo();
        }
        if (isProjectPayment()) {
            //获取当日回款
            getProjectPaymentDayInfo();
        }
    }

    private void getYearIncomeData() {
        //营业收入
        if (isOperationIncome()) {
            //获取年度营业收入
            getOperationIncomeYearIncome();
        }
        if (isSaleContract()) {
            //获取年度合同额
            getSaleContractYearInfo();
        }
        if (isProjectPayment()) {
            //获取年度回款
            getProjectPaymentYearInfo();
        }
    }

    private void initCalendar() {
        // The body runs only while year, month and dayOfMonth are all 0, which means before the
        // first call. Afterwards it returns at once, so reopening a picker never resets the chosen
        // periods to today. On the first call all six picker choices are set to today as well.
        if (year == 0 && month == 0 && dayOfMonth == 0) {
            CalendarUtils.refreshCalendar();
            year = currentChoiceYearOfYearPicker = currentChoiceYearOfDayPicker = currentChoiceYearOfMonthPicker = CalendarUtils.getCurrentYear();
            month = currentChoiceMonthOfDayPicker = currentChoiceMonthOfMonthPicker = CalendarUtils.getCurrentMonth();
            dayOfMonth = currentChoiceDayOfDayPicker = CalendarUtils.getCurrentDay();
        }
    }

    //格式化年度选择的日期
    private String foramtRequestYearParams() {
        // The request form is the bare year number. formatSHowYearParams appends 年 for the label.
        return String.valueOf(currentChoiceYearOfYearPicker);
    }

    private String formatSHowYearParams() {
        return currentChoiceYearOfYearPicker + "年";
    }

    //格式化月度选择的日期
    private String formatRequestMonthParams() {
        // The request form joins the year and OKRUtils.formatInt of the month with a dot. The show
        // form below uses 年 and 月 instead of the dot.
        return currentChoiceYearOfMonthPicker + "." + OKRUtils.formatInt(currentChoiceMonthOfMonthPicker);
    }

    private String formatShowMonthParams() {
        return currentChoiceYearOfMonthPicker + "年" + OKRUtils.formatInt(currentChoiceMonthOfMonthPicker) + "月";
    }

    //格式化日度选择的日期
    private String formatRequestDayParams() {
        // Same pattern for the day: the year, then formatted month and day, separated by dots.
        return currentChoiceYearOfDayPicker + "." + OKRUtils.formatInt(currentChoiceMonthOfDayPicker) + "." + OKRUtils.formatInt(currentChoiceDayOfDayPicker);
    }

    private String formatShowDayParams() {
        // The label form of the same date, with 年, 月 and 日 suffixes.
        return currentChoiceYearOfDayPicker + "年" + OKRUtils.formatInt(currentChoiceMonthOfDayPicker) + "月" + OKRUtils.formatInt(currentChoiceDayOfDayPicker) + "日";
    }

    /**
     * 获取选择的部门编码
     *
     * @return
     */
    private String getSelectDepartmentCode() {
        // Returns the code only when a department bean with a non-empty name exists; otherwise it
        // returns "-1". Every fetch method treats "-1" as "no department" and stops before sending
        // a request.
        return option.departmentBean != null && !TextUtils.isEmpty(option.departmentBean.getName()) ? option.departmentBean.getCode() : "-1";
    }

    /**
     * 获取选择的部门名称
     *
     * @return
     */
    private String getSelectDepartmentName() {
        // Used for the 全部 check and copied into the detail query Option. It is an empty string
        // when there is no bean.
        return option.departmentBean != null ? option.departmentBean.getName() : "";
    }

    /**
     * 获取年度营业收入
     */
    private void getOperationIncomeYearIncome() {
        // The loading dialog is shown before the department check. On the "-1" path no request is
        // sent and the dialog is closed again right away.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        // Reads the year picker's choice at call time, so a fetch started from the picker callback
        // uses the new year.
        OperationNewsController.getOperationIncomeYearIncome(getContext(), departmentCode, foramtRequestYearParams(), new ICommonHandlerListener<NetResult<BeanOperationIncomeYearIncome>>() {
            @Override
            public void handlerResult(NetResult<BeanOperationIncomeYearIncome> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                // Reached only while the fragment is attached. The dialog is closed before either
                // outcome is handled.
                closeDialog();
                BeanOperationIncomeYearIncome bean = netResult.getT();
                // A result code of 1 counts as success. Any other code shows the server message
                // and leaves the stored bean and the table unchanged.
                if (bean.getResult() == 1) {
                    BeanOperationIncomeYearIncome.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanOperationIncomeYearIncome.DataValueBean.YearIncomeBean yearIncomeBean = dataValue.getYearIncome();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储年度营业收入期后刷新
                        if (yearIncomeBean != null) {
                            // The bean is stored before initYear so the redraw reads it. A null
                            // bean keeps the previous one and skips the redraw.
                            CompanyTotalFragment.this.yearIncomeBean = yearIncomeBean;
                            initYear();
                        }

                        // The table is refilled even when the bean was null, and a null list
                        // clears it.
                        notifyYearSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取当日营业收入
     */
    private void getOperationIncomeDayIncome() {
        // Same flow as the year fetch, but it sends the day picker's date and redraws the day
        // card.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getOperationIncomeDayIncome(getContext(), departmentCode, formatRequestDayParams(), new ICommonHandlerListener<NetResult<BeanOperationIncomeDayIncome>>() {
            @Override
            public void handlerResult(NetResult<BeanOperationIncomeDayIncome> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanOperationIncomeDayIncome bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanOperationIncomeDayIncome.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        // Despite its name, this local holds the day's income bean. It is stored
                        // in dayIncomeBean.
                        BeanOperationIncomeDayIncome.DataValueBean.TodayIncomeBean yearIncomeBean = dataValue.getTodayIncome();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储当日营业收入 ，期后刷新数据
                        if (yearIncomeBean != null) {
                            dayIncomeBean = yearIncomeBean;
                            initDay();
                        }

                        // Refills the day table from the same response, independently of whether
                        // the income bean was present.
                        notifyDaySecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取月度营业收入
     */
    private void getOperationIncomeMonthIncome() {
        // Same flow for the month income, sending the formatted month string.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getOperationIncomeMonthIncome(getContext(), departmentCode, formatRequestMonthParams(), new ICommonHandlerListener<NetResult<BeanOperationIncomeMonthIncome>>() {
            @Override
            public void handlerResult(NetResult<BeanOperationIncomeMonthIncome> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanOperationIncomeMonthIncome bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanOperationIncomeMonthIncome.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanOperationIncomeMonthIncome.DataValueBean.MonthIncomeBean yearIncomeBean = dataValue.getMonthIncome();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储月度营业收入，期后刷新数据
                        if (yearIncomeBean != null) {
                            // Stored before initMonth, whose income branch reads monthIncomeBean.
                            monthIncomeBean = yearIncomeBean;
                            initMonth();
                        }

                        notifyMonthSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取年度销售合同
     */
    private void getSaleContractYearInfo() {
        // Same flow for yearly contracts. It stores into yearContractBean, which initYear reads
        // only in its contract branch.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getSaleContractYearInfo(getContext(), departmentCode, foramtRequestYearParams(), new ICommonHandlerListener<NetResult<BeanSaleContractYearInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanSaleContractYearInfo> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanSaleContractYearInfo bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanSaleContractYearInfo.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanSaleContractYearInfo.DataValueBean.ContractInfoBean yearIncomeBean = dataValue.getContractInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储年度合同信息
                        if (yearIncomeBean != null) {
                            yearContractBean = yearIncomeBean;
                            // Redraws the whole year card from the stored contract bean.
                            initYear();
                        }

                        notifyYearSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取当日销售合同
     */
    private void getSaleContractDayInfo() {
        // Same flow for daily contracts with the day picker's date.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getSaleContractDayInfo(getContext(), departmentCode, formatRequestDayParams(), new ICommonHandlerListener<NetResult<BeanSaleContractDayInfo>>() {
            @Override
            public void handlerResult(NetResult<BeanSaleContractDayInfo> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanSaleContractDayInfo bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanSaleContractDayInfo.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanSaleContractDayInfo.DataValueBean.ContractInfoBean yearIncomeBean = dataValue.getContractInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储当日合同信息
                        if (yearIncomeBean != null) {
                            // Stored before initDay, whose contract branch reads the counts and
                            // approval amounts from it.
                            dayContractBean = yearIncomeBean;
                            initDay();
                        }

                        notifyDaySecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取月度合同额
     */
    private void getSaleContractMonthInfo() {
        // Same flow for monthly contracts with the month picker's string.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getSaleContractMonthInfo(getContext(), departmentCode, formatRequestMonthParams(), new ICommonHandlerListener<NetResult<BeanSaleContractMonth>>() {
            @Override
            public void handlerResult(NetResult<BeanSaleContractMonth> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanSaleContractMonth bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanSaleContractMonth.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanSaleContractMonth.DataValueBean.ContractInfoBean yearIncomeBean = dataValue.getContractInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储月度合同信息
                        if (yearIncomeBean != null) {
                            // Stored before initMonth redraws the month card from it.
                            monthContractBean = yearIncomeBean;
                            initMonth();
                        }

                        notifyMonthSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取年度项目回款
     */
    private void getProjectPaymentYearInfo() {
        // Same flow for yearly payments with the year picker's choice.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getProjectPaymentYearInfo(getContext(), departmentCode, foramtRequestYearParams(), new ICommonHandlerListener<NetResult<BeanProjectPaymentYear>>() {
            @Override
            public void handlerResult(NetResult<BeanProjectPaymentYear> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanProjectPaymentYear bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanProjectPaymentYear.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanProjectPaymentYear.DataValueBean.CashReturnInfoBean yearIncomeBean = dataValue.getCashReturnInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储年度回款
                        if (yearIncomeBean != null) {
                            // Stored before initYear, whose payment branch reads it.
                            yearPaymentBean = yearIncomeBean;
                            initYear();
                        }

                        notifyYearSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取当日项目回款
     */
    private void getProjectPaymentDayInfo() {
        // Same flow for daily payments with the day picker's date.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getProjectPaymentDayInfo(getContext(), departmentCode, formatRequestDayParams(), new ICommonHandlerListener<NetResult<BeanProjectPaymentDay>>() {
            @Override
            public void handlerResult(NetResult<BeanProjectPaymentDay> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanProjectPaymentDay bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanProjectPaymentDay.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanProjectPaymentDay.DataValueBean.CashReturnInfoBean yearIncomeBean = dataValue.getCashReturnInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储当日回款
                        if (yearIncomeBean != null) {
                            // Stored before initDay, whose payment branch uses only the returned
                            // and market amounts.
                            dayPaymentBean = yearIncomeBean;
                            initDay();
                        }

                        notifyDaySecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取月度项目回款
     */
    private void getProjectPaymentMonthInfo() {
        // Same flow for monthly payments with the month picker's string.
        showDialog();

        String departmentCode = getSelectDepartmentCode();
        if (TextUtils.equals("-1", departmentCode)) {
            closeDialog();
            return;
        }

        OperationNewsController.getProjectPaymentMonthInfo(getContext(), departmentCode, formatRequestMonthParams(), new ICommonHandlerListener<NetResult<BeanProjectPaymentMonth>>() {
            @Override
            public void handlerResult(NetResult<BeanProjectPaymentMonth> netResult) {
                //防止fragment中调用 getResources为null 的异常
                if (!isAdded()) {
                    return;
                }
                closeDialog();
                BeanProjectPaymentMonth bean = netResult.getT();
                if (bean.getResult() == 1) {
                    BeanProjectPaymentMonth.DataValueBean dataValue = bean.getDataValue();
                    if (dataValue != null) {
                        BeanProjectPaymentMonth.DataValueBean.CashReturnInfoBean yearIncomeBean = dataValue.getCashReturnInfo();
                        List<SecLevelDeptIncomeBean> secLevelDeptIncome = dataValue.getSecLevelDeptIncome();

                        //存储月度回款
                        if (yearIncomeBean != null) {
                            // Stored before initMonth, whose payment branch reads the returned
                            // amount and plan the other way round from the other branches.
                            monthPaymentBean = yearIncomeBean;
                            initMonth();
                        }

                        notifyMonthSecondSortData(secLevelDeptIncome);
                    }
                } else {
                    ToastUtils.show(bean.getMessage());
                }
            }
        });
    }

    private int getSecondSortListOffDip() {
        // Horizontal space in dp subtracted from the screen width for all three second-level
        // tables.
        return 56;
    }


    /**
     * Serializable so generateInstance can put it into the arguments bundle. Java serialization
     * also needs departmentBean's class to be serializable.
     */
    public static class Option implements Serializable {
        /**
         * Its name decides both the 全部 check and whether a code is sent. A null bean or an empty
         * name means no request is made.
         */
        public BeanOperationNewsDepartment departmentBean;

        /**
         * Only checked for emptiness in initData. A null or empty value blocks every fetch.
         */
        public String role;

        /**
         * Must equal one of the three literal labels tested by isOperationIncome, isSaleContract
         * and isProjectPayment. It also fills the no-permission toast.
         */
        public String typeSubtitle;
    }
}
