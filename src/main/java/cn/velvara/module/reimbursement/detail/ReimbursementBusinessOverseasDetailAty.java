/*
 * Shows the detail page of one expense bill. On creation it inflates a layout into each section
 * container, then loads the bill through the base class's loadErsData. Once the result handler
 * accepts the response, it fills every section from the returned bean, so mErsBusinessBean is the
 * shared state that all fill methods read after the callback has stored it. The bill type code in
 * mParams picks between the isBX and isSQ variants, which decide the amount block shown and the
 * currency column and labels of the cost table. Tapping an attachment row downloads that file and
 * opens it once the download result is accepted.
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
import cn.velvara.module.reimbursement.bean.ErsBusinessBean;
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
 * mParams, mContext, the dialog helpers, showRoot and loadErsData are not declared here; they come
 * through ErsBaseDetailAty.
 */
public class ReimbursementBusinessOverseasDetailAty extends ErsBaseDetailAty {

    /**
     * Section container; initView adds a layout to it, and the matching fill method searches for
     * child views only inside this container.
     */
    private DetailHeaderView detailHeaderMain;
    private DetailHeaderView detailHeaderCost;
    private DetailHeaderView detailHeaderInfo;
    private DetailHeaderView detailHeaderAdvice;
    private MyListView lvHistoryNormal;
    /**
     * Set in the request callback and read without null checks by every fill method, so fillData
     * must not run before the callback has stored it.
     */
    private ErsBusinessBean mErsBusinessBean;
    private MyListView mListViewFile;
    /**
     * Kept as a field because the attachment click listener looks up the tapped file in it by list
     * position.
     */
    private List<FileInfo> mAttachments;
    private TextView mTvNoFile;
    /**
     * Container for the attachment section layout added in initView.
     */
    private DetailHeaderView extraFile;
    /**
     * Shown or hidden by fillPayInfo depending on whether the bill has any payoffs.
     */
    private DetailHeaderView detailHeaderPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById finds nothing until
        // the layout exists.
        setContentView(R.layout.activity_business_detail_overseas);
        initView();
        // Requested after initView so that the callback fills views that already exist.
        requestData();
    }

    private void initView() {
        // 初始化主页面数据
        detailHeaderMain = findViewById(R.id.detail_header_main);
        detailHeaderCost = findViewById(R.id.detail_header_cost);
        detailHeaderInfo = findViewById(R.id.detail_header_info);
        detailHeaderAdvice = findViewById(R.id.detail_header_advice);
        extraFile = findViewById(R.id.extra_file);
        detailHeaderPayInfo = findViewById(R.id.detailHeaderPayInfo);

        // These addView calls must run before the fill methods, which look up children of the
        // inflated layouts.
        detailHeaderMain.addView(R.layout.business_add_approval_detail_main_overseas);
        detailHeaderCost.addView(R.layout.meeting_add_approval_detail_cost);
        // detailHeaderInfo and detailHeaderPayInfo both inflate view_ers_common_table, so their
        // tables share view ids; the fill methods keep them apart by searching inside each
        // container rather than the whole activity.
        detailHeaderInfo.addView(R.layout.view_ers_common_table);
        detailHeaderAdvice.addView(R.layout.add_approval_detail_advice);
        extraFile.addView(R.layout.extra_file_add_approval_detail_advice);
        detailHeaderPayInfo.addView(R.layout.view_ers_common_table);

        // 历史审批意见
        lvHistoryNormal = findViewById(R.id.lv_history_normal);
        // 附件
        mListViewFile = findViewById(R.id.mListViewFile);
        // 没有附件
        mTvNoFile = findViewById(R.id.mTvNoFile);
    }

    private void requestData() {
        // The dialog stays up until onFinish closes it.
        showDialog();
        // The XmlCallBack parses the response into an ErsBusinessBean, which onFinish receives
        // inside a NetResult.
        super.loadErsData(ReverseProxy.getInstance().URL_ERS_CmMobile_ViewBillDetailForMellavan, new XmlCallBack<ErsBusinessBean>(ErsBusinessBean.class) {
            @Override
            protected void onFinish(NetResult<ErsBusinessBean> result) {
                // Closed before the result is checked, so the dialog is dismissed whether or not
                // the result is accepted.
                closeDialog();
                // Stored before handlerResult is called, so fillData inside the listener sees the
                // new bean.
                mErsBusinessBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {

                    @Override
                    public void resultListener() {
                        // The root view is shown and filled only inside the listener that
                        // handlerResult invokes.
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
        //基本信息
        fillBaseInfo();
        //成本分摊
        fillCostDistribution();
        // 费用信息
        fillCostInfo();
        //付款信息
        fillPayInfo();
        // 历史审批意见
        List<ApprovesBean> approves = mErsBusinessBean.getApproves();
        // The adapter is set only for a non-empty list; otherwise the history list keeps no
        // adapter and shows no rows.
        if (!CollectionUtil.isEmpty(approves)) {
            lvHistoryNormal.setAdapter(new ReimbursementOtherAdapter(mContext, approves, R.layout.history_normal_item));
        }

        // 附件
        mAttachments = mErsBusinessBean.getAttachments();
        // For a null or empty list, the no-attachment text is shown and the file list gets no
        // adapter.
        if (!CollectionUtil.isEmpty(mAttachments)) {
            // “没有附件”TextView隐藏
            mListViewFile.setAdapter(new ExFileAdapter(mAttachments, mContext));
            mTvNoFile.setVisibility(View.GONE);
        } else {
            // “没有附件”TextView显示
            mTvNoFile.setVisibility(View.VISIBLE);
        }
        /* 下载并打开附件 */
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Registered even when there are no attachments; with no rows there is nothing to tap,
            // so get(position) is only reached for rows that exist.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final FileInfo fileInfo = mAttachments.get(position);
                // The listener's loading and finish callbacks wrap the download with the progress
                // dialog.
                ErsHandlerService.downLoadFile(mContext, fileInfo, new IDownLoadListener() {
                    @Override
                    public void loading() {
                        showDialog("下载中...");
                    }

                    @Override
                    public void finish(final NetResult<File> result) {
                        closeDialog();
                        // The file is opened only when handlerFileResult accepts the result and
                        // calls the listener.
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
     * Builds the payment table with one row per Payoffs entry. Each row holds seven cells added in
     * the same order as labels, so the cells line up under their headers; reordering one array
     * means reordering the other and the add calls.
     */
    private void fillPayInfo() {
        HorizontalScrollView horizontalScrollView = detailHeaderPayInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = detailHeaderPayInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = detailHeaderPayInfo.findViewById(R.id.lvTableList);
        // One weight per column: seven, matching the seven labels.
        double[] weights = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        String[] labels = new String[]{"收款方名称", "供应商名称", "支付金额", "支付币种", "本位币金额", "付款方式", "支付类型"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> datas = new ArrayList<>();
        List<Payoffs> payoffs = mErsBusinessBean.getPayoffs();
        if (!CollectionUtil.isEmpty(payoffs)) {
            for (Payoffs item : payoffs) {
                List<BaseERSCommonTableAdapter.ItemBean> data = new ArrayList<>();
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getAccountName()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getSuppName()));
                // The amount columns use money items and the text columns use normal items.
                data.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(item.getPayOffAmount()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getCurrcyName()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(item.getBcurrcyAmount()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getPayModeName()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getPayTypeName()));
                datas.add(data);
            }
            // The section is shown only when there is at least one payoff; the header and an
            // adapter are still set up when it is hidden.
            detailHeaderPayInfo.setVisibility(View.VISIBLE);
        } else {
            detailHeaderPayInfo.setVisibility(View.GONE);
        }
        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, weights, labels);
        // The screen width is passed to the adapter as its base width, together with the same
        // weights that sized the header.
        int baseWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter baseERSCommonTableAdapter = new BaseERSCommonTableAdapter(datas, weights);
        baseERSCommonTableAdapter.setBaseWidth(baseWidth);
        lvTableList.setAdapter(baseERSCommonTableAdapter);
        lvTableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    /**
     * 费用信息
     */
    private void fillCostInfo() {
        // Builds the six-column expense table in the same way as fillPayInfo. Unlike that section,
        // it stays visible when there are no expenses and then shows only its header row.
        HorizontalScrollView horizontalScrollView = detailHeaderInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout llTableHeaderContainer = detailHeaderInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView lvTableList = detailHeaderInfo.findViewById(R.id.lvTableList);
        double[] weights = new double[]{0.3, 0.3, 0.3, 0.3, 0.3, 0.3};
        // Headers start empty. Example: bill type code "043" makes isSQ true, so the headers read
        // 申请币种 and 申请金额; "036" gives the 报销 labels; any other code leaves both headers blank.
        String currcyName = "";
        String betweenAmountName = "";
        if (isSQ()) {
            currcyName = "申请币种";
            betweenAmountName = "申请金额";
        } else if (isBX()) {
            currcyName = "报销币种";
            betweenAmountName = "报销金额";
        }
        String[] labels = new String[]{"费用项目", currcyName, betweenAmountName, "汇率", "本位币金额", "备注"};
        List<List<BaseERSCommonTableAdapter.ItemBean>> datas = new ArrayList<>();
        List<ExpensesBean> expenses = mErsBusinessBean.getExpenses();
        if (!CollectionUtil.isEmpty(expenses)) {
            for (ExpensesBean item : expenses) {
                List<BaseERSCommonTableAdapter.ItemBean> data = new ArrayList<>();
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getExpTypeName()));
                String currcyNameItem = "";
                // The row's currency follows the same branch as the headers: the apply currency
                // for isSQ, the invoice currency for isBX, and an empty cell otherwise.
                if (isSQ()) {
                    currcyNameItem = item.getApplyCurrcyName();
                } else if (isBX()) {
                    currcyNameItem = item.getInvoiceCurrcyName();
                }
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(currcyNameItem));
                // This column always comes from getBillAmout whatever the variant; only its header
                // text changes.
                data.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(item.getBillAmout()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getRate()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateMoneyItem(item.getBcurrcyAmount()));
                data.add(BaseERSCommonTableAdapter.ItemBean.generateNormalItem(item.getRemark()));
                datas.add(data);
            }
        }
        ApprovalDetailUtils.initERSCommonTableTitleView(llTableHeaderContainer, weights, labels);

        int baseWidth = UiUtils.getScreenWidthPixels(MyApplication.getContext());
        BaseERSCommonTableAdapter baseERSCommonTableAdapter = new BaseERSCommonTableAdapter(datas, weights);
        baseERSCommonTableAdapter.setBaseWidth(baseWidth);
        lvTableList.setAdapter(baseERSCommonTableAdapter);
        lvTableList.setFocusable(false);
        horizontalScrollView.setFocusable(false);
    }

    /**
     * 成本分摊
     */
    private void fillCostDistribution() {
        // These views come from the cost layout added to detailHeaderCost in initView.
        TextView mTvShenghebumen = detailHeaderCost.findViewById(R.id.mTvShenghebumen);
        AutoSplitTextView mTvChengbenZhongxin = detailHeaderCost.findViewById(R.id.mTvChengbenZhongxin);
        TextView mTvShenPiWeiDu = detailHeaderCost.findViewById(R.id.mTvShenPiWeiDu);
        AutoSplitTextView mTvWeiDu = detailHeaderCost.findViewById(R.id.mTvWeiDu);
        mTvShenghebumen.setText(mErsBusinessBean.getOrgName());
        // The cost centre code and name are joined with no separator.
        mTvChengbenZhongxin.setText(mErsBusinessBean.getCostCentCode() + mErsBusinessBean.getCostCentName());
        mTvShenPiWeiDu.setText(mErsBusinessBean.getAccoObjName());
        mTvWeiDu.setText(StringHandler.handlerNull(mErsBusinessBean.getAccoObjValue(), mErsBusinessBean.getAccoObjValueDesc()));
    }

    /**
     * 填充基本信息
     */
    private void fillBaseInfo() {
        // The fields below come from the main layout; the two amount containers are made visible
        // only in the matching variant.
        TextView mTvdanjubiaohao = detailHeaderMain.findViewById(R.id.mTvdanjubiaohao);
        TextView mTvYuangongbianhao = detailHeaderMain.findViewById(R.id.mTvYuangongbianhao);
        TextView mTvYuangongName = detailHeaderMain.findViewById(R.id.mTvYuangongName);

        TextView mTvdanjuleixin = detailHeaderMain.findViewById(R.id.mTvdanjuleixin);
        TextView mTvZaodaifangshi = detailHeaderMain.findViewById(R.id.mTvZaodaifangshi);
        TextView mTvzhaodaileixin = detailHeaderMain.findViewById(R.id.mTvzhaodaileixin);
        TextView mTvzhaodaijibi = detailHeaderMain.findViewById(R.id.mTvzhaodaijibi);
        TextView mTvzhaodaiTime = detailHeaderMain.findViewById(R.id.mTvzhaodaiTime);
        TextView mTvZhaodaiAddress = detailHeaderMain.findViewById(R.id.mTvZhaodaiAddress);

        TextView mTvshengqingdata = detailHeaderMain.findViewById(R.id.mTvshengqingdata);
        TextView mTvShengqingshiyou = detailHeaderMain.findViewById(R.id.mTvShengqingshiyou);

        TextView mTvTitleFeiyong = detailHeaderMain.findViewById(R.id.mTvTitleFeiyong);

        LinearLayout llBXContainer = detailHeaderMain.findViewById(R.id.llBXContainer);
        TextView tvCurrcyName = detailHeaderMain.findViewById(R.id.tvCurrcyName);
        TextView tvBXAmount = detailHeaderMain.findViewById(R.id.tvBXAmount);
        TextView tvRate = detailHeaderMain.findViewById(R.id.tvRate);
        TextView tvBcurrcyName = detailHeaderMain.findViewById(R.id.tvBcurrcyName);
        TextView tvBcurrcyAmount = detailHeaderMain.findViewById(R.id.tvBcurrcyAmount);

        LinearLayout llSQContainer = detailHeaderMain.findViewById(R.id.llSQContainer);
        TextView tvSQCurrcyName = detailHeaderMain.findViewById(R.id.tvSQCurrcyName);
        TextView mTvBaoxiaojinge = detailHeaderMain.findViewById(R.id.mTvBaoxiaojinge);
        // 如果是报销单
        if (isBX()) {
            // In the isBX variant, this block shows currency, bill amount, rate, base-currency
            // name and base-currency amount, with the amounts passed through MoneyFormatUtil.
            tvCurrcyName.setText(mErsBusinessBean.getCurrcyName());
            tvBXAmount.setText(MoneyFormatUtil.formatMoney(mErsBusinessBean.getBillAmount()));
            tvRate.setText(mErsBusinessBean.getRate());
            tvBcurrcyAmount.setText(MoneyFormatUtil.formatMoney(mErsBusinessBean.getBcurrcyAmount()));
            tvBcurrcyName.setText(mErsBusinessBean.getBcurrcyName());

            llBXContainer.setVisibility(View.VISIBLE);
        }
        // 如果是申请单
        if (isSQ()) {
            // In the isSQ variant, this block shows only currency and bill amount.
            tvSQCurrcyName.setText(mErsBusinessBean.getCurrcyName());
            mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(mErsBusinessBean.getBillAmount()));

            llSQContainer.setVisibility(View.VISIBLE);
        }
        // The fields from here down are filled for every bill type.
        mTvdanjubiaohao.setText(mErsBusinessBean.getBillCode());
        mTvYuangongName.setText(mErsBusinessBean.getReimbursementName());
        String billTypeName = mErsBusinessBean.getBillTypeName();
        // TextUtils.isEmpty treats null and "" alike, so either case falls back to the document
        // type passed in mParams.
        mTvdanjuleixin.setText(TextUtils.isEmpty(billTypeName) ? mParams.getDocumentType() : billTypeName);
        mTvYuangongbianhao.setText(mErsBusinessBean.getReimbursementCode());
        mTvshengqingdata.setText(mErsBusinessBean.getApplyDate());
        mTvShengqingshiyou.setText(mErsBusinessBean.getRemark());
        // The amount text is set again here for every variant, replacing the value the isSQ block
        // wrote. Example: if getBillAmount returns "", ErsHandlerService estimates an amount from
        // the expenses list, and that estimate is formatted and shown.
        String billAmount = mErsBusinessBean.getBillAmount();
        if (TextUtils.isEmpty(billAmount)) {
            billAmount = ErsHandlerService.calculationEstimateMoney(mErsBusinessBean.getExpenses());
            mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(billAmount));
        } else {
            mTvBaoxiaojinge.setText(MoneyFormatUtil.formatMoney(billAmount));
        }

        // The remaining fields are set as returned, with no formatting or fallback.
        mTvZaodaifangshi.setText(mErsBusinessBean.getEnttnTypeName());
        mTvzhaodaileixin.setText(mErsBusinessBean.getFauestName());
        mTvzhaodaijibi.setText(mErsBusinessBean.getEnttnLvlName());
        mTvzhaodaiTime.setText(mErsBusinessBean.getBegDate());
        mTvZhaodaiAddress.setText(mErsBusinessBean.getEnttnAddr());

    }

    /**
     * TextUtils.equals is null-safe, so a missing bill type code makes this return false rather
     * than throw.
     */
    private boolean isBX() {
        return TextUtils.equals(mParams.getBillTypeCode(), "036");
    }

    /**
     * Compared against a different code from isBX, so at most one of the two checks can be true.
     */
    private boolean isSQ() {
        return TextUtils.equals(mParams.getBillTypeCode(), "043");
    }


}
