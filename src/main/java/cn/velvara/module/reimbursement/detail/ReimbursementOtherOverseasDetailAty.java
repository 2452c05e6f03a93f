/*
 * Loads one expense bill from the server and shows it as a read-only approval detail with
 * foreign-currency amounts, exchange rates and base-currency totals. onCreate inflates section
 * layouts into header views, then requestData fetches an ErsOtherBean whose callback stores it and
 * runs fillData. fillData fills the base info, cost bearer, expense table, payment table, approval
 * history and attachment list from that one shared bean. The bill type code from mParams picks
 * which labels, columns and containers apply, through isBX and isSQ. Tapping an attachment
 * downloads it and opens it; tapping the employee name requests that person's details.
 */
package cn.velvara.module.reimbursement.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableRow;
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
import cn.velvara.module.reimbursement.bean.ErsOtherBean;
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
 * 其他报销(境外)--审批详情
 */
public class ReimbursementOtherOverseasDetailAty extends ErsBaseDetailAty {

    /**
     * Each header view hosts a sub-layout inflated in initView, and the fill methods look up their
     * child views inside the matching header rather than the whole activity.
     */
    private DetailHeaderView detail_header_main;
    private DetailHeaderView detail_header_cost;
    private DetailHeaderView detail_header_info;
    private DetailHeaderView detail_header_advice;
    private MyListView lvHistoryNormal;
    private DetailHeaderView extraFile;
    private DetailHeaderView detailHeaderPayInfo;
    /**
     * Null until the detail request returns; it is assigned in the request callback and read by
     * every fill method, so fillData checks it first.
     */
    private ErsOtherBean mErsOtherBean;
    private TextView mTvNoFile;
    private MyListView mListViewFile;
    /**
     * Kept as a field so the item click listener resolves a tapped position against the same list
     * that was given to the file adapter.
     */
    private List<FileInfo> mAttachments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView finds views, and initView must run before
        // requestData, because the response callback fills those views.
        setContentView(R.layout.activity_reimbursement_other_overseas);
        initView();
        requestData();
    }

    private void initView() {
        detail_header_main = findViewById(R.id.detail_header_main);
        detail_header_cost = findViewById(R.id.detail_header_cost);
        detail_header_info = findViewById(R.id.detail_header_info);
        detail_header_advice = findViewById(R.id.detail_header_advice);
        extraFile = findViewById(R.id.extra_file);
        detailHeaderPayInfo = findViewById(R.id.detailHeaderPayInfo);

        // The sub-layouts must be added here before any fill method runs, since those methods find
        // their text views and tables inside these inflated children.
        detail_header_main.addView(R.layout.other_add_approval_detail_main_overseas);
        detail_header_cost.addView(R.layout.other_add_approval_detail_cost);
        detail_header_info.addView(R.layout.view_ers_common_table);
        detail_header_advice.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        // The expense table and the payment table inflate the same table layout, so both contain
        // the same view ids; looking them up through each header's own findViewById keeps the two
        // copies apart.
        detailHeaderPayInfo.addView(R.layout.view_ers_common_table);
        lvHistoryNormal = findViewById(R.id.lv_history_normal);
        mTvNoFile = findViewById(R.id.mTvNoFile);
        mListViewFile = findViewById(R.id.mListViewFile);
    }

    /**
     * 填充数据
     */
    public void fillData() {
        // Guards against a failed or empty response; no section is filled and the views keep their
        // layout defaults.
        if (mErsOtherBean == null) {
            return;
        }
        // 基础单据信息
        fillBaseInfo();
        // 费用承担信息
        fillCostDistribution();
        // 报销汇总信息
        fillCostInfo();
        // 支付信息
        fillPayInfo();
        // 审批记录数据
        List<ApprovesBean> list = mErsOtherBean.getApproves();
        // With no approval records the history list gets no adapter at all, so it stays empty.
        if (!CollectionUtil.isEmpty(list)) {
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, list, R.layout.history_normal_item));
        }
        // 附件信息
        mAttachments = mErsOtherBean.getAttachments();
        // An empty or null attachment list shows the no-file text instead, and the file list gets
        // no adapter.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            mTvNoFile.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when there are no attachments; with no adapter there are
        // no rows to tap, so get(position) is only reached for a shown row.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileInfo info = mAttachments.get(position);
                // The download shows a progress dialog in loading() and closes it in finish(),
                // before the result is examined.
                ErsHandlerService.downLoadFile(mContext, info, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        // The NetResult is passed to handlerFileResult, and its listener opens the
                        // downloaded File taken from result.getT().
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

    private void fillPayInfo() {
        HorizontalScrollView horizontalScrollView = detailHeaderPayInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = detailHeaderPayInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = detailHeaderPayInfo.findViewById(R.id.lvTableList);

        // 权重
        double[] weight = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        // 表头
        String[] titles = new String[]{"收款方名称", "供应商名称", "支付金额", "支付币种", "本位币金额", "付款方式", "支付类型"};

        // One inner list per payoff becomes one table row; the outer list stays empty when there
        // are no payoffs.
        List<List<BaseERSCommonTableAdapter.ItemBean>> dataList = new ArrayList<>();

        List<Payoffs> payoffs = mErsOtherBean.getPayoffs();
        if (!CollectionUtil.isEmpty(payoffs)) {
            // Each row adds seven items in the same order as titles, and weight also has seven
            // entries, so a new column needs a title, a weight and an item at the same index.
            for (Payoffs payoff : payoffs) {
                List<BaseERSCommonTableAdapter.ItemBean> itemBeans = new ArrayList<>();

                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoff.getAccountName()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoff.getSuppName()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoff.getPayOffAmount()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoff.getCurrcyName()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(payoff.getBcurrcyAmount()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoff.getPayModeName()));
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(payoff.getPayTypeName()));
                dataList.add(itemBeans);
            }
            // The section is shown only when there is at least one payoff; otherwise it is hidden,
            // but the header and an empty adapter are still set up below.
            detailHeaderPayInfo.setVisibility(View.VISIBLE);
        } else {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }

        // Builds the column headers from the same weight array that the adapter receives, so
        // headers and cells use matching proportions.
        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, weight, titles);
        // The screen width in pixels is handed to the adapter as its base width for sizing the
        // weighted columns.
        int baseWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter adapter = new BaseERSCommonTableAdapter(dataList, weight);
        adapter.setBaseWidth(baseWidth);
        lvTableList.setAdapter(adapter);
        // Both the nested list and its scroll container are made non-focusable, so neither takes
        // focus when the detail page is shown.
        lvTableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    private void fillCostInfo() {
        HorizontalScrollView horizontalScrollView = detail_header_info.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = detail_header_info.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = detail_header_info.findViewById(R.id.lvTableList);

        // 权重
        double[] weight = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3};

        String currcy = "";
        String amount = "";
        // The currency and amount column titles follow the bill type; a code matching neither isBX
        // nor isSQ leaves both titles as empty strings.
        if (isSQ()) {
            currcy = "申请币种";
            amount = "申请金额";
        } else if (isBX()) {
            currcy = "报销币种";
            amount = "报销金额";
        }
        // 表头
        String[] titles = new String[]{
                "费用项目"
                , currcy
                , amount
                , "汇率"
                , "本位币金额"
                , "备注"
        };

        List<List<BaseERSCommonTableAdapter.ItemBean>> dataList = new ArrayList<>();

        // 填充数据
        List<ExpensesBean> expenses = mErsOtherBean.getExpenses();
        if (!CollectionUtil.isEmpty(expenses)) {
            for (ExpensesBean expense : expenses) {
                List<BaseERSCommonTableAdapter.ItemBean> itemBeans = new ArrayList<>();

                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(expense.getExpTypeName())); // 费用项目
                // The currency cell uses the apply currency name for the isSQ type and the invoice
                // currency name for the isBX type, which matches the column title chosen above.
                String item2 = "";
                if (isSQ()) {
                    item2 = expense.getApplyCurrcyName();
                } else if (isBX()) {
                    item2 = expense.getInvoiceCurrcyName();
                }
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item2)); // 申请/报销币种
                // The amount cell reads getBillAmout for both bill types; only the title above it
                // changes.
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(expense.getBillAmout())); // 申请/报销金额
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(expense.getRate())); // 汇率
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(expense.getBcurrcyAmount())); // 本位币金额
                itemBeans.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(expense.getRemark())); // 备注
                dataList.add(itemBeans);
            }
        }

        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, weight, titles);
        int baseWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter adapter = new BaseERSCommonTableAdapter(dataList, weight);
        adapter.setBaseWidth(baseWidth);
        lvTableList.setAdapter(adapter);
        lvTableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    private void fillCostDistribution() {
        TextView mTvFeiYongmuben = detail_header_cost.findViewById(R.id.mTvFeiYongmuben);
        AutoSplitTextView mTvChengbenZhongxin = (AutoSplitTextView) detail_header_cost.findViewById(R.id
                .mTvChengbenZhongxin);
        TextView mTvShenPiWeiDu = detail_header_cost.findViewById(R.id.mTvShenPiWeiDu);
        AutoSplitTextView mTvWeiDu = (AutoSplitTextView) detail_header_cost.findViewById(R.id.mTvWeiDu);

        mTvFeiYongmuben.setText(mErsOtherBean.getOrgName());
        // Code and name are joined with no separator, for example code C01 and name Sales show as
        // C01Sales; a null part is written by Java string concatenation as the text null.
        mTvChengbenZhongxin.setText(mErsOtherBean.getCostCentCode() + mErsOtherBean.getCostCentName());
        mTvShenPiWeiDu.setText(mErsOtherBean.getAccoObjName());
        mTvWeiDu.setText(StringHandler.handlerNull(mErsOtherBean.getAccoObjValue(), mErsOtherBean.getAccoObjValueDesc
                ()));
    }

    private void fillBaseInfo() {
        TextView mTvdanjubiaohao = detail_header_main.findViewById(R.id.mTvdanjubiaohao);
        TextView mTvYuangongbianhao = detail_header_main.findViewById(R.id.mTvYuangongbianhao);
        TextView mTvYuangongName = detail_header_main.findViewById(R.id.mTvYuangongName);
        TextView mTvdanjuleixin = detail_header_main.findViewById(R.id.mTvdanjuleixin);
        TableRow qingJingHuaContainer = detail_header_main.findViewById(R.id.qingJingHuaContainer);
        TextView mTvQingJingMingCheng = detail_header_main.findViewById(R.id.mTvQingJingMingCheng);
        TextView mTvshengqingdate = detail_header_main.findViewById(R.id.mTvshengqingdate);
        TextView mTvShengqingshiyou = detail_header_main.findViewById(R.id.mTvShengqingshiyou);
        LinearLayout llBXContainer = detail_header_main.findViewById(R.id.llBXContainer);//  报销隐藏
        TextView tvCurrcyName = detail_header_main.findViewById(R.id.tvCurrcyName);
        TextView tvBXAmount = detail_header_main.findViewById(R.id.tvBXAmount);
        TextView tvRate = detail_header_main.findViewById(R.id.tvRate);
        TextView tvBcurrcyName = detail_header_main.findViewById(R.id.tvBcurrcyName);
        TextView tvBcurrcyAmount = detail_header_main.findViewById(R.id.tvBcurrcyAmount);
        LinearLayout llSQContainer = detail_header_main.findViewById(R.id.llSQContainer);//  申请隐藏
        TextView tvSQCurrcyName = detail_header_main.findViewById(R.id.tvSQCurrcyName);
        TextView mTvBaoxiaojinge = detail_header_main.findViewById(R.id.mTvBaoxiaojinge);

        // Only the isBX type fills and shows the container with currency, amount, rate, base
        // currency and base amount; otherwise its visibility is left as the layout sets it.
        if (isBX()) {
            tvCurrcyName.setText(mErsOtherBean.getCurrcyName());
            tvBXAmount.setText(MoneyFormatUtil.formatMoney(mErsOtherBean.getBillAmount()));
            tvRate.setText(mErsOtherBean.getRate());
            tvBcurrcyName.setText(mErsOtherBean.getBcurrcyName());
            tvBcurrcyAmount.setText(MoneyFormatUtil.formatMoney(mErsOtherBean.getBcurrcyAmount()));
            llBXContainer.setVisibility(View.VISIBLE);
        }

        // Only the isSQ type fills and shows its currency and amount container; mTvBaoxiaojinge
        // set here is written again at the end of this method.
        if (isSQ()) {
            tvSQCurrcyName.setText(mErsOtherBean.getCurrcyName());
            mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(mErsOtherBean.getBillAmount()));
            llSQContainer.setVisibility(View.VISIBLE);
        }

        mTvdanjubiaohao.setText(mErsOtherBean.getBillCode());
        mTvYuangongbianhao.setText(mErsOtherBean.getReimbursementCode());

        mTvYuangongName.setText(mErsOtherBean.getReimbursementName());
        mTvYuangongName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUserInfo();
            }
        });

        String billTypeName = mErsOtherBean.getBillTypeName();
        // TextUtils.isEmpty treats null and an empty string alike, so either falls back to the
        // document type from mParams.
        mTvdanjuleixin.setText(TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName);
        mTvQingJingMingCheng.setText(mErsOtherBean.getSceneName());
        // The scene name text is always set, but its row is shown only when the inherited
        // isQingJingHua check passes.
        if (isQingJingHua()) {
            qingJingHuaContainer.setVisibility(View.VISIBLE);
        } else {
            qingJingHuaContainer.setVisibility(View.GONE);
        }

        mTvshengqingdate.setText(mErsOtherBean.getApplyDate());
        mTvShengqingshiyou.setText(mErsOtherBean.getRemark());

        String billAmount = mErsOtherBean.getBillAmount();
        // This last write wins over the one in the isSQ branch: with a bill amount of 150.00 it
        // shows that value formatted, and with a null or empty amount it shows an estimate
        // computed from the expense list instead.
        mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(TextUtils.isEmpty(billAmount) ? ErsHandlerService
                .calculationEstimateMoney(mErsOtherBean.getExpenses()) : billAmount));
    }

    private void requestData() {
        showDialog();
        // Requests the bill detail as XML parsed into ErsOtherBean; the loading dialog is closed
        // first thing in onFinish, whatever the result.
        loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack(ErsOtherBean
                .class) {
            @Override
            protected void onFinish(final NetResult result) {
                closeDialog();
                // The bean is stored before the result is checked, so a failed response can still
                // leave a value here; fillData's null check covers the null case.
                mErsOtherBean = (ErsOtherBean) result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // The root view is shown before filling, and fillData runs only through
                        // the listener given to handlerResult.
                        showRoot();
                        fillData();
                    }
                });
            }
        });
    }

    private void requestUserInfo() {
        showDialog();
        // Looks up the applicant by getApplyEmpId, not by the reimbursement code shown in the
        // tapped text; loadUserInfo is inherited from the base activity.
        loadUserInfo(mErsOtherBean.getApplyEmpId());
    }

    private boolean isBX() {
        // TextUtils.equals allows a null code, and because isBX and isSQ compare the same code
        // with different literals, at most one of them is true for a bill.
        return TextUtils.equals(mParams.getBillTypeCode(), "035");
    }

    private boolean isSQ() {
        return TextUtils.equals(mParams.getBillTypeCode(), "045");
    }
}
