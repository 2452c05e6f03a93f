/*
 * Shows the detail page of a rule ("system") approval item and lets the user act on it. onCreate
 * finds the two header containers and the tab and scroll views, inflates the basic-info and
 * approval-opinion sections into the headers, and looks up the field views. It then posts an
 * encrypted request keyed by the inherited processParamsBean. On success, the callback decides
 * whether the approval bar shows, then fillData writes rule fields, joined related lists, approval
 * opinions and the combined Word and PDF file list. Tapping a file builds an encrypted download
 * URL. A name-click listener is created lazily and also receives activity results.
 */
package cn.velvara.module.bopManager.systemManage;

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
import cn.velvara.module.bopManager.processManage.bean.ProcessListBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;
import cn.velvara.module.bopManager.systemManage.bean.RuleStandardBean;
import cn.velvara.module.bopManager.systemManage.bean.SystemDetailBean;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 制度管理详情界面
 */
public class SystemDetailAty extends BaseBopDetailAty {

    private DetailHeaderViewSealManagement mHeaderBasic;
    private DetailHeaderViewSealManagement mHeaderOpinion;
    private SystemDetailBean systemDetailBean;

    //制度名称
    private TextView mTvSystemName;
    //当前版本
    private TextView mTvCurrentVersion;
    //主责部门
    private TextView mTvDepartment;
    //编制人
    private TextView mTvCompilingPerson;
    //颁发人
    private TextView mTvIssuerPerson;
    //业务领域
    private TextView mTvBusinessArea;
    //二级领域
    private TextView mTvSecondArea;
    //制度标准
    private TextView mTvSystemStandard;
    //记录分类
    private TextView mTvRecordCategory;
    //是否会签
    private TextView mTvSeniorSign;
    //生效日期
    private TextView mTvTakeTime;

    //关联部门
    private TextView mTvAboutDepartment;
    //关联制度
    private TextView mTvAboutSystem;
    //关联废止
    private TextView mTvAboutAbolish;

    //制度目的
    private TextView mTvProcessDescription;
    //使用范围
    private TextView mTvProcessManual;
    //修订说明
    private TextView mTvReviseDescription;
    private ApprovalNameClickListenerImpl nameClickImpl;

