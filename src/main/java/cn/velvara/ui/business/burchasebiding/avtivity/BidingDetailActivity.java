/*
 * Shows the detail and approval screen for one bid-document purchase, on top of BaseBPDetailAty,
 * which supplies the approval bar, the loading dialog, the process parameters and the IM hooks.
 * onCreate binds the section headers, inflates their bodies and looks up the field views. It then
 * starts a chain of encrypted POST requests: bidding detail, an optional workflow record, the
 * business preparation detail, then the customer. Each callback stores its bean in a field that a
 * later step reads. fillData paints the screen once the bidding and business beans are both
 * stored.
 */
package cn.velvara.ui.business.burchasebiding.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.business.burchasebiding.bean.BidingDetailBean;
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.activity.BaseBPDetailAty;
import cn.velvara.ui.business.businesspreparation.adapter.BPApprovalAdapter;
import cn.velvara.ui.business.businesspreparation.bean.BPDetailBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购买标书详情
 */
public class BidingDetailActivity extends BaseBPDetailAty {

    /**
     * Section containers found in initView; initChildView adds one inflated body to each.
     * checkGone later shows or hides mHeaderBPEmpower and mHeaderBPPay from two flags in the
     * bidding detail.
     */
    private HeaderNewView mHeaderBPApply, mHeaderBPCustomer, mHeaderBPBasic, mHeaderBPPB,
            mHeaderBPEmpower, mHeaderBPPay, mHeaderWF;
    /**
     * Value views that initViewId binds and fillData fills; the last four lines of names are
     * declared here but never bound or set in this class.
     */
    private TextView mTvBPApplyUserName, mTvBPSaleSubDept, mTvBPApplyTime, mTvBPAppCode,
            mTvBPAppStatusText, mTvBPCompanyName, mTvCustomerFullName,
            mTvCustomerAlia, mTvCountryCodeText, mTvArea, mTvCustomerTypeText,
            mTvAddress, mTvRegisterPhoneNumber, mTvBusinessLicenceNo,
            mTvDeptLicenceNo, mTvTaxNo, mTvBelongedLayerText, mTvLayerOneName,
            mTvLayerTwoName, mTvLegalRepresentative, mTvYearlyIncome, mTvPostCode,
            mTvCustomerID, mTvSAPID, mTvCustomerStateText, mTvMarketTypeText,
            mTvIndustryTypeText, mTvCustomerRating, mTvManager,
            mTvAccountDirectorName, mTvFirstGradeClassName, mTvAreaManager,
            mTvAreaDirector, mTvSecondGradeClassName, mTvBPFullName,
            mTvBPID, mTvBPBusinessTypeText, mTvBPProjectTypeText,
            mTvBPOPWinnerText, mTvBPEstimatedAmount, mTvBPEstimatedMll,
            mTvBPEstimatedTenderTime, mTvBPEstimatedContractTime, mTvBPEstimatedContractQuarter,
            mTvBPOPStatusText, mTvBPOPCloseTime, mTvBPOPCloseQuarter,
            mTvBPOPStageText, mTvBPDeliverDepartName, mTvBPProgrammeManagerName,
            mTvBPRemark, mTvBPDescribe, mTvBPRiskAnalysis,
            mTvBidingCode, mTvBidingName,
            mTvBidingAmount,
            mTvBiddingUser,
            mTvOpenTime,
            mTvEndTime,
            mTvLegalAid,
            mTvPayDeposit,
            mTvAuthorizedPersonName,
            mTvAuthorizedDepartName,
            mTvAuthorizedIDCode,
            mTvNoAuthorizedBook,
            mTvSupplierName,
            mTvSupplierCode,
            mTvPaySAPID,
            mTvBankName,
            mTvBankAccount,
            mTvBankCode,
            mTvPaymentAccountText,
            mTvPaymentMethodText,
            mTvLatestPaymentTime,
            mTvNoBiddingBulletin,
            mTvNoBiddingBSY,

            //是否线索 线索 是否竞争对手 竞争对手名称
            mTvBPIsxiansuo, mTvBPxiansuo, mTvBPIskeyan, mTvBPkeyan;
    /**
     * Approval history list; setWorkFlow or fillDataWF gives it its adapter, depending on which
     * request path ran.
     */
    private MyListView listBpOpinion;
    /**
     * Rows for licence, tax and layer fields; fillData shows all six together or hides all six
     * together, depending on moduleName.
     */
    private LinearLayout llBusinessLicenceNo, llDeptLicenceNo, llTvTaxNo, llBelongedLayerText,
            llLayerOneName, llLayerTwoName;
    /**
     * One list per attachment group; each gets a ProcessFileAdapter and a click listener that
     * downloads the tapped file.
     */
    private MyListView mListViewFile, mListViewFileReport,
            mListViewAuthorizedBook,
            mListViewBiddingBulletin,
            mListViewBiddingBSY;
    /**
     * Placeholders shown instead of the customer file lists when those lists come back empty.
     */
    private TextView mTvNoFile, mTvNoFileReport;

    /**
     * Whole workflow response kept from getWorkFlow, including a failed one; it stays null on the
     * path where isErs is "3", and getBpData checks for that.
     */
    private NetResult<BPWorkFlowBean> workFlowbean;

    /**
     * Backing lists owned by this activity. fillData copies the server lists into them and hands
     * them to the adapters, so a click position indexes the same list the adapter shows.
     */
    private List<FileBean> file = new ArrayList<>(),
            fileReport = new ArrayList<>(),
            fileBookNotice = new ArrayList<>(),
            fileBookNoticePage = new ArrayList<>(),
            fileWarrantList = new ArrayList<>();

