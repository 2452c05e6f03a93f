/*
 * Shows one bid-deposit approval record, fetched and laid out across collapsible sections.
 * onCreate finds the section headers, attaches their child layouts, binds the fields, and then
 * calls requestData, which posts the business ID to the detail endpoint. When the detail arrives
 * it is kept in assessDetailBean. The approval bar and history are then set up from data inside
 * that response (when isErs is "3") or from a second workflow request, while getCustomer fetches
 * the customer record; its arrival triggers fillData. The overrides at the end hand the remark,
 * the budget check, the change flag and the JSON budget parameters to BaseBPDetailAty for
 * submitting an approval.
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
import cn.velvara.ui.business.BusinessAssess.CompareListUtil;
import cn.velvara.ui.business.BusinessAssess.adapter.AssessSignBudgetAdapter;
import cn.velvara.ui.business.BusinessAssess.adapter.BidMoneyBudgetAdapter;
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

/**
 * 投标保证金详情页
 */
public class BidMoneyDetailActivity extends BaseBPDetailAty {

    /**
     * Created lazily by generateNameImpl on first use and kept for the activity's life, so
     * onActivityResult can forward results to the same instance.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;
    /**
     * Parsed detail response, set in requestData's callback before any other step runs.
     * getCustomer, fillData, the workflow handlers and generateApprovalAttachment all read it.
     */
    private AssessDetailBean assessDetailBean;
    /**
     * Child budget lines assigned in fillData. The budget adapter shows them, calFinal sums them,
     * and getIsChanged compares them with newList.
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> op_childDetail;
    /**
     * Created only when fillData finds a non-empty child budget list; getAssessmentCode delegates
     * to it.
     */
    private BidMoneyBudgetAdapter assessBudgetAdapter;
    /**
     * Whole customer response, stored before the null checks so fillData can read the
     * business-licence and credit-report attachment lists from its DataValue.
     */
    private NewCustomerDetail allcustomerDetail;
    /**
     * Set only when the customer response carries a non-null DataValue and CustomerDetail;
     * fillData fills the customer section only while it is non-null.
     */
    private NewCustomerDetail.DataValueBean.CustomerDetailBean customerDetail;
    /**
     * Assessment header of the record. calFinal, calFinalMML and calFinalML write computed values
     * back into it, and getBudgetParam serialises it as "Assessment".
     */
    private AssessDetailBean.DataValueBean.OPDetailBean op_detail;
    /**
     * Assigned from the same getter as op_childDetail, but in a different place in fillData; this
     * field is the one getBudgetParam serialises as "Budget".
     */
    private List<AssessDetailBean.DataValueBean.OPChildDetailBean> op_ChildDetail;
    /**
     * Contract budget lines. AssessSignBudgetAdapter shows them, calFinal copies final quotations
     * into them when the line counts match, and getBudgetParam serialises them as
     * "ContractBudget".
     */
    private List<AssessDetailBean.DataValueBean.OPSecondDetailBean> op_SecondDetail;
    /**
     * Preparation record that fills the basic-info section and decides whether the clue and
     * headquarters-study rows are visible.
     */
    private AssessDetailBean.DataValueBean.OPPreparationBean opPreparation;
    /**
     * Backing list for the business-licence attachments; both the adapter and the click listener
     * read it by position, so it is refilled in place instead of replaced.
     */
    private List<FileBean> file = new ArrayList<>();
    /**
     * Backing list for the credit-report attachments, refilled in place like the list above.
     */
    private List<FileBean> fileReport = new ArrayList<>();

    /**
     * Collapsible section containers found in initView; initChildView adds one inflated child
     * layout to each of them.
     */
    private HeaderNewView mHeaderBPApply, mHeaderBPBasic, mHeaderBPCustomer, mHeaderWF;
    /**
     * checkGone always hides mHeaderBPEmpower and shows mHeaderBPPay only when a deposit is to be
     * paid.
     */
    private HeaderNewView mHeaderAssess, mHeaderAssessBudget, mHeaderAssessSingnBudget, mHeaderAssessClose, mHeaderBPEmpower, mHeaderBPPay;
    /**
     * These labels are bound in initViewId and written only in fillData, once both the detail and
     * the customer responses are in.
     */
    private TextView mTvBPApplyUserName, mTvBPSaleSubDept, mTvBPApplyTime, mTvBPAppCode, mTvBPAppStatusText, mTvBPCompanyName, mTvBPIsxiansuo, mTvBPxiansuo, mTvBPIskeyan, mTvBPkeyan;
    private TextView mTvCustomerFullName, mTvCustomerAlia, mTvCountryCodeText, mTvArea, mTvCustomerTypeText, mTvAddress, mTvRegisterPhoneNumber;
    private TextView mTvLegalRepresentative, mTvYearlyIncome, mTvPostCode, mTvCustomerID, mTvSAPID, mTvCustomerStateText, mTvMarketTypeText;
    private TextView mTvIndustryTypeText, mTvCustomerRating, mTvManager, mTvAccountDirectorName, mTvFirstGradeClassName, mTvAreaManager;
    private TextView mTvAreaDirector, mTvSecondGradeClassName, mTvBPFullName, mTvBPID, mTvBPBusinessTypeText, mTvBPProjectTypeText;
    private TextView mTvBPOPWinnerText, mTvBPEstimatedAmount, mTvBPEstimatedMll, mTvBPEstimatedTenderTime, mTvBPEstimatedContractTime;
    private TextView mTvBPEstimatedContractQuarter, mTvBPOPStatusText, mTvBPOPCloseTime, mTvBPOPCloseQuarter, mTvBPOPStageText;
    private TextView mTvBPDeliverDepartName, mTvBPProgrammeManagerName, mTvBPRemark, mTvBPDescribe, mTvBPRiskAnalysis;
    private TextView mTvProjectName, mTvSelectionMethod, mTvProgrammeManagerName, mTvDeliverDepartName, mTvNegotiationTime, mTvCustomerManagerOffer, mTvIsLegalAid, mTvIsPayDeposit, mTvAssessmentAnalysis, mTvProgrammeManagerOffer, mTvProposalMll;
    private TextView mTvAssessmentCost, mTvProjectSchemeAnalysis, mTvOutsourcingStatement, mTvFinalQuotation, mTvFinalMll, mTvForecastMaori;
    private TextView mTvAuthorizedPersonName, mTvAuthorizedDepartName, mTvAuthorizedIDCode, mTvPaymentCounterpart;
    private TextView mTvPaySAPID, mTvPaymentAccount, mTvMarginAmount, mTvLatestTime, mTvBankName, mTvBankCode, mTvBankAccount, mTvPaymentMethodText;
    private TextView mTvIStransaction, mTvPayRemark, mTvOPStatusText, mTvOPCloseTime, mTvOPSummary, mTvOPFile;

