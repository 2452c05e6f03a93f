/*
 * Loads one pre-sale evaluation bill, shows it across collapsible sections and sends the
 * approver's decision back. onCreate runs a fixed setup order, then getData posts a request whose
 * URL and id key depend on the incoming CrmApproveBean, stores the reply in mPseDetailBean and
 * calls fillData to populate every section. approval routes the chosen action to the ERS service,
 * to a sales-director submit, to the shared CRM approve/return call or to an inquiry. When the
 * approver may edit the per-item budget, the adapter calls change after each edit. change writes
 * the recomputed final quote and margin into pseParams, which salesDirectorApproval then
 * serializes as JSON.
 */
package cn.velvara.module.pse.aty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.bean.CrmApprovalResult;
import cn.velvara.module.bean.CrmApproveBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.interfaces.OnCommonListener;
import cn.velvara.module.pse.adapter.PreSaleBudgetAdapter;
import cn.velvara.module.pse.adapter.PseDetailOpinionAdapter;
import cn.velvara.module.pse.adapter.PseQianyueyusuanAdapter;
import cn.velvara.module.pse.bean.PseDetailBean;
import cn.velvara.module.pse.bean.PseParams;
import cn.velvara.module.reimbursement.bean.ErsApprovesResult;
import cn.velvara.module.service.ErsApprovalService;
import cn.velvara.module.service.ErsHandlerService;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.project.utils.DataUtils;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderView;
import cn.velvara.view.SchemaListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the money-change listener for the editable pre-sale budget list, so edits there
 * feed straight back into the totals shown on this screen.
 */
public class PseWaitDetailActivity extends BaseApprovalActivity implements PreSaleBudgetAdapter.OnMoneyChangeListener {

    /**
     * Section containers found in the activity layout; each one receives one of the child views
     * inflated in initChildView.
     */
    private DetailHeaderView mBusinessInfo, mPurchaseInfo, mPurchaseInfoBudget, mQianYueYuSuan;
    private DetailHeaderView mAuthorInfo, mPaymentInfo, mApprovalIdea;
    private View mBusinessInfoView, mPurchaseInfoView, mQianYueYuSuanView, mPurchaseInfoBudgetView;
    private View mAuthorInfoView, mPaymentInfoView, mApprovalIdeaView;
    private LinearLayout mLLRoot;
    private CrmApproveBean mCrmApproveBean;
    private TextView mTvBusinessName;
    private TextView mTvBusinessVictory;
    private TextView mTvBudgetMoney;
    private TextView mTvBudgetYearMoney;
    private TextView mTvBusinessType;
    private TextView mTvCustomerName;
    private TextView mTvCustomerManger;
    private TextView mTvIndustry;
    private TextView mTvMarketCategory;
    private TextView mTvXuWay;
    private TextView mTvStartTime;
    private TextView mTvProgrammeManager;
    private TextView mTvDepartment;
    private TextView mTvCost;
    private TextView mTvCustomerOffer;
    private TextView mTvMangerOffer;
    private TextView mTvLastMoney;
    private TextView mTvSalesContent;
    private TextView mTvPlanContent;
    private TextView mTvLastContent;
    private TextView mTvFenWaiXiContent;
    private TextView mTvRate;
    private TextView mTvFaTeaching;
    private TextView mTvPublicPayment;
    private TextView mTvTwoBudget;
    private TextView mTvTwoWaiXi;
    private TextView mTvNeiBu;
    private TextView mTvFYongYS;
    private EditText mEtContent;
    private SchemaListView mListViewqianyueyusuan;
    private SchemaListView mListViewPreSaleBudget;

    private TextView mTvName;
    private TextView mTvAuthorizedDepartment;
    private TextView mTvIdCard;
    private TextView mTvSupplierName;
    private TextView mTvBackName;
    private TextView mTvBackAccount;
    private TextView mTvPaymentAccount;
    private TextView mTvBidMoney;
    private TextView mTvRemarks;
    private SchemaListView mListViewOpinion;

