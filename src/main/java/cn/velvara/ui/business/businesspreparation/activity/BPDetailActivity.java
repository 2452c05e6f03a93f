/*
 * Shows one business preparation record and its approval state: on create it adds an inflated
 * sub-layout to each of five header containers, binds their views, then loads data through three
 * encrypted POST requests. The detail request goes first, and its callback stores the bean and
 * then starts both the customer request and the workflow request, which do not wait on each other.
 * The customer callback fills the applicant, customer, file, basic and income sections from the
 * stored detail bean and the customer bean. The workflow callback sets the approve bar, lists past
 * approval opinions and starts IM setup. Approver-name clicks and the activity results they lead
 * to go through one lazily built listener.
 */
package cn.velvara.ui.business.businesspreparation.activity;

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
import cn.velvara.ui.business.businesspreparation.BusinessPreparationController;
import cn.velvara.ui.business.businesspreparation.adapter.BPApprovalAdapter;
import cn.velvara.ui.business.businesspreparation.adapter.BPIncomeAdapter;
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
 * Relies on members inherited from BaseBPDetailAty (mContext, processParamsBean, mType,
 * mApplyState, mLApprove, showDialog, closeDialog, showRoot, commentHandler, initIMAccount) and
 * supplies values for the hooks it overrides.
 */
public class BPDetailActivity extends BaseBPDetailAty {

