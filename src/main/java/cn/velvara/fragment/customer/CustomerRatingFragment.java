/*
 * Shows the detail of one customer rating approval item inside NewCustomerDetailAty. onCreateView
 * builds everything once and caches the inflated tree: it reads process parameters from the host
 * activity's intent, finds the section headers, inflates a layout into each header, looks up the
 * text views and sends an encrypted POST for the rating detail. When the shared result handler
 * accepts the response, the host's approve bar is shown or hidden from the list type and apply
 * state. fillData then copies the response into the views, wires attachment downloads and fills
 * the approval-opinion list. The fragment casts its host to NewCustomerDetailAty and reads and
 * writes that activity's fields directly.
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
import cn.velvara.ui.custom.customer.bean.CustomerRating;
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

public class CustomerRatingFragment extends Fragment {

    /**
     * Root view kept across onCreateView calls; once it is non-null, a recreated view hierarchy
     * reuses this tree and no new request is sent.
     */
    private View view;
    private HeaderNewView mHeaderApplyBasic;
    private HeaderNewView mHeaderCustomerBasic;
    private HeaderNewView mHeaderCustomerBusBasic;
    private HeaderNewView mHeaderRating;
    private HeaderNewView mHeaderContractState;
    private HeaderNewView mHeaderOpinion;
    /**
     * Host activity, cast in initBaseData; it supplies dialogs, the approve bar, the list type and
     * contexts for adapters and downloads.
     */
    private NewCustomerDetailAty activity;
    /**
     * Never null after initBaseData; its business, workflow instance and task ids are the request
     * parameters, and its apply state decides the approve bar.
     */
    private ProcessParamsBean processParamsBean;

    private TextView mTvApplyName;
        private TextView mTvTeam;
        private TextView mTvApplyDate;
        private TextView mTvDocumentsCoding;
        private TextView mTvProcessState;
        private TextView mTvCompanyName;
        private TextView mTvCustomerFullName;
        private TextView mTvCustomerAlia;
        private TextView mTvCountryCodeText;
        private TextView mTvArea;
        private TextView mTvCustomerTypeText;
        private TextView mTvAddress;
        private TextView mTvRegisterPhoneNumber;
        private TextView mTvBusinessLicenceNo;
        private TextView mTvTaxNo;
        private TextView mTvLegalRepresentative;
        private TextView mTvYearlyIncome;
        private TextView mTvPostCode;
        private TextView mTvOrganizationNo;

        private MyListView mListViewFile;
        private TextView mTvNoFile;
        /**
         * Backing list for business-licence attachments; the adapter and the click listener share
         * it, so a clicked position indexes straight into it.
         */
        private List<FileBean> file = new ArrayList<>();

        private TextView mTvCustomerID;
        private TextView mTvSAPID;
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
        /**
         * Backing list for credit-report attachments, used the same way as file.
         */
        private List<FileBean> fileReport = new ArrayList<>();

        private TextView mTvCustomerYearRating;
        private TextView mTvOriginalRating;
        private TextView mTvRatingReason;

        private MyListView listContactState;
        private MyListView listApproveOpinion;
        /**
         * Built lazily by generateNameImpl, so it stays null until an approval list has been
         * shown.
         */
        private ApprovalNameClickListenerImpl nameClickImpl;

        /**
         * Response payload, replaced on every finish before the result is handled; fillData and
         * the approve-bar logic read it.
         */
        private CustomerRating customerRating;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: initBaseData sets activity before initChildView inflates with it;
        // initView finds the headers before initChildView adds to them; initViewId runs after the
        // child layouts are attached, so ids inside them can be found; requestData is last because
        // its callback writes into those views.
        if (view == null) {
            view = inflater.inflate(R.layout.customer_rating_fragment, container, false);
            initBaseData();
            initView();
            initChildView();
            initViewId();
            requestData();
        }
        return view;
    }

    /**
     * Throws ClassCastException if the fragment is hosted by any other activity. The parameters
     * come from a serializable extra whose key is a string resource; if the extra is missing, an
     * empty bean is used so later getters are called on an object, though their values may be
     * null.
     */
    private void initBaseData(){
        activity=(NewCustomerDetailAty)getActivity();
        Intent intent=activity.getIntent();
        if (intent!=null){
            processParamsBean= (ProcessParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }
        if (processParamsBean==null){
            processParamsBean=new ProcessParamsBean();
        }
    }

    /**
     * The progress dialog opens here and closes as the first step of onFinish, before the result
     * is checked, so a failed request does not leave it showing.
     */
    private void requestData(){
        activity.showDialog();
        String url= ReverseProxy.getInstance().NEW_BOP_CRM_RATING_DETAIL;
        Map<String,String> map=new NetHashMap();
        map.put("BusinessID",processParamsBean.getBusinessId());
        map.put("WFInstanceId",processParamsBean.getWFInstanceId());
        map.put("TaskId",processParamsBean.getTaskId());
        NetRequest.sendPostEncrypt(activity, url, map, new XmlCallBack<CustomerRating>(CustomerRating.class) {
            @Override
            protected void onFinish(NetResult<CustomerRating> result) {
                activity.closeDialog();
                customerRating=result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        activity.showRoot();
                        // Approve-bar rule: when the host's mType equals the done string, the bar
                        // is hidden. Otherwise it is shown. An apply state of "-1" then shows the
                        // return toast and hides the bar again. Any other state, for example "1",
                        // passes the workflow data to the host's commentHandler.
                        if(ResourcesUtils.getString(R.string._done).equals(activity.mType)){
                            activity.mLApprove.setVisibility(View.GONE);
                        }else{
                            String applyState=processParamsBean.getApplyState();
                            activity.mLApprove.setVisibility(View.VISIBLE);
                            if("-1".equals(applyState)){
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                activity.mLApprove.setVisibility(View.GONE);
                            }else {
                                WorkFlowDataBean WorkFlowBeanData = customerRating.getWorkFlowData();
                                activity.commentHandler(WorkFlowBeanData);
                            }
                        }
                        // Runs only inside the accepted-result callback, after the bar has been
                        // set, so the views are filled only from a response the handler accepted.
                        fillData();
                    }
                });
            }
        });
    }

    /**
     * Each section is written only when its bean is non-null; a missing section keeps whatever its
     * views already show.
     */
    private void fillData(){
        CustomerRating.DataValueBean dataValue=customerRating.getDataValue();
        if(dataValue!=null){
            CustomerRating.DataValueBean.ApplyInfoBean applyInfo=dataValue.getApplyInfo();
            if(applyInfo!=null){
                mTvApplyName.setText(applyInfo.getCreaterUser());
                mTvTeam.setText(applyInfo.getSaleSubDept());
                mTvApplyDate.setText(BopManagerController.handlerDate(applyInfo.getCreaterTime()));
                mTvDocumentsCoding.setText(applyInfo.getApplyCodeText());
                mTvCompanyName.setText(applyInfo.getCompanyName());
            }
            CustomerRating.DataValueBean.CustomerDetailBean customerDetail=dataValue.getCustomerDetail();
            if(customerDetail!=null){
                mTvCustomerFullName.setText(customerDetail.getFullName());
                mTvCustomerAlia.setText(customerDetail.getCustomerAlia());
                mTvCountryCodeText.setText(customerDetail.getCountryCodeText());
                // Plain string concatenation, so a null part appears as the text "null"; for
                // example region East, province null and city X gives "East/null/X".
                mTvArea.setText(customerDetail.getRegionText()+"/"+customerDetail.getProvinceText()+"/"+customerDetail.getCityText());
                mTvCustomerTypeText.setText(customerDetail.getCustomerTypeText());
                mTvAddress.setText(customerDetail.getAddress());
                mTvRegisterPhoneNumber.setText(customerDetail.getRegisterPhoneNumber());
                mTvBusinessLicenceNo.setText(customerDetail.getBusinessLicenceNo());
                mTvOrganizationNo.setText(customerDetail.getDeptLicenceNo());
                mTvTaxNo.setText(customerDetail.getTaxNo());
                mTvLegalRepresentative.setText(customerDetail.getLegalRepresentative());
                mTvYearlyIncome.setText(customerDetail.getYearlyIncome());
                mTvPostCode.setText(customerDetail.getPostCode());
                // A null list leaves the old attachments, adapter and listener untouched. The list
                // is cleared and refilled in place rather than replaced, so the listener below
                // always reads the same list object.
                List<FileBean> fileBusinessLicence=customerRating.getDataValue().getFileBusinessLicence();
                if(fileBusinessLicence!=null){
                    file.clear();
                    if(!CollectionUtil.isEmpty(fileBusinessLicence)){
                        file.addAll(fileBusinessLicence);
                    }
                    if(!CollectionUtil.isEmpty(file)){
                        // A new adapter is set on each fill, so the list shows the current
                        // contents of file.
                        mListViewFile.setAdapter(new ProcessFileAdapter(file,activity));
                        mListViewFile.setVisibility(View.VISIBLE);
                        mTvNoFile.setVisibility(View.GONE);
                    }else {
                        mTvNoFile.setVisibility(View.VISIBLE);
                        mListViewFile.setVisibility(View.GONE);
                    }
                    // A download starts only when the name and URL are non-empty and the name is
                    // not the no_file placeholder. Both values are DES-encrypted with encrypt2 and
                    // hex-encoded, then formatted into the PROCESS_FILE template, and the file is
                    // saved under the plain original name.
                    mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            FileBean bean = file.get(position);
                            String fileName = bean.getFileName();
                            String downloadUrl = bean.getDownloadUrl();
                            if (!TextUtils.isEmpty(fileName)
                                    && !TextUtils.isEmpty(downloadUrl)
                                    && !fileName.equals(getResources().getString(R.string.no_file))) {
                                String fileUrl;
                                try {
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                                    fileUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName),
                                            EmptyUtils.isEmptyStr(downloadUrl));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(activity, bean.getFileName());
                                    downLoadUtil.getLocationNoType(fileUrl);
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
                mTvCustomerID.setText(customerDetail.getCustomerCode());
                // SAPID is numeric, and 0 means none: it shows as an empty string, while 10023
                // shows as "10023".
                mTvSAPID.setText(customerDetail.getSAPID()==0?"":String.valueOf(customerDetail.getSAPID()));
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
                // Credit-report attachments follow the same null, clear-and-refill and empty-state
                // rules as the business-licence list above.
                List<FileBean> fileCreditReport=customerRating.getDataValue().getFileCreditReport();
                if(fileCreditReport!=null){
                    fileReport.clear();
                    if(!CollectionUtil.isEmpty(fileCreditReport)){
                        fileReport.addAll(fileCreditReport);
                    }
                    if(!CollectionUtil.isEmpty(fileReport)){
                        mListViewFileReport.setAdapter(new ProcessFileAdapter(fileReport,activity));
                        mListViewFileReport.setVisibility(View.VISIBLE);
                        mTvNoFileReport.setVisibility(View.GONE);
                    }else {
                        mTvNoFileReport.setVisibility(View.VISIBLE);
                        mListViewFileReport.setVisibility(View.GONE);
                    }
                    // Same download rule as the business-licence listener, but positions index
                    // into fileReport.
                    mListViewFileReport.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            FileBean bean = fileReport.get(position);
                            String fileName = bean.getFileName();
                            String downloadUrl = bean.getDownloadUrl();
                            if (!TextUtils.isEmpty(fileName)
                                    && !TextUtils.isEmpty(downloadUrl)
                                    && !fileName.equals(getResources().getString(R.string.no_file))) {
                                String fileUrl;
                                try {
                                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                                    fileUrl = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName),
                                            EmptyUtils.isEmptyStr(downloadUrl));
                                    DownLoadUtil downLoadUtil = new DownLoadUtil(activity, bean.getFileName());
                                    downLoadUtil.getLocationNoType(fileUrl);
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
            // The rating-history bean also fills mTvProcessState, which sits in the apply-info
            // section; without this bean that field stays unset.
            CustomerRating.DataValueBean.RatingHistoryBean ratingHistory=dataValue.getRatingHistory();
            if(ratingHistory!=null){
                mTvCustomerYearRating.setText(ratingHistory.getRating());
                mTvOriginalRating.setText(ratingHistory.getOriginalRating());
                mTvRatingReason.setText(ratingHistory.getRatingValue());
                mTvProcessState.setText(ratingHistory.getApplyStateText());
            }
        }
        // Checked outside the dataValue block, so the workflow part is handled even when dataValue
        // is null. initIMAccount is called whenever workflow data exists, but the approval list is
        // replaced only when it has entries; an empty list keeps any earlier adapter.
        WorkFlowDataBean workFlowData=customerRating.getWorkFlowData();
        if(workFlowData!=null){
            activity.initIMAccount(workFlowData);
            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo=workFlowData.getApprovalInfo();
            if(!CollectionUtil.isEmpty(approvalInfo)){
                ProcessApprovalAdapter adapter=new ProcessApprovalAdapter(activity,approvalInfo);
                adapter.setType(activity.getmType());
                // All approval adapters share the one listener returned by generateNameImpl.
                adapter.setNameClickListener(generateNameImpl());
                listApproveOpinion.setAdapter(adapter);
            }
        }
    }

    /**
     * Returns null until generateNameImpl has run, which happens only when approval entries exist.
     */
    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Creates the listener once from the host's approval attachment; later calls return the same
     * instance and do not pick up a newer attachment.
     */
    private ApprovalNameClickListenerImpl generateNameImpl(){
        if(nameClickImpl==null){
            nameClickImpl=new ApprovalNameClickListenerImpl(activity.generateApprovalAttachment(),activity);
        }
        return  nameClickImpl;
    }

    /**
     * Uses findViewById on the root, which also searches the layouts initChildView added under the
     * headers; run earlier, ids that exist only in those layouts would come back null.
     */
    private void initViewId(){
        mTvApplyName=view.findViewById(R.id.mTvApplyName);
        mTvTeam=view.findViewById(R.id.mTvTeam);
        mTvApplyDate=view.findViewById(R.id.mTvApplyDate);
        mTvDocumentsCoding=view.findViewById(R.id.mTvDocumentsCoding);
        mTvProcessState=view.findViewById(R.id.mTvProcessState);
        mTvCompanyName=view.findViewById(R.id.mTvCompanyName);


        mTvCustomerFullName=view.findViewById(R.id.mTvCustomerFullName);
        mTvCustomerAlia=view.findViewById(R.id.mTvCustomerAlia);
        mTvCountryCodeText=view.findViewById(R.id.mTvCountryCodeText);
        mTvArea=view.findViewById(R.id.mTvArea);
        mTvCustomerTypeText=view.findViewById(R.id.mTvCustomerTypeText);
        mTvAddress=view.findViewById(R.id.mTvAddress);
        mTvRegisterPhoneNumber=view.findViewById(R.id.mTvRegisterPhoneNumber);
        mTvBusinessLicenceNo=view.findViewById(R.id.mTvBusinessLicenceNo);
        mTvTaxNo=view.findViewById(R.id.mTvTaxNo);
        mTvLegalRepresentative=view.findViewById(R.id.mTvLegalRepresentative);
        mTvYearlyIncome=view.findViewById(R.id.mTvYearlyIncome);
        mTvPostCode=view.findViewById(R.id.mTvPostCode);
        mListViewFile=view.findViewById(R.id.mListViewFile);
        mTvNoFile=view.findViewById(R.id.mTvNoFile);
        mTvOrganizationNo=view.findViewById(R.id.mTvOrganizationNo);

        mTvCustomerID=view.findViewById(R.id.mTvCustomerID);
        mTvSAPID=view.findViewById(R.id.mTvSAPID);
        mTvCustomerStateText=view.findViewById(R.id.mTvCustomerStateText);
        mTvMarketTypeText=view.findViewById(R.id.mTvMarketTypeText);
        mTvIndustryTypeText=view.findViewById(R.id.mTvIndustryTypeText);
        mTvCustomerRating=view.findViewById(R.id.mTvCustomerRating);
        mTvManager=view.findViewById(R.id.mTvManager);
        mTvAccountDirectorName=view.findViewById(R.id.mTvAccountDirectorName);
        mTvFirstGradeClassName=view.findViewById(R.id.mTvFirstGradeClassName);
        mTvAreaManager=view.findViewById(R.id.mTvAreaManager);
        mTvAreaDirector=view.findViewById(R.id.mTvAreaDirector);
        mTvSecondGradeClassName=view.findViewById(R.id.mTvSecondGradeClassName);
        mTvBelongedLayerText=view.findViewById(R.id.mTvBelongedLayerText);
        mTvBelongedLayerName=view.findViewById(R.id.mTvBelongedLayerName);
        mTvSecondBelongedLayerName=view.findViewById(R.id.mTvSecondBelongedLayerName);
        mTvBackGroundAndPotentialRequire=view.findViewById(R.id.mTvBackGroundAndPotentialRequire);
        mTvInformationDescription=view.findViewById(R.id.mTvInformationDescription);
        mListViewFileReport=view.findViewById(R.id.mListViewFileReport);
        mTvNoFileReport=view.findViewById(R.id.mTvNoFileReport);

        mTvCustomerYearRating=view.findViewById(R.id.mTvCustomerYearRating);
        mTvOriginalRating=view.findViewById(R.id.mTvOriginalRating);
        mTvRatingReason=view.findViewById(R.id.mTvRatingReason);


        listContactState=view.findViewById(R.id.listContactState);
        // The approval list uses the id list_approve_opinion, unlike the other ids here, which
        // match their field names.
        listApproveOpinion=view.findViewById(R.id.list_approve_opinion);
    }

    /**
     * Inflates the six section layouts with no parent and adds each one to its header container,
     * so they join the fragment's tree.
     */
    private void initChildView() {
        View apply_info = View.inflate(activity, R.layout.view_customer_apply_info, null);
        View basic_info=View.inflate(activity, R.layout.view_customer_basic_info, null);
        View customerbusinfo=View.inflate(activity, R.layout.view_customer_customerbus_info, null);
        View rating=View.inflate(activity, R.layout.view_customer_rating,null);
        View contactsate=View.inflate(activity, R.layout.view_contact_state,null);
        View approveopinion=View.inflate(activity, R.layout.view_approve_opinion_pms,null);
        mHeaderApplyBasic.addView(apply_info);
        mHeaderCustomerBasic.addView(basic_info);
        mHeaderCustomerBusBasic.addView(customerbusinfo);
        mHeaderRating.addView(rating);
        mHeaderContractState.addView(contactsate);
        mHeaderOpinion.addView(approveopinion);
    }

    private void initView() {
        mHeaderApplyBasic = view.findViewById(R.id.mHeaderApplyBasic);
        mHeaderCustomerBasic=view.findViewById(R.id.mHeaderCustomerBasic);
        mHeaderCustomerBusBasic=view.findViewById(R.id.mHeaderCustomerBusBasic);
        mHeaderRating=view.findViewById(R.id.mHeaderRating);
        mHeaderContractState=view.findViewById(R.id.mHeaderContractState);
        mHeaderOpinion=view.findViewById(R.id.mHeaderOpinion);
        // The contract-state header is hidden from the start and nothing in this class shows it
        // again.
        mHeaderContractState.setVisibility(View.GONE);
    }

}
