/*
 * Displays one quotation assessment in an approval flow and supplies the approval and budget data
 * for the base detail screen. onCreate binds the section containers, inflates a layout into each
 * one, binds the field views, and then starts requestData. The requestData callback stores the
 * detail, gets the approval history either from that response or from a second request, and calls
 * getCustomer, which ends in fillData. fillData fills the fields and, through calFinal, totals the
 * child budget rows and snapshots them in newList. The overrides getIsChanged, getBudgetParam,
 * getFinalMoney and getAssessmentCode read that shared state.
 */
package cn.velvara.ui.business.BusinessAssess.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.bopManager.processManage.adapter.ProcessFileAdapter;
import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.BusinessAssess.adapter.AssessBudgetAdapter;
import cn.velvara.ui.business.BusinessAssess.adapter.AssessSignBudgetAdapter;
import cn.velvara.ui.business.BusinessAssess.bean.AssessDetailBean;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.activity.BaseBPDetailAty;
import cn.velvara.ui.business.businesspreparation.adapter.BPApprovalAdapter;
import cn.velvara.ui.business.businesspreparation.bean.BPListBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean;
import cn.velvara.ui.custom.customer.bean.NewCustomerDetail;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报价评估
 */
public class AssessDetailActivity extends BaseBPDetailAty {