    /**
     * The five HeaderNewView fields are the section containers found by initView; initChildView
     * adds one inflated sub-layout to each, so they must be assigned before it runs.
     */
    private HeaderNewView mHeaderBPApply;
    private HeaderNewView mHeaderBPCustomer;
    private HeaderNewView mHeaderBPBasic;
    private HeaderNewView mHeaderBPInc;
    private HeaderNewView mHeaderWF;
    private MyListView listBpOpinion;
    private TextView mTvBPApplyUserName, mTvBPSaleSubDept, mTvBPApplyTime, mTvBPAppCode, mTvBPAppStatusText
            , mTvBPCompanyName, mTvBPIsxiansuo, mTvBPIskeyan, mTvBPxiansuo, mTvBPkeyan;
    /**
     * These rows are hidden in fillData when the IsHeadquarterStudy flag or the IsClue flag is 0.
     */
    private LinearLayout llZBKE, llXSXS;
    //客户 私有参数
    private TextView mTvCustomerFullName, mTvCustomerAlia, mTvCountryCodeText, mTvArea, mTvCustomerTypeText,
            mTvAddress, mTvRegisterPhoneNumber, mTvLegalRepresentative, mTvYearlyIncome, mTvPostCode;
    private MyListView mListViewFile;
    private TextView mTvNoFile, mTvCustomerID, mTvSAPID, mTvCustomerStateText, mTvMarketTypeText, mTvIndustryTypeText, mTvCustomerRating, mTvManager, mTvAccountDirectorName, mTvFirstGradeClassName,
            mTvAreaManager, mTvAreaDirector, mTvSecondGradeClassName;
    private TextView mTvNoFileReport;
    private MyListView mListViewFileReport;
    //基础 私有参数
    private TextView mTvBPFullName, mTvBPID, mTvBPBusinessTypeText, mTvBPProjectTypeText, mTvBPOPWinnerText
            , mTvBPEstimatedAmount, mTvBPEstimatedMll, mTvBPEstimatedTenderTime, mTvBPEstimatedContractTime,
            mTvBPEstimatedContractQuarter, mTvBPOPStatusText, mTvBPOPCloseTime, mTvBPOPCloseQuarter,
            mTvBPOPStageText, mTvBPDeliverDepartName, mTvBPProgrammeManagerName, mTvBPRemark, mTvBPDescribe,
            mTvBPRiskAnalysis;
    //收入 私有参数
    private MyListView listIncome;
    //bop详情
    private BPDetailBean bpDetailBean;
    //新建客户字段
    private NewCustomerDetail allcustomerDetail;
    /**
     * Set only when the customer response carries a data value; fillData skips the whole customer
     * section while it is null.
     */
    private NewCustomerDetail.DataValueBean.CustomerDetailBean customerDetail;
    /**
     * Backing lists for the licence and credit report adapters; the item click listeners index
     * into these same lists, so they must hold exactly what the adapters show. fillData clears
     * them before refilling.
     */
    private List<FileBean> file = new ArrayList<>();
    private List<FileBean> fileReport = new ArrayList<>();
    /**
     * Holds this activity so the anonymous click listeners can pass it to DownLoadUtil, where a
     * bare this would mean the listener.
     */
    private BPDetailActivity mActivity;
    /**
     * Created on first use by generateNameImpl and then reused; stays null until the workflow
     * callback has rendered a non-empty opinion list.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bp_detail);

        // The order matters: initView finds the containers, initChildView adds the sub-layouts to
        // them, and only then can initViewId find the TextViews inside those sub-layouts. Swapping
        // the first two would call addView on null fields.
        initView();// 找父辈布局
        initChildView();// 创建子布局
        initViewId();// 找子辈布局
        initIMApprovalLayout();// IM审批拉去
        requestData();
    }

    /**
     * 找子辈布局
     */
    private void initViewId() {
        // Called after initChildView so that views inside the added sub-layouts are part of the
        // hierarchy findViewById searches.
        mActivity = this;
        mTvBPApplyUserName = (TextView) findViewById(R.id.mTvBPApplyUserName);
        mTvBPSaleSubDept = (TextView) findViewById(R.id.mTvBPSaleSubDept);
        mTvBPApplyTime = (TextView) findViewById(R.id.mTvBPApplyTime);
        mTvBPAppCode = (TextView) findViewById(R.id.mTvBPAppCode);
        mTvBPAppStatusText = (TextView) findViewById(R.id.mTvBPAppStatusText);
        mTvBPCompanyName = (TextView) findViewById(R.id.mTvBPCompanyName);
        mTvBPIsxiansuo = (TextView) findViewById(R.id.mTvBPIsxiansuo);
        mTvBPxiansuo = (TextView) findViewById(R.id.mTvBPxiansuo);
        mTvBPIskeyan = (TextView) findViewById(R.id.mTvBPIskeyan);
        mTvBPkeyan = (TextView) findViewById(R.id.mTvBPkeyan);
        llZBKE = (LinearLayout) findViewById(R.id.llZBKE);
        llXSXS = (LinearLayout) findViewById(R.id.llXSXS);

        //客户信息
        mTvCustomerFullName = (TextView) findViewById(R.id.mTvCustomerFullName);
        mTvCustomerAlia = (TextView) findViewById(R.id.mTvCustomerAlia);
        mTvCountryCodeText = (TextView) findViewById(R.id.mTvCountryCodeText);
        mTvArea = (TextView) findViewById(R.id.mTvArea);
        mTvCustomerTypeText = (TextView) findViewById(R.id.mTvCustomerTypeText);
        mTvAddress = (TextView) findViewById(R.id.mTvAddress);
        mTvRegisterPhoneNumber = (TextView) findViewById(R.id.mTvRegisterPhoneNumber);
        mTvLegalRepresentative = (TextView) findViewById(R.id.mTvLegalRepresentative);
        mTvYearlyIncome = (TextView) findViewById(R.id.mTvYearlyIncome);
        mTvPostCode = (TextView) findViewById(R.id.mTvPostCode);

        //营业执照
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);

        mTvCustomerID = (TextView) findViewById(R.id.mTvCustomerID);
        mTvSAPID = (TextView) findViewById(R.id.mTvSAPID);
        mTvCustomerStateText = (TextView) findViewById(R.id.mTvCustomerStateText);
        mTvMarketTypeText = (TextView) findViewById(R.id.mTvMarketTypeText);
        mTvIndustryTypeText = (TextView) findViewById(R.id.mTvIndustryTypeText);
        mTvCustomerRating = (TextView) findViewById(R.id.mTvCustomerRating);
        mTvManager = (TextView) findViewById(R.id.mTvManager);
        mTvAccountDirectorName = (TextView) findViewById(R.id.mTvAccountDirectorName);
        mTvFirstGradeClassName = (TextView) findViewById(R.id.mTvFirstGradeClassName);
        mTvAreaManager = (TextView) findViewById(R.id.mTvAreaManager);
        mTvAreaDirector = (TextView) findViewById(R.id.mTvAreaDirector);
        mTvSecondGradeClassName = (TextView) findViewById(R.id.mTvSecondGradeClassName);
        //资信报告
        mTvNoFileReport = (TextView) findViewById(R.id.mTvNoFileReport);
        mListViewFileReport = (MyListView) findViewById(R.id.mListViewFileReport);

