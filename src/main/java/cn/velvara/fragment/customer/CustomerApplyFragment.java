/*
 * Shows one new-customer application inside NewCustomerDetailAty. onCreateView inflates the layout
 * once and caches it, reads a ProcessParamsBean from the activity's intent, binds the widgets, and
 * then posts an encrypted request for the detail by business id, workflow-instance id and task id.
 * When NetCommentHandlerService accepts the reply, the listener sets up the activity's approve
 * bar, and fillData copies the apply, customer, accounting-unit, contact and approval data into
 * the views. The two attachment sections share fillFiles, which keeps its own FileBean lists so
 * that a tapped row can be mapped back to its file and downloaded. The host activity serves
 * throughout for the progress dialog, the approve bar, initIMAccount and approval handling.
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
import cn.velvara.ui.custom.customer.adapter.NewCustomerAccountingAp;
import cn.velvara.ui.custom.customer.adapter.NewCustomerContactAp;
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
 * 新客户申请（任务类型 228、229）的详情，放在 NewCustomerDetailAty 里。
 * 审批人姓名点击的处理只在建好审批意见列表后才有，之前 getNameClickImpl 返回 null。
 */
public class CustomerApplyFragment extends Fragment {

    /**
     * Inflated root kept across onCreateView calls, so the layout and the header children added in
     * initChildView are built only once per fragment instance.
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
    private MyListView listApproveOpinion;

    /**
     * Parsed reply of the latest request; set in onFinish before result handling and then read by
     * the result listener and by fillData.
     */
    private NewCustomerDetail newCustomerDetail;

    /**
     * Host activity, cast in initBaseData; dialogs, the approve bar, initIMAccount, the adapters'
     * context and the approval name-click listener all go through it.
     */
    private NewCustomerDetailAty activity;

    /**
     * Ids for the detail request; never null once initBaseData has run.
     */
    private ProcessParamsBean processParamsBean;

    /**
     * Created lazily by generateNameImpl and then reused for every later approval adapter of this
     * fragment.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;

    /**
     * Backing list for the business-licence file section; fillFiles refills this same instance, so
     * the adapter and the click listener both read the current files.
     */
    private List<FileBean> file = new ArrayList<FileBean>();

    /**
     * Backing list for the credit-report file section, kept in the same way as file.
     */
    private List<FileBean> fileReport = new ArrayList<FileBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new application shares the sections of a customer change request, less its change record.
        boolean inflated = view == null;
        // On a repeat call the cached view is reused, and the header children already added to it
        // are not added a second time.
        if (inflated) {
            view = inflater.inflate(R.layout.customer_information_fragment, container, false);
        }

        // Must run first, because initChildView inflates with activity as its context and
        // requestData reads processParamsBean.
        initBaseData();

        // The header fields have to be set before initChildView adds children to them.
        initView();

        if (inflated) {
            initChildView();
        }

        // Runs on every call, after the children have been added, so findViewById on view can also
        // reach widgets inside the added child layouts.
        initViewId();

        // 请求数据
        requestData();