    /**
     * Placeholders shown in place of an attachment list whose backing list ended up empty.
     */
    private TextView mTvNoFile, mTvNoFileReport, mTvNoAuthorizedBook, mTvNoBiddingBSY;

    private MyListView mListViewFile, mListViewFileReport, mListViewAuthorizedBook, mListViewBiddingBSY;

    /**
     * Shown only when the headquarters-study flag is non-zero.
     */
    private LinearLayout llZBKE;
    /**
     * Shown only when the clue flag is non-zero.
     */
    private LinearLayout llXSXS;
    /**
     * Final quotation remark. checkGone decides whether it can be edited, getFinalMoney returns
     * its text, and getBudgetParam copies it into op_detail.
     */
    private EditText mEtRemark;

    /**
     * Backing list for the bidding-document attachments; fillData declares a local list with the
     * same name, so it is always reached through this.
     */
    private List<FileBean> fileBookNoticePage = new ArrayList<>();
    /**
     * Backing list for the authorisation-letter attachments.
     */
    private List<FileBean> fileWarrantList = new ArrayList<>();
    /**
     * Backing list for the related-enclosure attachments shown in mListOPFile.
     */
    private List<FileBean> fileopFileList = new ArrayList<>();
    private MyListView mListOPFile;
    private MyListView listAssessBudget;
    private MyListView listAssessSignBudget;
    private MyListView listBpOpinion;

    /**
     * Each call to calFinal appends the lines it receives, and getIsChanged compares this list
     * with op_childDetail through CompareListUtil.
     */
    List<AssessDetailBean.DataValueBean.OPChildDetailBean> newList = new ArrayList<>();


    /**
     * The order matters: initView must find the headers before initChildView adds layouts to them,
     * and initViewId runs after that so findViewById can also reach views inside the layouts just
     * attached. The network request is sent last, once every target view is bound.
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
     * Also sets mActivity to this activity; fillData later passes mActivity to ProcessFileAdapter,
     * so the adapters receive the same context as the ones built with this.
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
        mTvCustomerAlia = findViewById(R.id.mTvCustomerAlia);  //客户简称
        mTvCountryCodeText = findViewById(R.id.mTvCountryCodeText); //所在地区
        mTvArea = findViewById(R.id.mTvArea);  //省市区
        mTvCustomerTypeText = findViewById(R.id.mTvCustomerTypeText); //客户性质
        mTvAddress = findViewById(R.id.mTvAddress);  //详细地址
        mTvRegisterPhoneNumber = findViewById(R.id.mTvRegisterPhoneNumber);  //注册电话
        mTvLegalRepresentative = findViewById(R.id.mTvLegalRepresentative); //法人
        mTvYearlyIncome = findViewById(R.id.mTvYearlyIncome);  //年营业额
        mTvPostCode = findViewById(R.id.mTvPostCode);  //邮政编码
        mListViewFile = findViewById(R.id.mListViewFile);  //营业执照附证
        mTvNoFile = findViewById(R.id.mTvNoFile);  //空
        mTvCustomerID = findViewById(R.id.mTvCustomerID);  //客户ID
        mTvSAPID = findViewById(R.id.mTvSAPID); //SAP ID
        mTvCustomerStateText = findViewById(R.id.mTvCustomerStateText);  //客户状态
        mTvMarketTypeText = findViewById(R.id.mTvMarketTypeText);  //市场类型
        mTvIndustryTypeText = findViewById(R.id.mTvIndustryTypeText);  //行业类型
        mTvCustomerRating = findViewById(R.id.mTvCustomerRating);  //客户等级
        mTvManager = findViewById(R.id.mTvManager);  //客户经理
        mTvAccountDirectorName = findViewById(R.id.mTvAccountDirectorName);
        mTvFirstGradeClassName = findViewById(R.id.mTvFirstGradeClassName); //一级行业分类
        mTvAreaManager = findViewById(R.id.mTvAreaManager); //大区经理
        mTvAreaDirector = findViewById(R.id.mTvAreaDirector); //大区总监

        mTvSecondGradeClassName = findViewById(R.id.mTvSecondGradeClassName);  //二级行业分类
        mTvNoFileReport = findViewById(R.id.mTvNoFileReport);  //空
        mListViewFileReport = findViewById(R.id.mListViewFileReport);  //信用报告附件

        mTvBPFullName = findViewById(R.id.mTvBPFullName);  //立项名称
        mTvBPID = findViewById(R.id.mTvBPID);  //立项ID
        mTvBPBusinessTypeText = findViewById(R.id.mTvBPBusinessTypeText);  //业务类型
        mTvBPProjectTypeText = findViewById(R.id.mTvBPProjectTypeText); //立项类型
        mTvBPOPWinnerText = findViewById(R.id.mTvBPOPWinnerText);  //竞争方式
        mTvBPEstimatedAmount = findViewById(R.id.mTvBPEstimatedAmount);  //预计合作额
        mTvBPEstimatedMll = findViewById(R.id.mTvBPEstimatedMll);  //预计合作MLL
        mTvBPEstimatedTenderTime = findViewById(R.id.mTvBPEstimatedTenderTime); //投标日期
        mTvBPEstimatedContractTime = findViewById(R.id.mTvBPEstimatedContractTime); //签单日期
        mTvBPEstimatedContractQuarter = findViewById(R.id.mTvBPEstimatedContractQuarter); //所属季度
        mTvBPOPStatusText = findViewById(R.id.mTvBPOPStatusText); //立项状态
        mTvBPOPCloseTime = findViewById(R.id.mTvBPOPCloseTime); //结项日期
        mTvBPOPCloseQuarter = findViewById(R.id.mTvBPOPCloseQuarter);//结项季度
        mTvBPOPStageText = findViewById(R.id.mTvBPOPStageText);//立项阶段
        mTvBPDeliverDepartName = findViewById(R.id.mTvBPDeliverDepartName); //交付部门
        mTvBPProgrammeManagerName = findViewById(R.id.mTvBPProgrammeManagerName); //方案经理
        mTvBPRemark = findViewById(R.id.mTvBPRemark);//售前支持
        mTvBPDescribe = findViewById(R.id.mTvBPDescribe);//知识库支持
        mTvBPRiskAnalysis = findViewById(R.id.mTvBPRiskAnalysis);//业务风险及财务风险评估

        mTvProjectName = findViewById(R.id.mTvProjectName); //合约名称
        mTvSelectionMethod = findViewById(R.id.mTvSelectionMethod); //开标方式
        mTvProgrammeManagerName = findViewById(R.id.mTvProgrammeManagerName); //评估经理
        mTvDeliverDepartName = findViewById(R.id.mTvDeliverDepartName); //经营部门
        mTvNegotiationTime = findViewById(R.id.mTvNegotiationTime); //商务谈判日期
        mTvCustomerManagerOffer = findViewById(R.id.mTvCustomerManagerOffer); //客户经理建议报价
        mTvIsLegalAid = findViewById(R.id.mTvIsLegalAid); //技术/商务协助

        mTvIsPayDeposit = findViewById(R.id.mTvIsPayDeposit);
        mTvAssessmentAnalysis = findViewById(R.id.mTvAssessmentAnalysis); // 项目和技术评估

        mTvProgrammeManagerOffer = findViewById(R.id.mTvProgrammeManagerOffer); // 评估经理建议报价
        mTvProposalMll = findViewById(R.id.mTvProposalMll); // 评估经理建议MLL
        mTvAssessmentCost = findViewById(R.id.mTvAssessmentCost); //评估成本
        mTvProjectSchemeAnalysis = findViewById(R.id.mTvProjectSchemeAnalysis); //项目方案分析&支持
        mTvOutsourcingStatement = findViewById(R.id.mTvOutsourcingStatement); //生产商外采
        mTvFinalQuotation = findViewById(R.id.mTvFinalQuotation); //最终报价
        mTvFinalMll = findViewById(R.id.mTvFinalMll); //最终报价MML
        mTvForecastMaori = findViewById(R.id.mTvForecastMaori); //最终毛利
        mEtRemark = findViewById(R.id.mEtRemark); //最终报价说明

        mTvAuthorizedPersonName = findViewById(R.id.mTvAuthorizedPersonName); //授权人
        mTvAuthorizedDepartName = findViewById(R.id.mTvAuthorizedDepartName); //经营部门
        mTvAuthorizedIDCode = findViewById(R.id.mTvAuthorizedIDCode); //工号
        mListViewAuthorizedBook = findViewById(R.id.mListViewAuthorizedBook);
        mTvNoAuthorizedBook = findViewById(R.id.mTvNoAuthorizedBook);

        mTvPaymentCounterpart = findViewById(R.id.mTvPaymentCounterpart); //支付对象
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

        listAssessSignBudget = (MyListView) findViewById(R.id.listAssessSignBudget);

        listAssessBudget = (MyListView) findViewById(R.id.listAssessBudget);

        listBpOpinion = (MyListView) findViewById(R.id.listBpOpinion);
    }

    /**
     * Starts the load chain and shows the progress dialog. The dialog is closed later by fillData
     * or by one of the early exits in getCustomer.
     */
    private void requestData() {
        showDialog();
        String url = ReverseProxy.getInstance().Bid_Money_Detail;
        NetHashMap hashMap = new NetHashMap();
        hashMap.put("PaId", processParamsBean.getBusinessId());
        // An isErs of "3" sends isFromErs "1"; any other value sends an empty string.
        hashMap.put("isFromErs", TextUtils.equals("3", isErs) ? "1" : "");
        NetRequest.sendPostEncrypt(mContext, url, hashMap, new XmlCallBack<AssessDetailBean>(AssessDetailBean.class) {
            @Override
            protected void onFinish(NetResult<AssessDetailBean> netResult) {
                // Stored before branching, because both workflow paths and getCustomer read the
                // field and not the local result.
                assessDetailBean = netResult.getT();

                // ERS records carry their approval history inside the detail response, so no
                // second request is needed; the other records fetch their workflow with
                // getWorkFlow.
                if ("3".equals(isErs)) {
                    setWorkFlow(netResult);
                } else {
                    getWorkFlow(netResult);
                }

                // Runs right after the workflow branch starts, so in the non-ERS case the customer
                // request and the workflow request are in flight at the same time and may finish
                // in either order.
                getCustomer();
            }
        });
    }