    /**
     * Result of the first request; getBpData reads its preparation ID and fillData reads its
     * detail and file lists.
     */
    private BidingDetailBean bidingDetailBean;
    /**
     * Result of the business preparation request; getCustomer reads its customer ID and fillData
     * reads its OP_Detail for the basic section.
     */
    private BPDetailBean bpDetailBean;
    /**
     * Whole customer response, kept so that fillData can reach its file lists as well as the
     * customer detail.
     */
    private NewCustomerDetail allcustomerDetail;
    /**
     * Customer detail taken from allcustomerDetail; while it is null, fillData leaves the whole
     * customer section unfilled.
     */
    private NewCustomerDetail.DataValueBean.CustomerDetailBean customerDetail;
    /**
     * Created lazily by generateNameImpl and reused, so that onActivityResult reaches the same
     * instance that the approval adapter holds.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Sets the layout, builds the views, prepares the IM approval layout, then starts the request
     * chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biding_detail);

        // The three init calls depend on this order: initChildView uses the headers found by
        // initView, and initViewId runs after the bodies have been added.
        initView();// 初始化视图头
        initChildView();// 实例化View Holder
        initViewId();// 初始化ID

        initIMApprovalLayout(); // 审批IM 初始化

        // Runs last, so every view that a callback writes to has already been bound.
        requestData();
    }

    /**
     * Binds every value view by ID and hides four rows at startup.
     */
    private void initViewId() {

        // Set before any request is sent; fillData passes mActivity to most of the file adapters.
        mActivity = this;

        mTvBPApplyUserName = (TextView) findViewById(R.id.mTvBPApplyUserName);// 申请人姓名
        mTvBPSaleSubDept = (TextView) findViewById(R.id.mTvBPSaleSubDept);// 销售三级机构
        mTvBPApplyTime = (TextView) findViewById(R.id.mTvBPApplyTime);// 申请时间
        mTvBPAppCode = (TextView) findViewById(R.id.mTvBPAppCode);// 申请编号
        mTvBPAppStatusText = (TextView) findViewById(R.id.mTvBPAppStatusText);// 申请状态
        mTvBPCompanyName = (TextView) findViewById(R.id.mTvBPCompanyName);// 公司名称
        // These four rows are hidden here, and nothing in this class shows them again.
        findViewById(R.id.llISXSXS).setVisibility(View.GONE);
        findViewById(R.id.llXSXS).setVisibility(View.GONE);
        findViewById(R.id.llISZBKE).setVisibility(View.GONE);
        findViewById(R.id.llZBKE).setVisibility(View.GONE);
        mTvCustomerFullName = (TextView) findViewById(R.id.mTvCustomerFullName);// 客户全称
        mTvCustomerAlia = (TextView) findViewById(R.id.mTvCustomerAlia);// 客户简称
        mTvCountryCodeText = (TextView) findViewById(R.id.mTvCountryCodeText);// 国家地区
        mTvArea = (TextView) findViewById(R.id.mTvArea);// 地理区域
        mTvCustomerTypeText = (TextView) findViewById(R.id.mTvCustomerTypeText);// 客户类型
        mTvAddress = (TextView) findViewById(R.id.mTvAddress);// 司法地址
        mTvRegisterPhoneNumber = (TextView) findViewById(R.id.mTvRegisterPhoneNumber);// 联系电话
        mTvBusinessLicenceNo = (TextView) findViewById(R.id.mTvBusinessLicenceNo);// 营业执照编码
        mTvDeptLicenceNo = (TextView) findViewById(R.id.mTvDeptLicenceNo);// 组织机构代码
        mTvTaxNo = (TextView) findViewById(R.id.mTvTaxNo);// 税务登记号
        llBusinessLicenceNo = (LinearLayout) findViewById(R.id.llBusinessLicenceNo);
        llDeptLicenceNo = (LinearLayout) findViewById(R.id.llDeptLicenceNo);
        llTvTaxNo = (LinearLayout) findViewById(R.id.llTvTaxNo);
        llBelongedLayerText = (LinearLayout) findViewById(R.id.llBelongedLayerText);
        llLayerOneName = (LinearLayout) findViewById(R.id.llLayerOneName);
        llLayerTwoName = (LinearLayout) findViewById(R.id.llLayerTwoName);
        mTvLegalRepresentative = (TextView) findViewById(R.id.mTvLegalRepresentative);// 法定代表人
        mTvYearlyIncome = (TextView) findViewById(R.id.mTvYearlyIncome);// 近年营业额
        mTvPostCode = (TextView) findViewById(R.id.mTvPostCode);// 邮政编码

        // Business licence files of the customer, with a placeholder for the empty case.
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);

        mTvCustomerID = (TextView) findViewById(R.id.mTvCustomerID);// 客户编号
        mTvSAPID = (TextView) findViewById(R.id.mTvSAPID);// SAPID
        mTvCustomerStateText = (TextView) findViewById(R.id.mTvCustomerStateText);// 客户状态
        mTvMarketTypeText = (TextView) findViewById(R.id.mTvMarketTypeText);// 市场类型
        mTvIndustryTypeText = (TextView) findViewById(R.id.mTvIndustryTypeText);// 行业类别
        mTvCustomerRating = (TextView) findViewById(R.id.mTvCustomerRating);// 客户评级信息
        mTvManager = (TextView) findViewById(R.id.mTvManager);// 客户经理
        mTvAccountDirectorName = (TextView) findViewById(R.id.mTvAccountDirectorName);// 大客户经理
        mTvFirstGradeClassName = (TextView) findViewById(R.id.mTvFirstGradeClassName);// 一级商机分类名称
        mTvAreaManager = (TextView) findViewById(R.id.mTvAreaManager);// 大区经理
        mTvAreaDirector = (TextView) findViewById(R.id.mTvAreaDirector);// 区域总监
        mTvSecondGradeClassName = (TextView) findViewById(R.id.mTvSecondGradeClassName);// 二级商机分类名称
        mTvBelongedLayerText = (TextView) findViewById(R.id.mTvBelongedLayerText);//所属层级
        mTvLayerOneName = (TextView) findViewById(R.id.mTvLayerOneName);//所属一级名称
        mTvLayerTwoName = (TextView) findViewById(R.id.mTvLayerTwoName);//所属二级