    /**
     * Null until getData succeeds; approval, inquire and change all read it, so they assume the
     * detail has already loaded.
     */
    private PseDetailBean mPseDetailBean;
    private String mBillType;
    /**
     * Request body for the sales-director submit. fillData sets its OID, change sets the final
     * quote, expected margin and margin rate, and salesDirectorApproval adds the explanation and
     * the budget rows.
     */
    private PseParams pseParams;

    /**
     * Unit labels beside the money fields; each is passed to hide together with the formatted
     * amount it belongs to.
     */
    private TextView tvBudgetYuan;
    private TextView tvBudgetYearYuan;
    private TextView tvCostYuan;
    private TextView tvCustomerYuan;
    private TextView tvMangerOfferYuan;
    private TextView tvLastYuan;
    private TextView tvBidYuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pse_wait_detail);
        // initView must come before initData, because initData sets visibility on mLLRoot.
        initView();

        initData();
        // The sections are inflated and attached before initFindId, because their text views are
        // looked up through the activity and live inside these child layouts.
        initChildView();
        addChildView();
        initFindId();
        // Runs last, since its callback fills the views found above.
        getData();
    }

    private void getData() {
        // The dialog is closed in onFinish whatever result code comes back.
        showDialog();
        String url = ReverseProxy.getInstance().URL_CRMBID_DEATIL_INFO_FASHOU;
        Map<String, String> params = new HashMap<>();
        // Flag "3" uses a bill-by-type lookup keyed by billid and hides the inquire button. A
        // non-empty param switches to another URL keyed by "concent". Otherwise the oid is sent as
        // staskid.
        if ("3".equals(mCrmApproveBean.getFlag())) {
            mLinearLayoutApprove.setNewVisibility(ResourcesUtils.getString(R.string._inquire), View.GONE);
            url = ReverseProxy.getInstance().getApprBillByBilltypeOid;
            params.put("billid", mCrmApproveBean.getOid());
        } else if (!TextUtils.isEmpty(mCrmApproveBean.getParam())) {
            url = ReverseProxy.getInstance().URL_PUBLIC_CONTRACT_TO_PRUCHASE_DELETE;
            params.put("concent", mCrmApproveBean.getParam());
        } else {
            params.put("staskid", mCrmApproveBean.getOid());
        }
        params.put("billtype", mBillType);
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<PseDetailBean>(PseDetailBean.class) {

            @Override
            protected void onFinish(NetResult<PseDetailBean> netResult) {
                closeDialog();
                // Only a 200 reply with a body is shown; on any failure the root and approval bar
                // stay invisible, as set in initData.
                if (netResult.getCode() == 200) {
                    if (netResult.getT() == null) {
                        ToastUtils.show("数据异常");
                        return;
                    }
                    mPseDetailBean = netResult.getT();
                    mLLRoot.setVisibility(View.VISIBLE);
                    mLApprove.setVisibility(View.VISIBLE);
                    String type = mCrmApproveBean.getType();
                    String done = ResourcesUtils.getString(R.string._done);
                    String wait = ResourcesUtils.getString(R.string._wait);
                    // The approval bar is hidden for bills already done or with isApprove "1".
                    if ("1".equals(mCrmApproveBean.getIsApprove()) || done.equals(type)) {
                        mLApprove.setVisibility(View.GONE);
                    }
                    // A "B" trace type still waiting gets the bar hidden and a return notice.
                    // Otherwise, isApprove "1" while waiting keeps the bar hidden from the check
                    // above and only adds a toast.
                    if ("B".equals(mCrmApproveBean.getTracetype()) && wait.equals(type)) {
                        mLApprove.setVisibility(View.GONE);
                        ToastUtils.show(getString(R.string.toast_crm_return));
                    } else if ("1".equals(mCrmApproveBean.getIsApprove()) && wait.equals(type)) {
                        ToastUtils.show("请在PC端修改后进行审批");
                    }
                    // Called only after mPseDetailBean has been assigned, since fillData reads it
                    // throughout.
                    fillData();
                } else {
                    ToastUtils.show(getString(R.string.crm_bid_apply_net_data_no));
                }
            }
        });
    }


    @Override
    public void approval(final String approvalName, String approvalContent) {
        // Flag "3" bills go through the ERS approval service instead of the CRM endpoints used
        // below.
        if ("3".equals(mCrmApproveBean.getFlag())) {
            ErsApprovalService.approval(mContext, approvalName, approvalContent, EmptyUtils.isEmptyStr(mCrmApproveBean.getBillCode()), new OnCommonListener<ErsApprovesResult>() {

                @Override
                public void loading() {
                    showDialog();
                }


                @Override
                public void loadingFinish(final NetResult<ErsApprovesResult> netResult) {
                    closeDialog();
                    NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {

                        @Override
                        public void resultListener() {
                            // The screen closes only when allApprovalResult reports 1; for any
                            // other value it stays open.
                            int allApprovalResult = ErsHandlerService.allApprovalResult(netResult.getT());
                            if (allApprovalResult == 1) {
                                finish();
                            }
                        }
                    });

                }
            });
        } else {
            // Agree sends state "1", routed to the sales-director submit when isApprove is "2".
            // Return sends state "2". Any other action name is treated as an inquiry.
            if (ResourcesUtils.getString(R.string._agree).equals(approvalName)) {
                if ("2".equals(mCrmApproveBean.getIsApprove())) {
                    salesDirectorApproval("1", approvalContent);
                } else {
                    examineAndApprove("1", approvalContent);
                }
            } else if (ResourcesUtils.getString(R.string._return).equals(approvalName)) {
                examineAndApprove("2", approvalContent);
            } else {
                inquire(approvalContent);
            }

        }
    }


    private void salesDirectorApproval(String approvalState, String approvalContent) {
        // The final-quote explanation is required; an empty or blank entry stops the submit before
        // any request is made.
        String finalOpinion = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(finalOpinion)) {
            ToastUtils.show("请输入最终报价说明");
            return;
        }
        pseParams.setEndBJ_SM(finalOpinion);
        // The rows are read from the loaded detail, whose ZZ_BJ values the budget adapter's edits
        // are expected to update.
        List<PseDetailBean.SaleBgentBean> sale_bgent = mPseDetailBean.getSale_bgent();
        if (CollectionUtil.isEmpty(sale_bgent)) {
            ToastUtils.show("不存在审批数据");
            return;
        }
        List<PseParams.SaleBgent> params_sale_bgent = pseParams.getSale_bgent();
        // Earlier rows are cleared so that a retry after a validation stop does not append the
        // same rows again.
        if (!CollectionUtil.isEmpty(params_sale_bgent)) {
            params_sale_bgent.clear();
        }
        for (int i = 0; i < sale_bgent.size(); i++) {
            PseDetailBean.SaleBgentBean saleBgentBean = sale_bgent.get(i);
            PseParams.SaleBgent params_sale = new PseParams.SaleBgent();
            params_sale.setNote(saleBgentBean.getNote());
            params_sale.setOID(saleBgentBean.getOID());
            String finalPrice = saleBgentBean.getZZ_BJ();
            // Rows are checked in order and the first one without a final quote stops the submit.
            // For example, an empty third row shows the message with "第3条" and the rows already
            // added are dropped on the next try.
            if (TextUtils.isEmpty(finalPrice)) {
                ToastUtils.show("请输入第" + (i + 1) + "条售前评估预算的最终报价");
                return;
            }
            params_sale.setZZ_BJ(finalPrice);
            params_sale.setZZ_maolilv(saleBgentBean.getZZ_maolilv());
            params_sale_bgent.add(params_sale);
        }

        showDialog("正在审批...");
        // Serialized only after every row has passed, so the JSON holds the explanation, the OID
        // from fillData, the values from change and all rows.
        String json = GSONUtil.toJson(pseParams);
        String url = ReverseProxy.getInstance().URL_CRMBID_Sales_Director_Approval;
        Map<String, String> params = new HashMap<>();
        params.put("taskid", mCrmApproveBean.getOid());
        params.put("userid", mCrmApproveBean.getUserid());
        // Always "1" here, because only the agree branch in approval reaches this method.
        params.put("sapprState", approvalState);
        params.put("apprInfo", approvalContent);
        params.put("billtype", mBillType);
        params.put("json", json);
        NetRequest.sendPostEncrypt(this, url, params, new XmlCallBack<CrmApprovalResult>(CrmApprovalResult.class) {

            @Override
            protected void onFinish(NetResult<CrmApprovalResult> netResult) {
                closeDialog();
                // The result handling is left to the base class, the same as for the plain
                // approve/return path.
                defaultCrmHandler(netResult);
            }
        });

    }

    //询问
    private void inquire(String InquireValue) {
        // Uses the evaluation's project name as the inquiry subject and the bill creator's id as
        // the recipient.
        PseDetailBean.PRESALEEVALBean basisInfo = mPseDetailBean.getPRESALE_EVAL();
        String enquiryUrl = ReverseProxy.getInstance().CRM_ENQUIRY;
        String billName = ResourcesUtils.getString(R.string._pre_sale_evaluation);
        crmDefaultInquire(enquiryUrl, mCrmApproveBean.getCreatorId(), basisInfo.getZbxm_name(), billName, InquireValue);
    }

    //通过退回
    private void examineAndApprove(String state, String advice) {
        // state is "1" for agree and "2" for return, as chosen in approval.
        crmDefaultApproval(mCrmApproveBean, state, advice, mBillType);
    }


    private void addChildView() {
        mBusinessInfo.addView(mBusinessInfoView);
        mPurchaseInfo.addView(mPurchaseInfoView);
        mQianYueYuSuan.addView(mQianYueYuSuanView);
        mPurchaseInfoBudget.addView(mPurchaseInfoBudgetView);
        mAuthorInfo.addView(mAuthorInfoView);
        mPaymentInfo.addView(mPaymentInfoView);
        mApprovalIdea.addView(mApprovalIdeaView);
    }

    private void initChildView() {
        // Inflated without a parent, so each child takes its layout parameters from the addView
        // calls in addChildView.
        mBusinessInfoView = View.inflate(mContext, R.layout.view_pse_business_info, null);
        mPurchaseInfoView = View.inflate(mContext, R.layout.view_pse_presales_info, null);
        mQianYueYuSuanView = View.inflate(mContext, R.layout.view_pse_qianyueyusuan_info, null);
        mPurchaseInfoBudgetView = View.inflate(mContext, R.layout.view_pse_budget_info, null);
        mAuthorInfoView = View.inflate(mContext, R.layout.view_pse_authorized_person_info, null);
        mPaymentInfoView = View.inflate(mContext, R.layout.view_pse_payment_info, null);
        mApprovalIdeaView = View.inflate(mContext, R.layout.view_pse_approve_opinion, null);
    }

    private void initView() {
        mBusinessInfo = findViewById(R.id.mBusinessInfo);
        mPurchaseInfo = findViewById(R.id.mPurchaseInfo);
        mAuthorInfo = findViewById(R.id.mAuthorInfo);
        mPaymentInfo = findViewById(R.id.mPaymentInfo);
        mApprovalIdea = findViewById(R.id.mApprovalIdea);
        mPurchaseInfoBudget = findViewById(R.id.mPurchaseInfoBudget);
        mQianYueYuSuan = findViewById(R.id.mQianYueYuSuan);
        mLLRoot = findViewById(R.id.mLLRoot);
    }

    private void initFindId() {
        mTvBusinessName = findViewById(R.id.mTvBusinessName);
        mTvBusinessVictory = findViewById(R.id.mTvBusinessVictory);
        mTvBudgetMoney = findViewById(R.id.mTvBudgetMoney);
        mTvBudgetYearMoney = findViewById(R.id.mTvBudgetYearMoney);
        mTvBusinessType = findViewById(R.id.mTvBusinessType);
        mTvCustomerName = findViewById(R.id.mTvCustomerName);
        mTvCustomerManger = findViewById(R.id.mTvCustomerManger);
        mTvIndustry = findViewById(R.id.mTvIndustry);
        mTvMarketCategory = findViewById(R.id.mTvMarketCategory);
        tvBudgetYuan = findViewById(R.id.tv_budget_yuan);
        tvBudgetYearYuan = findViewById(R.id.tv_budgetYear_yuan);
        mTvXuWay = findViewById(R.id.mTvXuWay);
        mTvStartTime = findViewById(R.id.mTvStartTime);
        mTvProgrammeManager = findViewById(R.id.mTvProgrammeManager);
        mTvDepartment = findViewById(R.id.mTvDepartment);
        mTvCost = findViewById(R.id.mTvCost);
        mTvCustomerOffer = findViewById(R.id.mTvCustomerOffer);
        mTvMangerOffer = findViewById(R.id.mTvMangerOffer);
        mTvLastMoney = findViewById(R.id.mTvLastMoney);
        mTvSalesContent = findViewById(R.id.mTvSalesContent);
        mTvPlanContent = findViewById(R.id.mTvPlanContent);
        mTvLastContent = findViewById(R.id.mTvLastContent);
        mTvFenWaiXiContent = findViewById(R.id.mTvFenWaiXiContent);
        mTvRate = findViewById(R.id.mTvRate);
        mTvFaTeaching = findViewById(R.id.mTvFaTeaching);
        mTvPublicPayment = findViewById(R.id.mTvPublicPayment);
        tvCostYuan = findViewById(R.id.tv_cost_yuan);
        tvCustomerYuan = findViewById(R.id.tv_customer_yuan);
        tvMangerOfferYuan = findViewById(R.id.tv_mangerOffer_yuan);
        tvLastYuan = findViewById(R.id.tv_last_yuan);

        mTvTwoBudget = findViewById(R.id.mTvTwoBudget);
        mTvTwoWaiXi = findViewById(R.id.mTvTwoWaiXi);
        mTvNeiBu = findViewById(R.id.mTvNeiBu);
        mTvFYongYS = findViewById(R.id.mTvFYongYS);

        mEtContent = findViewById(R.id.mEtContent);
        mListViewqianyueyusuan = findViewById(R.id.mListViewqianyueyusuan);
        mListViewPreSaleBudget = findViewById(R.id.mListViewPreSaleBudget);

        mTvName = findViewById(R.id.mTvName);
        mTvAuthorizedDepartment = findViewById(R.id.mTvAuthorizedDepartment);
        mTvIdCard = findViewById(R.id.mTvIdCard);
        mTvSupplierName = findViewById(R.id.mTvSupplierName);
        mTvBackAccount = findViewById(R.id.mTvBackAccount);
        mTvBackName = findViewById(R.id.mTvBackName);
        mTvPaymentAccount = findViewById(R.id.mTvPaymentAccount);
        mTvBidMoney = findViewById(R.id.mTvBidMoney);
        mTvRemarks = findViewById(R.id.mTvRemarks);
        tvBidYuan = findViewById(R.id.tv_bid_yuan);
        mListViewOpinion = findViewById(R.id.mListViewOpinion);
    }

    /**
     * @Description 根据评估明细计算两采预算、外协外购、内部耗用、费用预算
     */
    private void setCalculationData() {
        // Sums the purchase, outsourcing, internal and expense columns over all budget rows and
        // shows their total as the cost. With no rows, all five show zero. For example, rows with
        // purchase 100 and outsourcing 20, and purchase 50 and expense 30, give 150, 20, 0 and 30,
        // so the total is 200.
        List<PseDetailBean.SaleBgentBean> sale_bgent = mPseDetailBean.getSale_bgent();
        double btwo_cg = 0;
        double btwo_wx = 0;
        double nbhy = 0;
        double fyys = 0;
        double cost = 0;
        if (!CollectionUtil.isEmpty(sale_bgent)) {
            for (int i = 0; i < sale_bgent.size(); i++) {
                PseDetailBean.SaleBgentBean saleBgentBean = sale_bgent.get(i);
                // Each value goes through numberHandler before it is added, rather than being
                // parsed directly.
                btwo_cg += MoneyFormatUtil.numberHandler(saleBgentBean.getCaigou());
                btwo_wx += MoneyFormatUtil.numberHandler(saleBgentBean.getWaixie());
                nbhy += MoneyFormatUtil.numberHandler(saleBgentBean.getNeibu());
                fyys += MoneyFormatUtil.numberHandler(saleBgentBean.getFei());
            }
            cost = btwo_cg + btwo_wx + nbhy + fyys;
        }
        // Each sum is rounded with doubleRetain and then formatted for display.
        mTvTwoBudget.setText(MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(btwo_cg)));
        mTvTwoWaiXi.setText(MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(btwo_wx)));
        mTvNeiBu.setText(MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(nbhy)));
        mTvFYongYS.setText(MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(fyys)));
        mTvCost.setText("合计:" + MoneyFormatUtil.formatMoney(MoneyFormatUtil.doubleRetain(cost)));
    }


    private void fillData() {
        // The header block is assumed present; every field below reads from it.
        PseDetailBean.PRESALEEVALBean basisInfo = mPseDetailBean.getPRESALE_EVAL();
        mTvBusinessName.setText(basisInfo.getBus_name());
        mTvBusinessVictory.setText(basisInfo.getBus_SS());

        // Each amount is formatted first, and that formatted string decides whether its unit label
        // is hidden.
        String budgetMoney = MoneyFormatUtil.formatMoney(basisInfo.getYJ_jine());
        mTvBudgetMoney.setText(budgetMoney);
        hide(tvBudgetYuan, budgetMoney);

        String budgetYearMoney = MoneyFormatUtil.formatMoney(basisInfo.getYJ_shouru());
        mTvBudgetYearMoney.setText(budgetYearMoney);
        hide(tvBudgetYearYuan, budgetYearMoney);

        mTvBusinessType.setText(basisInfo.getBus_type());
        mTvCustomerName.setText(basisInfo.getKH_name());
        mTvCustomerManger.setText(basisInfo.getApplier());
        mTvIndustry.setText(basisInfo.getHangye());
        mTvMarketCategory.setText(basisInfo.getMarktype());
        mTvXuWay.setText(basisInfo.getHow_XS());
        mTvStartTime.setText(basisInfo.getTptime());
        mTvProgrammeManager.setText(basisInfo.getFA_manager());
        mTvDepartment.setText(basisInfo.getJF_dept());
        // The cost figures shown here are computed from the budget rows rather than taken from the
        // header.
        setCalculationData();

        String customerOffer = MoneyFormatUtil.formatMoney(basisInfo.getKH_BJ());
        mTvCustomerOffer.setText(customerOffer);
        hide(tvCustomerYuan, customerOffer);

        String mangerOffer = MoneyFormatUtil.formatMoney(basisInfo.getFA_BJ());
        mTvMangerOffer.setText(mangerOffer);
        hide(tvMangerOfferYuan, mangerOffer);

        String lastMoney = MoneyFormatUtil.formatMoney(basisInfo.getEnd_BJ());
        mTvLastMoney.setText(lastMoney);
        hide(tvLastYuan, lastMoney);

        String endmaoliLv = basisInfo.getEnd_maolilv();
        // The stored margin rate is converted for display by DataUtils.handlerRate.
        mTvRate.setText(DataUtils.handlerRate(endmaoliLv));

        mTvSalesContent.setText(basisInfo.getPG_fenxi());
        mTvPlanContent.setText(basisInfo.getFA_fenxi());
        mTvLastContent.setText(basisInfo.getEndBJ_SM());
        mTvFenWaiXiContent.setText(basisInfo.getThetwo());
        // Copies the bill's OID so the sales-director submit refers to this bill.
        pseParams.setOID(basisInfo.getOID());
        mTvFaTeaching.setText(basisInfo.getIs_fs());
        // The authorized-person section is shown only when Is_fs is exactly "是". The payment
        // section below follows the same rule for Is_bzj.
        if ("是".equals(basisInfo.getIs_fs())) {
            mAuthorInfo.setVisibility(View.VISIBLE);
        } else {
            mAuthorInfo.setVisibility(View.GONE);
        }
        mTvPublicPayment.setText(basisInfo.getIs_bzj());
        if ("是".equals(basisInfo.getIs_bzj())) {
            mPaymentInfo.setVisibility(View.VISIBLE);
        } else {
            mPaymentInfo.setVisibility(View.GONE);
        }
        List<PseDetailBean.ContBudgetBean> cont_budget = mPseDetailBean.getCont_budget();
        // The signed-budget list is shown only when it has rows. Only then is the purchase section
        // toggled by whether budget rows exist; otherwise that section keeps its layout
        // visibility.
        if (!CollectionUtil.isEmpty(cont_budget)) {
            PseQianyueyusuanAdapter pseQianyueyusuanAdapter = new PseQianyueyusuanAdapter(mContext, cont_budget, R.layout.listview_view_pse_qianyueyusuan_info);
            mListViewqianyueyusuan.setAdapter(pseQianyueyusuanAdapter);
            mQianYueYuSuan.setVisibility(View.VISIBLE);
            if (CollectionUtil.isEmpty(mPseDetailBean.getSale_bgent())) {
                mPurchaseInfo.setVisibility(View.GONE);
            } else {
                mPurchaseInfo.setVisibility(View.VISIBLE);
            }
        } else {
            mQianYueYuSuan.setVisibility(View.GONE);
        }

        // Edit mode applies only to a waiting bill with isApprove "2". It shows the budget editor
        // and the explanation input and hides the read-only explanation. Registering this activity
        // as listener makes every budget edit call change.
        if (ResourcesUtils.getString(R.string._wait).equals(mCrmApproveBean.getType()) && "2".equals(mCrmApproveBean.getIsApprove())) {
            mPurchaseInfoBudget.setVisibility(View.VISIBLE);
            mEtContent.setVisibility(View.VISIBLE);
            mTvLastContent.setVisibility(View.GONE);
            List<PseDetailBean.SaleBgentBean> sale_bgent = mPseDetailBean.getSale_bgent();
            if (!CollectionUtil.isEmpty(sale_bgent)) {
                PreSaleBudgetAdapter preSaleBudgetAdapter = new PreSaleBudgetAdapter(sale_bgent, mContext);
                preSaleBudgetAdapter.setOnMoneyChangeListener(this);
                mListViewPreSaleBudget.setAdapter(preSaleBudgetAdapter);
            }
        } else {
            mEtContent.setVisibility(View.GONE);
            mPurchaseInfoBudget.setVisibility(View.GONE);
            mTvLastContent.setVisibility(View.VISIBLE);
        }
        mTvName.setText(basisInfo.getSale_name());
        mTvAuthorizedDepartment.setText(basisInfo.getSqrdept());
        mTvIdCard.setText(basisInfo.getSale_sfz());
        mTvSupplierName.setText(basisInfo.getGysname());
        mTvBackName.setText(basisInfo.getBankname());
        mTvBackAccount.setText(basisInfo.getBankzh());
        String fkzh = basisInfo.getFkzh();
        String fkzhName = "";
        // The payment-account code maps "1" and "2" to their two account names; any other value
        // shows an empty text.
        if ("1".equals(fkzh)) {
            fkzhName = "一般账户";
        } else if ("2".equals(fkzh)) {
            fkzhName = "基本账户";
        }
        mTvPaymentAccount.setText(fkzhName);
        String bzjjine = MoneyFormatUtil.formatMoney(basisInfo.getBzjjine());
        mTvBidMoney.setText(bzjjine);
        hide(tvBidYuan, bzjjine);
        mTvRemarks.setText(basisInfo.getFate());

        List<PseDetailBean.ApprinfosBean> apprinfos = mPseDetailBean.getApprinfos();
        // The opinion list gets an adapter only when there are approval records; otherwise it is
        // left empty.
        if (!CollectionUtil.isEmpty(apprinfos)) {
            PseDetailOpinionAdapter pseDetailOpinionAdapter = new PseDetailOpinionAdapter(mContext, apprinfos, R.layout.listview_purchase_item);
            mListViewOpinion.setAdapter(pseDetailOpinionAdapter);
        }

    }

    private void initData() {
        // The bill type is read from resources and sent with every request this screen makes.
        mBillType = ResourcesUtils.getString(R.string._crm_billType_PRESALE_EVAL);
        // Content and the approval bar stay invisible until getData receives a valid detail.
        mLLRoot.setVisibility(View.INVISIBLE);
        mLApprove.setVisibility(View.INVISIBLE);
        // A missing extra is replaced by an empty bean, so the getters called on it later do not
        // fail on a null bean.
        if ((mCrmApproveBean = getIntent().getParcelableExtra(ResourcesUtils.getString(R.string.KEY))) == null) {
            mCrmApproveBean = new CrmApproveBean();
        }
        pseParams = new PseParams();
    }

    @Override
    public String titleName() {
        return "售前评估详情";
    }

    @Override
    public void change() {
        // Recomputes after each budget edit. Empty final quotes and costs count as 0.00. The final
        // quote is the sum of the rows' ZZ_BJ, and the cost is the sum of their YG_cost.
        List<PseDetailBean.SaleBgentBean> sale_bgent = mPseDetailBean.getSale_bgent();
        double sum = 0;
        double sumCost = 0;
        for (int i = 0; i < sale_bgent.size(); i++) {
            PseDetailBean.SaleBgentBean saleBgentBean = sale_bgent.get(i);
            String finalPriceStr = saleBgentBean.getZZ_BJ();
            if (TextUtils.isEmpty(finalPriceStr)) {
                finalPriceStr = "0.00";
            }
            sum += Double.valueOf(finalPriceStr);
            String costStr = saleBgentBean.getYG_cost();
            if (TextUtils.isEmpty(costStr)) {
                costStr = "0.00";
            }
            sumCost += Double.valueOf(costStr);
        }
        String nb_pgcb = mPseDetailBean.getPRESALE_EVAL().getNB_pgcb();
        if (TextUtils.isEmpty(nb_pgcb)) {
            nb_pgcb = "0.00";
        }
        // The expected margin is the quote sum minus NB_pgcb, with an empty value read as zero.
        // For example, a sum of 1000 and NB_pgcb of 200 give 800.
        double v = sum - Double.parseDouble(nb_pgcb);
        String doubleRetain1 = MoneyFormatUtil.doubleRetain(v);
        pseParams.setYJ_maoli(doubleRetain1);
        String doubleRetain = MoneyFormatUtil.doubleRetain(sum);
        pseParams.setEnd_BJ(doubleRetain);
        String formatMoney = MoneyFormatUtil.formatMoney(doubleRetain);
        mTvLastMoney.setText(formatMoney);
        // Forced visible because a quote has now been computed, even if it is zero.
        tvLastYuan.setVisibility(View.VISIBLE);
        // A zero sum clears the rate in both the screen and pseParams, which also avoids dividing
        // by zero below.
        if (sum == 0) {
            pseParams.setEnd_maolilv("");
            mTvRate.setText("");
            return;
        }
        // The rate is (sum − cost) / sum, formatted with the "0.00%" pattern. For example, 1000
        // and 750 give 0.25, shown with a percent sign and stored in pseParams without it.
        String lirun = MoneyFormatUtil.doubleRetain((sum - sumCost) / sum, "0.00%");
        mTvRate.setText(lirun);
        pseParams.setEnd_maolilv(lirun.replace("%", ""));
    }
}