    /**
     * Row for the clue name. fillData hides it when OPPreparation's IsClue is 0 and shows it for
     * any other value. It is left unchanged when OPPreparation is missing.
     */
    private LinearLayout llXSXS;
    /**
     * Row for the study project. fillData shows or hides it by OPPreparation's IsHeadquarterStudy,
     * using the same 0 versus non-zero rule as llXSXS.
     */
    private LinearLayout llZBKE;
    /**
     * Holds the parsed detail response from requestData's callback and may be null.
     * generateApprovalAttachment reads getDataValue from it directly, so that method needs this
     * field and its DataValue to be set first.
     */
    private AssessDetailBean assessDetailBean;
    /**
     * Section containers in the activity layout. initView binds them, initChildView adds one
     * inflated section layout to each, and checkGone later toggles the sign-budget, close, empower
     * and pay sections.
     */
    private HeaderNewView mHeaderBPApply, mHeaderBPBasic, mHeaderBPCustomer, mHeaderAssess, mHeaderAssessBudget, mHeaderAssessSingnBudget, mHeaderAssessClose, mHeaderBPEmpower, mHeaderBPPay, mHeaderWF;
    /**
     * Application header fields. fillData fills them from OP_Detail, except the two yes/no labels
     * at the end, which it fills from OPPreparation.
     */
    private TextView mTvBPApplyUserName, mTvBPSaleSubDept, mTvBPApplyTime, mTvBPAppCode, mTvBPAppStatusText, mTvBPCompanyName,
            mTvBPIsxiansuo, mTvBPIskeyan;
    /**
     * Filled from OPPreparation's getClue_FullName and getStudyProjectName. They sit inside llXSXS
     * and llZBKE, so they are hidden together with those rows.
     */
    private TextView mTvBPxiansuo, mTvBPkeyan;
    /**
     * Customer basics. They are filled only when the customer request returned a CustomerDetail.
     * Otherwise they keep their layout defaults.
     */
    private TextView mTvCustomerFullName,
            mTvCustomerAlia,
            mTvCountryCodeText,
            mTvArea,
            mTvCustomerTypeText,
            mTvAddress,
            mTvRegisterPhoneNumber,
            mTvLegalRepresentative,
            mTvYearlyIncome,
            mTvPostCode;
    /**
     * Lists the business licence files held in the file field. When that list is empty, the list
     * is hidden and mTvNoFile is shown instead.
     */
    private MyListView mListViewFile;
    private TextView mTvNoFile;
    /**
     * Customer credit fields. They are filled in the same customerDetail branch as the basics
     * above.
     */
    private TextView mTvCustomerID,
            mTvSAPID,
            mTvCustomerStateText,
            mTvMarketTypeText,
            mTvIndustryTypeText,
            mTvCustomerRating,
            mTvManager,
            mTvAccountDirectorName,
            mTvFirstGradeClassName,
            mTvAreaManager,
            mTvAreaDirector,
            mTvSecondGradeClassName;
    /**
     * mTvNoFileReport and mListViewFileReport form the empty-label and list pair for the credit
     * report files kept in fileReport.
     */
    private TextView mTvNoFileReport;
    private MyListView mListViewFileReport;
    /**
     * Business preparation fields. They are filled from OPPreparation only when the detail
     * response carries it.
     */
    private TextView mTvBPFullName,
            mTvBPID,
            mTvBPBusinessTypeText,
            mTvBPProjectTypeText,
            mTvBPOPWinnerText,
            mTvBPEstimatedAmount,
            mTvBPEstimatedMll,
            mTvBPEstimatedTenderTime,
            mTvBPEstimatedContractTime,
            mTvBPEstimatedContractQuarter,
            mTvBPOPStatusText,
            mTvBPOPCloseTime,
            mTvBPOPCloseQuarter,
            mTvBPOPStageText,
            mTvBPDeliverDepartName,
            mTvBPProgrammeManagerName,
            mTvBPRemark,
            mTvBPDescribe,
            mTvBPRiskAnalysis;
    /**
     * Assessment fields from OP_Detail. Besides fillData, calFinal, calFinalMML and calFinalML
     * also rewrite mTvFinalQuotation, mTvFinalMll and mTvForecastMaori.
     */
    private TextView mTvProjectName,
            mTvSelectionMethod,
            mTvProgrammeManagerName,
            mTvDeliverDepartName,
            mTvNegotiationTime,
            mTvCustomerManagerOffer,
            mTvIsLegalAid,
            mTvIsPayDeposit,
    mTvAssessmentAnalysis,
        mTvProgrammeManagerOffer,
            mTvProposalMll,
            mTvAssessmentCost,
            mTvProjectSchemeAnalysis,
            mTvOutsourcingStatement,
            mTvFinalQuotation,
            mTvFinalMll,
            mTvForecastMaori;
    /**
     * Holds the final quotation explanation. checkGone decides whether it is editable,
     * getFinalMoney returns its text, and getBudgetParam copies that text into OP_Detail before
     * the detail is serialized.
     */
    private EditText mEtRemark;
    private TextView mTvAuthorizedPersonName,
            mTvAuthorizedDepartName,
            mTvAuthorizedIDCode;
    private MyListView mListViewAuthorizedBook;
    private TextView mTvNoAuthorizedBook;
    /**
     * Deposit payment fields, filled from OP_Detail. checkGone shows their section only when
     * IsPayDeposit is true.
     */
    private TextView mTvPaymentCounterpart,
            mTvPaySAPID,
            mTvPaymentAccount,
            mTvMarginAmount,
            mTvLatestTime,
            mTvBankName,
            mTvBankCode,
            mTvBankAccount,
            mTvPaymentMethodText,
            mTvIStransaction;
    /**
     * Bid document files. The adapter and the click handler both read fileBookNoticePage by
     * position.
     */
    private MyListView mListViewBiddingBSY;
    private TextView mTvNoBiddingBSY;
    private TextView mTvPayRemark,
            mTvOPStatusText,
            mTvOPCloseTime,
            mTvOPSummary;
    /**
     * Related attachment files. The list reads from fileopFileList, and mTvOPFile is the label
     * shown when that list is empty.
     */
    private MyListView mListOPFile;
    private TextView mTvOPFile;
    /**
     * Shows the op_SecondDetail rows. calFinal overwrites each row's contract amount.
     */
    private MyListView listAssessSignBudget;
    /**
     * Shows the op_childDetail rows through assessBudgetAdapter.
     */
    private MyListView listAssessBudget;
    /**
     * Shows approval opinions. setWorkFlow or fillDataWF sets its adapter, depending on isErs.
     */
    private MyListView listBpOpinion;
    /**
     * Set in fillData from the detail response. calFinal, calFinalMML and calFinalML write totals
     * into it, and getBudgetParam serializes it as "Assessment", so that method needs it to be
     * non-null.
     */
    private AssessDetailBean.DataValueBean.OPDetailBean op_detail;
    private AssessDetailBean.DataValueBean.OPPreparationBean opPreparation;
    /**
     * Assigned from getOP_ChildDetail after the OP_Detail block in fillData. calFinal and
     * getIsChanged use it.
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> op_childDetail;
    /**
     * Contract budget rows. calFinal sets their contract amounts by index, and getBudgetParam
     * sends them as "ContractBudget".
     */
    private List<AssessDetailBean.DataValueBean.OPSecondDetailBean> op_SecondDetail;
    /**
     * Also assigned from getOP_ChildDetail, near the start of fillData. getBudgetParam serializes
     * this one as "Budget".
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> op_ChildDetail;
    /**
     * Stays null unless the customer response has a CustomerDetail. fillData uses that null to
     * skip the whole customer and file section.
     */
    private NewCustomerDetail.DataValueBean.CustomerDetailBean customerDetail;
    /**
     * The full customer response. It is always non-null whenever customerDetail is set, because
     * both come from the same result in one callback, so fillData can read its DataValue file
     * lists safely.
     */
    private NewCustomerDetail allcustomerDetail;
    /**
     * Each of these lists backs an adapter and its click handler at the same time. fillData clears
     * and refills them in place, so that position lookups in the handler match the rows shown.
     */
    private List<FileBean> file = new ArrayList<>();
    private List<FileBean> fileReport = new ArrayList<>();
    /**
     * Created only when op_childDetail is non-empty. getAssessmentCode calls checkMoney on it, so
     * that method needs the budget rows to have loaded first.
     */
    private AssessBudgetAdapter assessBudgetAdapter;
    /**
     * Created lazily by generateNameImpl, which only fillDataWF calls. It stays null on the isErs
     * "3" path.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Returns null until fillDataWF has bound approval opinions through generateNameImpl.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * super runs first. The listener gets the same request, result and data only if it already
     * exists, so results that arrive before the approval list is bound go to super alone.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != nameClickImpl)
            nameClickImpl.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the list item passed as the "itemBean" intent extra and the OP_Detail project name,
     * falling back to an empty name when OP_Detail is missing. It requires assessDetailBean and
     * its DataValue to be set.
     */
    protected ApprovalAttachment generateApprovalAttachment() {
        BPListBean.ListBean listBean = (BPListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        ApprovalAttachment attachment = new ApprovalAttachment();
        AssessDetailBean.DataValueBean.OPDetailBean op_detail = assessDetailBean.getDataValue().getOP_Detail();
        return attachment.generateShangJiPingGuAttachment(listBean,op_detail != null ? op_detail.getProjectName() : "");
    }

    /**
     * Builds the attachment once, on the first call. Later calls reuse that instance, so it keeps
     * the detail values from the time the approval list was first bound.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (null == nameClickImpl)
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        return nameClickImpl;
    }
    /**
     * These three lists back the bid document, authorization book and related attachment lists in
     * fillData. Each is cleared and refilled in place, like file.
     */
    private List<FileBean> fileBookNoticePage = new ArrayList<>();
    private List<FileBean> fileWarrantList = new ArrayList<>();
    private List<FileBean> fileopFileList = new ArrayList<>();
    /**
     * A snapshot of the child budget rows, filled only on the first calFinal call that finds it
     * empty. getIsChanged compares against it.
     */
    List<AssessDetailBean.DataValueBean.OPChildDetailBean> newList = new ArrayList<>();

    /**
     * Order matters here. initView binds the containers that initChildView fills. initChildView
     * must run before initViewId, because most field IDs live in the inflated section layouts.
     * requestData comes last, since its callbacks write into those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assess_detail);
        initView();
        initChildView();
        initViewId();
        initIMApprovalLayout();
        requestData();
    }

    /**
     * Looks up views across the whole activity hierarchy, including the sections that
     * initChildView added. It also sets mActivity, which later adapters use as their context.
     */
    private void initViewId() {
        mActivity = this;
        mTvBPApplyUserName = findViewById(R.id.mTvBPApplyUserName);
        mTvBPSaleSubDept = findViewById(R.id.mTvBPSaleSubDept);
        mTvBPApplyTime = findViewById(R.id.mTvBPApplyTime);
        mTvBPAppCode = findViewById(R.id.mTvBPAppCode);
        mTvBPAppStatusText = findViewById(R.id.mTvBPAppStatusText);
        mTvBPCompanyName = findViewById(R.id.mTvBPCompanyName);
        mTvBPIsxiansuo = findViewById(R.id.mTvBPIsxiansuo);
        mTvBPxiansuo = findViewById(R.id.mTvBPxiansuo);
        mTvBPIskeyan = findViewById(R.id.mTvBPIskeyan);
        mTvBPkeyan = findViewById(R.id.mTvBPkeyan);
        llZBKE = findViewById(R.id.llZBKE);
        llXSXS = findViewById(R.id.llXSXS);

        mTvCustomerFullName = findViewById(R.id.mTvCustomerFullName);
        mTvCustomerAlia = findViewById(R.id.mTvCustomerAlia);
        mTvCountryCodeText = findViewById(R.id.mTvCountryCodeText);
        mTvArea = findViewById(R.id.mTvArea);
        mTvCustomerTypeText = findViewById(R.id.mTvCustomerTypeText);
        mTvAddress = findViewById(R.id.mTvAddress);
        mTvRegisterPhoneNumber = findViewById(R.id.mTvRegisterPhoneNumber);
        mTvLegalRepresentative = findViewById(R.id.mTvLegalRepresentative);
        mTvYearlyIncome = findViewById(R.id.mTvYearlyIncome);
        mTvPostCode = findViewById(R.id.mTvPostCode);
        mListViewFile = findViewById(R.id.mListViewFile);
        mTvNoFile = findViewById(R.id.mTvNoFile);
        mTvCustomerID = findViewById(R.id.mTvCustomerID);
        mTvSAPID = findViewById(R.id.mTvSAPID);
        mTvCustomerStateText = findViewById(R.id.mTvCustomerStateText);
        mTvMarketTypeText = findViewById(R.id.mTvMarketTypeText);
        mTvIndustryTypeText = findViewById(R.id.mTvIndustryTypeText);
        mTvCustomerRating = findViewById(R.id.mTvCustomerRating);
        mTvManager = findViewById(R.id.mTvManager);
        mTvAccountDirectorName = findViewById(R.id.mTvAccountDirectorName);
        mTvFirstGradeClassName = findViewById(R.id.mTvFirstGradeClassName);
        mTvAreaManager = findViewById(R.id.mTvAreaManager);
        mTvAreaDirector = findViewById(R.id.mTvAreaDirector);
        mTvSecondGradeClassName = findViewById(R.id.mTvSecondGradeClassName);
        mTvNoFileReport = findViewById(R.id.mTvNoFileReport);
        mListViewFileReport = findViewById(R.id.mListViewFileReport);
        mTvBPFullName = findViewById(R.id.mTvBPFullName);
        mTvBPID = findViewById(R.id.mTvBPID);
        mTvBPBusinessTypeText = findViewById(R.id.mTvBPBusinessTypeText);
        mTvBPProjectTypeText = findViewById(R.id.mTvBPProjectTypeText);
        mTvBPOPWinnerText = findViewById(R.id.mTvBPOPWinnerText);
        mTvBPEstimatedAmount = findViewById(R.id.mTvBPEstimatedAmount);
        mTvBPEstimatedMll = findViewById(R.id.mTvBPEstimatedMll);
        mTvBPEstimatedTenderTime = findViewById(R.id.mTvBPEstimatedTenderTime);
        mTvBPEstimatedContractTime = findViewById(R.id.mTvBPEstimatedContractTime);
        mTvBPEstimatedContractQuarter = findViewById(R.id.mTvBPEstimatedContractQuarter);
        mTvBPOPStatusText = findViewById(R.id.mTvBPOPStatusText);
        mTvBPOPCloseTime = findViewById(R.id.mTvBPOPCloseTime);
        mTvBPOPCloseQuarter = findViewById(R.id.mTvBPOPCloseQuarter);
        mTvBPOPStageText = findViewById(R.id.mTvBPOPStageText);
        mTvBPDeliverDepartName = findViewById(R.id.mTvBPDeliverDepartName);
        mTvBPProgrammeManagerName = findViewById(R.id.mTvBPProgrammeManagerName);
        mTvBPRemark = findViewById(R.id.mTvBPRemark);
        mTvBPDescribe = findViewById(R.id.mTvBPDescribe);
        mTvBPRiskAnalysis = findViewById(R.id.mTvBPRiskAnalysis);
        mTvProjectName = findViewById(R.id.mTvProjectName);
        mTvSelectionMethod = findViewById(R.id.mTvSelectionMethod);
        mTvProgrammeManagerName = findViewById(R.id.mTvProgrammeManagerName);
        mTvDeliverDepartName = findViewById(R.id.mTvDeliverDepartName);
        mTvNegotiationTime = findViewById(R.id.mTvNegotiationTime);
        mTvCustomerManagerOffer = findViewById(R.id.mTvCustomerManagerOffer);
        mTvIsLegalAid = findViewById(R.id.mTvIsLegalAid);
        mTvIsPayDeposit = findViewById(R.id.mTvIsPayDeposit);
        mTvAssessmentAnalysis = findViewById(R.id.mTvAssessmentAnalysis);
        mTvProgrammeManagerOffer = findViewById(R.id.mTvProgrammeManagerOffer);
        mTvProposalMll = findViewById(R.id.mTvProposalMll);
        mTvAssessmentCost = findViewById(R.id.mTvAssessmentCost);
        mTvProjectSchemeAnalysis = findViewById(R.id.mTvProjectSchemeAnalysis);
        mTvOutsourcingStatement = findViewById(R.id.mTvOutsourcingStatement);
        mTvFinalQuotation = findViewById(R.id.mTvFinalQuotation);
        mTvFinalMll = findViewById(R.id.mTvFinalMll);
        mTvForecastMaori = findViewById(R.id.mTvForecastMaori);
        mEtRemark = findViewById(R.id.mEtRemark);
        mTvAuthorizedPersonName = findViewById(R.id.mTvAuthorizedPersonName);
        mTvAuthorizedDepartName = findViewById(R.id.mTvAuthorizedDepartName);
        mTvAuthorizedIDCode = findViewById(R.id.mTvAuthorizedIDCode);
        mListViewAuthorizedBook = findViewById(R.id.mListViewAuthorizedBook);
        mTvNoAuthorizedBook = findViewById(R.id.mTvNoAuthorizedBook);
        mTvPaymentCounterpart = findViewById(R.id.mTvPaymentCounterpart);
        mTvPaySAPID = findViewById(R.id.mTvPaySAPID);
        mTvPaymentAccount = findViewById(R.id.mTvPaymentAccount);
        mTvMarginAmount = findViewById(R.id.mTvMarginAmount);
        mTvLatestTime = findViewById(R.id.mTvLatestTime);
        mTvBankName = findViewById(R.id.mTvBankName);
        mTvBankCode = findViewById(R.id.mTvBankCode);
        mTvBankAccount = findViewById(R.id.mTvBankAccount);
        mTvPaymentMethodText = findViewById(R.id.mTvPaymentMethodText);
        mTvIStransaction = findViewById(R.id.mTvIStransaction);
        mListViewBiddingBSY = findViewById(R.id.mListViewBiddingBSY);
        mTvNoBiddingBSY = findViewById(R.id.mTvNoBiddingBSY);
        mTvPayRemark = findViewById(R.id.mTvPayRemark);
        mTvOPStatusText = findViewById(R.id.mTvOPStatusText);
        mTvOPCloseTime = findViewById(R.id.mTvOPCloseTime);
        mTvOPSummary = findViewById(R.id.mTvOPSummary);
        mListOPFile = findViewById(R.id.mListOPFile);
        mTvOPFile = findViewById(R.id.mTvOPFile);

        listAssessSignBudget = findViewById(R.id.listAssessSignBudget);
        listAssessBudget = findViewById(R.id.listAssessBudget);
        listBpOpinion = findViewById(R.id.listBpOpinion);
    }

    /**
     * Loads the assessment detail by OPID. When isErs is "3", the approval history comes inside
     * this same response. Otherwise a separate workflow request is made. The customer request is
     * started in both cases. The form fields are filled from that customer callback, or directly
     * when no customer request is sent.
     */
    private void requestData() {
        // closeDialog is called in fillData, on both its early-return path and its normal path.
        showDialog();
        String url = ReverseProxy.getInstance().Assess_Detail;
        Map<String, String> map = new NetHashMap();
        // The assessment is requested by the business ID from processParamsBean, sent as OPID
        // through an encrypted POST.
        map.put("OPID", processParamsBean.getBusinessId());
        NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<AssessDetailBean>(AssessDetailBean.class) {
            @Override
            protected void onFinish(NetResult<AssessDetailBean> netResult) {
                // This may be null. getCustomer and fillData both check for null before using it.
                assessDetailBean = netResult.getT();
                if ("3".equals(isErs)) {
                    setWorkFlow(netResult);
                } else {
                    getWorkFlow(netResult);
                }
                // The customer request starts right away on both branches, so workflow handling
                // and field filling can finish in either order.
                getCustomer();
            }
        });
    }