    private MyListView mListViewFile;
    private TextView mTvNoFile;
    private List<FileBean> file = new ArrayList<>();
    private MyListView listApproveOpinion;
    ScrollView scrollView;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_detail_new);
        initView();
        initChildView();
        initViewId();
        requestData();
        // Runs last in onCreate, after the tab and scroll views have been found by initView.
        aboutTabLayout();
    }

    private void aboutTabLayout() {

        // Hands both views to ApprovalDetailUtils so that tabs and scroll position are linked.
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout, scrollView);
    }

    @Override
    public String getApproveUrl() {
        // Overrides the base detail screen's hook to return the rule-submit endpoint from
        // ReverseProxy.
        return ReverseProxy.getInstance().RuleSubmit;
    }

    /**
     * 请求数据
     */
    private void requestData() {

        // The dialog is closed as the first step of onFinish, before the result is inspected.
        showDialog();
        String url = ReverseProxy.getInstance().GetRuleDetail;
        Map<String, String> params = new NetHashMap();
        // The workflow instance, task and business ids all come from the inherited
        // processParamsBean.
        params.put("WFInstanceId", processParamsBean.getWFInstanceId());
        params.put("TaskId", processParamsBean.getTaskId());
        params.put("FID", processParamsBean.getBusinessId());
        NetRequest.sendPostEncrypt(mContext, url, params, new XmlCallBack<SystemDetailBean>(SystemDetailBean.class) {
            @Override
            protected void onFinish(NetResult<SystemDetailBean> result) {
                closeDialog();
                // The bean is stored before handlerResult runs; fillData is only reached from
                // inside the resultListener callback.
                systemDetailBean = result.getT();
                NetCommentHandlerService.handlerResult(result, new IHandlerResultListener() {
                    @Override
                    public void resultListener() {

                        showRoot();

                        // For the done type the approval bar stays hidden. Otherwise an applyState
                        // of "-1" shows the returned toast and hides the bar, and any other state
                        // passes the workflow data to the inherited commentHandler.
                        if (ResourcesUtils.getString(R.string._done).equals(mType)) {
                            mLApprove.setVisibility(View.GONE);
                        } else {
                            String applyState = processParamsBean.getApplyState();
                            mLApprove.setVisibility(View.VISIBLE);
                            if ("-1".equals(applyState)) {
                                ToastUtils.show(getString(R.string.toast_crm_return));
                                mLApprove.setVisibility(View.GONE);
                            } else {
                                WorkFlowDataBean workFlowData = systemDetailBean.getWorkFlowData();
                                commentHandler(workFlowData);
                            }
                        }
                        // Runs after the visibility decision in every branch, so fields are filled
                        // whether or not the approval bar shows.
                        fillData();
                    }
                });
            }
        });

    }

    /**
     * 拼接制度标准信息，以换行分隔
     */
    private String getRuleStandardInfo(List<RuleStandardBean> ruleStandardList) {
        // Joins non-null entries with newlines and adds none after the last index or after an
        // empty entry. For ["A", "", "B"], index 0 adds "A\n", index 1 adds nothing, index 2 adds
        // "B", which gives "A\nB". A null or empty list returns "".
        StringBuffer tBuffer = new StringBuffer();
        if (!CollectionUtil.isEmpty(ruleStandardList)) {
            RuleStandardBean ruleStandardBean;
            for (int i = 0; i < ruleStandardList.size(); i++) {
                ruleStandardBean = ruleStandardList.get(i);
                if (ruleStandardBean != null) {
                    String standardInfo = ruleStandardBean.getStandardInfo();
                    tBuffer.append(standardInfo);
                    if (i != (ruleStandardList.size() - 1) && !TextUtils.isEmpty(standardInfo)) {
                        tBuffer.append("\n");
                    }
                }
            }
        }
        return tBuffer.toString();
    }

    private void fillData() {
        // When dataValue is null, both the rule fields and the file section are skipped, and the
        // views keep their current content.
        SystemDetailBean.DataValueBean dataValue = systemDetailBean.getDataValue();
        if (dataValue != null) {
            // The three related lists are joined before the ruleInfo check, so a missing ruleInfo
            // only stops them from being displayed.
            String relevantDepartment = getRelevantDepartment(dataValue);
            String relevantRule = getRelevantRule(dataValue);
            String relevantAbolish = getRelevantAbolish(dataValue);
            SystemDetailBean.DataValueBean.RuleInfoBean ruleInfo = dataValue.getRuleInfo();

            if (ruleInfo != null) {
                mTvSystemName.setText(ruleInfo.getRuleName());
                mTvCurrentVersion.setText(ruleInfo.getVersion());
                mTvDepartment.setText(ruleInfo.getMainDepartment());
                mTvCompilingPerson.setText(ruleInfo.getMakerUser());

                String isSeniorExecutiveSign = ruleInfo.getIsSeniorExecutiveSign();
                // Defaults to 0, so a null or non-numeric value falls through to the
                // not-countersigned label.
                int isBusExes = 0;
                try {
                    isBusExes = Integer.parseInt(isSeniorExecutiveSign);
                } catch (Exception e) {
                }
                // Only a parsed value of exactly 1 selects the countersign label; 0, 2 or -1 all
                // select the other one.
                String isExec = isBusExes == 1 ? "会签" : "不会签";
                mTvSeniorSign.setText(isExec);

                mTvBusinessArea.setText(ruleInfo.getBusinessAreas());
                mTvSecondArea.setText(ruleInfo.getLevel2Areas());
                mTvRecordCategory.setText(ruleInfo.getFileLevel());

                mTvProcessDescription.setText(ruleInfo.getRulePurpose());
                mTvProcessManual.setText(ruleInfo.getUserRange());
                mTvTakeTime.setText(BopManagerController.handlerDate(ruleInfo.getEffectTime()));
                mTvIssuerPerson.setText(ruleInfo.getPublishUser());

                mTvAboutDepartment.setText(relevantDepartment);
                mTvAboutSystem.setText(relevantRule);
                mTvAboutAbolish.setText(relevantAbolish);
                mTvReviseDescription.setText(ruleInfo.getRevision());

                String ruleStandardInfo = getRuleStandardInfo(dataValue.getRuleStandardList());
                mTvSystemStandard.setText(ruleStandardInfo);
            }
        }

        // The approval-opinion adapter is only set when the workflow has at least one approval
        // entry.
        WorkFlowDataBean workFlowData = systemDetailBean.getWorkFlowData();
        if (workFlowData != null) {
            List<WorkFlowDataBean.ApprovalInfoBeanX> approvalInfo = workFlowData.getApprovalInfo();
            if (!CollectionUtil.isEmpty(approvalInfo)) {
                ProcessApprovalNewAdapter processApprovalAdapter = new ProcessApprovalNewAdapter(mContext, approvalInfo);
                processApprovalAdapter.setType(mType);
                // mTvSystemName is set earlier in this method, so a listener created here builds
                // its attachment with the rule name already shown.
                processApprovalAdapter.setNameClickListener(generateNameImpl());
                listApproveOpinion.setAdapter(processApprovalAdapter);
            }
        }

        if (dataValue != null) {
            // Clearing first and then appending Word files before PDFs keeps the field's order
            // equal to the adapter's, which the click handler relies on.
            file.clear();
            List<FileBean> ruleFileWords = dataValue.getRuleFileWord();
            if (!CollectionUtil.isEmpty(ruleFileWords)) {
                file.addAll(ruleFileWords);
            }
            List<FileBean> ruleFilePDFS = dataValue.getRuleFilePDF();
            if (!CollectionUtil.isEmpty(ruleFilePDFS)) {
                file.addAll(ruleFilePDFS);
            }
            // An empty combined list shows the no-file text and hides the list view.
            if (!CollectionUtil.isEmpty(file)) {
                ProcessFileNewAdapter fileAdapter = new ProcessFileNewAdapter(file, mContext);
                mListViewFile.setAdapter(fileAdapter);
                mTvNoFile.setVisibility(View.GONE);
            } else {
                mTvNoFile.setVisibility(View.VISIBLE);
                mListViewFile.setVisibility(View.GONE);
            }

        }
        // The click handler indexes the file field, so position 0 is the first Word file or, when
        // there are none, the first PDF.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                FileBean fileBean = file.get(position);
                String fileName = fileBean.getFileName();
                String downloadUrl = fileBean.getDownloadUrl();
                // An empty name, an empty URL or a name equal to the no_file resource string shows
                // the file-missing toast, and no download starts.
                if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(downloadUrl) || fileName.equals(getResources().getString(R.string.no_file))) {
                    ToastUtils.show("文件不存在");
                    return;
                }
                try {
                    // The file name and the download URL are each encrypted with DESUtil.encrypt2,
                    // hex-encoded, passed through EmptyUtils.isEmptyStr, and then placed into the
                    // PROCESS_FILE format template.
                    String encodedName = DESUtil.toHexString(DESUtil.encrypt2(fileName));
                    String filePath = DESUtil.toHexString(DESUtil.encrypt2(downloadUrl));
                    String url = String.format(ReverseProxy.getInstance().PROCESS_FILE, EmptyUtils.isEmptyStr(encodedName), EmptyUtils.isEmptyStr(filePath));
                    // The download is saved under the file's original name, not the encoded one.
                    new DownLoadUtil(SystemDetailAty.this, fileBean.getFileName()).getLocationNoType(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("下载文件出现异常");
                }
            }
        });

    }

    /**
     * Joins department names with the same newline rule as getRuleStandardInfo, which gives "" for
     * a null or empty list.
     */
    private String getRelevantDepartment(SystemDetailBean.DataValueBean dataValue) {
        StringBuffer tBuffer = new StringBuffer();
        List<SystemDetailBean.DataValueBean.RelevantDepartmentBean> relevantDepartmentList = dataValue.getRelevantDepartmentList();
        if (!CollectionUtil.isEmpty(relevantDepartmentList)) {
            SystemDetailBean.DataValueBean.RelevantDepartmentBean relevantDepartmentBean;
            for (int i = 0; i < relevantDepartmentList.size(); i++) {
                relevantDepartmentBean = relevantDepartmentList.get(i);
                if (relevantDepartmentBean != null) {
                    String departmentName = relevantDepartmentBean.getDepartmentName();
                    tBuffer.append(departmentName);
                    if (i != (relevantDepartmentList.size() - 1) && !TextUtils.isEmpty(departmentName)) {
                        tBuffer.append("\n");
                    }
                }
            }
        }
        return tBuffer.toString();
    }

    /**
     * Joins abolished rule names with the same newline rule as the other joiners.
     */
    private String getRelevantAbolish(SystemDetailBean.DataValueBean dataValue) {
        StringBuffer tBuffer = new StringBuffer();
        List<SystemDetailBean.DataValueBean.RelevantAbolishBean> relevantAbolishList = dataValue.getRelevantAbolishList();
        if (!CollectionUtil.isEmpty(relevantAbolishList)) {
            SystemDetailBean.DataValueBean.RelevantAbolishBean relevantAbolishBean;
            for (int i = 0; i < relevantAbolishList.size(); i++) {
                relevantAbolishBean = relevantAbolishList.get(i);
                if (relevantAbolishBean != null) {
                    String ruleName = relevantAbolishBean.getRuleName();
                    tBuffer.append(ruleName);
                    if (i != (relevantAbolishList.size() - 1) && !TextUtils.isEmpty(ruleName)) {
                        tBuffer.append("\n");
                    }
                }
            }
        }
        return tBuffer.toString();
    }

    /**
     * Joins related rule names with the same newline rule, skipping null entries.
     */
    private String getRelevantRule(SystemDetailBean.DataValueBean dataValue) {
        StringBuffer tBuffer = new StringBuffer();
        List<SystemDetailBean.DataValueBean.RelevantRuleBean> relevantRuleList = dataValue.getRelevantRuleList();
        if (!CollectionUtil.isEmpty(relevantRuleList)) {
            SystemDetailBean.DataValueBean.RelevantRuleBean relevantRuleBean;
            for (int i = 0; i < relevantRuleList.size(); i++) {
                relevantRuleBean = relevantRuleList.get(i);
                relevantRuleBean = relevantRuleList.get(i);
                if (relevantRuleBean != null) {
                    String ruleName = relevantRuleBean.getRuleName();
                    tBuffer.append(ruleName);
                    if (i != (relevantRuleList.size() - 1) && !TextUtils.isEmpty(ruleName)) {
                        tBuffer.append("\n");
                    }
                }
            }
        }
        return tBuffer.toString();
    }

    /**
     * onCreate calls this after initChildView has attached the inflated sections to the headers.
     */
    private void initViewId() {

        mTvSystemName = (TextView) findViewById(R.id.mTvSystemName);
        mTvCurrentVersion = (TextView) findViewById(R.id.mTvCurrentVersion);
        mTvDepartment = (TextView) findViewById(R.id.mTvDepartment);
        mTvCompilingPerson = (TextView) findViewById(R.id.mTvCompilingPerson);
        mTvIssuerPerson = (TextView) findViewById(R.id.mTvIssuerPerson);
        mTvBusinessArea = (TextView) findViewById(R.id.mTvBusinessArea);
        mTvSecondArea = (TextView) findViewById(R.id.mTvSecondArea);
        mTvSystemStandard = (TextView) findViewById(R.id.mTvSystemStandard);
        mTvRecordCategory = (TextView) findViewById(R.id.mTvRecordCategory);
        mTvSeniorSign = (TextView) findViewById(R.id.mTvSeniorSign);
        mTvTakeTime = (TextView) findViewById(R.id.mTvTakeTime);
        mTvAboutDepartment = (TextView) findViewById(R.id.mTvAboutDepartment);
        mTvAboutSystem = (TextView) findViewById(R.id.mTvAboutSystem);
        mTvAboutAbolish = (TextView) findViewById(R.id.mTvAboutAbolish);
        mTvProcessDescription = (TextView) findViewById(R.id.mTvProcessDescription);
        mTvProcessManual = (TextView) findViewById(R.id.mTvProcessManual);
        mTvReviseDescription = (TextView) findViewById(R.id.mTvReviseDescription);
        mListViewFile = (MyListView) findViewById(R.id.mListViewFile);
        mTvNoFile = (TextView) findViewById(R.id.mTvNoFile);
        listApproveOpinion = (MyListView) findViewById(R.id.list_approve_opinion);
    }

    /**
     * Depends on initView having found both headers first, because they are only assigned there.
     */
    private void initChildView() {
        View mViewBasic = View.inflate(mContext, R.layout.view_system_basic_info_new, null);
        View mViewOpinion = View.inflate(mContext, R.layout.view_approve_opinion_pms_new, null);
        mHeaderBasic.addView(mViewBasic);
        mHeaderOpinion.addView(mViewOpinion);
    }

    /**
     * Finds the header containers and the tab and scroll views that initChildView and
     * aboutTabLayout use later.
     */
    private void initView() {
        mHeaderBasic = (DetailHeaderViewSealManagement) findViewById(R.id.mHeaderBasic);
        mHeaderOpinion = (DetailHeaderViewSealManagement) findViewById(R.id.mHeaderOpinion);

        scrollView = findViewById(R.id.scrollView);
        tabLayout = findViewById(R.id.tabLayout);
    }


    @Override
    public String titleName() {
        return "制度管理详情";
    }

    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Creates the listener once. Later calls and onActivityResult share the same instance.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (null == nameClickImpl) {
            nameClickImpl = new ApprovalNameClickListenerImpl(generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    /**
     * Results are forwarded only after fillData has created the listener. Before that,
     * getNameClickImpl returns null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the list item passed as the "itemBean" extra and the rule name currently shown, and
     * builds the attachment from them.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        Intent intent = getIntent();
        ProcessListBean.ListBean bean = (ProcessListBean.ListBean) intent.getSerializableExtra("itemBean");
        return new ApprovalAttachment()
                .generateZhiDuShenPi(bean, mTvSystemName.getText().toString());
    }
}
