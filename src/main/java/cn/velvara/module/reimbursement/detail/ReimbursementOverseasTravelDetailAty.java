/*
 * Shows one overseas travel bill fetched from the server: the bill header, cost allocation, cost
 * and detail tables, payments, approval history and attachments. onCreate first inflates each
 * section into its DetailHeaderView and looks up its views, then requests the bill. When the
 * response handler accepts the result, fillData populates every section from the single shared
 * mErsTravelBean. Column titles and some cell values depend on whether mParams carries the
 * bill-type code checked by isSQ or the one checked by isBX. Tapping an attachment downloads it
 * and opens the file.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.base.MyApplication;
import cn.velvara.module.StringHandler;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.publicPayment.IDownLoadListener;
import cn.velvara.module.reimbursement.adapter.BaseERSCommonTableAdapter;
import cn.velvara.module.reimbursement.adapter.ExFileAdapter;
import cn.velvara.module.reimbursement.adapter.ReimbursementOtherAdapter;
import cn.velvara.module.reimbursement.base.ErsBaseDetailAty;
import cn.velvara.module.reimbursement.bean.ApprovesBean;
import cn.velvara.module.reimbursement.bean.ErsTravelBean;
import cn.velvara.module.reimbursement.bean.ExpensesBean;
import cn.velvara.module.reimbursement.bean.FileInfo;
import cn.velvara.module.reimbursement.bean.Payoffs;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.utils.OPenFileUtils;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.UiUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.MyListView;
import cn.velvara.view.textview.AutoSplitTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Uses members that it does not declare and so inherits: mParams, mContext, showDialog,
 * closeDialog, showRoot, loadErsData and loadUserInfo. isSQ, isBX and the fallback bill-type name
 * all read mParams, so it must be set before any fill method runs.
 */
public class ReimbursementOverseasTravelDetailAty extends ErsBaseDetailAty {
    // 费用分摊
    private DetailHeaderView detailCostDistribution;
    // 基本信息
    private DetailHeaderView detailOpenMain;

    /**
     * Section holding the cost-information table that fillCostInfo builds.
     */
    private DetailHeaderView detailFeiInfo;
    // 计划费用
    private DetailHeaderView detailPlanExpenditure;
    // 附件
    private DetailHeaderView extraFile;
    // 历史审批
    private DetailHeaderView detailHistoryApproval;
    // 支付信息
    private DetailHeaderView detailHeaderPayInfo;

    /**
     * Null until the detail response arrives; it is assigned in onFinish before the result is
     * checked, and every fill method and requestUserInfo read it afterwards.
     */
    private ErsTravelBean mErsTravelBean;

    /**
     * List for approval history; it gets an adapter only when the bill has approvals.
     */
    private MyListView lvHistoryNormal;
    /**
     * Placeholder text, shown when the bill has no attachments and hidden otherwise.
     */
    private TextView mTvNoFile;
    private MyListView mListViewFile;
    /**
     * Shared between fillData and the item click listener, which uses the clicked position to pick
     * the file to download, so it must stay the same list the file adapter was built from.
     */
    private List<FileInfo> mAttachments;