    /**
     * Outcome handler for the ERS path. Once the detail response is judged usable, it shows the
     * page root, sets the approval bar and fills the history list from ApprovalHis.
     */
    private void setWorkFlow(NetResult<AssessDetailBean> netResult) {
        NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
            @Override
            public void resultListener() {
                showRoot();

                // Finished tasks never get the approval bar. Pending ones get it only when the
                // DataValue and OP_Detail chain is present, otherwise its visibility is left as it
                // was.
                if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                    mLApprove.setVisibility(View.GONE);
                } else {
                    if (assessDetailBean != null && assessDetailBean.getDataValue() != null
                            && assessDetailBean.getDataValue().getOP_Detail() != null) {
                        assessDetailBean.getDataValue().getOP_Detail().getApplyState();

                        mLApprove.setVisibility(View.VISIBLE);
                    }
                }

                // This local shadows the field with the same object taken straight from the
                // response.
                AssessDetailBean assessDetailBean = netResult.getT();
                List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> records = assessDetailBean.getDataValue().getApprovalHis();
                // The adapter is set only for a non-empty history. Unlike fillDataWF, no type or
                // name-click listener is attached here.
                if (records != null) {
                    if (!CollectionUtil.isEmpty(records)) {
                        BPApprovalAdapter adapter = new BPApprovalAdapter(getBaseContext(), records);

                        listBpOpinion.setAdapter(adapter);
                    }
                }
            }
        });
    }

    /**
     * Sends the business ID, workflow instance ID and task ID to the approval-record endpoint.
     * WorkFlowName is left empty and Type comes from a string resource for this module.
     */
    private void getWorkFlow(NetResult<AssessDetailBean> netResult) {
        String url = ReverseProxy.getInstance().BP_Appro_Record;
        NetHashMap hashMap = new NetHashMap();
        hashMap.put("BusinessID", processParamsBean.getBusinessId());
        hashMap.put("WFInstanceId", processParamsBean.getWFInstanceId());
        hashMap.put("TaskId", processParamsBean.getTaskId());
        hashMap.put("WorkFlowName", "");
        hashMap.put("Type", ResourcesUtils.getString(R.string.requestModuleName_work_module_bid_money));
        NetRequest.sendPostEncrypt(mContext, url, hashMap, new XmlCallBack<BPWorkFlowBean>(BPWorkFlowBean.class) {
            @Override
            protected void onFinish(NetResult<BPWorkFlowBean> workFlowResult) {
                // The outcome handler judges the detail response, then the workflow response. The
                // workflow data is read only inside the listener.
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        // The inner handler runs only when the outer one has accepted the detail
                        // response, so both responses have passed before any view changes.
                        NetCommentHandlerService.handlerResult(workFlowResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();

                        // Finished tasks hide the approval bar. For pending tasks it is shown
                        // first, then hidden again if the apply state is -1.
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            // Falls back to an empty status when the detail has no OP_Detail, so
                            // commentHandler always gets a non-null string.
                            String appProcStatus = "";
                            if (assessDetailBean.getDataValue().getOP_Detail() != null) {
                                appProcStatus = assessDetailBean.getDataValue().getOP_Detail().getAppProcStatus();
                            }
                            mLApprove.setVisibility(View.VISIBLE);
                            // An apply state of -1 shows the return toast and hides the bar, and
                            // commentHandler is skipped.
                            if (-1 == mApplyState) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else {
                                BPWorkFlowBean.WorkFlowDataBean workFlowData = workFlowResult.getT().getWorkFlowData();
                                commentHandler(workFlowData, appProcStatus);
                            }
                        }
                        // These two calls run for finished and pending tasks alike, so the history
                        // list and IM account are set up even when the approval bar stays hidden.
                        fillDataWF(workFlowResult);
                        initIMAccount(workFlowResult);
                    }
                });
                    }
                });
            }
        });

    }

    //填充数据-业务流程审批记录
    private void fillDataWF(NetResult<BPWorkFlowBean> netResult) {
        // Fills the approval-history list from the workflow response. Compared with the ERS path
        // it also passes the task type and a shared name-click listener to the adapter.
        BPWorkFlowBean bpWorkFlowBean = netResult.getT();
        BPWorkFlowBean.WorkFlowDataBean workFlowData = bpWorkFlowBean.getWorkFlowData();

        if (workFlowData != null) {
            List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> records = workFlowData.getApprovalInfo();
            // An empty or null history leaves the list without an adapter.
            if (!CollectionUtil.isEmpty(records)) {
                BPApprovalAdapter adapter = new BPApprovalAdapter(getBaseContext(), records);
                adapter.setType(getmType());
                adapter.setNameClickListener(generateNameImpl());
                listBpOpinion.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns null until generateNameImpl has run for the first time.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener once, from an attachment that generateApprovalAttachment derives from
     * assessDetailBean. It is first called from fillDataWF, which runs only after the detail
     * response has been stored.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (null == nameClickImpl) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }


    /**
     * Fetches the customer record for this preparation. The request goes out only when the detail
     * has a DataValue with a non-null child-detail list. Every branch that does not reach fillData
     * closes the progress dialog.
     */
    private void getCustomer() {
        if (assessDetailBean != null && assessDetailBean.getDataValue() != null) {
            if (assessDetailBean.getDataValue().getOP_ChildDetail() != null) {
                // The customer ID comes from OPPreparation, not from the child list that the guard
                // above checks.
                int customerId = assessDetailBean.getDataValue().getOPPreparation().getCustomerID();
                String url = ReverseProxy.getInstance().NEW_BOP_CRM_DETAIL_BYID;
                NetHashMap hashMap = new NetHashMap();
                // The numeric ID is sent as a string under BusinessID, for example 1024 becomes
                // "1024".
                hashMap.put("BusinessID", String.valueOf(customerId));
                hashMap.put("WFInstanceId", processParamsBean.getWFInstanceId());
                hashMap.put("TaskId", processParamsBean.getTaskId());

                NetRequest.sendPostEncrypt(mContext, url, hashMap, new XmlCallBack<NewCustomerDetail>(NewCustomerDetail.class) {
                    @Override
                    protected void onFinish(NetResult<NewCustomerDetail> netResult) {
                        allcustomerDetail = netResult.getT();
                        // fillData runs only when the whole chain down to CustomerDetail is
                        // present; otherwise the dialog closes and every section stays empty.
                        if (netResult.getT() != null && netResult.getT().getDataValue() != null && netResult.getT().getDataValue().getCustomerDetail() != null) {
                            customerDetail = netResult.getT().getDataValue().getCustomerDetail();
                            fillData();
                        } else {
                            closeDialog();
                        }
                    }
                });
            } else {
                closeDialog();
            }
        } else {
            closeDialog();
        }
    }

    /**
     * Writes the detail, customer and attachment data into the views. The op_detail block fills
     * the customer, preparation, assessment, payment and closing fields. The apply info, budget
     * lists and attachment groups after it are filled regardless of op_detail.
     */
    private void fillData() {
        if (assessDetailBean == null) {
            closeDialog();
            return;
        }
        // These four field assignments come before any view writes, so calFinal and getBudgetParam
        // see the lists from this response.
        op_detail = assessDetailBean.getDataValue().getOP_Detail();
        op_ChildDetail = assessDetailBean.getDataValue().getOP_ChildDetail();
        op_SecondDetail = assessDetailBean.getDataValue().getOP_SecondDetail();
        opPreparation = assessDetailBean.getDataValue().getOPPreparation();
        // This local shadows the field. Inside this method the plain name means the local and
        // this.opPreparation means the field; both come from the same getter.
        AssessDetailBean.DataValueBean.OPPreparationBean opPreparation = assessDetailBean.getDataValue().getOPPreparation();
        closeDialog();
        // Nearly every section depends on op_detail; when it is null, only the apply info, budgets
        // and attachment groups below are filled.
        if (op_detail != null) {
            checkGone(op_detail);
            // A flag of 0 shows "否" (no) and any other value shows "是" (yes). The row visibility
            // below follows the same 0 test.
            mTvBPIsxiansuo.setText(this.opPreparation.getIsClue() == 0 ? "否" : "是");
            mTvBPxiansuo.setText(this.opPreparation.getClue_FullName());
            mTvBPIskeyan.setText(this.opPreparation.getIsHeadquarterStudy() == 0 ? "否" : "是");
            mTvBPkeyan.setText(this.opPreparation.getStudyProjectName());
            if (this.opPreparation.getIsHeadquarterStudy() == 0) {
                llZBKE.setVisibility(View.GONE);
            } else {
                llZBKE.setVisibility(View.VISIBLE);
            }

            if (this.opPreparation.getIsClue() == 0) {
                llXSXS.setVisibility(View.GONE);
            } else {
                llXSXS.setVisibility(View.VISIBLE);
            }
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());  //客户简称
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText()); //所在地区
                // Joins region, province and city with slashes, for example
                // "East/Zhejiang/Hangzhou".
                mTvArea.setText(customerDetail.getRegionText() + "/" + customerDetail.getProvinceText() +
                        "/" + customerDetail.getCityText());  //省市区
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText()); //客户性质
                mTvAddress.setText(customerDetail.getAddress());  //详细地址
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());  //注册电话
                mTvLegalRepresentative.setText(customerDetail.getLegalRepresentative()); //法人
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());  //年营业额
                mTvPostCode.setText(customerDetail.getPostCode());  //邮政编码

                // Read from allcustomerDetail, which was set in the same callback that set
                // customerDetail.
                List<FileBean> fileBusinessLicence = allcustomerDetail.getDataValue().
                        getFileBusinessLicence();  //营业执照附证  list
                // When the response has no licence list at all, the list view, placeholder and
                // click listener are left untouched.
                if (fileBusinessLicence != null) {
                    // Cleared before copying, so a second fill does not add the same files twice.
                    file.clear();
                    if (!CollectionUtil.isEmpty(fileBusinessLicence)) {
                        file.addAll(fileBusinessLicence);
                    }

                    if (!CollectionUtil.isEmpty(file)) {
                        mListViewFile.setAdapter(new ProcessFileAdapter(file, this));
                        mTvNoFile.setVisibility(View.GONE);  //空
                    } else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        // Hides the list itself, not just the adapter, so only the empty-state
                        // text shows.
                        mListViewFile.setVisibility(View.GONE);
                    }
                    // The position indexes the same file list the adapter was built from, so a
                    // tapped row maps to its FileBean.
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            FileBean fileBean = file.get(position);
                            String fileName = fileBean.getFileName();
                            String downloadUrl = fileBean.getDownloadUrl();
                            // Downloads only when both the name and the URL are non-empty and the
                            // name differs from the no_file string resource; otherwise a toast
                            // says the file is missing.
                            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(downloadUrl) && !fileName.equals(getResources().getString(R.string.no_file))) {

                                try {
                                    // Name and URL are each encrypted with DESUtil.encrypt2,
                                    // hex-encoded and put into the PROCESS_FILE template in that
                                    // order. DownLoadUtil still receives the plain file name taken
                                    // from the bean.
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                                    downloadUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    new DownLoadUtil(BidMoneyDetailActivity.this, fileBean.getFileName()).
                                            getLocationNoType(downloadUrl);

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

                mTvCustomerID.setText(customerDetail.getCustomerCode());  //客户ID
                // A SAP ID of 0 is shown as an empty field, not as "0".
                mTvSAPID.setText(customerDetail.getSAPID() == 0 ? "" : String.valueOf(customerDetail.getSAPID())); //SAP ID
                mTvCustomerStateText.setText(customerDetail.getCustomerStateText());  //客户状态
                mTvMarketTypeText.setText(customerDetail.getMarketTypeText());  //市场类型
                mTvIndustryTypeText.setText(customerDetail.getIndustryTypeText());  //行业类型
                mTvCustomerRating.setText(customerDetail.getCustomerRating());  //客户等级
                mTvManager.setText(customerDetail.getManager());  //客户经理
                mTvAccountDirectorName.setText(customerDetail.getAccountDirectorName());
                mTvFirstGradeClassName.setText(customerDetail.getFirstGradeClassName()); //一级行业分类
                mTvAreaManager.setText(customerDetail.getRegionManger());  //大区经理
                mTvAreaDirector.setText(customerDetail.getRegionAccountDirectorName()); //大区总监
                mTvSecondGradeClassName.setText(customerDetail.getSecondGradeClassName());  //二级行业分类
                // The credit-report attachments follow the same refill, empty-state and download
                // pattern as the licence list.
                List<FileBean> fileBusinessReport = allcustomerDetail.getDataValue().
                        getFileCreditReport();  //信用报告附件list
                if (fileBusinessReport != null) {
                    fileReport.clear();
                    if (!CollectionUtil.isEmpty(fileBusinessReport)) {
                        fileReport.addAll(fileBusinessReport);
                    }
                    if (!CollectionUtil.isEmpty(fileReport)) {
                        // mActivity is this activity, set in initViewId, so this adapter gets the
                        // same context as the licence one.
                        mListViewFileReport.setAdapter(new ProcessFileAdapter(fileReport, mActivity));
                        mTvNoFileReport.setVisibility(View.GONE);
                    } else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }
                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                            FileBean fileBean = fileReport.get(position);
                            String fileName = fileBean.getFileName();
                            String downloadUrl = fileBean.getDownloadUrl();
                            if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(downloadUrl) && !fileName.equals(getResources().getString(R.string.no_file))) {

                                try {
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                                    downloadUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    new DownLoadUtil(BidMoneyDetailActivity.this, fileBean.getFileName()).
                                            getLocationNoType(downloadUrl);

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

            // This is the local copy from above. When it is null the basic-info labels keep their
            // layout defaults.
            if (opPreparation != null) {

                mTvBPFullName.setText(opPreparation.getOP_FullName());  //立项名称
                mTvBPID.setText(opPreparation.getPreparationCode());  //立项ID
                mTvBPBusinessTypeText.setText(opPreparation.getBusinessTypeText());  //业务类型
                mTvBPProjectTypeText.setText(opPreparation.getProjectTypeText()); //立项类型
                mTvBPOPWinnerText.setText(opPreparation.getOPWinnerText());  //竞争方式
                // The estimated amount goes through MoneyFormatUtil, while the MLL below only gets
                // a percent sign appended, for example 25.5 becomes "25.5%".
                mTvBPEstimatedAmount.setText(MoneyFormatUtil.formatMoney(opPreparation.getEstimatedAmount()));  //预计合作额
                mTvBPEstimatedMll.setText(opPreparation.getEstimatedMll() + "%");  //预计合作MLL
                mTvBPEstimatedTenderTime.setText(BusinessPreparationController.handlerDate(opPreparation.getEstimatedTenderTime())); //投标日期
                mTvBPEstimatedContractTime.setText(BusinessPreparationController.handlerDate(opPreparation.getEstimatedContractTime())); //签单日期
                // Date2Quarter turns the stored contract quarter into display text, and
                // handlerDate formats the date fields around it.
                mTvBPEstimatedContractQuarter.setText(BusinessPreparationController.Date2Quarter(opPreparation.getEstimatedContractQuarter())); //所属季度
                mTvBPOPStatusText.setText(opPreparation.getOPStatusText()); //立项状态
                mTvBPOPCloseTime.setText(BusinessPreparationController.handlerDate(opPreparation.getOPCloseTime())); //结项日期
                mTvBPOPCloseQuarter.setText(BusinessPreparationController.Date2Quarter(opPreparation.getOPCloseQuarter()));//结项季度
                mTvBPOPStageText.setText(opPreparation.getOPStageText());//立项阶段
                mTvBPDeliverDepartName.setText(opPreparation.getDeliverDepartName()); //交付部门
                mTvBPProgrammeManagerName.setText(opPreparation.getProgrammeManagerName()); //方案经理
                mTvBPRemark.setText(opPreparation.getRemark());//售前支持
                mTvBPDescribe.setText(opPreparation.getDescribe());//知识库支持
                mTvBPRiskAnalysis.setText(opPreparation.getRiskAnalysis());//业务风险及财务风险评估
            }

            mTvProjectName.setText(op_detail.getProjectName()); //合约名称
            mTvSelectionMethod.setText(op_detail.getSelectionMethodText()); //开标方式
            mTvProgrammeManagerName.setText(op_detail.getProgrammeManagerName()); //评估经理
            mTvDeliverDepartName.setText(op_detail.getDeliverDepartName()); //经营部门
            mTvNegotiationTime.setText(BusinessPreparationController.handlerDate(op_detail.getNegotiationTime())); //商务谈判日期
            mTvCustomerManagerOffer.setText(BusinessPreparationController.handlerMoney(op_detail.getCustomerManagerOffer())); //客户经理建议报价
            mTvIsLegalAid.setText(op_detail.isIsLegalAid() ? "是" : "否"); //技术/商务协助
            mTvIsPayDeposit.setText(op_detail.isIsPayDeposit() ? "是" : "否");
            mTvAssessmentAnalysis.setText(op_detail.getAssessmentAnalysis());//项目和技术评估
            // Empty strings stay empty. Other values go through handlerMoney, or get a percent
            // sign for the MLL, for example "18" becomes "18%".
            mTvProgrammeManagerOffer.setText(TextUtils.isEmpty(op_detail.getProgrammeManagerOffer()) ? "" : BusinessPreparationController.handlerMoney(op_detail.getProgrammeManagerOffer()));// 评估经理建议报价
            mTvProposalMll.setText(TextUtils.isEmpty(op_detail.getProposalMll()) ? "" : op_detail.getProposalMll() + "%");// 评估经理建议MLL
            mTvAssessmentCost.setText(TextUtils.isEmpty(op_detail.getAssessmentCost()) ? "" : BusinessPreparationController.handlerMoney(op_detail.getAssessmentCost())); //评估成本
            mTvProjectSchemeAnalysis.setText(op_detail.getProjectSchemeAnalysis()); //项目方案分析&支持
            mTvOutsourcingStatement.setText(op_detail.getOutsourcingStatement()); //生产商外采

            // The remark is put into an EditText because checkGone may make it editable; its
            // current text is read back by getFinalMoney and getBudgetParam.
            mEtRemark.setText(op_detail.getFinalQuotationExplain()); //最终报价说明

            mTvAuthorizedPersonName.setText(op_detail.getAuthorizedPersonName()); //授权人
            mTvAuthorizedDepartName.setText(op_detail.getAuthorizedDepartName()); //经营部门
            mTvAuthorizedIDCode.setText(op_detail.getAuthorizedIDCode());//工号


            mTvPaymentCounterpart.setText(op_detail.getPaymentCounterpart());// 支付对象
            // Converted with String.valueOf, so a counterpart ID of 0 shows as "0", unlike the SAP
            // ID above.
            mTvPaySAPID.setText(String.valueOf(op_detail.getPaymentCounterpartID()));
            mTvPaymentAccount.setText(op_detail.getPaymentAccount());
            mTvMarginAmount.setText(MoneyFormatUtil.formatMoney(op_detail.getMarginAmount()));
            mTvLatestTime.setText(BusinessPreparationController.handlerDate(op_detail.getLatestPaymentTime()));
            mTvBankName.setText(op_detail.getBankName());
            mTvBankCode.setText(op_detail.getBankCode());
            mTvBankAccount.setText(op_detail.getBankAccount());
            mTvPaymentMethodText.setText(op_detail.getPaymentMethodText());
            // Any non-zero transaction flag shows "是".
            mTvIStransaction.setText(op_detail.getIStransaction() != 0 ? "是" : "否");
            mTvPayRemark.setText(op_detail.getRemark());

            // The closing status is taken from the preparation record and left empty when that
            // record is null.
            mTvOPStatusText.setText(opPreparation != null ? opPreparation.getOPStatusText() : "");
            mTvOPCloseTime.setText(BusinessPreparationController.handlerDate(op_detail.getCloseTime()));
            mTvOPSummary.setText(op_detail.getOPSummary());
        }

        // The apply header comes from opPaymentJson, separate from op_detail, so it is filled even
        // for a record without an assessment header.
        AssessDetailBean.DataValueBean.OpPaymentJsonBean opPaymentJson = assessDetailBean.getDataValue().getOpPaymentJson();
        if (opPaymentJson != null) {
            mTvBPApplyUserName.setText(opPaymentJson.getApplyUserName());
            mTvBPSaleSubDept.setText(opPaymentJson.getApplyDeptName());
            // The apply time is read from op_detail while the other apply fields come from
            // opPaymentJson. This block runs even when op_detail was null above, and the apply
            // time is left blank in that case.
            mTvBPApplyTime.setText(op_detail != null ? BusinessPreparationController.handlerDate(op_detail.getApplyTime()) : "");
            mTvBPAppCode.setText(opPaymentJson.getApplyCodeText());
            mTvBPAppStatusText.setText(opPaymentJson.getApplyStateName());
            mTvBPCompanyName.setText(opPaymentJson.getApplyDeptName());
        }

        // Taken from the same getter as op_ChildDetail above. This field feeds the adapter,
        // calFinal and getIsChanged.
        op_childDetail = assessDetailBean.getDataValue().getOP_ChildDetail();
        if (!CollectionUtil.isEmpty(op_childDetail)) {
            // The adapter receives the lines, the header, this activity and the task type; the
            // final quotation, MLL and margin below are computed only when at least one line
            // exists.
            assessBudgetAdapter = new BidMoneyBudgetAdapter(getBaseContext(), op_childDetail, op_detail, this, getmType());
            listAssessBudget.setAdapter(assessBudgetAdapter);

            // calFinal sets the final quotation text and colour and writes the total into
            // op_detail. The next two lines fill MLL and margin from the same lines.
            calFinal(op_childDetail);
            mTvFinalMll.setText(BusinessPreparationController.handlerFinalMML(op_childDetail) + "%");
            mTvForecastMaori.setText(BusinessPreparationController.handlerFinalML(op_childDetail));
        }

        // Contract budget lines are shown only when present; an empty list leaves the view without
        // an adapter.
        if (!CollectionUtil.isEmpty(op_SecondDetail)) {
            // 标准成本预算
            AssessSignBudgetAdapter assessSignBudgetAdapter = new AssessSignBudgetAdapter(getBaseContext(), op_SecondDetail);
            listAssessSignBudget.setAdapter(assessSignBudgetAdapter);
        }

        // Related enclosures, bidding documents and authorisation letters each use the same
        // refill, empty-state and click-to-download pattern as the customer attachments.
        List<FileBean> fileRelativeEnclosure = assessDetailBean.getDataValue().
                getFileRelativeEnclosure();  //三方协议附件list
        if (fileRelativeEnclosure != null) {
            fileopFileList.clear();
            if (!CollectionUtil.isEmpty(fileRelativeEnclosure)) {
                fileopFileList.addAll(fileRelativeEnclosure);
            }

            if (!CollectionUtil.isEmpty(fileopFileList)) {
                mListOPFile.setAdapter(new ProcessFileAdapter(fileopFileList, mActivity));
                mTvOPFile.setVisibility(View.GONE);  //空
            } else {
                mTvOPFile.setVisibility(View.VISIBLE);
                mListOPFile.setVisibility(View.GONE);
            }
            mListOPFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    FileBean fileBean = fileopFileList.get(position);
                    String fileName = fileBean.getFileName();
                    String downloadUrl = fileBean.getDownloadUrl();
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(downloadUrl) && !fileName.equals(getResources().getString(R.string.no_file))) {

                        try {
                            fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                            downloadUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                            new DownLoadUtil(BidMoneyDetailActivity.this, fileBean.getFileName()).
                                    getLocationNoType(downloadUrl);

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

        // This local has the same name as the field, so the field is reached through this while
        // copying.
        List<FileBean> fileBookNoticePage = assessDetailBean.getDataValue().
                getRelevantBooksFile();  //招投标文件list
        if (fileBookNoticePage != null) {
            this.fileBookNoticePage.clear();
            if (!CollectionUtil.isEmpty(fileBookNoticePage)) {
                this.fileBookNoticePage.addAll(fileBookNoticePage);
            }

            if (!CollectionUtil.isEmpty(this.fileBookNoticePage)) {
                mListViewBiddingBSY.setAdapter(new ProcessFileAdapter(this.fileBookNoticePage, mActivity));
                mTvNoBiddingBSY.setVisibility(View.GONE);  //空
            } else {
                mTvNoBiddingBSY.setVisibility(View.VISIBLE);
                mListViewBiddingBSY.setVisibility(View.GONE);
            }
            mListViewBiddingBSY.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // The qualified name is needed: the local list of the same name is in scope
                    // inside this anonymous class, and the plain name would index the response
                    // list instead of the backing field.
                    FileBean fileBean = BidMoneyDetailActivity.this.fileBookNoticePage.get(position);
                    String fileName = fileBean.getFileName();
                    String downloadUrl = fileBean.getDownloadUrl();
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(downloadUrl) && !fileName.equals(getResources().getString(R.string.no_file))) {

                        try {
                            fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                            downloadUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                            new DownLoadUtil(BidMoneyDetailActivity.this, fileBean.getFileName()).
                                    getLocationNoType(downloadUrl);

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

        List<FileBean> authorizerBooks = assessDetailBean.getDataValue().
                getAuthorizerBooks();  //授权委托书
        if (authorizerBooks != null) {
            this.fileWarrantList.clear();
            if (!CollectionUtil.isEmpty(authorizerBooks)) {
                this.fileWarrantList.addAll(authorizerBooks);
            }

            if (!CollectionUtil.isEmpty(this.fileWarrantList)) {
                mListViewAuthorizedBook.setAdapter(new ProcessFileAdapter(this.fileWarrantList, mActivity));
                mTvNoAuthorizedBook.setVisibility(View.GONE);  //空
            } else {
                mTvNoAuthorizedBook.setVisibility(View.VISIBLE);
                mListViewAuthorizedBook.setVisibility(View.GONE);
            }
            mListViewAuthorizedBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Reads the authorisation-letter backing field by the tapped position.
                    FileBean fileBean = BidMoneyDetailActivity.this.fileWarrantList.get(position);
                    String fileName = fileBean.getFileName();
                    String downloadUrl = fileBean.getDownloadUrl();
                    if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(downloadUrl) && !fileName.equals(getResources().getString(R.string.no_file))) {

                        try {
                            fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                            downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                            downloadUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                            new DownLoadUtil(BidMoneyDetailActivity.this, fileBean.getFileName()).
                                    getLocationNoType(downloadUrl);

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

    /**
     * 最终报价的更新
     *
     * @param newData
     */
    public void calFinal(List<AssessDetailBean.DataValueBean.OPChildDetailBean> newData) {
        // The ".00" pattern always gives two decimals and drops the leading zero below one: 0.5
        // becomes ".50", and 1200.5 plus 300 becomes "1500.50".
        DecimalFormat decimalFormat = new DecimalFormat(".00");
        // Appends before summing, so each call adds its lines to newList, which getIsChanged later
        // compares.
        newList.addAll(newData);
        double final_data = 0;
        if (newData != null && newData.size() > 0) {
            for (int i = 0; i < newData.size(); i++) {
                // Each line's FinalQuotation must parse as a double; Double.valueOf throws
                // NumberFormatException otherwise, and nothing here catches it.
                final_data += Double.valueOf(newData.get(i).getFinalQuotation());
            }
            mTvFinalQuotation.setText(MoneyFormatUtil.formatMoney(decimalFormat.format(final_data)));
            // 更改MLL的颜色显示
            dealMLLTextColor(String.valueOf(decimalFormat.format(final_data)));
            if (op_detail != null) {
                // Writing the total back means getBudgetParam's "Assessment" JSON carries the
                // summed quotation.
                op_detail.setFinalQuotation(decimalFormat.format(final_data));
            }
        }

        // Copies quotations only when both lists have the same number of lines, pairing them by
        // index: with three child lines and three contract lines, line i's FinalQuotation becomes
        // contract line i's ContractAmcount.
        if (newData != null && op_SecondDetail != null && newData.size() == op_SecondDetail.size()) {
            for (int i = 0; i < newData.size(); i++) {
                AssessDetailBean.DataValueBean.OPChildDetailBean bean = newData.get(i);
                AssessDetailBean.DataValueBean.OPSecondDetailBean second = op_SecondDetail.get(i);
                second.setContractAmcount(bean.getFinalQuotation());
            }
        }

    }

    /**
     * 更改MML
     *
     * @param mml
     */
    public void calFinalMML(String mml) {
        // Shows the value with a percent sign and stores its parsed double, for example "23.5"
        // becomes 23.5 in op_detail. The text must parse as a number.
        mTvFinalMll.setText(mml + "%");
        if (op_detail != null) {
            op_detail.setFinalMll(Double.valueOf(mml));
        }
    }

    /**
     * 更新毛利
     *
     * @param ml
     */
    public void calFinalML(String ml) {
        // Shows the margin money-formatted and stores its parsed double in op_detail; the text
        // must parse as a number.
        mTvForecastMaori.setText(MoneyFormatUtil.formatMoney(ml));
        if (op_detail != null) {
            op_detail.setForecastMaori(Double.valueOf(ml));
        }
    }

    /**
     * Shows the final quotation and final MLL in orange-red when the assessment cost is strictly
     * above the quotation. Equal or lower shows both in grey, as does a missing op_detail.
     */
    private void dealMLLTextColor(String money) {
        // numberHandler turns both strings into numbers before comparing: a cost of "2000" against
        // a quotation of "1500.50" gives the warning colour, and "1000" gives grey.
        if (op_detail != null && MoneyFormatUtil.numberHandler(op_detail.getAssessmentCost()) > MoneyFormatUtil.numberHandler(money)) {
            mTvFinalQuotation.setTextColor(0xFFF6582A);
            mTvFinalMll.setTextColor(0xFFF6582A);
        } else {
            mTvFinalQuotation.setTextColor(0xFF888888);
            mTvFinalMll.setTextColor(0xFF888888);
        }
    }

    /**
     * 根据合同状态判断是否可编辑
     *
     * @param op_detail
     */
    private void checkGone(AssessDetailBean.DataValueBean.OPDetailBean op_detail) {
        // The remark can be edited only when AppProcStatus is "3" and this is a pending task;
        // every other combination clears the hint and disables the field.
        if (op_detail.getAppProcStatus().equals("3")) {
            if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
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


        // The empowerment section is hidden for every record, and the payment section is shown
        // only when IsPayDeposit is true.
        mHeaderBPEmpower.setVisibility(View.GONE);
        if (op_detail.isIsPayDeposit()) {
            mHeaderBPPay.setVisibility(View.VISIBLE);
        } else {
            mHeaderBPPay.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates each child layout with no parent and adds it to its header. initView must have run
     * first or the addView calls would hit null headers.
     */
    private void initChildView() {
        View viewAssessApply = View.inflate(mContext, R.layout.view_pb_bid_money_apply_info, null);
        View viewBPCustomer = View.inflate(mContext, R.layout.view_bp_customer_info, null);
        View viewBPBasic = View.inflate(mContext, R.layout.view_pb_basic_info, null);
        View viewAssess = View.inflate(mContext, R.layout.view_assess_info, null);
        View viewAssessBudget = View.inflate(mContext, R.layout.view_assess_budget_info, null);
        View viewAssessSingnBudget = View.inflate(mContext, R.layout.view_assess_sign_budget, null);
        View viewAssessClose = View.inflate(mContext, R.layout.view_assess_close, null);
        View viewBPEmpower = View.inflate(mContext, R.layout.view_pb_empower_info, null);
        View viewAssessPay = View.inflate(mContext, R.layout.view_assess_pay_info, null);
        View viewBPOpinion = View.inflate(mContext, R.layout.view_bp_opinion_pms, null);

        mHeaderBPApply.addView(viewAssessApply);
        mHeaderBPBasic.addView(viewBPBasic);
        mHeaderBPCustomer.addView(viewBPCustomer);
        mHeaderAssess.addView(viewAssess);
        mHeaderAssessBudget.addView(viewAssessBudget);
        mHeaderAssessSingnBudget.addView(viewAssessSingnBudget);
        mHeaderAssessClose.addView(viewAssessClose);
        mHeaderBPEmpower.addView(viewBPEmpower);
        mHeaderBPPay.addView(viewAssessPay);
        mHeaderWF.addView(viewBPOpinion);

    }

    /**
     * Binds the ten section headers. The sign-budget header field is bound to the
     * mHeaderAssessSignBudget ID despite its different spelling.
     */
    private void initView() {
        mHeaderBPApply = (HeaderNewView) findViewById(R.id.mHeaderBPApply);
        mHeaderBPBasic = (HeaderNewView) findViewById(R.id.mHeaderBPBasic);
        mHeaderBPCustomer = (HeaderNewView) findViewById(R.id.mHeaderBPCustomer);
        mHeaderAssess = (HeaderNewView) findViewById(R.id.mHeaderAssess);
        mHeaderAssessBudget = (HeaderNewView) findViewById(R.id.mHeaderAssessBudget);
        mHeaderAssessSingnBudget = (HeaderNewView) findViewById(R.id.mHeaderAssessSignBudget);
        mHeaderAssessClose = (HeaderNewView) findViewById(R.id.mHeaderAssessClose);
        mHeaderBPEmpower = (HeaderNewView) findViewById(R.id.mHeaderBPEmpower);
        mHeaderBPPay = (HeaderNewView) findViewById(R.id.mHeaderBPPay);
        mHeaderWF = (HeaderNewView) findViewById(R.id.mHeaderWF);

    }

    /**
     * Endpoint the base class uses to submit the approval action.
     */
    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().BP_Appro;
    }

    /**
     * Returns the final-quotation remark text typed in mEtRemark, not a money amount.
     */
    @Override
    public String getFinalMoney() {
        return mEtRemark.getText().toString();
    }

    /**
     * Delegates to the budget adapter's checkMoney; the adapter exists only when fillData found at
     * least one child budget line.
     */
    @Override
    public String getAssessmentCode() {
        return assessBudgetAdapter.checkMoney();
    }

    /**
     * Compares the lines collected by calFinal with the current child list, using CompareListUtil.
     */
    @Override
    public boolean getIsChanged() {
        return CompareListUtil.compareList(newList, op_childDetail);
    }

    /**
     * Copies the current remark into op_detail before serialising it, so the "Assessment" JSON
     * includes any edit. The child and contract budget lists go under "Budget" and
     * "ContractBudget".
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

    /**
     * Passes results on to the name-click listener, but only if generateNameImpl has created it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != nameClickImpl) {
            nameClickImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the approval attachment from the list item passed in the "itemBean" intent extra and
     * the project name; the name is empty when the detail has no OP_Detail.
     */
    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        BPListBean.ListBean itemBean = (BPListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        ApprovalAttachment attachment = new ApprovalAttachment();
        AssessDetailBean.DataValueBean.OPDetailBean op_detail = assessDetailBean.getDataValue().getOP_Detail();
        String projectName = op_detail != null ? op_detail.getProjectName() : "";
        return attachment.generateTouBiaoBaoZhengJinAttachment(itemBean, projectName);
    }

    /**
     * Fixed page title: the bid deposit detail page.
     */
    @Override
    public String titleName() {
        return "投标保证金详情页";
    }

}
