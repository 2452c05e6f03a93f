/*
 * Shows the detail screen for one process-management workflow item and lets the user approve it,
 * view approval opinions and download its attachments. onCreate reads the request parameters from
 * the launching Intent, binds the views, then posts an encrypted request for the flow detail. When
 * the response is handled, the approve area is shown or hidden from the list type and apply state,
 * and fillData copies the fields, approval opinions and file list into the views. The response
 * bean, the file list and the name-click listener are kept in fields so that later click handlers
 * and onActivityResult can use them.
 */
package cn.velvara.module.bopManager.processManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.bopManager.BopManagerController;
import cn.velvara.module.bopManager.bopBase.BaseBopDetailAty;
import cn.velvara.module.bopManager.processManage.adapter.ProcessApprovalNewAdapter;
import cn.velvara.module.bopManager.processManage.adapter.ProcessFileNewAdapter;
import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessDetailBean;
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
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
import cn.velvara.util.DESUtil;
import cn.velvara.util.DownLoadUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

/**
 * 流程管理详情
 */
public class ProcessManageDetailAty extends BaseBopDetailAty {


    private TextView mTvProcessName;
    private TextView mTvCurrentVersion;
    private TextView mTvDepartment;
    private TextView mTvCompilingPerson;
    private TextView mTvSeniorSign;
    private TextView mTvBusinessArea;
    private TextView mTvSecondArea;
    private TextView mTvSystem;
    private TextView mTvTakeTime;
    private TextView mTvAboutDepartment;
    private TextView mTvAboutSystem;
    private TextView mTvAboutAbolish;
    private TextView mTvProcessDescription;
    private TextView mTvReviseDescription;
    private TextView mTvProcessManual;
    /**
     * Attachment list from the last response; fillData sets it and the item click listener reads
     * it by position, so positions must match the adapter built from the same list.
     */
    private List<FileBean> file;
    private TextView mTvNoFile;
    private MyListView mListViewFile;
    private MyListView listApproveOpinion;
    private DetailHeaderViewSealManagement mHeaderBasic;
    private DetailHeaderViewSealManagement mHeaderOpinion;
    /**
     * Scroll container and tabs are bound together in aboutTabLayout, so both must be found first.
     */
    ScrollView scrollView;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps below run in a fixed order. The headers are found before child layouts are
        // inflated into them. Text views are looked up only after those layouts are attached, so
        // they can be found. The request is sent only once every view it fills is bound.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_process_detail_new);
        initData();
        initView();
        initChildView();
        initViewId();
        requestData();
        aboutTabLayout();
    }

    private void aboutTabLayout() {
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout, scrollView);
    }

    @Override
    public String titleName() {
        return "流程管理详情";
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The parameter bean is stored under the key read from the string resource
            // R.string.KEY, and the caller must use that same key.
            processParamsBean = (ProcessParamsBean) intent.getSerializableExtra(ResourcesUtils.getString(R.string.KEY));
        }

        // Falls back to an empty bean when the Intent has none, so requestData can call its
        // getters without a null check.
        if (processParamsBean == null)
            processParamsBean = new ProcessParamsBean();
    }

    private void requestData() {
        showDialog();
        // The request sends three ids from the parameter bean: the workflow instance, the task and
        // the business id (sent as FID). The XML response is parsed into ProcessDetailBean.
        String url = ReverseProxy.getInstance().GetFlowDetail;
        Map<String, String> map = new NetHashMap();
        map.put("WFInstanceId", processParamsBean.getWFInstanceId());
        map.put("TaskId", processParamsBean.getTaskId());
        map.put("FID", processParamsBean.getBusinessId());
        NetRequest.sendPostEncrypt(mContext, url, map, new XmlCallBack<ProcessDetailBean>(ProcessDetailBean.class) {
            @Override
            protected void onFinish(NetResult<ProcessDetailBean> result) {
                // The dialog is closed and the bean stored before the result check, so
                // processDetailBean is set even for a result the handler rejects.
                closeDialog();
                processDetailBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {
                        showRoot();
                        // When opened from the done list the approve area is always hidden.
                        // Otherwise an apply state of "-1" shows a toast and hides it, and any
                        // other state passes the workflow data to commentHandler. fillData runs in
                        // every branch.
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {//已办列表点进去时
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            String applyState = processParamsBean.getApplyState();
                            mLApprove.setVisibility(View.VISIBLE);
                            if ("-1".equals(applyState)) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else {
                                WorkFlowDataBean workFlowData = processDetailBean.getWorkFlowData();
                                commentHandler(workFlowData);
                            }
                        }
                        fillData();
                    }
                });
            }
        });

    }

    /**
     * Detail from the most recent response. fillData reads its data value and workflow data, and
     * it stays null until the request finishes.
     */
    private ProcessDetailBean processDetailBean;

    private void fillData() {
        // The three related-item strings are built first, but they are only shown when the flow
        // info bean is present.
        ProcessDetailBean.DataValueBean dataValueBean = processDetailBean.getDataValue();
        if (dataValueBean != null) {
            //组装相关
            String relevantDepartmentStr = getRelevantDepartment(dataValueBean);
            String relevantRuleStr = getRelevantRule(dataValueBean);
            String relevantAbolishStr = getRelevantAbolish(dataValueBean);

            ProcessDetailBean.DataValueBean.FlowInfoManageBean flowInfoManageBean = dataValueBean.getFlowInfoManage();//流程信息
            if (flowInfoManageBean != null) {

                mTvProcessName.setText(flowInfoManageBean.getFlowName());//流程名称
                mTvCurrentVersion.setText(flowInfoManageBean.getVersion());//当前版本
                mTvDepartment.setText(flowInfoManageBean.getMainDepartment());//主管部门
                mTvCompilingPerson.setText(flowInfoManageBean.getMakerUser());//编制人员
                // An unparsable or null value leaves the flag at 0. For example, "1" shows 会签,
                // while "2", "abc" or null show 不会签.
                String isSeniorExecutiveSignStr = flowInfoManageBean.getIsSeniorExecutiveSign();
                int isSeniorExecutiveSign = 0;
                try {
                    isSeniorExecutiveSign = Integer.parseInt(isSeniorExecutiveSignStr);
                } catch (Exception e) {
                }
                String string = (isSeniorExecutiveSign == 1) ? "会签" : "不会签";
                mTvSeniorSign.setText(string);//是否高管会签
                mTvBusinessArea.setText(flowInfoManageBean.getBusinessAreas());//业务领域
                mTvSecondArea.setText(flowInfoManageBean.getLevel2Areas());//二级领域
                mTvSystem.setText(flowInfoManageBean.getRelatedSystem());//相关系统
                mTvTakeTime.setText(BopManagerController.handlerDate(flowInfoManageBean.getEffectTime()));//生效时间
                mTvAboutDepartment.setText(relevantDepartmentStr);//相关主管部门
                mTvAboutSystem.setText(relevantRuleStr); //相关系统
                mTvAboutAbolish.setText(relevantAbolishStr);//相关废止
                mTvProcessDescription.setText(flowInfoManageBean.getInstruction());//流程说明
                mTvReviseDescription.setText(flowInfoManageBean.getRevision());//修订说明


            }

        }
        // The approval adapter gets the list type and the name-click listener. That listener is
        // created here, after the process name text is set above, because building its attachment
        // reads that text.
        WorkFlowDataBean workFlowData = processDetailBean.getWorkFlowData();
        if (workFlowData != null) {
            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo = workFlowData.getApprovalInfo();//审批意见
            if (!CollectionUtil.isEmpty(approvalInfo)) {
                ProcessApprovalNewAdapter processApprovalNewAdapter = new ProcessApprovalNewAdapter(mContext, approvalInfo);
                processApprovalNewAdapter.setType(mType);
                processApprovalNewAdapter.setNameClickListener(generateNameImpl());
                listApproveOpinion.setAdapter(processApprovalNewAdapter);
            }
        }


        // With attachments the list is filled and the placeholder hidden. With an empty or null
        // list the placeholder is shown and the list hidden. If the data value is null, neither
        // view is changed.
        if (dataValueBean != null) {
            file = dataValueBean.getFile();//附件
            if (!CollectionUtil.isEmpty(file)) {
                ProcessFileNewAdapter processFileNewAdapter = new ProcessFileNewAdapter(file, mContext);
                mListViewFile.setAdapter(processFileNewAdapter);
                mTvNoFile.setVisibility(View.GONE);

            } else {
                mTvNoFile.setVisibility(View.VISIBLE);
                mListViewFile.setVisibility(View.GONE);
            }
        }
        // The listener is attached whether or not files exist, and it reads the file field when
        // clicked, not a copy taken now.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FileBean fileBean = file.get(position);
                String fileName = fileBean.getFileName();
                String downloadUrl = fileBean.getDownloadUrl();
                // A file name equal to the R.string.no_file text is treated the same as a missing
                // name or URL.
                if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(downloadUrl) || fileName.equals(getResources().getString(R.string.no_file))) {
                    ToastUtils.show("文件不存在");
                    return;
                }
                try {
                    // The file name and download URL are each encrypted with DESUtil.encrypt2 and
                    // hex-encoded. They are then put in that order into the PROCESS_FILE format
                    // string. DownLoadUtil still receives the plain file name taken from the bean.
                    fileName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                    downloadUrl = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                    String url = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(fileName),
                            EmptyUtils.isEmptyStr(downloadUrl));

                    new DownLoadUtil(ProcessManageDetailAty.this, fileBean.getFileName()).getLocationNoType(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("下载文件出现也异常");
                }

            }
        });

    }

    /**
     * 处理 相关主管部门
     *
     * @param dataValueBean
     * @return
     */
    private String getRelevantDepartment(ProcessDetailBean.DataValueBean dataValueBean) {
        // Joins the department names with newlines. A newline follows each item except the last,
        // and only when that item's name is non-empty. For example, the names A, "" and B give
        // "A\nB". Null entries are skipped, and a null or empty list gives "".
        StringBuffer stringBuffer = new StringBuffer();
        List<ProcessDetailBean.DataValueBean.RelevantDepartmentBean> relevantDepartment = dataValueBean.getRelevantDepartment();//相关部门
        if (!CollectionUtil.isEmpty(relevantDepartment)) {
            for (int i = 0; i < relevantDepartment.size(); i++) {
                ProcessDetailBean.DataValueBean.RelevantDepartmentBean relevantDepartmentBean = relevantDepartment.get(i);
                if (relevantDepartmentBean != null) {
                    String departmentName = relevantDepartmentBean.getDepartmentName();
                    stringBuffer.append(departmentName);
                    if (i == relevantDepartment.size() - 1) {

                    } else {
                        if (!TextUtils.isEmpty(departmentName))
                            stringBuffer.append("\n");
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 处理相关废止
     *
     * @param dataValueBean
     * @return
     */
    private String getRelevantAbolish(ProcessDetailBean.DataValueBean dataValueBean) {
        // Uses the same joining rule as getRelevantDepartment, applied to each abolished item's
        // flow name.
        StringBuffer stringBuffer = new StringBuffer();
        List<ProcessDetailBean.DataValueBean.RelevantAbolishBean> relevantAbolish = dataValueBean.getRelevantAbolish();//相关废止
        if (!CollectionUtil.isEmpty(relevantAbolish)) {

            for (int i = 0; i < relevantAbolish.size(); i++) {
                ProcessDetailBean.DataValueBean.RelevantAbolishBean relevantAbolishBean = relevantAbolish.get(i);
                if (relevantAbolishBean != null) {
                    String flowName = relevantAbolishBean.getFlowName();
                    stringBuffer.append(flowName);
                    if (i == relevantAbolish.size() - 1) {
                    } else {
                        if (!TextUtils.isEmpty(flowName))
                            stringBuffer.append("\n");
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 处理 相关系统
     *
     * @param dataValueBean
     * @return
     */
    private String getRelevantRule(ProcessDetailBean.DataValueBean dataValueBean) {
        // Uses the same joining rule, applied to each related rule's flow name. Its result is
        // shown in the related-system view.
        StringBuffer stringBuffer = new StringBuffer();
        List<ProcessDetailBean.DataValueBean.RelevantRuleBean> relevantRule = dataValueBean.getRelevantRule();//相关规则
        if (!CollectionUtil.isEmpty(relevantRule)) {
            for (int i = 0; i < relevantRule.size(); i++) {
                ProcessDetailBean.DataValueBean.RelevantRuleBean relevantRuleBean = relevantRule.get(i);
                if (relevantRuleBean != null) {
                    String flowName = relevantRuleBean.getFlowName();
                    stringBuffer.append(flowName);
                    if (i == relevantRule.size() - 1) {

                    } else {
                        if (!TextUtils.isEmpty(flowName)) {
                            stringBuffer.append("\n");
                        }
                    }

                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Runs after initChildView because these ids are looked up through the activity once the
     * inflated basic-info and opinion layouts are attached to the headers.
     */
    private void initViewId() {
        mTvProcessName = findViewById(R.id.mTvProcessName);
        mTvCurrentVersion = findViewById(R.id.mTvCurrentVersion);
        mTvDepartment = findViewById(R.id.mTvDepartment);
        mTvCompilingPerson = findViewById(R.id.mTvCompilingPerson);
        mTvSeniorSign = findViewById(R.id.mTvSeniorSign);
        mTvBusinessArea = findViewById(R.id.mTvBusinessArea);
        mTvSecondArea = findViewById(R.id.mTvSecondArea);
        mTvSystem = findViewById(R.id.mTvSystem);
        mTvTakeTime = findViewById(R.id.mTvTakeTime);
        mTvAboutDepartment = findViewById(R.id.mTvAboutDepartment);
        mTvAboutSystem = findViewById(R.id.mTvAboutSystem);
        mTvAboutAbolish = findViewById(R.id.mTvAboutAbolish);
        mTvProcessDescription = findViewById(R.id.mTvProcessDescription);
        mTvReviseDescription = findViewById(R.id.mTvReviseDescription);
        mTvProcessManual = findViewById(R.id.mTvProcessManual);
        mListViewFile = findViewById(R.id.mListViewFile);
        mTvNoFile = findViewById(R.id.mTvNoFile);
        listApproveOpinion = findViewById(R.id.list_approve_opinion);


    }


    private void initChildView() {
        // Inflated with a null parent and then added to the headers. initView must run first, or
        // the header fields are still null here.
        View baicView = View.inflate(mContext, R.layout.view_process_basic_info_new, null);
        View approveView = View.inflate(mContext, R.layout.view_approve_opinion_pms_new, null);
        mHeaderBasic.addView(baicView);
        mHeaderOpinion.addView(approveView);
    }


    private void initView() {
        mHeaderBasic = findViewById(R.id.mHeaderBasic);
        mHeaderOpinion = findViewById(R.id.mHeaderOpinion);
        scrollView = findViewById(R.id.scrollView);
        tabLayout = findViewById(R.id.tabLayout);
    }

    @Override
    public String getApproveUrl() {
        // Returned to the base activity as the submit endpoint for this screen's approval action.
        return ReverseProxy.getInstance().FlowSubmit;
    }


    /**
     * Created lazily by generateNameImpl and reused afterwards, so its attachment reflects the
     * process name at the time of the first call.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;


    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Built only once. Later calls return the same instance, even if the process name text has
     * since changed.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only once the listener exists, which means only after fillData has
        // set an adapter for a non-empty approval list.
        super.onActivityResult(requestCode, resultCode, data);

        if (getNameClickImpl() != null)
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
    }

    public ApprovalAttachment generateApprovalAttachment() {
        // Reads a second extra, "itemBean", from the Intent; the cast assumes it holds a
        // ProcessListBean.ListBean. The process name comes from the on-screen text view, so it is
        // blank if called before fillData has set it.
        ProcessListBean.ListBean itemBean = (ProcessListBean.ListBean) getIntent().getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateLiuChengShenPi(itemBean, mTvProcessName.getText().toString());
    }
}