        // Credit report files of the customer, with their placeholder.
        mTvNoFileReport = (TextView) findViewById(R.id.mTvNoFileReport);
        mListViewFileReport = (MyListView) findViewById(R.id.mListViewFileReport);

        mTvBPFullName = (TextView) findViewById(R.id.mTvBPFullName);// 项目全称
        mTvBPID = (TextView) findViewById(R.id.mTvBPID);// 商机编号
        mTvBPBusinessTypeText = (TextView) findViewById(R.id.mTvBPBusinessTypeText);// 项目类型
        mTvBPProjectTypeText = (TextView) findViewById(R.id.mTvBPProjectTypeText);// 项目性质
        mTvBPOPWinnerText = (TextView) findViewById(R.id.mTvBPOPWinnerText);// 是否为中标客户项目
        mTvBPEstimatedAmount = (TextView) findViewById(R.id.mTvBPEstimatedAmount);// 预计金额
        mTvBPEstimatedMll = (TextView) findViewById(R.id.mTvBPEstimatedMll);// 预计毛利率
        mTvBPEstimatedTenderTime = (TextView) findViewById(R.id.mTvBPEstimatedTenderTime);// 预计投标日期
        mTvBPEstimatedContractTime = (TextView) findViewById(R.id.mTvBPEstimatedContractTime);// 预计签约日期
        mTvBPEstimatedContractQuarter = (TextView) findViewById(R.id.mTvBPEstimatedContractQuarter);// 预计签约季度
        mTvBPOPStatusText = (TextView) findViewById(R.id.mTvBPOPStatusText);// 项目状态
        mTvBPOPCloseTime = (TextView) findViewById(R.id.mTvBPOPCloseTime);// 关闭日期
        mTvBPOPCloseQuarter = (TextView) findViewById(R.id.mTvBPOPCloseQuarter);// 关闭季度
        mTvBPOPStageText = (TextView) findViewById(R.id.mTvBPOPStageText);// 商机阶段
        mTvBPDeliverDepartName = (TextView) findViewById(R.id.mTvBPDeliverDepartName);// 交付部门
        mTvBPProgrammeManagerName = (TextView) findViewById(R.id.mTvBPProgrammeManagerName);// 项目经理
        mTvBPRemark = (TextView) findViewById(R.id.mTvBPRemark);// 备注
        mTvBPDescribe = (TextView) findViewById(R.id.mTvBPDescribe);// 项目描述
        mTvBPRiskAnalysis = (TextView) findViewById(R.id.mTvBPRiskAnalysis);// 风险分析

        mTvBidingCode = (TextView) findViewById(R.id.mTvBidingCode);// 投标项目编号
        mTvBidingName = (TextView) findViewById(R.id.mTvBidingName);// 投标项目名
        mTvBidingAmount = (TextView) findViewById(R.id.mTvBidingAmount);// 预投标限价
        mTvBiddingUser = (TextView) findViewById(R.id.mTvBiddingUser);// 投标人
        mTvOpenTime = (TextView) findViewById(R.id.mTvOpenTime);// 开标时间
        mTvEndTime = (TextView) findViewById(R.id.mTvEndTime);// 终止时间
        mTvLegalAid = (TextView) findViewById(R.id.mTvLegalAid);// 是否法援
        mTvPayDeposit = (TextView) findViewById(R.id.mTvPayDeposit);// 是否缴纳保证金

        mTvAuthorizedPersonName = (TextView) findViewById(R.id.mTvAuthorizedPersonName);// 被授权人姓名
        mTvAuthorizedDepartName = (TextView) findViewById(R.id.mTvAuthorizedDepartName);// 被授权人所在部门
        mTvAuthorizedIDCode = (TextView) findViewById(R.id.mTvAuthorizedIDCode);// 被授权人身份证号码
        // Authorization document list; fillData fills it from the bidding response's warrant
        // files.
        mListViewAuthorizedBook = (MyListView) findViewById(R.id.mListViewAuthorizedBook);
        mTvNoAuthorizedBook = (TextView) findViewById(R.id.mTvNoAuthorizedBook);

        mTvSupplierName = (TextView) findViewById(R.id.mTvSupplierName);// 供应商名称
        mTvSupplierCode = (TextView) findViewById(R.id.mTvSupplierCode);// 供应商代码
        mTvPaySAPID = (TextView) findViewById(R.id.mTvPaySAPID);// SAPID
        mTvBankName = (TextView) findViewById(R.id.mTvBankName);// 开户行名称
        mTvBankAccount = (TextView) findViewById(R.id.mTvBankAccount);// 开户行账号
        mTvBankCode = (TextView) findViewById(R.id.mTvBankCode);// 开户行代码
        mTvPaymentAccountText = (TextView) findViewById(R.id.mTvPaymentAccountText);// 付款账户
        mTvPaymentMethodText = (TextView) findViewById(R.id.mTvPaymentMethodText);// 付款方式
        mTvLatestPaymentTime = (TextView) findViewById(R.id.mTvLatestPaymentTime);// 最晚付款日期
        // Bidding bulletin files; fillData fills them from the bidding response's getFile list.
        mListViewBiddingBulletin = (MyListView) findViewById(R.id.mListViewBiddingBulletin);
        mTvNoBiddingBulletin = (TextView) findViewById(R.id.mTvNoBiddingBulletin);
        // The second bidding document list; fillData fills it from getBookNoticePage.
        mListViewBiddingBSY = (MyListView) findViewById(R.id.mListViewBiddingBSY);
        mTvNoBiddingBSY = (TextView) findViewById(R.id.mTvNoBiddingBSY);