    /**
     * Used when isErs is "3": the approval history comes from the detail response itself. The
     * approval list is bound without a type or a name-click listener, so nameClickImpl is never
     * created on this path.
     */
    private void setWorkFlow(NetResult<AssessDetailBean> netResult) {
        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
            @Override
            public void resultListener() {
                showRoot();
                // In done mode the approve bar is always hidden. Otherwise it is shown unless
                // OP_Detail's ApplyState is -1, which shows the return toast and hides it again.
                if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                    mLApprove.setVisibility(View.GONE);
                } else {
                    int iState = assessDetailBean.getDataValue().getOP_Detail().getApplyState();
                    mLApprove.setVisibility(View.VISIBLE);
                    if (-1 == iState) {
                        //设置审批栏不显示
                        ToastUtils.show(getString(R.string.toast_crm_return));
                        mLApprove.setVisibility(View.GONE);
                    }
                }
                List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approval = netResult.getT().getDataValue().getApprovalHis();
                // The approval list keeps its previous adapter when the history is null or empty.
                if (null != approval && !CollectionUtil.isEmpty(approval)) {
                    BPApprovalAdapter bpApprovalAdapter = new BPApprovalAdapter(getBaseContext(), approval);
                    listBpOpinion.setAdapter(bpApprovalAdapter);
                }
            }
        });

    }

    /**
     * Asks the workflow service for this business, instance and task, with an empty WorkFlowName
     * and a fixed Type. The callback then passes the detail result, netResult, to handlerResult
     * and does its work inside that listener.
     */
    private void getWorkFlow(NetResult<AssessDetailBean> netResult) {
        String url = ReverseProxy.getInstance().BP_Appro_Record;
        Map<String, String> map = new NetHashMap();
        map.put("BusinessID", processParamsBean.getBusinessId());
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());
        map.put("WorkFlowName", "");
        map.put("Type", "报价评估");
        NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<BPWorkFlowBean>(BPWorkFlowBean.class) {
            @Override
            protected void onFinish(NetResult<BPWorkFlowBean> result) {
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            // An empty string stands in for the status when OP_Detail is missing,
                            // and commentHandler receives it in that form.
                            String appProcStatus = assessDetailBean.getDataValue().getOP_Detail() != null ? assessDetailBean.getDataValue().getOP_Detail().getAppProcStatus() : "";
                            mLApprove.setVisibility(View.VISIBLE);
                            // Here mApplyState from the base class is checked, not the OP_Detail
                            // ApplyState used in setWorkFlow. A value of -1 shows the toast and
                            // hides the bar.
                            if (-1 == mApplyState) {
                                //设置审批栏不显示
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else if (result.getT() != null) {
                                BPWorkFlowBean.WorkFlowDataBean workFlowData = result.getT().getWorkFlowData();
                                commentHandler(workFlowData, appProcStatus);
                            }
                        }
                        // The approval list is filled in every case, including done mode and
                        // ApplyState -1, even when the approve bar is hidden.
                        fillDataWF(result);
                        if (result.getT() != null) {
                            // Account set-up for instant messaging runs only when the workflow
                            // response has a parsed body.
                            initIMAccount(result);
                        }
                    }
                });


            }
        });
    }

    /**
     * Binds the workflow ApprovalInfo list to listBpOpinion. It returns early when the body or
     * WorkFlowData is null, and leaves the list unchanged when ApprovalInfo is empty.
     */
    private void fillDataWF(NetResult<BPWorkFlowBean> result) {
        BPWorkFlowBean mBPInformationBean = result.getT();
        if (null == mBPInformationBean) return;
        BPWorkFlowBean.WorkFlowDataBean workFlowData = mBPInformationBean.getWorkFlowData();
        if (null != workFlowData) {
            //审批意见
            List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approval = workFlowData.getApprovalInfo();
            if (!CollectionUtil.isEmpty(approval)) {
                BPApprovalAdapter bpApprovalAdapter = new BPApprovalAdapter(getBaseContext(), approval);
                // Unlike setWorkFlow, this path passes the current type and the shared name-click
                // listener. Its first call creates nameClickImpl.
                bpApprovalAdapter.setType(getmType());
                bpApprovalAdapter.setNameClickListener(generateNameImpl());
                listBpOpinion.setAdapter(bpApprovalAdapter);
            }
        }
    }

    /**
     * The customer is looked up only when the detail response carries OPPreparation. The customer
     * ID goes as BusinessID in decimal text. Without OPPreparation, no customer request is sent
     * and fillData runs directly.
     */
    private void getCustomer() {
        if (assessDetailBean != null && assessDetailBean.getDataValue() != null && assessDetailBean.getDataValue().getOPPreparation() != null) {
            // The customer ID is a primitive int from OPPreparation. It is sent as decimal text,
            // so an ID of 1024 goes out as "1024".
            int customerID = assessDetailBean.getDataValue().getOPPreparation().getCustomerID();
            String url = ReverseProxy.getInstance().NEW_BOP_CRM_DETAIL_BYID;
            Map<String, String> map = new NetHashMap();
            map.put("BusinessID", String.valueOf(customerID));
            // The customer request reuses the workflow instance and task IDs from
            // processParamsBean.
            map.put("WFInstanceId", processParamsBean.getWFInstanceId());
            map.put("TaskId", processParamsBean.getTaskId());
            NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<NewCustomerDetail>(NewCustomerDetail.class) {
                @Override
                protected void onFinish(NetResult<NewCustomerDetail> result) {
                    allcustomerDetail = result.getT();
                    // Without a customer detail, fillData still runs and skips the customer
                    // section, since customerDetail stays null.
                    if (result.getT() != null && result.getT().getDataValue() != null && result.getT().getDataValue().getCustomerDetail() != null) {
                        customerDetail = result.getT().getDataValue().getCustomerDetail();
                    }
                    fillData();
                }
            });
        } else {
            fillData();
        }
    }

    /**
     * Fills every section from the stored responses. It is reached only from getCustomer, after
     * the customer request finishes, or directly when no customer request is sent.
     */
    private void fillData() {
        // With no parsed detail or DataValue, only the loading dialog is closed and every field
        // keeps its layout default.
        if (assessDetailBean == null || assessDetailBean.getDataValue() == null) {
            closeDialog();
            return;
        }
        op_detail = assessDetailBean.getDataValue().getOP_Detail();
        op_ChildDetail = assessDetailBean.getDataValue().getOP_ChildDetail();
        op_SecondDetail = assessDetailBean.getDataValue().getOP_SecondDetail();
        opPreparation = assessDetailBean.getDataValue().getOPPreparation();
        // This local shadows the field with the same value. It is null when the detail response
        // has no OPPreparation.
        AssessDetailBean.DataValueBean.OPPreparationBean opPreparation = assessDetailBean.getDataValue().getOPPreparation();
        // The dialog closes before the views are filled, so any exception thrown later in this
        // method still leaves it closed.
        closeDialog();
        if (null != op_detail) {
            // checkGone runs before the values are set, so the editability and section visibility
            // follow the detail's AppProcStatus and flags.
            checkGone(op_detail);
            mTvBPApplyUserName.setText(op_detail.getApplyUserName());
            mTvBPSaleSubDept.setText(op_detail.getSaleSubDept());
            mTvBPApplyTime.setText(BusinessPreparationController.handlerDate(op_detail.getApplyTime()));
            mTvBPAppCode.setText(op_detail.getAppCode());
            mTvBPAppStatusText.setText(op_detail.getApplyStateText());
            mTvBPCompanyName.setText(op_detail.getCompanyName());
            if (opPreparation != null) {
                // Only 0 maps to "否". Any other value, such as 1 or 2, shows "是".
                mTvBPIsxiansuo.setText(opPreparation.getIsClue() == 0 ? "否" : "是");
                mTvBPxiansuo.setText(opPreparation.getClue_FullName());
                mTvBPIskeyan.setText(opPreparation.getIsHeadquarterStudy() == 0 ? "否" : "是");
                mTvBPkeyan.setText(opPreparation.getStudyProjectName());

                if (opPreparation.getIsHeadquarterStudy() == 0) {
                    llZBKE.setVisibility(View.GONE);
                } else {
                    llZBKE.setVisibility(View.VISIBLE);
                }
                if (opPreparation.getIsClue() == 0) {
                    llXSXS.setVisibility(View.GONE);
                } else {
                    llXSXS.setVisibility(View.VISIBLE);
                }
            }

            // The customer section is filled only when customerDetail was set by the latest
            // customer response.
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());//业务基本信息详情 客户信息
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Java string concatenation turns a null part into the text "null". For example,
                // region "A", province null and city "C" display as "A/null/C".
                mTvArea.setText(customerDetail.getRegionText() + "/" + customerDetail.getProvinceText() + "/" + customerDetail.getCityText());
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText());
                mTvAddress.setText(customerDetail.getAddress());
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());
                String LegalRepresentative = customerDetail.getLegalRepresentative();
                mTvLegalRepresentative.setText(LegalRepresentative);
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());
                mTvPostCode.setText(customerDetail.getPostCode());          //营业执照
                List<FileBean> fileBusinessLicence = allcustomerDetail.getDataValue().getFileBusinessLicence();
                // When the licence list is null, the section is left as it is. When it is empty,
                // the no-file label is shown and the list is hidden.
                if (fileBusinessLicence != null) {
                    file.clear();
                    if (!CollectionUtil.isEmpty(fileBusinessLicence)) {
                        file.addAll(fileBusinessLicence);
                    }
                    if (!CollectionUtil.isEmpty(file)) {
                        ProcessFileAdapter adapter = new ProcessFileAdapter(file, AssessDetailActivity.this);
                        mListViewFile.setAdapter(adapter);
                        mTvNoFile.setVisibility(View.GONE);
                    } else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        mListViewFile.setVisibility(View.GONE);
                    }
                    // The handler reads file by position, which works because file is the same
                    // list the adapter was given.
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            FileBean bean = file.get(position);
                            String fileName = bean.getFileName();//文件名称
                            String path = bean.getDownloadUrl();//路径
                            // A download needs a non-empty name, a non-empty URL, and a name
                            // different from the no_file resource string. Anything else shows the
                            // missing-file toast.
                            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(path) && !fileName.equals(getResources().getString(R.string.no_file))) {
                                try {
                                    // The name and the path are each encrypted with
                                    // DESUtil.encrypt2, hex-encoded, passed through
                                    // EmptyUtils.isEmptyStr, and placed in order into the
                                    // PROCESS_FILE format string.
                                    String fileName_ = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    String urlString_ = DESUtil.toHexString(DESUtil.encrypt2(path));
                                    String pageUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName_), EmptyUtils.isEmptyStr(urlString_));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(AssessDetailActivity.this, bean.getFileName());
                                    downLoadUtil.getLocationNoType(pageUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("下载文件出现异常");
                                }
                            } else {
                                ToastUtils.show("文件不存在");
                            }

                        }
                    });
                }                   //信用信息

                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // An SAPID of 0 shows as empty. Any other value, such as 4521, shows as its
                // decimal text.
                mTvSAPID.setText(customerDetail.getSAPID() == 0 ? "" : String.valueOf(customerDetail.getSAPID()));
                mTvCustomerStateText.setText(customerDetail.getCustomerStateText());
                mTvMarketTypeText.setText(customerDetail.getMarketTypeText());
                mTvIndustryTypeText.setText(customerDetail.getIndustryTypeText());
                mTvCustomerRating.setText(customerDetail.getCustomerRating());
                mTvManager.setText(customerDetail.getManager());
                mTvAccountDirectorName.setText(customerDetail.getAccountDirectorName());
                mTvFirstGradeClassName.setText(customerDetail.getFirstGradeClassName());
                mTvAreaManager.setText(customerDetail.getRegionManger());
                mTvAreaDirector.setText(customerDetail.getRegionAccountDirectorName());
                mTvSecondGradeClassName.setText(customerDetail.getSecondGradeClassName());
                // The credit report files follow the same null, empty and click rules as the
                // licence files, using fileReport.
                List<FileBean> fileCreditReport = allcustomerDetail.getDataValue().getFileCreditReport();
                if (fileCreditReport != null) {
                    fileReport.clear();
                    if (!CollectionUtil.isEmpty(fileCreditReport)) {
                        fileReport.addAll(fileCreditReport);
                    }
                    if (!CollectionUtil.isEmpty(fileReport)) {
                        ProcessFileAdapter adapter = new ProcessFileAdapter(fileReport, mActivity);
                        mListViewFileReport.setAdapter(adapter);
                        mTvNoFileReport.setVisibility(View.GONE);
                    } else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }
                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            FileBean bean = fileReport.get(position);
                            String fileName = bean.getFileName();//文件名称
                            String path = bean.getDownloadUrl();//路径
                            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(path) && !fileName.equals(getResources().getString(R.string.no_file))) {
                                try {
                                    String fileName_ = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    String urlString_ = DESUtil.toHexString(DESUtil.encrypt2(path));
                                    String pageUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName_), EmptyUtils.isEmptyStr(urlString_));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(AssessDetailActivity.this, bean.getFileName());
                                    downLoadUtil.getLocationNoType(pageUrl);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("下载文件出现异常");
                                }
                            } else {
                                ToastUtils.show("文件不存在");
                            }

                        }
                    });
                }
            }
            // When OPPreparation is missing, the business preparation fields keep their layout
            // defaults.
            if (opPreparation != null) {
                mTvBPFullName.setText(opPreparation.getOP_FullName());//业务基本信息详情 业务申请信息
                mTvBPID.setText(opPreparation.getPreparationCode());
                mTvBPBusinessTypeText.setText(opPreparation.getBusinessTypeText());
                mTvBPProjectTypeText.setText(opPreparation.getProjectTypeText());
                mTvBPOPWinnerText.setText(opPreparation.getOPWinnerText());
                mTvBPEstimatedAmount.setText(MoneyFormatUtil.formatMoney(opPreparation.getEstimatedAmount()));
                // The raw margin value is shown with a percent sign, so 12.5 displays as "12.5%".
                mTvBPEstimatedMll.setText(opPreparation.getEstimatedMll() + "%");
                mTvBPEstimatedTenderTime.setText(BusinessPreparationController.handlerDate(opPreparation.getEstimatedTenderTime()));
                mTvBPEstimatedContractTime.setText(BusinessPreparationController.handlerDate(opPreparation.getEstimatedContractTime()));
                mTvBPEstimatedContractQuarter.setText(BusinessPreparationController.Date2Quarter(opPreparation.getEstimatedContractQuarter()));
                mTvBPOPStatusText.setText(opPreparation.getOPStatusText());
                mTvBPOPCloseTime.setText(BusinessPreparationController.handlerDate(opPreparation.getOPCloseTime()));
                mTvBPOPCloseQuarter.setText(BusinessPreparationController.Date2Quarter(opPreparation.getOPCloseQuarter()));
                mTvBPOPStageText.setText(opPreparation.getOPStageText());
                mTvBPDeliverDepartName.setText(opPreparation.getDeliverDepartName());
                mTvBPProgrammeManagerName.setText(opPreparation.getProgrammeManagerName());
                mTvBPRemark.setText(opPreparation.getRemark());
                mTvBPDescribe.setText(opPreparation.getDescribe());
                mTvBPRiskAnalysis.setText(opPreparation.getRiskAnalysis());
            }
            // These OP_Detail fields are always written whenever op_detail exists, whether or not
            // the preparation or customer data arrived.
            mTvProjectName.setText(op_detail.getProjectName());
            mTvSelectionMethod.setText(op_detail.getSelectionMethodText());
            mTvProgrammeManagerName.setText(op_detail.getProgrammeManagerName());
            mTvDeliverDepartName.setText(op_detail.getDeliverDepartName());
            mTvNegotiationTime.setText(BusinessPreparationController.handlerDate(op_detail.getNegotiationTime()));
            mTvCustomerManagerOffer.setText(BusinessPreparationController.handlerMoney(op_detail.getCustomerManagerOffer()));
            mTvIsLegalAid.setText(op_detail.isIsLegalAid() ? "是" : "否");
            mTvIsPayDeposit.setText(op_detail.isIsPayDeposit() ? "是" : "否");
            mTvAssessmentAnalysis.setText(op_detail.getAssessmentAnalysis());
            // An empty offer string displays as blank instead of going through handlerMoney. The
            // next two fields follow the same rule.
            mTvProgrammeManagerOffer.setText(TextUtils.isEmpty(op_detail.getProgrammeManagerOffer()) ? "" : BusinessPreparationController.handlerMoney(op_detail.getProgrammeManagerOffer()));
            // A proposal margin of "18" displays as "18%", while an empty one stays blank.
            mTvProposalMll.setText(TextUtils.isEmpty(op_detail.getProposalMll()) ? "" : op_detail.getProposalMll() + "%");
            mTvAssessmentCost.setText(TextUtils.isEmpty(op_detail.getAssessmentCost()) ? "" : BusinessPreparationController.handlerMoney(op_detail.getAssessmentCost()));
            mTvProjectSchemeAnalysis.setText(op_detail.getProjectSchemeAnalysis());
            mTvOutsourcingStatement.setText(op_detail.getOutsourcingStatement());
            // The explanation is loaded into the editable field, and getBudgetParam later reads it
            // back from there.
            mEtRemark.setText(op_detail.getFinalQuotationExplain());
            mTvAuthorizedPersonName.setText(op_detail.getAuthorizedPersonName());
            mTvAuthorizedDepartName.setText(op_detail.getAuthorizedDepartName());
            mTvAuthorizedIDCode.setText(op_detail.getAuthorizedIDCode());
            mTvPaymentCounterpart.setText(op_detail.getPaymentCounterpart());
            // The counterpart ID is shown as plain decimal text, so 0 displays as "0", unlike
            // SAPID above.
            mTvPaySAPID.setText(String.valueOf(op_detail.getPaymentCounterpartID()));
            mTvPaymentAccount.setText(op_detail.getPaymentAccount());
            mTvMarginAmount.setText(MoneyFormatUtil.formatMoney(op_detail.getMarginAmount()));
            mTvLatestTime.setText(BusinessPreparationController.handlerDate(op_detail.getLatestPaymentTime()));
            mTvBankName.setText(op_detail.getBankName());
            mTvBankCode.setText(op_detail.getBankCode());
            mTvBankAccount.setText(op_detail.getBankAccount());
            mTvPaymentMethodText.setText(op_detail.getPaymentMethodText());
            // Only an IStransaction of 0 shows "否". Every other value shows "是".
            mTvIStransaction.setText(op_detail.getIStransaction() == 0 ? "否" : "是");
            mTvPayRemark.setText(op_detail.getRemark());
            // The close section takes its status from OPPreparation and shows an empty string when
            // OPPreparation is missing.
            mTvOPStatusText.setText(opPreparation != null ? opPreparation.getOPStatusText() : "");
            mTvOPCloseTime.setText(BusinessPreparationController.handlerDate(op_detail.getCloseTime()));
            mTvOPSummary.setText(op_detail.getOPSummary());
        }

        // This block runs even when op_detail is null. In that case the budget adapter receives a
        // null op_detail, and calFinal skips writing into it.
        op_childDetail = assessDetailBean.getDataValue().getOP_ChildDetail();
        if (!CollectionUtil.isEmpty(op_childDetail)) {
            assessBudgetAdapter = new AssessBudgetAdapter(getBaseContext(), op_childDetail, op_detail, this, getmType());
            listAssessBudget.setAdapter(assessBudgetAdapter);
            // calFinal first sums the row quotations into mTvFinalQuotation and OP_Detail. The two
            // lines that follow then set the margin texts from the controller helpers.
            calFinal(op_childDetail);
            //计算最终毛利率
            mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(op_childDetail) + "%");
            mTvForecastMaori.setText(BusinessPreparationController.handlerFinalML(op_childDetail));
        }
        // The contract budget list stays without an adapter when op_SecondDetail is null or empty.
        if (!CollectionUtil.isEmpty(op_SecondDetail)) {
            AssessSignBudgetAdapter assessSignBudgetAdapter = new AssessSignBudgetAdapter(getBaseContext(), op_SecondDetail);
            listAssessSignBudget.setAdapter(assessSignBudgetAdapter);
        }

        // Related attachments from the detail response follow the same null, empty and click
        // pattern as the customer files, using fileopFileList.
        List<FileBean> fileRelativeEnclosure = assessDetailBean.getDataValue().getFileRelativeEnclosure();
        if (fileRelativeEnclosure != null) {
            fileopFileList.clear();
            if (!CollectionUtil.isEmpty(fileRelativeEnclosure)) {
                fileopFileList.addAll(fileRelativeEnclosure);
            }
            if (!CollectionUtil.isEmpty(fileopFileList)) {
                ProcessFileAdapter adapter = new ProcessFileAdapter(fileopFileList, mActivity);
                mListOPFile.setAdapter(adapter);
                mTvOPFile.setVisibility(View.GONE);
            } else {
                mTvOPFile.setVisibility(View.VISIBLE);
                mListOPFile.setVisibility(View.GONE);
            }
            mListOPFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FileBean bean = fileopFileList.get(position);
                    String fileName = bean.getFileName();//文件名称
                    String path = bean.getDownloadUrl();//路径
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(path) && !fileName.equals(getResources().getString(R.string.no_file))) {
                        try {
                            String fileName_ = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            String urlString_ = DESUtil.toHexString(DESUtil.encrypt2(path));
                            String pageUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName_), EmptyUtils.isEmptyStr(urlString_));
                            DownLoadUtil downLoadUtil = new DownLoadUtil(AssessDetailActivity.this, bean.getFileName());
                            downLoadUtil.getLocationNoType(pageUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("下载文件出现异常");
                        }
                    } else {
                        ToastUtils.show("文件不存在");
                    }

                }
            });
        }


        // Bid document files use fileBookNoticePage, which backs both the adapter and the click
        // handler.
        List<FileBean> relevantBooksFile = assessDetailBean.getDataValue().getRelevantBooksFile();//相关标书附件 relevantBooksFile
        if (relevantBooksFile != null) {
            fileBookNoticePage.clear();
            if (!CollectionUtil.isEmpty(relevantBooksFile)) {
                fileBookNoticePage.addAll(relevantBooksFile);
            }
            if (!CollectionUtil.isEmpty(fileBookNoticePage)) {
                ProcessFileAdapter adapter = new ProcessFileAdapter(fileBookNoticePage, mActivity);
                mListViewBiddingBSY.setAdapter(adapter);
                mTvNoBiddingBSY.setVisibility(View.GONE);
            } else {
                mTvNoBiddingBSY.setVisibility(View.VISIBLE);
                mListViewBiddingBSY.setVisibility(View.GONE);
            }
            mListViewBiddingBSY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FileBean bean = fileBookNoticePage.get(position);
                    String fileName = bean.getFileName();//文件名称
                    String path = bean.getDownloadUrl();//路径
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(path) && !fileName.equals(getResources().getString(R.string.no_file))) {
                        try {
                            String fileName_ = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            String urlString_ = DESUtil.toHexString(DESUtil.encrypt2(path));
                            String pageUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName_), EmptyUtils.isEmptyStr(urlString_));
                            DownLoadUtil downLoadUtil = new DownLoadUtil(AssessDetailActivity.this, bean.getFileName());
                            downLoadUtil.getLocationNoType(pageUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("下载文件出现异常");
                        }
                    } else {
                        ToastUtils.show("文件不存在");
                    }

                }
            });
        }

        // Authorization book files use fileWarrantList, which backs both the adapter and the click
        // handler.
        List<FileBean> authorizerBooks = assessDetailBean.getDataValue().getAuthorizerBooks();
        if (authorizerBooks != null) {
            fileWarrantList.clear();
            if (!CollectionUtil.isEmpty(authorizerBooks)) {
                fileWarrantList.addAll(authorizerBooks);
            }
            if (!CollectionUtil.isEmpty(fileWarrantList)) {
                ProcessFileAdapter adapter = new ProcessFileAdapter(fileWarrantList, mActivity);
                mListViewAuthorizedBook.setAdapter(adapter);
                mTvNoAuthorizedBook.setVisibility(View.GONE);
            } else {
                mTvNoAuthorizedBook.setVisibility(View.VISIBLE);
                mListViewAuthorizedBook.setVisibility(View.GONE);
            }
            mListViewAuthorizedBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FileBean bean = fileWarrantList.get(position);
                    String fileName = bean.getFileName();//文件名称
                    String path = bean.getDownloadUrl();//路径
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(path) && !fileName.equals(getResources().getString(R.string.no_file))) {
                        try {
                            String fileName_ = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            String urlString_ = DESUtil.toHexString(DESUtil.encrypt2(path));
                            String pageUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName_), EmptyUtils.isEmptyStr(urlString_));
                            DownLoadUtil downLoadUtil = new DownLoadUtil(AssessDetailActivity.this, bean.getFileName());
                            downLoadUtil.getLocationNoType(pageUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show("下载文件出现异常");
                        }
                    } else {
                        ToastUtils.show("文件不存在");
                    }

                }
            });
        }
    }

    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().BP_Appro;
    }

    /**
     * Returns the current text of the explanation field, not a computed amount.
     */
    @Override
    public String getFinalMoney() {
        return mEtRemark.getText().toString();
    }

    /**
     * Delegates to the budget adapter. It requires assessBudgetAdapter, which exists only after
     * non-empty child rows have loaded.
     */
    @Override
    public String getAssessmentCode() {
        return assessBudgetAdapter.checkMoney();
    }

    /**
     * Sums FinalQuotation over all rows with Double.valueOf, so a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException. The ".00" pattern
     * always gives two decimals and no required integer digit: rows "100.5" and "200" give
     * "300.50", and a total of 0.5 gives ".50".
     */
    public void calFinal(List<AssessDetailBean.DataValueBean.OPChildDetailBean> op_childDetail) {
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        // The first call stores copies of the rows in newList, and getIsChanged compares newList
        // with op_childDetail.
        if (newList.isEmpty() && op_childDetail != null) {
            Gson gson = new Gson();
            for (AssessDetailBean.DataValueBean.OPChildDetailBean row : op_childDetail) {
                newList.add(gson.fromJson(gson.toJson(row), AssessDetailBean.DataValueBean.OPChildDetailBean.class));
            }
        }
        int i = 0;
        if (op_childDetail != null && op_childDetail.size() > 0) {
            double finalQuotation = 0.0;
            for (i = 0; i < op_childDetail.size(); i++) {
                finalQuotation += Double.valueOf(op_childDetail.get(i).getFinalQuotation());
            }
            mTvFinalQuotation.setText(MoneyFormatUtil.formatMoney(decimalFormat.format(finalQuotation)));
            // The formatted total is compared against the assessment cost to choose the colour of
            // the final figures.
            dealMLLTextColor(String.valueOf(decimalFormat.format(finalQuotation)));
            // The formatted total is stored back into OP_Detail, so getBudgetParam sends it as
            // text with two decimals, like "300.50".
            if (null != op_detail)
                op_detail.setFinalQuotation(decimalFormat.format(finalQuotation));
        }

        // Rows are paired by index, and only when both lists have the same length. Otherwise
        // contract amounts keep their received values. A missing op_SecondDetail is skipped.
        if (op_childDetail != null && op_SecondDetail != null && op_childDetail.size() == op_SecondDetail.size()) {
            for (i = 0; i < op_childDetail.size(); i++) {
                AssessDetailBean.DataValueBean.OPChildDetailBean bean = op_childDetail.get(i);
                // Each contract row takes its child row's final quotation text as-is, so "200"
                // stays "200" here while the total shows "300.50".
                op_SecondDetail.get(i).setContractAmcount(bean.getFinalQuotation());
            }
        }
    }

    /**
     * @param mll 最终毛利率
     */
    public void calFinalMML(String mll) {
        mTvFinalMll.setText(mll + "%");
        if (null != op_detail)
            op_detail.setFinalMll(Double.valueOf(mll));
    }

    /**
     * @param ml 最终毛利
     */
    public void calFinalML(String ml) {
        mTvForecastMaori.setText(MoneyFormatUtil.formatMoney(ml));
        if (null != op_detail)
            op_detail.setForecastMaori(Double.valueOf(ml));
    }

    /**
     * When the assessment cost, after MoneyFormatUtil.numberHandler, is greater than the final
     * quotation, both final texts get the first colour. For example, cost "500" against "300.50"
     * takes that branch. Equal values, a smaller cost or a null op_detail give the second colour.
     */
    private void dealMLLTextColor(String finalMll) {
        if (null != op_detail && MoneyFormatUtil.numberHandler(op_detail.getAssessmentCost()) > MoneyFormatUtil.numberHandler(finalMll)) {
            mTvFinalQuotation.setTextColor(0xFFF6582A);
            mTvFinalMll.setTextColor(0xFFF6582A);
        } else {
            mTvFinalQuotation.setTextColor(0xFF888888);
            mTvFinalMll.setTextColor(0xFF888888);
        }
    }

    /**
     * Requires a non-null AppProcStatus, since equals is called on it. The explanation field
     * becomes editable with a hint only when the status is "3" and the type equals the wait type.
     * In every other case it is read-only and has no hint.
     */
    private void checkGone(AssessDetailBean.DataValueBean.OPDetailBean op_detail) {
        if (op_detail.getAppProcStatus().equals("3")) {//显示最终报价说明
            if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {//待办显示EditText,已办不显示
                mEtRemark.setHint("请输入最终报价说明");
                mEtRemark.setEnabled(true);
            } else {
                mEtRemark.setHint("");
                mEtRemark.setEnabled(false);
            }
        } else {
            mEtRemark.setHint("");
            mEtRemark.setEnabled(false);
        }
        // The sign-budget and close sections are shown only when the status is "99" and the screen
        // is in done mode. Both conditions must hold.
        if (op_detail.getAppProcStatus().equals("99") && ResourcesUtils.getString(R.string._done).equals(mType)) {//签订预算显示
            mHeaderAssessSingnBudget.setVisibility(View.VISIBLE);
            mHeaderAssessClose.setVisibility(View.VISIBLE);
        } else {
            mHeaderAssessSingnBudget.setVisibility(View.GONE);
            mHeaderAssessClose.setVisibility(View.GONE);
        }
        // The empower and pay sections follow IsLegalAid and IsPayDeposit. This can override the
        // visibility that initChildView set earlier.
        if (op_detail.isIsLegalAid()) {
            mHeaderBPEmpower.setVisibility(View.VISIBLE);
        } else {
            mHeaderBPEmpower.setVisibility(View.GONE);
        }
        if (op_detail.isIsPayDeposit()) {
            mHeaderBPPay.setVisibility(View.VISIBLE);
        } else {
            mHeaderBPPay.setVisibility(View.GONE);
        }

    }

    /**
     * Requires initView to have run first, since it adds a child to each bound container. Layouts
     * are inflated with no parent and then attached. The assess, budget and empower sections start
     * out visible, before checkGone adjusts them.
     */
    private void initChildView() {
        View bpApplyView = View.inflate(mContext, R.layout.view_pb_apply_info, null);
        View basicInfoView = View.inflate(mContext, R.layout.view_bp_customer_info, null);
        View pbBasicView = View.inflate(mContext, R.layout.view_pb_basic_info, null);
        View assessView = View.inflate(mContext, R.layout.view_assess_info, null);
        View budgetView = View.inflate(mContext, R.layout.view_assess_budget_info, null);
        View signBudgetView = View.inflate(mContext, R.layout.view_assess_sign_budget, null);
        View closeView = View.inflate(mContext, R.layout.view_assess_close, null);
        View empowerView = View.inflate(mContext, R.layout.view_pb_empower_info, null);
        View pbPayView = View.inflate(mContext, R.layout.view_assess_pay_info, null);
        View opinionView = View.inflate(mContext, R.layout.view_bp_opinion_pms, null);
        mHeaderBPApply.addView(bpApplyView);
        mHeaderBPBasic.addView(pbBasicView);
        mHeaderBPCustomer.addView(basicInfoView);
        mHeaderAssess.addView(assessView);
        mHeaderAssessBudget.addView(budgetView);
        mHeaderAssessSingnBudget.addView(signBudgetView);
        mHeaderAssessClose.addView(closeView);
        mHeaderBPEmpower.addView(empowerView);
        mHeaderBPPay.addView(pbPayView);
        mHeaderWF.addView(opinionView);
        mHeaderAssess.setVisibility(View.VISIBLE);
        mHeaderAssessBudget.setVisibility(View.VISIBLE);
        mHeaderBPEmpower.setVisibility(View.VISIBLE);
    }

    /**
     * Binds only the section containers. The field views inside them are bound later in
     * initViewId.
     */
    private void initView() {
        mHeaderBPApply = findViewById(R.id.mHeaderBPApply);
        mHeaderBPBasic = findViewById(R.id.mHeaderBPBasic);
        mHeaderBPCustomer = findViewById(R.id.mHeaderBPCustomer);
        mHeaderAssess = findViewById(R.id.mHeaderAssess);
        mHeaderAssessBudget = findViewById(R.id.mHeaderAssessBudget);
        mHeaderAssessSingnBudget = findViewById(R.id.mHeaderAssessSignBudget);
        mHeaderAssessClose = findViewById(R.id.mHeaderAssessClose);
        mHeaderBPEmpower = findViewById(R.id.mHeaderBPEmpower);
        mHeaderBPPay = findViewById(R.id.mHeaderBPPay);
        mHeaderWF = findViewById(R.id.mHeaderWF);
    }

    @Override
    public boolean getIsChanged() {
        // Compares the snapshot taken in calFinal with the current child rows, which the budget
        // adapter may have edited. The rows have no equals, so their JSON is compared.
        Gson gson = new Gson();
        // Gives true only when op_childDetail is set and both lists serialize to identical JSON.
        // If the rows arrived empty, calFinal never filled newList, so both sides are "[]" and the
        // result is true.
        return op_childDetail != null && gson.toJson(newList).equals(gson.toJson(op_childDetail));
    }

    @Override
    public String titleName() {
        return "报价评估详情";
    }

    /**
     * Requires op_detail to be non-null. It first copies the explanation text into OP_Detail, then
     * serializes OP_Detail and both budget lists with Gson. A null list is serialized as the text
     * "null".
     */
    @Override
    public HashMap<String, String> getBudgetParam() {
        Gson gson = new Gson();
        HashMap<String, String> params = new NetHashMap();
        op_detail.setFinalQuotationExplain(mEtRemark.getText().toString());
        params.put("Assessment", gson.toJson(op_detail));
        params.put("Budget", gson.toJson(op_ChildDetail));
        params.put("ContractBudget", gson.toJson(op_SecondDetail));
        return params;
    }
}
