/*
 * Shows one customer-information approval request inside NewCustomerDetailAty and fills its
 * sections from a single server reply. Each onCreateView reads the ProcessParamsBean from the
 * host's intent, binds the section headers, adds their content layouts on the first inflation
 * only, looks up the field views and then posts an encrypted request keyed by business,
 * workflow-instance and task ids. The reply is stored in customerInformation. Once
 * NetCommentHandlerService runs the result listener, the host's approval bar is set and fillData
 * copies the reply into the views. The attachment lists are shared between their adapters and
 * click handlers, which build encrypted download URLs.
 */
package cn.velvara.fragment.customer;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.processManage.adapter.ProcessApprovalAdapter;
import cn.velvara.module.bopManager.processManage.adapter.ProcessFileAdapter;
import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.module.interfaces.IHandlerResultListener;
import cn.velvara.module.service.NetCommentHandlerService;
import cn.velvara.module.utils.EmptyUtils;
import cn.velvara.net.NetHashMap;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.ui.custom.customer.activity.NewCustomerDetailAty;
import cn.velvara.ui.custom.customer.adapter.CustomerModifyHistoryAp;
import cn.velvara.ui.custom.customer.adapter.NewCustomerAccountingAp;
import cn.velvara.ui.custom.customer.adapter.NewCustomerContactAp;
import cn.velvara.ui.custom.customer.bean.CustomerInformation;
import cn.velvara.ui.custom.customer.bean.NewCustomerDetail;
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.HeaderNewView;
import cn.velvara.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The view fields stay null until onCreateView has run initView and initViewId, and activity stays
 * null until initBaseData has run.
 */
public class CustomerInformationFragment extends Fragment {

    /**
     * Root view kept across onCreateView calls so the section layouts are added to it once; later
     * calls return the same instance.
     */
    private View view;

    //申请信息
    private TextView mTvApplyName;
    private TextView mTvTeam;
    private TextView mTvApplyDate;
    private TextView mTvDocumentsCoding;
    private TextView mTvProcessState;
    private TextView mTvCompanyName;

    //客户基本信息
    private TextView mTvCustomerFullName;
    private TextView mTvCustomerAlia;
    private TextView mTvCountryCodeText;
    private TextView mTvArea;
    private TextView mTvCustomerTypeText;
    private TextView mTvAddress;
    private TextView mTvRegisterPhoneNumber;
    private TextView mTvBusinessLicenceNo;
    private TextView mTvOrganizationNo;

    private TextView mTvCustomerID;
    private TextView mTvSAPID;
    private TextView mTvTaxNo;
    private TextView mTvLegalRepresentative;
    private TextView mTvYearlyIncome;
    private TextView mTvPostCode;
    private MyListView mListViewFile;
    private TextView mTvNoFile;

    //客户经营信息
    private TextView mTvCustomerStateText;
    private TextView mTvMarketTypeText;
    private TextView mTvIndustryTypeText;
    private TextView mTvCustomerRating;
    private TextView mTvManager;
    private TextView mTvAccountDirectorName;
    private TextView mTvFirstGradeClassName;
    private TextView mTvAreaManager;
    private TextView mTvAreaDirector;
    private TextView mTvSecondGradeClassName;
    private TextView mTvBelongedLayerText;
    private TextView mTvBelongedLayerName;
    private TextView mTvSecondBelongedLayerName;

    private TextView mTvBackGroundAndPotentialRequire;
    private TextView mTvInformationDescription;

    private MyListView mListViewFileReport;
    private TextView mTvNoFileReport;

    private HeaderNewView mHeaderApplyBasic;
    private HeaderNewView mHeaderCustomerBasic;
    private HeaderNewView mHeaderCustomerBusBasic;

    private HeaderNewView mHeaderAcc;
    private HeaderNewView mHeaderCustomerContact;
    private HeaderNewView mHeaderChangeRecord;
    private HeaderNewView mHeaderOpinion;

    private MyListView listCustomerAcc;
    private MyListView listCustomerContact;
    private MyListView listChangeRecord;
    private MyListView listApproveOpinion;