        // The approval record list lives inside the body that initChildView added to mHeaderWF.
        listBpOpinion = (MyListView) findViewById(R.id.listBpOpinion);  // 审批记录

    }

    /**
     * Opens the loading dialog and requests the bidding detail for the business ID held in
     * processParamsBean.
     */
    private void requestData() {

        // The dialog stays open across the whole chain; fillData closes it, and so does each step
        // that stops early.
        showDialog();
        final String url = ReverseProxy.getInstance().PB_Detail;
        Map<String, String> params = new NetHashMap();
        // The server receives the process business ID under the key OPID.
        params.put("OPID", processParamsBean.getBusinessId());

        // The reply is parsed into BidingDetailBean; the next step depends on the isErs field of
        // the base class.
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<BidingDetailBean>(BidingDetailBean.class) {

            @Override
            protected void onFinish(NetResult<BidingDetailBean> result) {

                // Stored before any outcome check, so it can be null; getBpData closes the dialog
                // and stops in that case.
                bidingDetailBean = result.getT();
                // When isErs equals "3", the approval history comes from this same response and
                // the workflow request is skipped, so workFlowbean stays null. Otherwise
                // getWorkFlow runs first and calls getBpData itself.
                if ("3".equals(isErs)) {
                    setWorkFlow(result);
                    getBpData();
                } else {
                    // On this path getBpData runs from inside the workflow callback, after
                    // workFlowbean has been stored.
                    getWorkFlow(result);
                }


            }
        });
    }


    /**
     * Sets the approval bar's visibility and fills the history list from the bidding response's
     * approval history. It adds no name click listener, unlike fillDataWF.
     */
    private void setWorkFlow(final NetResult<BidingDetailBean> result) {
        NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {

            @Override
            public void resultListener() {
                // showRoot runs here and again in getBpData's handler, so the screen appears once
                // either result is accepted.
                showRoot();
                // A task whose mType matches the "done" string never shows the approval bar. For
                // other tasks an mApplyState of -1 shows a toast and hides the bar again.
                if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                    mLApprove.setVisibility(View.GONE);
                } else {
                    mLApprove.setVisibility(View.VISIBLE);
                    if (-1 == mApplyState) {
                        ToastUtils.show(getString(R.string.toast_crm_return));
                        mLApprove.setVisibility(View.GONE);
                    }
                }


                // result.getT() is dereferenced without a check here; NetCommentHandlerService
                // decides whether this listener runs at all.
                List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approvalInfoList = result.getT().getDataValue().getApprovalHis();
                if (approvalInfoList != null && !CollectionUtil.isEmpty(approvalInfoList)) {
                    BPApprovalAdapter bpApprolAdapter = new BPApprovalAdapter(getBaseContext(), approvalInfoList);
                    listBpOpinion.setAdapter(bpApprolAdapter);
                }

            }
        });
    }

    /**
     * 获取商机详情
     */
    private void getBpData() {

        // A null bidding bean ends the chain here, so the dialog must be closed here.
        if (bidingDetailBean == null) {
            closeDialog();
            return;
        }

        // The business preparation ID comes from the bidding detail; the customer lookup later
        // uses an ID from the business detail in the same way.
        int PreparationID = bidingDetailBean.getDataValue().getOP_Detail().getOP_PreparationID();

        final String url = ReverseProxy.getInstance().BP_Detail;
        Map<String, String> params = new NetHashMap();
        // Sent as its decimal text, for example 1024 becomes "1024".
        params.put("PreparationID", String.valueOf(PreparationID));

        // The reply parses into BPDetailBean; its handler fills the workflow list and sets up the
        // approval actions.
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<BPDetailBean>(BPDetailBean.class) {

            @Override
            protected void onFinish(NetResult<BPDetailBean> result) {
                // Stored before the outcome check, so getCustomer can see a null bean and close
                // the dialog.
                bpDetailBean = result.getT();

                // Called before the result handler, so the customer request starts whatever
                // handlerResult decides; fillData in turn needs bpDetailBean to be non-null.
                getCustomer();

                // Everything inside runs only when NetCommentHandlerService accepts the business
                // result.
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {

                    @Override
                    public void resultListener() {
                        showRoot();

                        // Non-null only on the getWorkFlow path; on the other path setWorkFlow has
                        // already filled the list.
                        if (workFlowbean != null) {
                            fillDataWF(workFlowbean);
                        }

                        // 待办与已办判断
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                            // Tasks already handled stop here, and commentHandler is not called
                            // for them.
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            // Guards the appProcStatus lookup below; with no business bean the
                            // approval bar is left visible but unconfigured.
                            if (bpDetailBean == null) {
                                return;
                            }

                            // The process status from the business detail goes with the workflow
                            // data into commentHandler in the base class.
                            String appProcStatus = bpDetailBean.getDataValue().getOP_Detail().getAppProcStatus();

                            mLApprove.setVisibility(View.VISIBLE);
                            // Same -1 rule as setWorkFlow: a toast, a hidden bar, and no
                            // commentHandler call.
                            if (-1 == mApplyState) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else {
                                // data stays null when there is no workflow record, which is
                                // always the case on the isErs "3" path.
                                BPWorkFlowBean.WorkFlowDataBean data = null;
                                if (workFlowbean != null && workFlowbean.getT() != null) {
                                    data = workFlowbean.getT().getWorkFlowData();
                                }

                                // commentHandler is inherited; it receives the workflow data and
                                // status in that order.
                                commentHandler(data, appProcStatus);
                            }
                        }

                    }
                });


            }
        });
    }

    /**
     * Requests the approval record for this task, stores it, and then continues the chain with
     * getBpData.
     */
    private void getWorkFlow(final NetResult<BidingDetailBean> result) {
        final String url = ReverseProxy.getInstance().BP_Appro_Record;

        Map<String, String> params = new NetHashMap();
        params.put("BusinessID", processParamsBean.getBusinessId());
        // The workflow instance and task IDs come from the same processParamsBean that supplied
        // the business ID.
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());
        params.put("WorkFlowName", "");
        // The workflow name is sent empty, and the record type is given as the fixed Chinese
        // label.
        params.put("Type", "购买标书");

        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<BPWorkFlowBean>(BPWorkFlowBean.class) {

            @Override
            protected void onFinish(NetResult<BPWorkFlowBean> result) {

                // Stored even when the request failed; fillDataWF checks getT() for null before
                // reading it.
                workFlowbean = result;

                // getBpData runs before IM setup; both use this same result.
                getBpData();
                // ----------------- 审批IM账号加载 ---------------------------------
                initIMAccount(result);
                // ---------------------------------------------------------------

            }
        });
    }

    /**
     * Fills the approval list from the workflow data's approval info, and sets the task type and a
     * name click listener on the adapter.
     */
    private void fillDataWF(NetResult<BPWorkFlowBean> workFlowbean) {

        // A missing body leaves the list empty without any message.
        if (workFlowbean.getT() == null) {
            return;
        }
        BPWorkFlowBean.WorkFlowDataBean data = workFlowbean.getT().getWorkFlowData();
        if (data != null) {

            List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approvalInfoList = data.getApprovalInfo();
            // An empty or missing list leaves the previous adapter in place, if there is one.
            if (!CollectionUtil.isEmpty(approvalInfoList)) {

                BPApprovalAdapter bpApprolAdapter = new BPApprovalAdapter(getBaseContext(), approvalInfoList);
                // Passes on mType from the base class; what the adapter does with it is its own
                // concern.
                bpApprolAdapter.setType(getmType());
                // Creates the shared listener on first use; onActivityResult then has an instance
                // to forward to.
                bpApprolAdapter.setNameClickListener(generateNameImpl());

                listBpOpinion.setAdapter(bpApprolAdapter);
            }
        }

    }

    /**
     * Title text read by the base class.
     */
    @Override
    public String titleName() {
        return "购买标书详情";
    }

    /**
     * Endpoint the base class uses to submit an approval for this record type.
     */
    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().BP_Appro;
    }

    /**
     * This screen sends no assessment code.
     */
    @Override
    public String getAssessmentCode() {
        return "";
    }

    /**
     * Always false for this screen.
     */
    @Override
    public boolean getIsChanged() {
        return false;
    }

    /**
     * No budget parameters for this record type.
     */
    @Override
    public HashMap<String, String> getBudgetParam() {
        return null;
    }

    /**
     * Always "". fillData relies on this value when it decides whether to show the licence and
     * layer rows.
     */
    @Override
    public String getFinalMoney() {
        return "";
    }

    /**
     * Builds the IM approval card from the list item passed in by the caller.
     */
    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        // Read from the "itemBean" extra of the launching intent; if the extra is absent, null
        // goes to the attachment builder as is.
        BPListBean.ListBean itemBean = (BPListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateGouMaiBiaoShuAttachment(itemBean);
    }

    /**
     * Returns null until generateNameImpl has run.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }


    /**
     * Lazy getter; the attachment is built once, on first use, from the intent extra.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {

        // Reuses the existing instance, so later calls do not rebuild the attachment.
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }

        return nameClickImpl;
    }

    /**
     * Passes activity results on to the name click listener after the base class has handled them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until an approval list with a name listener has been built, and then nothing is
        // forwarded.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Third request: loads the customer named by the business detail, then calls fillData.
     */
    private void getCustomer() {

        // A null business bean ends the chain here, so the dialog is closed here.
        if (bpDetailBean == null) {
            closeDialog();
            return;
        }

        // The customer ID comes from the business detail, not from the bidding detail.
        int CustomerID = bpDetailBean.getDataValue().getOP_Detail().getCM_CustomerID();

        final String url = ReverseProxy.getInstance().NEW_BOP_CRM_DETAIL_BYID;
        Map<String, String> params = new NetHashMap();
        // Here BusinessID carries the customer ID, while the workflow and task IDs are still those
        // of this task.
        params.put("BusinessID", String.valueOf(CustomerID));
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());

        // The reply parses into NewCustomerDetail; fillData runs whatever the outcome.
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<NewCustomerDetail>(NewCustomerDetail.class) {

            @Override
            protected void onFinish(NetResult<NewCustomerDetail> result) {
                // Kept before the null checks, so allcustomerDetail can hold a response whose
                // customer detail is missing. In that case customerDetail stays null and fillData
                // skips only the customer section.
                allcustomerDetail = result.getT();
                if (result.getT() != null && result.getT().getDataValue() != null) {
                    customerDetail = result.getT().getDataValue().getCustomerDetail();
                }

                // The last step of the chain; fillData itself checks that the earlier beans are
                // present.
                fillData();
            }
        });
    }

    /**
     * This method is only called from the customer callback, where customerDetail may still be
     * null. It does nothing unless both the bidding detail and the business detail have
     * been stored.
     */
    private void fillData() {

        // Both guards return without closing the dialog.
        if (bidingDetailBean == null) {
            return;
        }

        if (bpDetailBean == null) {
            return;
        }

        // detailBean1 holds bidding and purchase data; detailBean2 holds the business preparation
        // data.
        BidingDetailBean.DataValueBean.OPDetailBean detailBean1 = bidingDetailBean.getDataValue().getOP_Detail();
        BPDetailBean.DataValueBean.OPDetailBean detailBean2 = bpDetailBean.getDataValue().getOP_Detail();

        // Every field below depends on detailBean1, even the business section, which reads
        // detailBean2.
        if (detailBean1 != null) {

            // The loading dialog opened in requestData is closed here. A chain that stops
            // earlier closes it where it stops.
            closeDialog();

            // Shows the authorization and deposit sections before their fields are filled, using
            // the same two flags that set the 是/否 texts further down.
            checkGone(detailBean1);

            mTvBPApplyUserName.setText(detailBean1.getApplyUserName());
            mTvBPSaleSubDept.setText(detailBean1.getSaleSubDept());
            mTvBPApplyTime.setText(BusinessPreparationController.handlerDate(detailBean1.getApplyTime()));
            mTvBPAppCode.setText(detailBean1.getAppCode());
            mTvBPAppStatusText.setText(detailBean1.getApplyStateText());
            mTvBPCompanyName.setText(detailBean1.getCompanyName());

            // 新客户详情
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Joins region, province and city with slashes; for example the values East,
                // Zhejiang and Hangzhou give East/Zhejiang/Hangzhou.
                mTvArea.setText(customerDetail.getRegionText() + "/" + customerDetail.getProvinceText() + "/" + customerDetail.getCityText());
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText());
                mTvAddress.setText(customerDetail.getAddress());
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());

                // getFinalMoney always returns "" here, so in practice only moduleName from the
                // base class decides which branch runs.
                if ("购买标书".equals(moduleName) && "".equals(getFinalMoney())) {
                    mTvBusinessLicenceNo.setText(customerDetail.getBusinessLicenceNo());
                    mTvDeptLicenceNo.setText(customerDetail.getDeptLicenceNo());
                    mTvTaxNo.setText(customerDetail.getTaxNo());
                    //所属层级
                    mTvBelongedLayerText.setText(customerDetail.getBelongedLayerText());
                    //所属一级名称
                    mTvLayerOneName.setText(customerDetail.getLayerOneName());
                    //所属二级
                    mTvLayerTwoName.setText(customerDetail.getLayerTwoName());
                    // The six rows are shown only together with their values being set.
                    llBusinessLicenceNo.setVisibility(View.VISIBLE);
                    llDeptLicenceNo.setVisibility(View.VISIBLE);
                    llTvTaxNo.setVisibility(View.VISIBLE);
                    llBelongedLayerText.setVisibility(View.VISIBLE);
                    llLayerOneName.setVisibility(View.VISIBLE);
                    llLayerTwoName.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the values are never set, and the rows are hidden.
                    llBusinessLicenceNo.setVisibility(View.GONE);
                    llDeptLicenceNo.setVisibility(View.GONE);
                    llTvTaxNo.setVisibility(View.GONE);
                    llBelongedLayerText.setVisibility(View.GONE);
                    llLayerOneName.setVisibility(View.GONE);
                    llLayerTwoName.setVisibility(View.GONE);
                }

                // These fields are filled whichever visibility branch ran.
                mTvLegalRepresentative.setText(customerDetail.getLegalRepresentative());
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());
                mTvPostCode.setText(customerDetail.getPostCode());

                List<FileBean> fileList = allcustomerDetail.getDataValue().getFileBusinessLicence();
                if (fileList != null) {
                    // Clearing first keeps the list from keeping old entries if fillData runs more
                    // than once.
                    file.clear();
                    if (!CollectionUtil.isEmpty(fileList)) {
                        file.addAll(fileList);
                    }
                    // Copying into the field list means the click listener below indexes the same
                    // entries the adapter shows.
                    if (!CollectionUtil.isEmpty(file)) {
                        ProcessFileAdapter processFileAdapter = new ProcessFileAdapter(file, BidingDetailActivity.this);
                        mListViewFile.setAdapter(processFileAdapter);
                        mTvNoFile.setVisibility(View.GONE);
                    } else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        // The list stays hidden once this branch has run; the branch above does
                        // not make it visible again.
                        mListViewFile.setVisibility(View.GONE);
                    }

                    // Set even when the list is empty; with the list hidden it gets no clicks.
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position is used directly as an index into file, which holds the
                            // adapter's entries.
                            FileBean fileBean = file.get(position);
                            String fileName = fileBean.getFileName();
                            String downloadUrl = fileBean.getDownloadUrl();

                            // 检查文件名称和路径
                            if (!TextUtils.isEmpty(fileName)
                                    && !TextUtils.isEmpty(downloadUrl)
                                    && !fileName.equals(getResources().getString(R.string.no_file))) {
                                try {
                                    // Name and URL are each DES-encrypted with encrypt2 and then
                                    // hex-encoded before being put into the download URL.
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                    // PROCESS_FILE is a format template with two slots, filled in
                                    // order with the encrypted name and the encrypted URL.
                                    String sUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    // DownLoadUtil gets the plain file name from the bean, not the
                                    // encrypted one, probably as the local file label.
                                    new DownLoadUtil(BidingDetailActivity.this, fileBean.getFileName()).getLocationNoType(sUrl);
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

                // 客户经理信息
                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // A SAPID of 0 is shown as blank and any other value as its number, for example 0
                // gives "" and 10023 gives "10023".
                mTvSAPID.setText(customerDetail.getSAPID() != 0 ? String.valueOf(customerDetail.getSAPID()) : "");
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

                // 资信报告
                List<FileBean> fileReportList = allcustomerDetail.getDataValue().getFileCreditReport();
                // Same copy, show-or-placeholder and download steps as the business licence list,
                // applied to the credit report files.
                if (fileReportList != null) {
                    fileReport.clear();
                    if (!CollectionUtil.isEmpty(fileReportList)) {
                        fileReport.addAll(fileReportList);
                    }
                    if (!CollectionUtil.isEmpty(fileReport)) {
                        // Uses mActivity where the licence list uses BidingDetailActivity.this;
                        // both are this activity.
                        ProcessFileAdapter processFileAdapter = new ProcessFileAdapter(fileReport, mActivity);
                        mListViewFileReport.setAdapter(processFileAdapter);
                        mTvNoFileReport.setVisibility(View.GONE);
                    } else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }

                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            FileBean fileBean = fileReport.get(position);
                            String fileName = fileBean.getFileName();
                            String downloadUrl = fileBean.getDownloadUrl();

                            // 检查文件名称和路径
                            if (!TextUtils.isEmpty(fileName)
                                    && !TextUtils.isEmpty(downloadUrl)
                                    && !fileName.equals(getResources().getString(R.string.no_file))) {
                                try {
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                    String sUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    new DownLoadUtil(BidingDetailActivity.this, fileBean.getFileName()).getLocationNoType(sUrl);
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

            // 基础信息
            mTvBPFullName.setText(detailBean2.getFullName());
            // The basic information section reads the business detail and is filled whether or not
            // the customer detail arrived.
            mTvBPID.setText(detailBean2.getPreparationCode());
            mTvBPBusinessTypeText.setText(detailBean2.getBusinessTypeText());
            mTvBPProjectTypeText.setText(detailBean2.getProjectTypeText());
            mTvBPOPWinnerText.setText(detailBean2.getOPWinnerText());
            // The amount goes through MoneyFormatUtil; the bidding amount below is formatted the
            // same way.
            mTvBPEstimatedAmount.setText(MoneyFormatUtil.formatMoney(detailBean2.getEstimatedAmount()));
            // Appends a percent sign to the raw value as it was received.
            mTvBPEstimatedMll.setText(detailBean2.getEstimatedMll() + "%");
            mTvBPEstimatedTenderTime.setText(BusinessPreparationController.handlerDate(detailBean2.getEstimatedTenderTime()));
            mTvBPEstimatedContractTime.setText(BusinessPreparationController.handlerDate(detailBean2.getEstimatedContractTime()));
            // The contract quarter and the close quarter go through Date2Quarter, while the plain
            // dates use handlerDate.
            mTvBPEstimatedContractQuarter.setText(BusinessPreparationController.Date2Quarter(detailBean2.getEstimatedContractQuarter()));
            mTvBPOPStatusText.setText(detailBean2.getOPStatusText());
            mTvBPOPCloseTime.setText(BusinessPreparationController.handlerDate(detailBean2.getOPCloseTime()));
            mTvBPOPCloseQuarter.setText(BusinessPreparationController.Date2Quarter(detailBean2.getOPCloseQuarter()));
            mTvBPOPStageText.setText(detailBean2.getOPStageText());
            mTvBPDeliverDepartName.setText(detailBean2.getDeliverDepartName());
            mTvBPProgrammeManagerName.setText(detailBean2.getProgrammeManagerName());
            mTvBPRemark.setText(detailBean2.getRemark());
            mTvBPDescribe.setText(detailBean2.getDescribe());
            mTvBPRiskAnalysis.setText(detailBean2.getRiskAnalysis());

            // 投标管理
            mTvBidingCode.setText(detailBean1.getBiddingCode());
            // The bidding section reads detailBean1 again, after the business section.
            mTvBidingName.setText(detailBean1.getBiddingProjectName());
            // The bidding limit uses the same money formatting as the estimated amount.
            mTvBidingAmount.setText(MoneyFormatUtil.formatMoney(detailBean1.getBiddingAmount()));
            mTvBiddingUser.setText(detailBean1.getBiddingUser());
            mTvOpenTime.setText(BusinessPreparationController.handlerDate(detailBean1.getOpenTime()));
            mTvEndTime.setText(BusinessPreparationController.handlerDate(detailBean1.getEndTime()));
            // Booleans become 是 or 否; the same flags decide in checkGone whether the related
            // sections are visible.
            mTvLegalAid.setText(detailBean1.isIsLegalAid() ? "是" : "否");
            mTvPayDeposit.setText(detailBean1.isIsPayDeposit() ? "是" : "否");

            // 购买标书
            mTvAuthorizedPersonName.setText(detailBean1.getAuthorizedPersonName());
            // These purchase and payment fields all come from the bidding detail.
            mTvAuthorizedDepartName.setText(detailBean1.getAuthorizedDepartName());
            mTvAuthorizedIDCode.setText(detailBean1.getAuthorizedIDCode());
            mTvSupplierName.setText(detailBean1.getSupplierName());
            mTvSupplierCode.setText(detailBean1.getSupplierCode());
            // This SAPID comes from the bidding detail and is set as it is, with no zero-to-blank
            // rule like the customer SAPID.
            mTvPaySAPID.setText(detailBean1.getSAPID());
            mTvBankName.setText(detailBean1.getBankName());
            mTvBankAccount.setText(detailBean1.getBankAccount());
            mTvBankCode.setText(detailBean1.getBankCode());
            mTvPaymentAccountText.setText(detailBean1.getPaymentAccountText());
            mTvPaymentMethodText.setText(detailBean1.getPaymentMethodText());
            // The latest payment date uses the same handlerDate formatting as the other dates.
            mTvLatestPaymentTime.setText(BusinessPreparationController.handlerDate(detailBean1.getLatestPaymentTime()));
            // The bidding response's getFile list feeds the bidding bulletin list.
            List<FileBean> fileListBookNotice = bidingDetailBean.getDataValue().getFile();
            if (fileListBookNotice != null) {
                fileBookNotice.clear();
                if (!CollectionUtil.isEmpty(fileListBookNotice)) {
                    fileBookNotice.addAll(fileListBookNotice);
                }
                // Empty shows the "no bulletin" placeholder and hides the list; a null list leaves
                // both untouched.
                if (!CollectionUtil.isEmpty(fileBookNotice)) {
                    ProcessFileAdapter processFileAdapter = new ProcessFileAdapter(fileBookNotice, mActivity);
                    mListViewBiddingBulletin.setAdapter(processFileAdapter);
                    mTvNoBiddingBulletin.setVisibility(View.GONE);
                } else {
                    mTvNoBiddingBulletin.setVisibility(View.VISIBLE);
                    mListViewBiddingBulletin.setVisibility(View.GONE);
                }

                // The same download steps as the customer lists, indexed into fileBookNotice.
                mListViewBiddingBulletin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        FileBean fileBean = fileBookNotice.get(position);
                        String fileName = fileBean.getFileName();
                        String downloadUrl = fileBean.getDownloadUrl();

                        // 检查文件名称和路径
                        if (!TextUtils.isEmpty(fileName)
                                && !TextUtils.isEmpty(downloadUrl)
                                && !fileName.equals(getResources().getString(R.string.no_file))) {
                            try {
                                fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                String sUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                new DownLoadUtil(BidingDetailActivity.this, fileBean.getFileName()).getLocationNoType(sUrl);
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

            // getBookNoticePage feeds the second bidding document list, with its own placeholder.
            List<FileBean> fileListBookNoticePage = bidingDetailBean.getDataValue().getBookNoticePage();
            if (fileListBookNoticePage != null) {
                fileBookNoticePage.clear();
                if (!CollectionUtil.isEmpty(fileListBookNoticePage)) {
                    fileBookNoticePage.addAll(fileListBookNoticePage);
                }
                if (!CollectionUtil.isEmpty(fileBookNoticePage)) {
                    ProcessFileAdapter processFileAdapter = new ProcessFileAdapter(fileBookNoticePage, mActivity);
                    mListViewBiddingBSY.setAdapter(processFileAdapter);
                    mTvNoBiddingBSY.setVisibility(View.GONE);
                } else {
                    mTvNoBiddingBSY.setVisibility(View.VISIBLE);
                    mListViewBiddingBSY.setVisibility(View.GONE);
                }

                // The download handler indexes into fileBookNoticePage by the tapped position.
                mListViewBiddingBSY.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        FileBean fileBean = fileBookNoticePage.get(position);
                        String fileName = fileBean.getFileName();
                        String downloadUrl = fileBean.getDownloadUrl();

                        // 检查文件名称和路径
                        if (!TextUtils.isEmpty(fileName)
                                && !TextUtils.isEmpty(downloadUrl)
                                && !fileName.equals(getResources().getString(R.string.no_file))) {
                            try {
                                fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                String sUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                new DownLoadUtil(BidingDetailActivity.this, fileBean.getFileName()).getLocationNoType(sUrl);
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

            // getWarrant feeds the authorization document list under the authorization section.
            List<FileBean> fileListWarrant = bidingDetailBean.getDataValue().getWarrant();
            if (fileListWarrant != null) {
                fileWarrantList.clear();
                if (!CollectionUtil.isEmpty(fileListWarrant)) {
                    fileWarrantList.addAll(fileListWarrant);
                }
                if (!CollectionUtil.isEmpty(fileWarrantList)) {
                    ProcessFileAdapter processFileAdapter = new ProcessFileAdapter(fileWarrantList, mActivity);
                    mListViewAuthorizedBook.setAdapter(processFileAdapter);
                    mTvNoAuthorizedBook.setVisibility(View.GONE);
                } else {
                    mTvNoAuthorizedBook.setVisibility(View.VISIBLE);
                    mListViewAuthorizedBook.setVisibility(View.GONE);
                }

                // The download handler indexes into fileWarrantList; the section may be hidden by
                // checkGone.
                mListViewAuthorizedBook.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        FileBean fileBean = fileWarrantList.get(position);
                        String fileName = fileBean.getFileName();
                        String downloadUrl = fileBean.getDownloadUrl();

                        // 检查文件名称和路径
                        if (!TextUtils.isEmpty(fileName)
                                && !TextUtils.isEmpty(downloadUrl)
                                && !fileName.equals(getResources().getString(R.string.no_file))) {
                            try {
                                fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                String sUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                new DownLoadUtil(BidingDetailActivity.this, fileBean.getFileName()).getLocationNoType(sUrl);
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
    }

    /**
     * 是否法援，是否缴纳保证金
     */
    private void checkGone(BidingDetailBean.DataValueBean.OPDetailBean detailBean1) {

        // The legal aid flag shows or hides the whole authorization section.
        if (detailBean1.isIsLegalAid()) {
            mHeaderBPEmpower.setVisibility(View.VISIBLE);
        } else {
            mHeaderBPEmpower.setVisibility(View.GONE);
        }

        // The deposit flag shows or hides the payment section.
        if (detailBean1.isIsPayDeposit()) {
            mHeaderBPPay.setVisibility(View.VISIBLE);
        } else {
            mHeaderBPPay.setVisibility(View.GONE);
        }

    }


    /**
     * 初始化View Holder
     */
    private void initChildView() {

        // Each section body is inflated with no parent and then added to its header below; the
        // bodies must be attached before initViewId looks up views inside them.
        View headerBPApply = View.inflate(mContext, R.layout.view_pb_apply_info, null);
        View headerBPCustomer = View.inflate(mContext, R.layout.view_bp_customer_info, null);
        View headerBPBasic = View.inflate(mContext, R.layout.view_pb_basic_info, null);
        View headerBPPB = View.inflate(mContext, R.layout.view_pb_biding_info, null);
        View headerBPEmpower = View.inflate(mContext, R.layout.view_pb_empower_info, null);
        View headerBPPay = View.inflate(mContext, R.layout.view_pb_pay_info, null);
        View headerWF = View.inflate(mContext, R.layout.view_bp_opinion_pms, null);

        // Uses the headers bound in initView, so calling this first would dereference null fields.
        mHeaderBPApply.addView(headerBPApply);
        mHeaderBPCustomer.addView(headerBPCustomer);
        mHeaderBPBasic.addView(headerBPBasic);
        mHeaderBPPB.addView(headerBPPB);
        mHeaderBPEmpower.addView(headerBPEmpower);
        mHeaderBPPay.addView(headerBPPay);
        mHeaderWF.addView(headerWF);
    }

    /**
     * 初始化视图头
     */
    private void initView() {

        // Must run after setContentView; these IDs belong to activity_biding_detail.
        mHeaderBPApply = (HeaderNewView) findViewById(R.id.mHeaderBPApply);// 申请信息
        mHeaderBPCustomer = (HeaderNewView) findViewById(R.id.mHeaderBPCustomer);// 客户信息
        mHeaderBPBasic = (HeaderNewView) findViewById(R.id.mHeaderBPBasic);// 基础信息
        mHeaderBPPB = (HeaderNewView) findViewById(R.id.mHeaderBPPB);// 投标管理
        mHeaderBPEmpower = (HeaderNewView) findViewById(R.id.mHeaderBPEmpower);// 购买标书
        mHeaderBPPay = (HeaderNewView) findViewById(R.id.mHeaderBPPay);// 支付保证金
        mHeaderWF = (HeaderNewView) findViewById(R.id.mHeaderWF);// 审批过程
    }
}