        // --------------- 内容 -----------
        //basic
        mTvBPFullName = (TextView) findViewById(R.id.mTvBPFullName);
        mTvBPID = (TextView) findViewById(R.id.mTvBPID);
        mTvBPBusinessTypeText = (TextView) findViewById(R.id.mTvBPBusinessTypeText);
        mTvBPProjectTypeText = (TextView) findViewById(R.id.mTvBPProjectTypeText);
        mTvBPOPWinnerText = (TextView) findViewById(R.id.mTvBPOPWinnerText);
        mTvBPEstimatedAmount = (TextView) findViewById(R.id.mTvBPEstimatedAmount);
        mTvBPEstimatedMll = (TextView) findViewById(R.id.mTvBPEstimatedMll);
        mTvBPEstimatedTenderTime = (TextView) findViewById(R.id.mTvBPEstimatedTenderTime);
        mTvBPEstimatedContractTime = (TextView) findViewById(R.id.mTvBPEstimatedContractTime);
        mTvBPEstimatedContractQuarter = (TextView) findViewById(R.id.mTvBPEstimatedContractQuarter);
        mTvBPOPStatusText = (TextView) findViewById(R.id.mTvBPOPStatusText);
        mTvBPOPCloseTime = (TextView) findViewById(R.id.mTvBPOPCloseTime);
        mTvBPOPCloseQuarter = (TextView) findViewById(R.id.mTvBPOPCloseQuarter);
        mTvBPOPStageText = (TextView) findViewById(R.id.mTvBPOPStageText);
        mTvBPDeliverDepartName = (TextView) findViewById(R.id.mTvBPDeliverDepartName);
        mTvBPProgrammeManagerName = (TextView) findViewById(R.id.mTvBPProgrammeManagerName);
        mTvBPRemark = (TextView) findViewById(R.id.mTvBPRemark);
        mTvBPDescribe = (TextView) findViewById(R.id.mTvBPDescribe);
        mTvBPRiskAnalysis = (TextView) findViewById(R.id.mTvBPRiskAnalysis);
        //收入计划
        listIncome = (MyListView) findViewById(R.id.listIncome);
        //意见列表
        listBpOpinion = (MyListView) findViewById(R.id.listBpOpinion);
    }

    /**
     * 创建子布局
     */
    private void initChildView() {
        // Inflates the apply, customer, basic, income and opinion bodies and adds each to its
        // matching header container.
        View bpApplyInfo = View.inflate(mContext, R.layout.view_bp_apply_info, null);
        View bpCustomerInfo = View.inflate(mContext, R.layout.view_bp_customer_info, null);
        View bpBasicInfo = View.inflate(mContext, R.layout.view_bp_basic_info, null);
        View bpIncomeInfo = View.inflate(mContext, R.layout.view_bp_income_info, null);
        View bpOpinionPms = View.inflate(mContext, R.layout.view_bp_opinion_pms, null);
        mHeaderBPApply.addView(bpApplyInfo);
        mHeaderBPCustomer.addView(bpCustomerInfo);
        mHeaderBPBasic.addView(bpBasicInfo);
        mHeaderBPInc.addView(bpIncomeInfo);
        mHeaderWF.addView(bpOpinionPms);
    }

    /**
     * 找父辈布局
     */
    private void initView() {
        mHeaderBPApply = (HeaderNewView) findViewById(R.id.mHeaderBPApply);
        mHeaderBPCustomer = (HeaderNewView) findViewById(R.id.mHeaderBPCustomer);
        mHeaderBPBasic = (HeaderNewView) findViewById(R.id.mHeaderBPBasic);
        mHeaderBPInc = (HeaderNewView) findViewById(R.id.mHeaderBPInc);
        mHeaderWF = (HeaderNewView) findViewById(R.id.mHeaderWF);
    }

    @Override
    public String titleName() {
        return "商机报备详情";
    }

    @Override
    public String getApproveUrl() {
        return ReverseProxy.getInstance().BP_Appro;
    }

    /**
     * getFinalMoney, getIsChanged, getBudgetParam and getAssessmentCode return fixed empty, false
     * or null values, so this screen gives the base class no final amount, change flag, budget
     * parameters or assessment code.
     */
    @Override
    public String getFinalMoney() {
        return "";
    }

    @Override
    public boolean getIsChanged() {
        return false;
    }

    @Override
    public HashMap<String, String> getBudgetParam() {
        return null;
    }

    @Override
    public String getAssessmentCode() {
        return "";
    }

    /**
     * 请求bop详情
     */
    private void requestData() {
        // The loading dialog opened here is closed in fillData, once the customer response has
        // arrived and the detail carries an OP_Detail.
        showDialog();
        String url = ReverseProxy.getInstance().BP_Detail;
        Map<String, String> params = new NetHashMap();
        // The business ID from the inherited process parameters identifies the record; getWorkFlow
        // sends the same ID as BusinessID.
        params.put("PreparationID", processParamsBean.getBusinessId());
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<BPDetailBean>(BPDetailBean.class) {
            @Override
            protected void onFinish(NetResult<BPDetailBean> result) {
                // Stored in a field because getCustomer, fillData and the workflow callback all
                // read it later.
                bpDetailBean = result.getT();
                //获取客户信息
                getCustomer();
                //获取流程信息
                getWorkFlow(result);
            }
        });
    }

    /**
     * 获取流程信息
     */
    private void getWorkFlow(final NetResult<BPDetailBean> netResult) {
        // Asks for the approval record of this business ID, with a fixed Type string and an empty
        // WorkFlowName, along with the workflow instance and task IDs from the process parameters.
        String url = ReverseProxy.getInstance().BP_Appro_Record;
        Map<String, String> params = new NetHashMap();
        params.put("BusinessID", processParamsBean.getBusinessId());
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());
        params.put("WorkFlowName", "");
        params.put("Type", "商机报备");
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<BPWorkFlowBean>(BPWorkFlowBean.class) {
            @Override
            protected void onFinish(final NetResult<BPWorkFlowBean> workFlowResult) {
                // The result checked here is the detail response passed in as netResult, not
                // workFlowResult; the UI work below runs inside the handler's listener.
                NetCommentHandlerService.handlerResult(netResult, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        // When mType equals the R.string._done text, the approve bar is hidden and
                        // the status checks in the else branch are skipped.
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            // Without detail data this returns before fillDataWF and
                            // initIMAccount, so neither the opinion list nor IM setup happens; the
                            // _done branch has no such check.
                            if (null == bpDetailBean || null == bpDetailBean.getDataValue()) {
                                return;
                            }
                            String approvalStatus = bpDetailBean.getDataValue().getOP_Detail().getAppProcStatus();
                            mLApprove.setVisibility(View.VISIBLE);
                            // An mApplyState of -1 shows the CRM-return toast and hides the
                            // approve bar that was just made visible. Any other value passes the
                            // workflow data and the detail's approval status to commentHandler.
                            if (-1 == mApplyState) {//crm退回
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else {
                                // The workflow data is null when the response has no body, so
                                // commentHandler can receive null here.
                                BPWorkFlowBean.WorkFlowDataBean data = workFlowResult.getT() == null ? null : workFlowResult.getT().getWorkFlowData();
                                commentHandler(data, approvalStatus);
                            }
                        }
                        // Runs on both the _done branch and the pending branch, after the approve
                        // bar state is settled.
                        fillDataWF(workFlowResult);
                        initIMAccount(workFlowResult);
                    }
                });
            }
        });
    }

    /**
     * 填充流程信息
     */
    private void fillDataWF(NetResult<BPWorkFlowBean> result) {
        // Renders the approval opinion list only when the workflow response has a non-empty
        // ApprovalInfo; otherwise listBpOpinion keeps whatever adapter it had, or none.
        BPWorkFlowBean.WorkFlowDataBean workFlowData = result.getT() == null ? null : result.getT().getWorkFlowData();
        if (workFlowData != null) {
            List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approvalInfo = workFlowData.getApprovalInfo();
            if (!CollectionUtil.isEmpty(approvalInfo)) {
                BPApprovalAdapter adapter = new BPApprovalAdapter(getBaseContext(), approvalInfo);
                // The adapter receives the screen type and the shared name-click listener, so
                // tapping an approver name goes through nameClickImpl.
                adapter.setType(getmType());
                adapter.setNameClickListener(generateNameImpl());
                listBpOpinion.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns null until generateNameImpl has run at least once.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds one listener from the IM approval attachment and this activity; later calls reuse it,
     * so the intent extra is read for it only once.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * 获取新建客户详情信息
     */
    private void getCustomer() {
        // Without detail data no customer request is sent, so fillData does not run from this
        // path.
        if (bpDetailBean == null || bpDetailBean.getDataValue() == null) {
            return;
        }
        // The int customer ID from OP_Detail goes out as its decimal string in BusinessID (1024 is
        // sent as "1024"); the workflow instance and task IDs go along as in the workflow request.
        int id = bpDetailBean.getDataValue().getOP_Detail().getCM_CustomerID();
        String url = ReverseProxy.getInstance().NEW_BOP_CRM_DETAIL_BYID;
        Map<String, String> params = new NetHashMap();
        params.put("BusinessID", String.valueOf(id));
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<NewCustomerDetail>(NewCustomerDetail.class) {
            @Override
            protected void onFinish(NetResult<NewCustomerDetail> result) {
                // The whole response is kept for the file lists read in fillData. customerDetail
                // is set only when a data value exists, and fillData runs either way, so the
                // record's own sections still fill without customer data.
                allcustomerDetail = result.getT();
                if (result.getT() != null && result.getT().getDataValue() != null) {
                    customerDetail = result.getT().getDataValue().getCustomerDetail();
                }
                fillData();
            }
        });
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // getDataValue() is not null here because getCustomer returns before sending its request
        // when it is.
        BPDetailBean.DataValueBean.OPDetailBean op_detail = bpDetailBean.getDataValue().getOP_Detail();
        List<BPDetailBean.DataValueBean.OPChildDetailBean> opChildDetail = bpDetailBean.getDataValue().getOP_ChildDetail();
        // The applicant, customer and basic fields, and closing the dialog, all depend on
        // OP_Detail; the income list below is filled even when it is null.
        if (op_detail != null) {
            //关闭加载框
            closeDialog();
            //申请信息
            mTvBPApplyUserName.setText(op_detail.getApplyUserName());
            mTvBPSaleSubDept.setText(op_detail.getSaleSubDept());
            mTvBPApplyTime.setText(BusinessPreparationController.handlerDate(op_detail.getApplyTime()));
            mTvBPAppCode.setText(op_detail.getAppCode());
            mTvBPAppStatusText.setText(op_detail.getAppStatusText());
            mTvBPCompanyName.setText(op_detail.getCompanyName());
            // The flags map 0 to 否 and any other value to 是, so IsClue 2 still shows 是. The same
            // flags decide below whether the llZBKE and llXSXS rows are shown.
            mTvBPIsxiansuo.setText(op_detail.getIsClue() == 0 ? "否" : "是");
            mTvBPxiansuo.setText(op_detail.getCL_FullName());
            mTvBPIskeyan.setText(op_detail.getIsHeadquarterStudy() == 0 ? "否" : "是");
            mTvBPkeyan.setText(op_detail.getStudyProjectName());
            if (op_detail.getIsHeadquarterStudy() == 0) {
                llZBKE.setVisibility(View.GONE);
            } else {
                llZBKE.setVisibility(View.VISIBLE);
            }
            if (op_detail.getIsClue() == 0) {
                llXSXS.setVisibility(View.GONE);
            } else {
                llXSXS.setVisibility(View.VISIBLE);
            }
            //客户信息
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Joins region, province and city with slashes, so A, B and C give "A/B/C".
                mTvArea.setText(customerDetail.getRegionText() + "/" + customerDetail.getProvinceText() + "/" + customerDetail.getCityText());
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText());
                mTvAddress.setText(customerDetail.getAddress());
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());
                mTvLegalRepresentative.setText(customerDetail.getLegalRepresentative());
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());
                mTvPostCode.setText(customerDetail.getPostCode());

                //营业执照
                List<FileBean> fileBusinessLicence = allcustomerDetail.getDataValue().getFileBusinessLicence();
                // allcustomerDetail.getDataValue() is not null here because customerDetail is only
                // set when it exists. A null licence list leaves this section without an adapter
                // or click listener, and an empty list shows the no-file text and hides the list.
                if (fileBusinessLicence != null) {
                    // Clearing first keeps a later fillData call from doubling the entries that
                    // the click listener indexes into.
                    file.clear();
                    if (!CollectionUtil.isEmpty(fileBusinessLicence)) {
                        file.addAll(fileBusinessLicence);
                    }
                    if (!CollectionUtil.isEmpty(file)) {
                        mListViewFile.setAdapter(new ProcessFileAdapter(file, this));
                        mTvNoFile.setVisibility(View.GONE);
                    } else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        mListViewFile.setVisibility(View.GONE);
                    }
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position indexes into file, the same list handed to the adapter, so
                            // it matches the tapped row.
                            FileBean bean = file.get(position);
                            String mFileName = bean.getFileName();
                            String mFileUrl = bean.getDownloadUrl();
                            // A missing name or URL, or a name equal to the no_file text, counts
                            // as no file and stops with a toast before any encryption.
                            if (TextUtils.isEmpty(mFileName) || TextUtils.isEmpty(mFileUrl)
                                    || mFileName.equals(getResources().getString(R.string.no_file))) {
                                ToastUtils.show("文件不存在");
                                return;
                            }
                            try {
                                // The name and the URL are each DES-encrypted with encrypt2 and
                                // hex-encoded, then placed in that order into the PROCESS_FILE
                                // format string. The download is saved under the plain
                                // bean.getFileName().
                                mFileName = DESUtil.toHexString(DESUtil.encrypt2(mFileName));
                                mFileUrl = DESUtil.toHexString(DESUtil.encrypt2(mFileUrl));
                                String url = String.format(ReverseProxy.getInstance().PROCESS_FILE,
                                        EmptyUtils.isEmptyStr(mFileName),
                                        EmptyUtils.isEmptyStr(mFileUrl));
                                new DownLoadUtil(mActivity, bean.getFileName()).getLocationNoType(url);
                            } catch (Exception e) {
                                // Any exception from encryption, formatting or starting the
                                // download is logged and reported with a toast, so a tap does not
                                // crash the screen.
                                e.printStackTrace();
                                ToastUtils.show("下载文件出现异常");
                            }
                        }
                    });
                }

                //状态信息
                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // A SAP ID of 0 counts as unset and shows as empty, so 0 gives "" while 5001 gives
                // "5001".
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

                //资信报告
                List<FileBean> fileCreditReport = allcustomerDetail.getDataValue().getFileCreditReport();
                // Uses the same pattern as the licence list: null leaves the section untouched,
                // empty shows the no-report text, and a non-empty list gets an adapter and a
                // download-on-tap listener.
                if (fileCreditReport != null) {
                    fileReport.clear();
                    if (!CollectionUtil.isEmpty(fileCreditReport)) {
                        fileReport.addAll(fileCreditReport);
                    }
                    if (!CollectionUtil.isEmpty(fileReport)) {
                        mListViewFileReport.setAdapter(new ProcessFileAdapter(fileReport, mActivity));
                        mTvNoFileReport.setVisibility(View.GONE);
                    } else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }
                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position maps into fileReport; the name check, encryption and URL
                            // format are the same as in the licence listener.
                            FileBean bean = fileReport.get(position);
                            String mFileName = bean.getFileName();
                            String mFileUrl = bean.getDownloadUrl();
                            if (TextUtils.isEmpty(mFileName) || TextUtils.isEmpty(mFileUrl)
                                    || mFileName.equals(getResources().getString(R.string.no_file))) {
                                ToastUtils.show("文件不存在");
                                return;
                            }
                            try {
                                mFileName = DESUtil.toHexString(DESUtil.encrypt2(mFileName));
                                mFileUrl = DESUtil.toHexString(DESUtil.encrypt2(mFileUrl));
                                String url = String.format(ReverseProxy.getInstance().PROCESS_FILE,
                                        EmptyUtils.isEmptyStr(mFileName),
                                        EmptyUtils.isEmptyStr(mFileUrl));
                                new DownLoadUtil(mActivity, bean.getFileName()).getLocationNoType(url);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.show("下载文件出现异常");
                            }
                        }
                    });
                }
            }
            //基础信息
            mTvBPFullName.setText(op_detail.getFullName());
            mTvBPID.setText(op_detail.getPreparationCode());
            mTvBPBusinessTypeText.setText(op_detail.getBusinessTypeText());
            mTvBPProjectTypeText.setText(op_detail.getProjectTypeText());
            mTvBPOPWinnerText.setText(op_detail.getOPWinnerText());
            // The amount goes through MoneyFormatUtil and the margin gets a percent sign appended.
            // The dates pass through handlerDate and the quarters through Date2Quarter of
            // BusinessPreparationController.
            mTvBPEstimatedAmount.setText(MoneyFormatUtil.formatMoney(op_detail.getEstimatedAmount()));
            mTvBPEstimatedMll.setText(op_detail.getEstimatedMll() + "%");
            mTvBPEstimatedTenderTime.setText(BusinessPreparationController.handlerDate(op_detail.getEstimatedTenderTime()));
            mTvBPEstimatedContractTime.setText(BusinessPreparationController.handlerDate(op_detail.getEstimatedContractTime()));
            mTvBPEstimatedContractQuarter.setText(BusinessPreparationController.Date2Quarter(op_detail.getEstimatedContractQuarter()));
            mTvBPOPStatusText.setText(op_detail.getOPStatusText());
            mTvBPOPCloseTime.setText(BusinessPreparationController.handlerDate(op_detail.getOPCloseTime()));
            mTvBPOPCloseQuarter.setText(BusinessPreparationController.Date2Quarter(op_detail.getOPCloseQuarter()));
            mTvBPOPStageText.setText(op_detail.getOPStageText());
            mTvBPDeliverDepartName.setText(op_detail.getDeliverDepartName());
            mTvBPProgrammeManagerName.setText(op_detail.getProgrammeManagerName());
            mTvBPRemark.setText(op_detail.getRemark());
            mTvBPDescribe.setText(op_detail.getDescribe());
            mTvBPRiskAnalysis.setText(op_detail.getRiskAnalysis());
        }
        //收入计划列表
        if (opChildDetail != null) {
            // The income adapter is set only for a non-empty OP_ChildDetail; a null or empty list
            // leaves listIncome without an adapter.
            if (!CollectionUtil.isEmpty(opChildDetail)) {
                BPIncomeAdapter bpIncomeAdapter = new BPIncomeAdapter(mContext, opChildDetail);
                listIncome.setAdapter(bpIncomeAdapter);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once the name-click listener exists, that is, after the
        // opinion list has been rendered at least once.
        if (nameClickImpl != null) {
            nameClickImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected ApprovalAttachment generateApprovalAttachment() {
        // Reads the list item passed in the intent under "itemBean" and casts it to
        // BPListBean.ListBean, so callers must put that type there. When the extra is absent, null
        // is passed to the attachment builder.
        BPListBean.ListBean listBean = (BPListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateShangJiBaoBeiAttachment(listBean);
    }
}