    /**
     * Stays unannotated; as an override of the Activity callback it still runs on creation.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reimbursement_travel_detail_oversea);
        // initView must run before requestData, because fillData writes into views that initView
        // looks up and inflates, and those fields would still be null otherwise.
        initView();
        requestData();
    }


    /**
     * 请求详情信息
     */
    private void requestData() {
        // The loading dialog opened here is closed in onFinish on every response, before the
        // result is checked.
        showDialog();
        // XmlCallBack parses the reply into an ErsTravelBean, which onFinish receives wrapped in a
        // NetResult.
        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack<ErsTravelBean>(
                ErsTravelBean.class) {
            @Override
            protected void onFinish(NetResult<ErsTravelBean> result) {
                closeDialog();
                mErsTravelBean = result.getT();
                // showRoot and fillData run only from this listener, so the page content appears
                // only when handlerResult calls it for the result.
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The three table sections below share the layout view_ers_common_table, so its child ids
        // repeat; the fill methods therefore search inside each header view, not the whole
        // activity, to reach the right copy.
        detailOpenMain = (DetailHeaderView) findViewById(R.id.detail_open_main);
        detailCostDistribution = (DetailHeaderView) findViewById(R.id.detail_cost_distribution);
        detailPlanExpenditure = (DetailHeaderView) findViewById(R.id.detail_plan_expenditure);
        detailHistoryApproval = (DetailHeaderView) findViewById(R.id.detail_history_approval);
        detailFeiInfo = (DetailHeaderView) findViewById(R.id.detail_fei_info);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);

        // addView puts each section's content layout into its header view; the fill methods later
        // look up their TextViews and lists inside these headers.
        detailOpenMain.addView(R.layout.travel_read_main_info_overseas);
        detailCostDistribution.addView(R.layout.travel_read_cost_distribution);
        detailPlanExpenditure.addView(R.layout.view_ers_common_table);
        detailFeiInfo.addView(R.layout.view_ers_common_table);
        detailHistoryApproval.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderPayInfo.addView(R.layout.view_ers_common_table);

        // Activity-level views that sit outside any header section.
        initField();
    }

    /**
     * Sections are filled in a fixed order, then approvals and attachments are set up; each step
     * reads only mErsTravelBean and views found in initView.
     */
    public void fillData() {
        fillBaseInfo();
        fillCostDistribution();
        fillCostInfo();
        fillCostDetail();
        fillPayInfo();
        List<ApprovesBean> approves = mErsTravelBean.getApproves();
        // Without approvals the history list keeps no adapter and shows nothing.
        if (!CollectionUtil.isEmpty(approves)) {
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item));
        }
        mAttachments = mErsTravelBean.getAttachments();
        // The file adapter is built here only when attachments exist, and the placeholder text is
        // switched to match.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }
        // Sets the file adapter again whatever the attachment list holds, replacing the one set
        // above.
        mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the index the list reports for the tapped row, taken from the same
                // mAttachments the adapter was built on.
                final FileInfo info = mAttachments.get(position);
                ErsHandlerService.downLoadFile(mContext, info, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        // loading opens a progress dialog for the download; finish closes it
                        // before checking the result.
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        // The file is opened only when handlerFileResult calls this listener;
                        // result.getT() is the downloaded File.
                        NetCommentHandlerService.handlerFileResult(result, new IHandlerResultListener() {
                            @Override
                            public void resultListener() {
                                OPenFileUtils.openFile(mContext, result.getT());
                            }
                        });
                    }
                });
            }
        });
    }

    //2.费用分摊部分
    private void fillCostDistribution() {
        // The ids belong to the layout travel_read_cost_distribution inflated into this section in
        // initView.
        TextView tvOrgName = (TextView) detailCostDistribution.findViewById(R.id.mTvFeiyongzhongxin);
        AutoSplitTextView tvCostCenter = (AutoSplitTextView) detailCostDistribution.findViewById(R.id.mTvChengbenZhongxin);
        TextView tvApprovalDegree = (TextView) detailCostDistribution.findViewById(R.id.mTvShenPiWeiDu);
        AutoSplitTextView tvAccoObjValue = (AutoSplitTextView) detailCostDistribution.findViewById(R.id.mTvshouqianpinggubianhao);

        tvOrgName.setText(mErsTravelBean.getOrgName());
        // Code and name are joined with no separator, so code "CC01" and name "Sales" display as
        // "CC01Sales".
        tvCostCenter.setText(mErsTravelBean.getCostCentCode() + mErsTravelBean.getCostCentName());
        tvApprovalDegree.setText(mErsTravelBean.getAccoObjName());
        String accoObjName = mErsTravelBean.getAccoObjValue();
        // StringHandler.handlerNull receives the value and its description; whatever it returns is
        // what the view shows.
        accoObjName = StringHandler.handlerNull(accoObjName, mErsTravelBean.getAccoObjValueDesc());
        tvAccoObjValue.setText(accoObjName);
    }

    /**
     * Builds one row per payoff with seven cells in the same order as the seven titles below;
     * adding a column means changing weights, titles and the row builder together.
     */
    private void fillPayInfo() {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) detailHeaderPayInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout headerContainer = (LinearLayout) detailHeaderPayInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView tableList = (MyListView) detailHeaderPayInfo.findViewById(R.id.lvTableList);
        // Every column gets the same weight, 0.3; the array length must equal the number of titles
        // and of cells per row.
        double[] weights = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        String[] titleNames = new String[]{"收款方名称", "供应商名称", "支付金额", "支付币种", "本位币金额", "付款方式", "支付类型"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> list = new ArrayList<>();
        List<Payoffs> payoffs = mErsTravelBean.getPayoffs();
        if (!CollectionUtil.isEmpty(payoffs)) {
            for (Payoffs payoffs1 : payoffs) {
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffs1.getAccountName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffs1.getSuppName()));
                // Amount columns use generateMoneyItem and text columns use generateNormalItem, so
                // the adapter can treat the two kinds differently.
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoffs1.getPayOffAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffs1.getCurrcyName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoffs1.getBcurrcyAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffs1.getPayModeName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffs1.getPayTypeName()));


                list.add(list1);
            }
            // The whole payment section is hidden when there are no payoffs, but the header row
            // and an empty adapter are still set up below.
            detailHeaderPayInfo.setVisibility(View.VISIBLE);
        } else {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }
        ApprovalDetailUtils.initERSCommonTableTitleView(headerContainer, weights, titleNames);

        // The screen width in pixels is passed to the adapter as its base width for sizing columns
        // with the weights.
        int allWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());


        BaseERSCommonTableAdapter adapter = new BaseERSCommonTableAdapter(list, weights);
        adapter.setBaseWidth(allWidth);
        tableList.setAdapter(adapter);
        // Focus is turned off on the list and its scroll container, as in the other two tables.
        tableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    //3.费用信息
    private void fillCostInfo() {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) detailFeiInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout headerContainer = (LinearLayout) detailFeiInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView tableList = (MyListView) detailFeiInfo.findViewById(R.id.lvTableList);
        // Six equal weights for the six titles and six cells per row built below.
        double[] weights = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        String a = "", b = "";
        // The currency and amount headers depend on the bill type; if the code matches neither
        // isSQ nor isBX, both headers stay empty strings.
        if (isSQ()) {
            a = "申请币种";
            b = "申请金额";
        } else if (isBX()) {
            a = "报销币种";
            b = "报销金额";
        }
        String[] titleNames = new String[]{"费用项目", a, b, "到报销币种汇率", "本位币金额", "备注"};
        List<ExpensesBean> expenses = mErsTravelBean.getExpenses();
        List<List<BaseERSCommonTableAdapter.ItemBean>> list = new ArrayList<>();
        if (!CollectionUtil.isEmpty(expenses)) {
            for (ExpensesBean expensesBean : expenses) {
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(new BaseERSCommonTableAdapter.ItemBean(expensesBean.getExpTypeName()));
                String s = "";
                // The currency cell follows the same choice as its header: the apply currency for
                // isSQ, the invoice currency for isBX, and an empty string otherwise.
                if (isSQ()) {
                    s = expensesBean.getApplyCurrcyName();
                } else if (isBX()) {
                    s = expensesBean.getInvoiceCurrcyName();
                }
                list1.add(new BaseERSCommonTableAdapter.ItemBean(s));
                // Money cells are built directly with formatted text and the money text colour,
                // not with generateMoneyItem as in the other tables.
                list1.add(new BaseERSCommonTableAdapter.ItemBean(MoneyFormatUtil.formatMoney(expensesBean.getBillAmout())
                        , BaseERSCommonTableAdapter.TEXT_COLOR_MONEY));
                list1.add(new BaseERSCommonTableAdapter.ItemBean(expensesBean.getRate()));
                list1.add(new BaseERSCommonTableAdapter.ItemBean(MoneyFormatUtil.formatMoney(expensesBean.getBcurrcyAmount())
                        , BaseERSCommonTableAdapter.TEXT_COLOR_MONEY));
                list1.add(new BaseERSCommonTableAdapter.ItemBean(expensesBean.getRemark()));

                list.add(list1);
            }
        }

        ApprovalDetailUtils.initERSCommonTableTitleView(headerContainer, weights, titleNames);
        int allWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());


        BaseERSCommonTableAdapter adapter = new BaseERSCommonTableAdapter(list, weights);
        adapter.setBaseWidth(allWidth);
        tableList.setAdapter(adapter);
        tableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }


    //4.费用明细
    private void fillCostDetail() {
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) detailPlanExpenditure.findViewById(R.id.horizontalScrollView);
        LinearLayout headerContainer = (LinearLayout) detailPlanExpenditure.findViewById(R.id.llTableHeaderContainer);
        MyListView tableList = (MyListView) detailPlanExpenditure.findViewById(R.id.lvTableList);
        // Seven equal weights for the seven titles and for the seven cells each detail row
        // carries.
        double[] weights = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        // Column indexes hidden in both the header and the rows; for isSQ the list is {2, 3},
        // which hides the invoice amount and rate columns, so those rows still carry the cells but
        // do not show them.
        int[] gonePostionArray = new int[]{};
        String a = "", b = "";
        if (isSQ()) {
            gonePostionArray = new int[]{2, 3};
            a = "费用币种";
            b = "申请金额";
        } else if (isBX()) {
            gonePostionArray = new int[]{};
            a = "发票币种";
            b = "报销金额";
        }
        // Column 4 holds the amount labelled b, which is the application or reimbursement amount
        // depending on the bill type.
        String[] titleNames = new String[]{"类型", a, "发票金额", "到报销币种汇率", b, "日期", "备注"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> list = new ArrayList<>();
        // Rows from six sources go into one list in a fixed order: journeys, accommodations,
        // subsidies, meetings, trainings, then others. Every row has the same seven cells in the
        // same column order.
        List<ErsTravelBean.JourneysBean> journeys = mErsTravelBean.getJourneys();
        if (!CollectionUtil.isEmpty(journeys)) {//交通
            for (int i = 0; i < journeys.size(); i++) {
                ErsTravelBean.JourneysBean journeysBean = journeys.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                // The type cell is the employee name and the transport name joined by a dash.
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(journeysBean.getEmpName() + "-" + journeysBean.getTrafName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(journeysBean.getInvoCurrName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(journeysBean.getInvoAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(journeysBean.getInvoCurrRate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(journeysBean.getJourAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(journeysBean.getBegDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(journeysBean.getRemark()));
                list.add(list1);
            }
        }
        List<ErsTravelBean.AccommsBean> accomms = mErsTravelBean.getAccomms();
        if (!CollectionUtil.isEmpty(accomms)) {//住宿
            for (int i = 0; i < accomms.size(); i++) {
                ErsTravelBean.AccommsBean accommsBean = accomms.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                // For example an employee name "Li" with 3 hotel nights gives a type cell of
                // "Li-住宿-3天".
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(accommsBean.getEmpName() + "-住宿-" + accommsBean.getHotelNum() + "天"));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(accommsBean.getInvoCurrName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(accommsBean.getInvoAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(accommsBean.getInvoCurrRate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(accommsBean.getHotelAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(accommsBean.getBegDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(accommsBean.getRemark()));
                list.add(list1);
            }
        }

        List<ErsTravelBean.SubsBean> subs = mErsTravelBean.getSubs();
        if (!CollectionUtil.isEmpty(subs)) {//补助
            for (int i = 0; i < subs.size(); i++) {
                ErsTravelBean.SubsBean subsBean = subs.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(subsBean.getEmpName() + "-补助-" + subsBean.getAllowName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(subsBean.getInvoCurrName()));
                // The invoice-amount cell for a subsidy is the standard amount times the allowance
                // count: "150" and "3" give 450.0, shown as "450.0".
                String jtfy = "";
                try {
                    jtfy = String.valueOf(Double.parseDouble(subsBean.getStandAmount()) * Double.parseDouble(subsBean.getAllowNum()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // A value that is not a parseable number falls back to "--" in this cell and
                    // does not stop the row.
                    jtfy = "--";
                }
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(jtfy));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(subsBean.getInvoCurrRate()));

                String allowAmount = "";
                // The amount column depends on the bill type: invoAmount for isSQ, allowAmount for
                // isBX, and "--" when neither matches.
                if (isSQ()) {
                    allowAmount = subsBean.getInvoAmount();
                } else if (isBX()) {
                    allowAmount = subsBean.getAllowAmount();
                } else {
                    allowAmount = "--";
                }
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(allowAmount));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(subsBean.getBegDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(subsBean.getRemark()));
                list.add(list1);
            }
        }

        List<ErsTravelBean.MeetsBean> meets = mErsTravelBean.getMeets();
        if (!CollectionUtil.isEmpty(meets)) {//会议
            for (int i = 0; i < meets.size(); i++) {
                ErsTravelBean.MeetsBean meetsBean = meets.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(meetsBean.getEmpName() + "-会议-" + meetsBean.getExpTypeName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(meetsBean.getInvoCurrName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(meetsBean.getInvoAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(meetsBean.getInvoCurrRate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(meetsBean.getBillAmount()));
                // Meetings, trainings and others read their date cell from getDate, while
                // journeys, accommodations and subsidies use getBegDate.
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(meetsBean.getDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(meetsBean.getRemark()));
                list.add(list1);
            }
        }

        List<ErsTravelBean.TrainsBean> trains = mErsTravelBean.getTrains();
        if (!CollectionUtil.isEmpty(trains)) {//培训
            for (int i = 0; i < trains.size(); i++) {
                ErsTravelBean.TrainsBean trainsBean = trains.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(trainsBean.getEmpName() + "-培训-" + trainsBean.getExpTypeName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(trainsBean.getInvoCurrName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(trainsBean.getInvoAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(trainsBean.getInvoCurrRate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(trainsBean.getBillAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(trainsBean.getDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(trainsBean.getRemark()));
                list.add(list1);
            }
        }

        List<ErsTravelBean.OthersBean> others = mErsTravelBean.getOthers();
        if (!CollectionUtil.isEmpty(others)) {//其他
            for (int i = 0; i < others.size(); i++) {
                ErsTravelBean.OthersBean othersBean = others.get(i);
                List<BaseERSCommonTableAdapter.ItemBean> list1 = new ArrayList<>();
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(othersBean.getEmpName() + "-其他-" + othersBean.getExpTypeName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(othersBean.getInvoCurrName()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(othersBean.getInvoAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(othersBean.getInvoCurrRate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(othersBean.getBillAmount()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(othersBean.getDate()));
                list1.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(othersBean.getRemark()));
                list.add(list1);
            }
        }

        // The same hidden-column list goes to the header builder and to the adapter, so titles and
        // cells stay aligned when columns are hidden.
        ApprovalDetailUtils.initERSCommonTableTitleView(headerContainer, weights, titleNames, gonePostionArray);
        int allWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());

        BaseERSCommonTableAdapter adapter = new BaseERSCommonTableAdapter(list, weights);
        adapter.setGoneIndexList(gonePostionArray);
        adapter.setBaseWidth(allWidth);
        tableList.setAdapter(adapter);
        tableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    //1.基本信息
    private void fillBaseInfo() {
        // The ids belong to the layout travel_read_main_info_overseas inflated into this section
        // in initView.
        TextView tvBillCode = (TextView) detailOpenMain.findViewById(R.id.mTvdanjubiaohao);
        TextView tvEmpCode = (TextView) detailOpenMain.findViewById(R.id.mTvYuangongbianhao);
        TextView tvEmpName = (TextView) detailOpenMain.findViewById(R.id.mTvYuangongName);
        TextView tvBillType = (TextView) detailOpenMain.findViewById(R.id.mTvdanjuleixin);
        TextView tvStartTime = (TextView) detailOpenMain.findViewById(R.id.mTvStartTime);
        TextView tvEndTime = (TextView) detailOpenMain.findViewById(R.id.mTvEndTime);
        TextView tvDestination = (TextView) detailOpenMain.findViewById(R.id.mTvChuChamudi);
        TextView tvCity = (TextView) detailOpenMain.findViewById(R.id.mTvChuChaCity);
        TextView tvMaker = (TextView) detailOpenMain.findViewById(R.id.mTvMaker);
        LinearLayout llBxContainer = (LinearLayout) detailOpenMain.findViewById(R.id.llBXContainer);
        TextView tvCurrcyName = (TextView) detailOpenMain.findViewById(R.id.tvCurrcyName);
        TextView tvBcurrcyName = (TextView) detailOpenMain.findViewById(R.id.tvBcurrcyName);
        TextView tvBcurrcyAmount = (TextView) detailOpenMain.findViewById(R.id.tvBcurrcyAmount);
        TextView tvRate = (TextView) detailOpenMain.findViewById(R.id.tvRate);
        TextView tvEstimateCost = (TextView) detailOpenMain.findViewById(R.id.mTvYUjifeiyong);
        LinearLayout llSqContainer = (LinearLayout) detailOpenMain.findViewById(R.id.llSQContainer);
        TextView tvCurrcyNameApply = (TextView) detailOpenMain.findViewById(R.id.tvCurrcyNameApply);
        TextView tvCostApply = (TextView) detailOpenMain.findViewById(R.id.tvCostApply);


        // Only the block that matches the bill type is made visible; with neither code both
        // containers keep the visibility set in the layout.
        if (isBX()) {
            llBxContainer.setVisibility(View.VISIBLE);
        }

        if (isSQ()) {
            llSqContainer.setVisibility(View.VISIBLE);
        }
        tvBillCode.setText(mErsTravelBean.getBillCode());
        tvEmpCode.setText(mErsTravelBean.getReimbursementCode());
        tvEmpName.setText(mErsTravelBean.getReimbursementName());
        // Tapping the employee name loads user details for the bill's applicant id through
        // requestUserInfo.
        tvEmpName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestUserInfo();
            }
        });
        String billTypeName = mErsTravelBean.getBillTypeName();
        // Falls back to the document type carried in mParams when the bill has no type name.
        tvBillType.setText(TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName);
        tvStartTime.setText(mErsTravelBean.getBegDate());
        tvEndTime.setText(mErsTravelBean.getEndDate());
        tvDestination.setText(mErsTravelBean.getRegionName());
        tvCity.setText(mErsTravelBean.getCityName());
        tvMaker.setText(mErsTravelBean.getRemark());
        String billAmount = mErsTravelBean.getBillAmount();
        // With no bill amount from the server, the estimate is computed from the expense list by
        // ErsHandlerService.
        if (TextUtils.isEmpty(billAmount))
            billAmount = ErsHandlerService.calculationEstimateMoney(mErsTravelBean.getExpenses());
        tvCurrcyName.setText(mErsTravelBean.getCurrcyName());
        tvBcurrcyName.setText(mErsTravelBean.getBcurrcyName());
        tvCurrcyNameApply.setText(mErsTravelBean.getCurrcyName());
        tvRate.setText(mErsTravelBean.getRate());
        tvBcurrcyAmount.setText(MoneyFormatUtil.formatMoney(mErsTravelBean.getBcurrcyAmount()));
        // The same amount fills both the estimate field of the reimbursement block and the cost
        // field of the application block, so whichever block is visible shows it.
        tvEstimateCost.setText(MoneyFormatUtil.formatMoney(billAmount));
        tvCostApply.setText(MoneyFormatUtil.formatMoney(billAmount));
    }


    /**
     * Looks up views outside the header sections; initView calls it after inflating those
     * sections.
     */
    private void initField() {
        lvHistoryNormal = (MyListView) this.findViewById(R.id.lv_history_normal);
        mTvNoFile = (TextView) this.findViewById(R.id.mTvNoFile);
        mListViewFile = (MyListView) this.findViewById(R.id.mListViewFile);
    }

    private void requestUserInfo() {
        // The dialog shown here is not closed in this method.
        showDialog();
        loadUserInfo(mErsTravelBean.getApplyEmpId());
    }

    // 报销单
    private boolean isBX() {
        // Compares the bill-type code in mParams with a fixed code; TextUtils.equals returns false
        // for a null code.
        return TextUtils.equals(mParams.getBillTypeCode(), "034");
    }

    // 申请单
    private boolean isSQ() {
        // Also compares the mParams bill-type code with a fixed code. At most one of isSQ and isBX
        // can be true, and both are false for any other code.
        return TextUtils.equals(mParams.getBillTypeCode(), "042");
    }
}