        return view;
    }

    /**
     * Reads the ProcessParamsBean passed under the R.string.KEY extra; a missing intent or extra
     * yields a fresh bean, so requestData never calls getters on null.
     */
    private void initBaseData() {
        // The cast throws ClassCastException unless the host activity is a NewCustomerDetailAty.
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
     * Posts the three ids through NetRequest.sendPostEncrypt, and XmlCallBack parses the reply
     * into a NewCustomerDetail that is delivered to onFinish.
     */
    private void requestData() {
        // The progress dialog opened here is closed as the first step of onFinish, before the
        // result is examined.
        activity.showDialog();
        String url = ReverseProxy.getInstance().NEW_BOP_CRM_DETAIL_BYID;
        Map<String, String> map = new NetHashMap();
        map.put("BusinessID", processParamsBean.getBusinessId());
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());

        NetRequest.sendPostEncrypt(activity, url, map, new XmlCallBack<NewCustomerDetail>(NewCustomerDetail.class) {
            @Override
            protected void onFinish(NetResult<NewCustomerDetail> result) {
                activity.closeDialog();
                // Stored before handlerResult, so the listener below and fillData can both read
                // it.
                newCustomerDetail = result.getT();
                // All view work happens inside resultListener, and NetCommentHandlerService
                // decides whether that listener is called for this result.
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        activity.showRoot();
                        // A done task (mType equal to the _done string) never shows the approve
                        // bar. Any other task shows it, unless applyState is "-1", in which case a
                        // toast appears and the bar is hidden again.
                        if (ResourcesUtils.getString(R.string._done).equals(activity.mType)) {
                            activity.mLApprove.setVisibility(View.GONE);
                        } else {
                            String applyState = processParamsBean.getApplyState();
                            activity.mLApprove.setVisibility(View.VISIBLE);
                            if ("-1".equals(applyState)) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                activity.mLApprove.setVisibility(View.GONE);
                            } else {
                                // Only a task that is not done and has not been sent back passes
                                // its workflow data to the activity's commentHandler.
                                WorkFlowDataBean workFlowData = newCustomerDetail.getWorkFlowData();
                                activity.commentHandler(workFlowData);
                            }
                        }
                        // fillData runs after all three branches, so the details appear even when
                        // approving is not offered.
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * Copies the reply into the views section by section; a null bean skips its section and leaves
     * whatever text that section already had.
     */
    private void fillData() {
        final NewCustomerDetail.DataValueBean dataValue = newCustomerDetail.getDataValue();
        if (dataValue != null) {
            NewCustomerDetail.DataValueBean.ApplyInfoBean applyInfo = dataValue.getApplyInfo();
            if (applyInfo != null) {
                mTvApplyName.setText(applyInfo.getCreaterUser());
                mTvTeam.setText(applyInfo.getSaleSubDept());
                // The creation time goes through BopManagerController.handlerDate before it is
                // displayed.
                mTvApplyDate.setText(BopManagerController.handlerDate(applyInfo.getCreaterTime()));
                mTvDocumentsCoding.setText(applyInfo.getApplyCodeText());
                mTvProcessState.setText(applyInfo.getAppStatusText());
                mTvCompanyName.setText(applyInfo.getCompanyName());
            }
            NewCustomerDetail.DataValueBean.CustomerDetailBean customerDetail = dataValue.getCustomerDetail();
            if (customerDetail != null) {
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Joins region, province and city with slashes; for example, A, B and C show as
                // A/B/C.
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

                // Both file sections are filled inside the customerDetail block, so a null
                // customerDetail also skips the licence and credit-report files.
                fillFiles(dataValue.getFileBusinessLicence(), file, mListViewFile, mTvNoFile);

                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // A SAP id of 0 shows as an empty field, and any other value is shown in decimal;
                // for example, 1024 shows as "1024".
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

                fillFiles(dataValue.getFileCreditReport(), fileReport, mListViewFileReport, mTvNoFileReport);
            }

            // The accounting header is made visible whenever dataValue exists, even if no
            // accounting rows follow.
            mHeaderAcc.setVisibility(View.VISIBLE);

            NewCustomerDetail.DataValueBean.AccountingUnitInfoBean accountingUnitInfo = dataValue.getAccountingUnitInfo();
            if (accountingUnitInfo != null) {
                List<NewCustomerDetail.DataValueBean.AccountingUnitInfoBean.DataBeanXX> data = accountingUnitInfo.getData();
                // A null or empty row list sets no adapter, so the list keeps whatever adapter it
                // already had.
                if (!CollectionUtil.isEmpty(data)) {
                    listCustomerAcc.setAdapter(new NewCustomerAccountingAp(activity, data));
                }
            }

            NewCustomerDetail.DataValueBean.CustomerContactorBean customerContactor = dataValue.getCustomerContactor();
            if (customerContactor != null) {
                List<NewCustomerDetail.DataValueBean.CustomerContactorBean.DataBean> data = customerContactor.getData();
                if (!CollectionUtil.isEmpty(data)) {
                    listCustomerContact.setAdapter(new NewCustomerContactAp(activity, data));
                }
            }
        }

        // Workflow data is read outside the dataValue check, so approvals are still shown when
        // dataValue is null.
        WorkFlowDataBean workFlowData = newCustomerDetail.getWorkFlowData();
        if (workFlowData != null) {
            // The activity's IM account is set up from the workflow data before the approval list
            // is built, and it is set up even when there are no approval rows.
            activity.initIMAccount(workFlowData);
            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo = workFlowData.getApprovalInfo();
            if (!CollectionUtil.isEmpty(approvalInfo)) {
                ProcessApprovalAdapter adapter = new ProcessApprovalAdapter(activity, approvalInfo);
                adapter.setType(activity.getmType());
                // generateNameImpl hands back the same listener on every refill, so all approval
                // adapters of this fragment share one instance.
                adapter.setNameClickListener(generateNameImpl());
                listApproveOpinion.setAdapter(adapter);
            }
        }
    }

    /**
     * Shows a file list with download on tap, or the no-file text. A null list from the server
     * leaves the section as it was.
     */
    private void fillFiles(List<FileBean> fromServer, final List<FileBean> shown, MyListView listView, TextView noFile) {
        if (fromServer == null) {
            return;
        }
        // Clears and refills the caller's list instead of replacing it, because the adapter and
        // the click listener below both hold this same list instance.
        shown.clear();
        shown.addAll(fromServer);
        // An empty list from the server shows the no-file text and hides the list.
        if (!CollectionUtil.isEmpty(shown)) {
            listView.setAdapter(new ProcessFileAdapter(shown, activity));
            listView.setVisibility(View.VISIBLE);
            noFile.setVisibility(View.GONE);
        } else {
            noFile.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
        // The listener is set in both branches; each position indexes into shown, whose order
        // matches the adapter's rows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                FileBean bean = shown.get(position);
                String fileName = bean.getFileName();
                String downloadUrl = bean.getDownloadUrl();
                // A row with an empty name or URL, or whose name equals the no_file string, gets a
                // toast and no download.
                if (TextUtils.isEmpty(fileName)
                        || TextUtils.isEmpty(downloadUrl)
                        || fileName.equals(getResources().getString(R.string.no_file))) {
                    ToastUtils.show("文件不存在");
                    return;
                }
                try {
                    // The name and the URL each pass through DESUtil.encrypt2, DESUtil.toHexString
                    // and EmptyUtils.isEmptyStr, and the results fill the PROCESS_FILE template,
                    // name first and URL second.
                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                    String fileRequestUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils
                            .isEmptyStr(fileName), EmptyUtils.isEmptyStr(downloadUrl));
                    // DownLoadUtil gets the plain file name from the bean, because fileName now
                    // holds the encoded form.
                    DownLoadUtil downLoadUtil = new DownLoadUtil(activity, bean.getFileName());
                    downLoadUtil.getLocationNoType(fileRequestUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("下载文件出现异常");
                }
            }
        });
    }

    /**
     * Returns the field as it stands; no listener is created here.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener once, taking the activity's approval attachment at that moment; every
     * later call returns the same object.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(activity.generateApprovalAttachment(), activity);
        }
        return nameClickImpl;
    }

    /**
     * Looks up every text and list widget by id; called on each onCreateView, so these fields
     * always point into the cached view.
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

        // 审批意见
        listApproveOpinion = (MyListView) view.findViewById(R.id.list_approve_opinion);
    }

    /**
     * Inflates one child layout per section and adds each one under its header; this runs only on
     * the first inflation, since a second round of addView calls would add a duplicate set of
     * children.
     */
    private void initChildView() {
        View applyInfoView = View.inflate(activity, R.layout.view_customer_apply_info, null);
        View basicInfoView = View.inflate(activity, R.layout.view_customer_basic_info, null);
        View customerBusInfoView = View.inflate(activity, R.layout.view_customer_customerbus_info, null);

        // 开户中心
        View accInfoView = View.inflate(activity, R.layout.view_customer_acc_info, null);

        // 客户联系人
        View contactInfoView = View.inflate(activity, R.layout.view_customer_contact_info, null);

        // 审批意见
        View approveOpinionView = View.inflate(activity, R.layout.view_approve_opinion_pms, null);
        mHeaderApplyBasic.addView(applyInfoView);
        mHeaderCustomerBasic.addView(basicInfoView);
        mHeaderCustomerBusBasic.addView(customerBusInfoView);

        mHeaderAcc.addView(accInfoView);
        mHeaderCustomerContact.addView(contactInfoView);
        mHeaderOpinion.addView(approveOpinionView);
        // a customer being applied for has no change record yet
        mHeaderChangeRecord.setVisibility(View.GONE);
    }

    /**
     * Finds the seven section headers in view; runs on every onCreateView, ahead of initChildView.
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
