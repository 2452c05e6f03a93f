/*
 * Shows a meeting bill in detail, either an application (bill type code 044) or a reimbursement
 * (037), read from mParams.getBillTypeCode(). onCreate attaches a sub-layout to each
 * DetailHeaderView section and then requests the bill. When the request finishes and
 * NetCommentHandlerService accepts the result, fillData fills the base info, cost distribution,
 * expense table, payment table, approval history and attachment list, all from the shared
 * mErsMeetingBean. Tapping an attachment downloads it and opens the file. initView must run before
 * any fill method, because those methods look for child views inside the sections that initView
 * filled.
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
import cn.velvara.module.reimbursement.bean.ErsMeetingBean;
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
 * 境外会议申请单(044)和报销单(037)的详情页面
 */
public class ReimbursementHostMeetingOverseasDetailAty extends ErsBaseDetailAty {
    /**
     * Each section gets its sub-layout in initView, and the fill methods look up their views
     * inside a particular section rather than the whole activity.
     */
    private DetailHeaderView detailHeaderMain;
    private DetailHeaderView detailHeaderCost;
    private DetailHeaderView detailHeaderInfo;
    private DetailHeaderView detailHeaderAdvice;
    private DetailHeaderView extraFile;
    /**
     * Approval history list; it only gets an adapter when the bill has approves.
     */
    private MyListView lvHistoryNormal;
    private MyListView mListViewFile;
    /**
     * Set in the request callback before the result is checked; every fill method reads it, so
     * fillData must not run before the callback.
     */
    private ErsMeetingBean mErsMeetingBean;
    /**
     * Kept as a field so the click listener indexes the same list that was given to ExFileAdapter,
     * and row position maps directly to a FileInfo.
     */
    private List<FileInfo> mAttachments;
    /**
     * Shown when the bill has no attachments and hidden otherwise.
     */
    private TextView mTvNoFile;
    private DetailHeaderView detailHeaderPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_meeting_detail_overseas);
        // Views must be bound before requestData, since its callback writes into them.
        initView();
        requestData();
    }

    private void initView() {
        detailHeaderMain = (DetailHeaderView) findViewById(R.id.detail_header_main);
        detailHeaderCost = (DetailHeaderView) findViewById(R.id.detail_header_cost);
        detailHeaderInfo = (DetailHeaderView) findViewById(R.id.detail_header_info);
        detailHeaderAdvice = (DetailHeaderView) findViewById(R.id.detail_header_advice);
        extraFile = (DetailHeaderView) findViewById(R.id.extra_file);
        detailHeaderPayInfo = (DetailHeaderView) findViewById(R.id.detailHeaderPayInfo);
        detailHeaderMain.addView(R.layout.meeting_add_approval_detail_main_overseas);
        detailHeaderCost.addView(R.layout.meeting_add_approval_detail_cost);
        // The expense section and the payment section (set up below) inflate the same table layout
        // and so share ids such as R.id.lvTableList; lookups stay correct only because each is
        // done on its own section.
        detailHeaderInfo.addView(R.layout.view_ers_common_table);
        detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderPayInfo.addView(R.layout.view_ers_common_table);
        lvHistoryNormal = (MyListView) findViewById(R.id.lv_history_normal);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
    }

    private void requestData() {
        // Paired with closeDialog in onFinish, which runs before the result is checked, so the
        // dialog closes on failure too.
        showDialog();
        String url = ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan;
        loadErsData(url, new XmlCallBack<ErsMeetingBean>(ErsMeetingBean.class) {

            @Override
            protected void onFinish(NetResult<ErsMeetingBean> result) {
                closeDialog();
                // Assigned whether or not the request succeeded; only the success path below goes
                // on to read it.
                mErsMeetingBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {

                    @Override
                    public void resultListener() {
                        // The root is revealed and filled only when handlerResult invokes this
                        // listener, so a failed load never reaches fillData.
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }


    /**
     * 填充数据
     */
    public void fillData() {
        // Each fill call writes its own section from mErsMeetingBean; none depends on another's
        // output, so their order only affects which views are set first.
        fillBaseInfo();
        fillCostDistribution();
        fillCostInfo();
        fillPayInfo();
        //填充历史环节信息
        List<ApprovesBean> approves = mErsMeetingBean.getApproves();
        // With no history the list is left without an adapter and shows nothing.
        if (!CollectionUtil.isEmpty(approves)) {
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item));
        }


        mAttachments = mErsMeetingBean.getAttachments();
        // A non-empty list gets the adapter and hides the empty-state text; an empty or absent
        // list shows mTvNoFile instead.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }

        // Registered even when there is no adapter; in that case there are no rows, so it never
        // fires.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                final FileInfo fileInfo = mAttachments.get(position);
                // The download reports back through loading, which shows a progress dialog, and
                // finish, which closes it.
                ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        // The file is opened only if handlerFileResult accepts the download
                        // result; otherwise nothing is opened.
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

    /**
     * Builds a seven-column payment table with one row per Payoffs entry, cells added in header
     * order. The payee and supplier names, currency, pay mode and pay type are plain cells. The
     * pay-off amount and the base-currency amount are money cells. With no payoffs the section is
     * hidden, but the header and an empty adapter are still set up.
     */
    private void fillPayInfo() {
        HorizontalScrollView scrollView = (HorizontalScrollView) detailHeaderPayInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = (LinearLayout) detailHeaderPayInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = (MyListView) detailHeaderPayInfo.findViewById(R.id.lvTableList);
        // One weight per column; the same array goes to the header builder and the adapter so
        // header and cells line up. Its length must match the seven headers and the seven cells
        // added per row.
        double[] columnWeight = new double[]{0.3d, 0.3d, 0.3d, 0.3d, 0.3d, 0.3d, 0.3d};

        String[] headerStringArray = new String[]{"收款方名称", "供应商名称", "支付金额", "支付币种", "本位币金额", "付款方式", "支付类型"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> listItem = new ArrayList<List<BaseERSCommonTableAdapter.ItemBean>>();
        List<Payoffs> payoffs = mErsMeetingBean.getPayoffs();
        if (!CollectionUtil.isEmpty(payoffs)) {
            for (Payoffs payoffsBean : payoffs) {
                List<BaseERSCommonTableAdapter.ItemBean> itemList = new ArrayList<BaseERSCommonTableAdapter.ItemBean>();
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffsBean.getAccountName()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffsBean.getSuppName()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoffsBean.getPayOffAmount()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffsBean.getCurrcyName()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoffsBean.getBcurrcyAmount()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffsBean.getPayModeName()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoffsBean.getPayTypeName()));
                // Each row is complete before it is added, so every row has exactly seven cells.
                listItem.add(itemList);
            }
            detailHeaderPayInfo.setVisibility(View.VISIBLE);

        } else {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }
        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, columnWeight, headerStringArray);
        // The screen width is the base the adapter applies the column weights to.
        int screenWidthPixels = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter baseERSCommonTableAdapter = new BaseERSCommonTableAdapter(listItem, columnWeight);
        baseERSCommonTableAdapter.setBaseWidth(screenWidthPixels);
        lvTableList.setAdapter(baseERSCommonTableAdapter);
        // Neither the table list nor its scroll view takes focus.
        lvTableList.setFocusable(false);
        scrollView.setFocusable(false);
    }

    /**
     * Builds a six-column expense table with one row per ExpensesBean. For an application, columns
     * 2 and 3 are titled as applied currency and amount. For a reimbursement they are titled as
     * reimbursed currency and amount. For any other code both titles stay empty. Unlike the
     * payment table, this section stays visible even when there are no expenses.
     */
    private void fillCostInfo() {

        HorizontalScrollView scrollView = (HorizontalScrollView) detailHeaderInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = (LinearLayout) detailHeaderInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = (MyListView) detailHeaderInfo.findViewById(R.id.lvTableList);
        double[] columnWeight = new double[]{0.3d, 0.3d, 0.3d, 0.3d, 0.3d, 0.3d};
        // Start empty so a code that is neither 044 nor 037 yields blank titles rather than null.
        String currcyTitle = "";
        String billAmountTitle = "";
        if (isSQ()) {
            currcyTitle = "申请币种";
            billAmountTitle = "申请金额";
        } else if (isBX()) {
            currcyTitle = "报销币种";
            billAmountTitle = "报销金额";
        }


        String[] headerStringArray = new String[]{"费用项目", currcyTitle, billAmountTitle, "汇率", "本位币金额", "备注"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> listItem = new ArrayList<List<BaseERSCommonTableAdapter.ItemBean>>();
        List<ExpensesBean> expenses = mErsMeetingBean.getExpenses();

        if (!CollectionUtil.isEmpty(expenses)) {
            for (ExpensesBean expensesBean : expenses) {
                List<BaseERSCommonTableAdapter.ItemBean> itemList = new ArrayList<BaseERSCommonTableAdapter.ItemBean>();
                //费用项目
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(expensesBean.getExpTypeName()));
                //申请币种 或者 报销币种
                String billCurrcyName = "";
                if (isSQ()) {
                    // Applications use the applied currency; reimbursements use the invoice
                    // currency.
                    billCurrcyName = expensesBean.getApplyCurrcyName();
                } else if (isBX()) {
                    billCurrcyName = expensesBean.getInvoiceCurrcyName();
                }
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(billCurrcyName));
                //申请金额 或者 报销金额
                String billAmountTxt = expensesBean.getBillAmout();
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(billAmountTxt));
                //汇率
                String rateTxt = expensesBean.getRate();
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(rateTxt));
                // The base-currency amount is a money cell and the remark a plain cell, matching
                // the last two headers.
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(expensesBean.getBcurrcyAmount()));
                itemList.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(expensesBean.getRemark()));
                listItem.add(itemList);
            }
        }

        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, columnWeight, headerStringArray);
        int screenWidthPixels = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter baseERSCommonTableAdapter = new BaseERSCommonTableAdapter(listItem, columnWeight);
        baseERSCommonTableAdapter.setBaseWidth(screenWidthPixels);
        lvTableList.setAdapter(baseERSCommonTableAdapter);
        lvTableList.setFocusable(false);
        scrollView.setFocusable(false);
    }

    /**
     * Fills the cost-distribution section: department name, cost centre, accounting object name
     * and its value.
     */
    private void fillCostDistribution() {
        TextView mTvShenghebumen = (TextView) detailHeaderCost.findViewById(R.id.mTvShenghebumen);
        AutoSplitTextView mTvChengbenZhongxin = (AutoSplitTextView) detailHeaderCost.findViewById(R.id.mTvChengbenZhongxin);
        TextView mTvShenPiWeiDu = (TextView) detailHeaderCost.findViewById(R.id.mTvShenPiWeiDu);
        AutoSplitTextView mTvWeiDu = (AutoSplitTextView) detailHeaderCost.findViewById(R.id.mTvWeiDu);

        mTvShenghebumen.setText(mErsMeetingBean.getOrgName());
        // Code and name are joined with no separator; code "C01" and name "Sales" give "C01Sales",
        // and a null part appears as the text "null".
        mTvChengbenZhongxin.setText(mErsMeetingBean.getCostCentCode() + mErsMeetingBean.getCostCentName());
        mTvShenPiWeiDu.setText(mErsMeetingBean.getAccoObjName());
        //费用维度
        mTvWeiDu.setText(StringHandler.handlerNull(mErsMeetingBean.getAccoObjValue(), mErsMeetingBean.getAccoObjValueDesc()));
    }

    /**
     * Fills the main section. The reimbursement block and the application block are each made
     * visible only for their own bill type. For any other code neither block's visibility is
     * changed. The common fields are then set for every type.
     */
    private void fillBaseInfo() {
        TextView mTvdanjubiaohao = (TextView) detailHeaderMain.findViewById(R.id.mTvdanjubiaohao);
        TextView mTvYuangongbianhao = (TextView) detailHeaderMain.findViewById(R.id.mTvYuangongbianhao);
        TextView mTvYuangongName = (TextView) detailHeaderMain.findViewById(R.id.mTvYuangongName);
        TextView mTvdanjuleixin = (TextView) detailHeaderMain.findViewById(R.id.mTvdanjuleixin);
        TextView mTvshengqingdata = (TextView) detailHeaderMain.findViewById(R.id.mTvshengqingdata);
        TextView mTvStartTime = (TextView) detailHeaderMain.findViewById(R.id.mTvStartTime);
        TextView mTvEndTime = (TextView) detailHeaderMain.findViewById(R.id.mTvEndTime);
        TextView mTvHuiyileixing = (TextView) detailHeaderMain.findViewById(R.id.mTvHuiyileixing);
        TextView mTvHuiyijibi = (TextView) detailHeaderMain.findViewById(R.id.mTvHuiyijibi);
        TextView mTvHuiyiName = (TextView) detailHeaderMain.findViewById(R.id.mTvHuiyiName);
        TextView mTvDaiBiaoRenshu = (TextView) detailHeaderMain.findViewById(R.id.mTvDaiBiaoRenshu);
        TextView mTvGongzuorenshu = (TextView) detailHeaderMain.findViewById(R.id.mTvGongzuorenshu);
        TextView mTvZhubandanwei = (TextView) detailHeaderMain.findViewById(R.id.mTvZhubandanwei);
        TextView mTvHuiyiShangxian = (TextView) detailHeaderMain.findViewById(R.id.mTvHuiyiShangxian);
        TextView mTvShengqingshiyou = (TextView) detailHeaderMain.findViewById(R.id.mTvShengqingshiyou);
        TextView mTvHuiyididian = (TextView) detailHeaderMain.findViewById(R.id.mTvHuiyididian);
        LinearLayout llBXContainer = (LinearLayout) detailHeaderMain.findViewById(R.id.llBXContainer);
        TextView tvCurrcyName = (TextView) detailHeaderMain.findViewById(R.id.tvCurrcyName);
        TextView tvBXAmount = (TextView) detailHeaderMain.findViewById(R.id.tvBXAmount);
        TextView tvRate = (TextView) detailHeaderMain.findViewById(R.id.tvRate);
        TextView tvBcurrcyName = (TextView) detailHeaderMain.findViewById(R.id.tvBcurrcyName);
        TextView tvBcurrcyAmount = (TextView) detailHeaderMain.findViewById(R.id.tvBcurrcyAmount);
        //申请单布局
        LinearLayout llSQContainer = (LinearLayout) detailHeaderMain.findViewById(R.id.llSQContainer);
        TextView tvSQCurrcyName = (TextView) detailHeaderMain.findViewById(R.id.tvSQCurrcyName);
        TextView mTvBaoxiaojinge= (TextView) detailHeaderMain.findViewById(R.id.mTvBaoxiaojinge);


        // The reimbursement block shows currency, bill amount, base currency name, rate and base
        // amount; both amounts go through MoneyFormatUtil.
        if (isBX()) {
            //报销币种
            tvCurrcyName.setText(mErsMeetingBean.getCurrcyName());
            //报销金额
            tvBXAmount.setText(MoneyFormatUtil.formatMoney(mErsMeetingBean.getBillAmount()));
            //本位币名称
            tvBcurrcyName.setText(mErsMeetingBean.getBcurrcyName());
            //汇率
            tvRate.setText(mErsMeetingBean.getRate());
            //本位币金额
            tvBcurrcyAmount.setText(MoneyFormatUtil.formatMoney(mErsMeetingBean.getBcurrcyAmount()));
            // Only this branch makes the reimbursement container visible.
            llBXContainer.setVisibility(View.VISIBLE);
        }

        //申请
        if (isSQ()) {
            //申请币种
            tvSQCurrcyName.setText(mErsMeetingBean.getCurrcyName());
            //申请金额
            mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(mErsMeetingBean.getBillAmount()));
            // Only this branch makes the application container visible; the two codes differ, so
            // at most one block is shown.
            llSQContainer.setVisibility(View.VISIBLE);
        }

        mTvdanjubiaohao.setText(mErsMeetingBean.getBillCode());
        mTvYuangongName.setText(mErsMeetingBean.getReimbursementName());
        String billTypeName = mErsMeetingBean.getBillTypeName();
        // TextUtils.isEmpty is true for null or "", so a missing bill type name falls back to the
        // document type from mParams.
        mTvdanjuleixin.setText(TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName);
        mTvYuangongbianhao.setText(mErsMeetingBean.getReimbursementCode());
        mTvshengqingdata.setText(mErsMeetingBean.getApplyDate());
        mTvStartTime.setText(mErsMeetingBean.getBegDate());
        mTvEndTime.setText(mErsMeetingBean.getEndDate());
        mTvHuiyileixing.setText(mErsMeetingBean.getMeetTypeName());
        mTvHuiyijibi.setText(mErsMeetingBean.getMeetLvlName());
        mTvHuiyididian.setText(mErsMeetingBean.getMeetAddr());
        mTvHuiyiName.setText(mErsMeetingBean.getMeetName());
        mTvDaiBiaoRenshu.setText(mErsMeetingBean.getMeetNum());
        mTvGongzuorenshu.setText(mErsMeetingBean.getStaffNum());
        mTvZhubandanwei.setText(mErsMeetingBean.getSponsor());
        // The budget limit is the one common field formatted as money; the others are shown as
        // received.
        mTvHuiyiShangxian.setText(MoneyFormatUtil.formatMoney(mErsMeetingBean.getBugetLimit()));
        mTvShengqingshiyou.setText(mErsMeetingBean.getRemark());

    }

    /**
     * 报销单
     */
    private boolean isBX() {

        //报销单类型 ID:037
        return TextUtils.equals(mParams.getBillTypeCode(), "037");
    }

    /**
     * 申请单
     */
    private boolean isSQ() {

        //申请单类型 ID:044
        return TextUtils.equals(mParams.getBillTypeCode(), "044");
    }

}