    /**
     * Last reply from requestData, set in onFinish before the result is handled; fillData reads it
     * from here.
     */
    private CustomerInformation customerInformation;

    /**
     * Host activity from initBaseData; the cast requires the fragment to sit in a
     * NewCustomerDetailAty, which supplies the dialog, approval bar and workflow helpers used
     * below.
     */
    private NewCustomerDetailAty activity;

    /**
     * Never null after initBaseData, because an empty bean replaces a missing extra; its getters
     * feed the request parameters as they stand.
     */
    private ProcessParamsBean processParamsBean;

    /**
     * Created lazily by generateNameImpl and reused by every approval adapter this fragment
     * builds.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Backing list for the business-licence attachments; the same instance goes to
     * ProcessFileAdapter and is read by the item click handler, so a clicked position maps
     * straight to an entry here.
     */
    private List<FileBean> file = new ArrayList<FileBean>();

    /**
     * Backing list for the credit-report attachments, shared the same way.
     */
    private List<FileBean> fileReport = new ArrayList<FileBean>();

    /**
     * Runs the setup steps in a fixed order. initBaseData comes first because initChildView and
     * requestData use activity. initView precedes initChildView, which adds content into the
     * header fields. initViewId follows so findViewById on the root also reaches views inside the
     * added layouts. requestData is last because its callback writes into the looked-up views.
     * Every call sends a fresh request, including calls that reuse the cached view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call. Later calls reuse the same view and run every step
        // below on it except adding the section layouts.
        boolean firstInflate = view == null;
        if (firstInflate) {
            view = inflater.inflate(R.layout.customer_information_fragment, container, false);
        }

        initBaseData();

        initView();

        if (firstInflate) {
            // Adding the section layouts again on a reused root would put a second copy inside
            // each header, so this runs only on the first inflation.
            initChildView();
        }

        initViewId();

        // 请求数据
        requestData();

        return view;
    }

    /**
     * Reads the ProcessParamsBean stored under the KEY string resource from the host's intent. If
     * the intent is null, a bean set by an earlier call is kept. If the extra is absent, the field
     * becomes null and is then replaced by an empty bean.
     */
    private void initBaseData() {
        activity = (NewCustomerDetailAty) getActivity();
        Intent intent = activity.getIntent();
        if (intent != null) {
            processParamsBean = (ProcessParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        if (processParamsBean == null) {
            processParamsBean = new ProcessParamsBean();
        }
    }

    /**
     * Shows the host's loading dialog and posts the three workflow ids to
     * NEW_BOP_CRM_MODIFYING_DETAIL through NetRequest.sendPostEncrypt; XmlCallBack parses the
     * reply into CustomerInformation. onFinish closes the dialog before it inspects the result.
     */
    private void requestData() {
        activity.showDialog();
        String url = ReverseProxy.getInstance().NEW_BOP_CRM_MODIFYING_DETAIL;
        Map<String, String> map = new NetHashMap();
        map.put("BusinessID", processParamsBean.getBusinessId());
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());

        NetRequest.sendPostEncrypt(activity, url, map, new XmlCallBack<CustomerInformation>(CustomerInformation.class) {
            @Override
            protected void onFinish(NetResult<CustomerInformation> result) {
                activity.closeDialog();
                // The parsed body is stored before the result is handed to
                // NetCommentHandlerService, which decides whether resultListener runs.
                customerInformation = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        activity.showRoot();
                        // In done mode (mType equals the _done string) the approval bar stays
                        // hidden. Otherwise the bar is shown. Apply state -1 then hides it again
                        // with a toast, and any other state configures it from the reply's
                        // workflow data through commentHandler.
                        if (ResourcesUtils.getString(R.string._done).equals(activity.mType)) {
                            activity.mLApprove.setVisibility(View.GONE);
                        } else {
                            String applyState = processParamsBean.getApplyState();
                            activity.mLApprove.setVisibility(View.VISIBLE);
                            if ("-1".equals(applyState)) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                activity.mLApprove.setVisibility(View.GONE);
                            } else {
                                WorkFlowDataBean workFlowData = customerInformation.getWorkFlowData();
                                activity.commentHandler(workFlowData);
                            }
                        }
                        // fillData runs after the approval bar is set, in every branch, so the
                        // sections are filled even when approval is hidden.
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * Copies the stored reply into the views section by section. Each section is skipped when its
     * bean is null, leaving whatever its views showed before. Nothing is filled when the reply has
     * no dataValue.
     */
    private void fillData() {
        final CustomerInformation.DataValueBean dataValue = customerInformation.getDataValue();
        if (dataValue != null) {
            CustomerInformation.DataValueBean.ApplyInfoBean applyInfo = dataValue.getApplyInfo();
            if (applyInfo != null) {
                mTvApplyName.setText(applyInfo.getCreaterUser());
                mTvTeam.setText(applyInfo.getSaleSubDept());
                mTvApplyDate.setText(BopManagerController.handlerDate(applyInfo.getCreaterTime()));
                mTvDocumentsCoding.setText(applyInfo.getApplyCodeText());
                mTvProcessState.setText(applyInfo.getAppStatusText());
                mTvCompanyName.setText(applyInfo.getCompanyName());
            }
            CustomerInformation.DataValueBean.CustomerDetailBean customerDetail = dataValue.getCustomerDetail();
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Region, province and city are joined with slashes; for example A, B and C give
                // A/B/C. String concatenation renders a null part as the text null.
                mTvArea.setText(customerDetail.getRegionText() + "/" + customerDetail.getProvinceText() + "/" + customerDetail.getCityText());
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText());
                mTvAddress.setText(customerDetail.getAddress());
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());
                mTvBusinessLicenceNo.setText(customerDetail.getBusinessLicenceNo());
                mTvOrganizationNo.setText(customerDetail.getDeptLicenceNo());
                mTvTaxNo.setText(customerDetail.getTaxNo());
                mTvLegalRepresentative.setText(customerDetail.getLegalRepresentative());
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());
                mTvPostCode.setText(customerDetail.getPostCode());

                // The licence attachments are read from dataValue, not from customerDetail. A null
                // list leaves the previous file list, adapter and listener untouched. An empty
                // list clears the file list and shows the no-file text.
                List<FileBean> fileBusinessLicence = customerInformation.getDataValue().getFileBusinessLicence();
                if (fileBusinessLicence != null) {
                    // Clearing before copying keeps repeated fills (one per onCreateView) from
                    // appending duplicates to the shared list.
                    file.clear();
                    if (!CollectionUtil.isEmpty(fileBusinessLicence)) {
                        file.addAll(fileBusinessLicence);
                    }
                    if (!CollectionUtil.isEmpty(file)) {
                        // A new adapter is built on the shared list for each fill, so the list
                        // view and the click handler index the same entries.
                        mListViewFile.setAdapter(new ProcessFileAdapter(file, activity));
                        mListViewFile.setVisibility(View.VISIBLE);
                        mTvNoFile.setVisibility(View.GONE);
                    } else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        mListViewFile.setVisibility(View.GONE);
                    }
                    // list item 点击
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        // position indexes the shared file list directly. A missing name or URL,
                        // or a name equal to the no_file string resource, stops with a toast
                        // instead of downloading.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                            // 下载文件
                            FileBean bean = file.get(position);
                            String fileName = bean.getFileName();
                            String downloadUrl = bean.getDownloadUrl();

                            if (TextUtils.isEmpty(fileName)
                                    || TextUtils.isEmpty(downloadUrl)
                                    || fileName.equals(getResources().getString(
                                    R.string.no_file))) {
                                ToastUtils.show("文件不存在");
                                return;
                            } else {
                                // 现在只下载
                                try {
                                    // The name and URL are DES-encrypted with DESUtil.encrypt2,
                                    // hex-encoded, passed through EmptyUtils.isEmptyStr and
                                    // formatted into the PROCESS_FILE template. DownLoadUtil still
                                    // gets the name read again from bean.getFileName(), not the
                                    // encrypted local.
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                    String fileRequestUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils
                                            .isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(activity,
                                            bean.getFileName());
                                    downLoadUtil.getLocationNoType(fileRequestUrl);

                                } catch (Exception e) {
                                    // A failure in encrypting, formatting or starting the download
                                    // is logged and reported with a toast; nothing is retried.
                                    e.printStackTrace();
                                    ToastUtils.show("下载文件出现异常");
                                }
                            }
                        }
                    });
                }

                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // A SAP id of 0 is shown as blank and any other value as its decimal text; for
                // example 1042 shows as 1042.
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
                mTvBelongedLayerText.setText(customerDetail.getBelongedLayerText());
                mTvBelongedLayerName.setText(customerDetail.getLayerOneName());
                mTvSecondBelongedLayerName.setText(customerDetail.getLayerTwoName());
                mTvBackGroundAndPotentialRequire.setText(customerDetail.getBackGroundAndPotentialRequire());
                mTvInformationDescription.setText(customerDetail.getInformationDescription());

                // Handled like the licence files: null keeps the previous state, empty shows the
                // no-report text, and otherwise fileReport backs both the adapter and the click
                // handler below.
                List<FileBean> fileCreditReport = customerInformation.getDataValue().getFileCreditReport();
                if (fileCreditReport != null) {
                    fileReport.clear();
                    if (!CollectionUtil.isEmpty(fileCreditReport)) {
                        fileReport.addAll(fileCreditReport);
                    }
                    if (!CollectionUtil.isEmpty(fileReport)) {
                        mListViewFileReport.setAdapter(new ProcessFileAdapter(fileReport, activity));
                        mListViewFileReport.setVisibility(View.VISIBLE);
                        mTvNoFileReport.setVisibility(View.GONE);
                    } else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }
                    // list item 点击
                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        // Same download path as the licence list but reads fileReport, so a change
                        // to one handler needs the same change in the other.
                        @Override
                        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                            // 下载文件
                            FileBean bean = fileReport.get(position);
                            String fileName = bean.getFileName();
                            String downloadUrl = bean.getDownloadUrl();

                            if (TextUtils.isEmpty(fileName)
                                    || TextUtils.isEmpty(downloadUrl)
                                    || fileName.equals(getResources().getString(
                                    R.string.no_file))) {
                                ToastUtils.show("文件不存在");
                                return;
                            } else {
                                // 现在只下载
                                try {
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));

                                    String fileRequestUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils
                                            .isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(activity,
                                            bean.getFileName());
                                    downLoadUtil.getLocationNoType(fileRequestUrl);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("下载文件出现异常");
                                }
                            }
                        }
                    });
                }
            }

            // The accounting header is made visible on every fill that has dataValue, even when no
            // accounting rows follow.
            mHeaderAcc.setVisibility(View.VISIBLE);

            NewCustomerDetail.DataValueBean.AccountingUnitInfoBean accountingUnitInfo = dataValue.getAccountingUnitInfo();

            if (accountingUnitInfo != null) {
                List<NewCustomerDetail.DataValueBean.AccountingUnitInfoBean.DataBeanXX> data = accountingUnitInfo.getData();

                // An adapter is set only for a non-empty row list; otherwise the list keeps any
                // adapter from an earlier fill.
                if (!CollectionUtil.isEmpty(data)) {
                    NewCustomerAccountingAp ap = new NewCustomerAccountingAp(activity, data);
                    listCustomerAcc.setAdapter(ap);
                }
            }

            NewCustomerDetail.DataValueBean.CustomerContactorBean customerContactor = dataValue.getCustomerContactor();

            if (customerContactor != null) {
                List<NewCustomerDetail.DataValueBean.CustomerContactorBean.DataBean> data = customerContactor
                        .getData();

                // Contacts follow the same rule, and nothing here changes the contact header's
                // visibility.
                if (!CollectionUtil.isEmpty(data)) {
                    NewCustomerContactAp ap = new NewCustomerContactAp(activity, data);
                    listCustomerContact.setAdapter(ap);
                }
            }

            // The change-record header is hidden when the history bean is absent or its items are
            // empty. Nothing in this class shows it again, so it stays hidden on later fills.
            CustomerInformation.DataValueBean.CustomerModifyHistoryBean customerModifyHistory = dataValue.getCustomerModifyHistory();

            if (customerModifyHistory != null) {

                List<CustomerInformation.DataValueBean.CustomerModifyHistoryBean.DataBeanXX.ItemsBean> items = customerModifyHistory.getData().getItems();

                if (!CollectionUtil.isEmpty(items)) {
                    CustomerModifyHistoryAp ap = new CustomerModifyHistoryAp(activity, items);
                    listChangeRecord.setAdapter(ap);
                } else {
                    mHeaderChangeRecord.setVisibility(View.GONE);
                }
            } else {
                mHeaderChangeRecord.setVisibility(View.GONE);
            }

            // initIMAccount runs before the approval adapter is set. The adapter gets the host's
            // mode and the shared name-click listener.
            WorkFlowDataBean workFlowData = customerInformation.getWorkFlowData();

            if (workFlowData != null) {
                activity.initIMAccount(workFlowData);
                List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo = workFlowData.getApprovalInfo();

                if (!CollectionUtil.isEmpty(approvalInfo)) {
                    ProcessApprovalAdapter adapter = new ProcessApprovalAdapter(activity, approvalInfo);
                    adapter.setType(activity.getmType());
                    adapter.setNameClickListener(generateNameImpl());
                    listApproveOpinion.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Returns null until fillData has shown a non-empty approval list, because generateNameImpl is
     * called only at that point.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener on first use from the host's approval attachment and the host itself,
     * then returns that same instance on every later call.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {

        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(activity.generateApprovalAttachment(), activity);
        }

        return nameClickImpl;
    }

    /**
     * Looks up every field view from the root after initChildView has added the section layouts.
     * Runs on each onCreateView, reassigning the fields from the same cached root.
     */
    private void initViewId() {
        //申请信息
        mTvApplyName = (TextView) view.findViewById(R.id.mTvApplyName);
        mTvTeam = (TextView) view.findViewById(R.id.mTvTeam);
        mTvApplyDate = (TextView) view.findViewById(R.id.mTvApplyDate);
        mTvDocumentsCoding = (TextView) view.findViewById(R.id.mTvDocumentsCoding);
        mTvProcessState = (TextView) view.findViewById(R.id.mTvProcessState);
        mTvCompanyName = (TextView) view.findViewById(R.id.mTvCompanyName);

        //客户基本信息
        mTvCustomerFullName = (TextView) view.findViewById(R.id.mTvCustomerFullName);
        mTvCustomerAlia = (TextView) view.findViewById(R.id.mTvCustomerAlia);
        mTvCountryCodeText = (TextView) view.findViewById(R.id.mTvCountryCodeText);
        mTvArea = (TextView) view.findViewById(R.id.mTvArea);
        mTvCustomerTypeText = (TextView) view.findViewById(R.id.mTvCustomerTypeText);
        mTvAddress = (TextView) view.findViewById(R.id.mTvAddress);
        mTvRegisterPhoneNumber = (TextView) view.findViewById(R.id.mTvRegisterPhoneNumber);
        mTvBusinessLicenceNo = (TextView) view.findViewById(R.id.mTvBusinessLicenceNo);
        mTvTaxNo = (TextView) view.findViewById(R.id.mTvTaxNo);
        mTvLegalRepresentative = (TextView) view.findViewById(R.id.mTvLegalRepresentative);
        mTvYearlyIncome = (TextView) view.findViewById(R.id.mTvYearlyIncome);
        mTvPostCode = (TextView) view.findViewById(R.id.mTvPostCode);
        mListViewFile = (MyListView) view.findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) view.findViewById(R.id.mTvNoFile);

        mTvOrganizationNo = (TextView) view.findViewById(R.id.mTvOrganizationNo);
        mTvCustomerID = (TextView) view.findViewById(R.id.mTvCustomerID);
        mTvSAPID = (TextView) view.findViewById(R.id.mTvSAPID);
        //客户经营信息
        mTvCustomerStateText = (TextView) view.findViewById(R.id.mTvCustomerStateText);
        mTvMarketTypeText = (TextView) view.findViewById(R.id.mTvMarketTypeText);
        mTvIndustryTypeText = (TextView) view.findViewById(R.id.mTvIndustryTypeText);
        mTvCustomerRating = (TextView) view.findViewById(R.id.mTvCustomerRating);
        mTvManager = (TextView) view.findViewById(R.id.mTvManager);
        mTvAccountDirectorName = (TextView) view.findViewById(R.id.mTvAccountDirectorName);
        mTvFirstGradeClassName = (TextView) view.findViewById(R.id.mTvFirstGradeClassName);
        mTvAreaManager = (TextView) view.findViewById(R.id.mTvAreaManager);
        mTvAreaDirector = (TextView) view.findViewById(R.id.mTvAreaDirector);
        mTvSecondGradeClassName = (TextView) view.findViewById(R.id.mTvSecondGradeClassName);
        mTvBelongedLayerText = (TextView) view.findViewById(R.id.mTvBelongedLayerText);
        mTvBelongedLayerName = (TextView) view.findViewById(R.id.mTvBelongedLayerName);
        mTvSecondBelongedLayerName = (TextView) view.findViewById(R.id.mTvSecondBelongedLayerName);
        mTvBackGroundAndPotentialRequire = (TextView) view.findViewById(R.id.mTvBackGroundAndPotentialRequire);
        mTvInformationDescription = (TextView) view.findViewById(R.id.mTvInformationDescription);

        mListViewFileReport = (MyListView) view.findViewById(R.id.mListViewFileReport);
        mTvNoFileReport = (TextView) view.findViewById(R.id.mTvNoFileReport);

        // 开户中心
        listCustomerAcc = (MyListView) view.findViewById(R.id.listCustomerAcc);

        // 客户联系人
        listCustomerContact = (MyListView) view.findViewById(R.id.listCustomerContact);

        // 变更记录
        listChangeRecord = (MyListView) view.findViewById(R.id.listChangeRecord);

        // 审批意见
        listApproveOpinion = (MyListView) view.findViewById(R.id.list_approve_opinion);
    }

    /**
     * Inflates one content layout per section with the activity as context and no parent, then
     * adds each to its header. Needs activity from initBaseData and the headers from initView, and
     * must run once per root.
     */
    private void initChildView() {
        //申请信息
        View applyInfoView = View.inflate(activity, R.layout.view_customer_apply_info, null);
        View basicInfoView = View.inflate(activity, R.layout.view_customer_basic_info, null);
        View customerBusInfoView = View.inflate(activity, R.layout.view_customer_customerbus_info, null);

        // 开户中心
        View accInfoView = View.inflate(activity, R.layout.view_customer_acc_info, null);

        // 客户联系人
        View contactInfoView = View.inflate(activity, R.layout.view_customer_contact_info, null);

        // 变更记录
        View changeRecordView = View.inflate(activity, R.layout.view_change_record, null);

        // 审批意见
        View approveOpinionView = View.inflate(activity, R.layout.view_approve_opinion_pms, null);
        mHeaderApplyBasic.addView(applyInfoView);
        mHeaderCustomerBasic.addView(basicInfoView);
        mHeaderCustomerBusBasic.addView(customerBusInfoView);

        mHeaderAcc.addView(accInfoView);
        mHeaderCustomerContact.addView(contactInfoView);
        mHeaderChangeRecord.addView(changeRecordView);
        mHeaderOpinion.addView(approveOpinionView);
    }

    /**
     * Binds the seven section headers; they must be set before initChildView adds content and
     * before fillData changes their visibility.
     */
    private void initView() {
        mHeaderApplyBasic = (HeaderNewView) view.findViewById(R.id.mHeaderApplyBasic);
        mHeaderCustomerBasic = (HeaderNewView) view.findViewById(R.id.mHeaderCustomerBasic);
        mHeaderCustomerBusBasic = (HeaderNewView) view.findViewById(R.id.mHeaderCustomerBusBasic);
        mHeaderAcc = (HeaderNewView) view.findViewById(R.id.mHeaderAcc);
        mHeaderCustomerContact = (HeaderNewView) view.findViewById(R.id.mHeaderCustomerContact);
        mHeaderChangeRecord = (HeaderNewView) view.findViewById(R.id.mHeaderChangeRecord);
        mHeaderOpinion = (HeaderNewView) view.findViewById(R.id.mHeaderOpinion);
    }
}
