/*
 * Shows the detail of one demand-management application and lets the user approve or return it.
 * onCreate finds the section containers and inflates each section's content view into its
 * container. It then reads the item and the wait/done type from the intent and requests the
 * detail. The callback stores the detail in detailBean, and fillData fills or hides every section
 * from it before the tab strip is linked to the scroll view. The fill methods reach their widgets
 * through the view* fields set in initChildView, so that inflation must finish before any data
 * arrives; approval sends the user's decision for the same applyId.
 */
package cn.velvara.activity.apply.demand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.ApprovalDetailUtils;
import cn.velvara.activity.apply.demand.adapter.DemandFileAdapter;
import cn.velvara.activity.apply.demand.adapter.DemandManagementOpinionAdapter;
import cn.velvara.activity.apply.demand.adapter.DemandRejectNewListAdapter;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementApplyList;
import cn.velvara.activity.apply.demand.bean.BeanDemandManagementDetail;
import cn.velvara.activity.apply.demand.bean.BeanSaveAndSubmit;
import cn.velvara.im.ApprovalNameClickListenerImpl;
import cn.velvara.im.session.extension.ApprovalAttachment;
import cn.velvara.module.base.BaseApprovalActivity;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.utils.CollectionUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.ToastUtils;
import cn.velvara.view.DetailHeaderViewSealManagement;
import cn.velvara.view.MyListView;
import cn.velvara.view.SchemaListView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Extends BaseApprovalActivity, whose mType, mContext, dialog helpers and bottom approval bar are
 * used here. approval overrides the base hook that receives the user's decision and opinion.
 */
public class ApprovalDemandManagementDetailActivity extends BaseApprovalActivity {
    /**
     * Section containers found in initView. Each one gets a single inflated content view in
     * initChildView, and fillData or dealRejectInfo hides it with GONE when its data is absent.
     */
    private DetailHeaderViewSealManagement headerViewDemandApply;
    private DetailHeaderViewSealManagement headerViewAssessmentStandard;
    private DetailHeaderViewSealManagement headerViewAssessmentStandard2;
    private DetailHeaderViewSealManagement headerViewDemandAssessment;
    private DetailHeaderViewSealManagement headerViewDemandDistribute;
    private DetailHeaderViewSealManagement headerViewDemandDeveloperConfirm;
    private DetailHeaderViewSealManagement headerViewDemandTesterConfirm;
    private DetailHeaderViewSealManagement customOPinion;
    private DetailHeaderViewSealManagement headerViewRejectList;
    private SchemaListView listReject;
    /**
     * List inside the opinion section. It can only be found after customOPinion has received
     * view_approval_history_new, and fillData gives it the audit history adapter.
     */
    private MyListView lvApprovalHistory;

    /**
     * Content views inflated once in initChildView. The fill methods call findViewById on these
     * views rather than on the activity because several sections reuse the same ids, such as
     * tvMark, llContainer and mListViewFile.
     */
    private View viewDemandApply;
    private View viewDemandAssessmentStandard;
    private View viewDemandDistribute;
    private View viewDemandAssessmentStandard2;
    private View viewDemandAssessment;
    private View viewRejectInfo;
    private View viewDeveloperConfirm;
    private View viewTesterConfirm;

    /**
     * Item passed in by goToActivity. parseIntentData replaces a missing extra with an empty bean,
     * so getApplyId always has an object to call on.
     */
    private BeanDemandManagementApplyList.DemandManageModelBean itemBean;

    /**
     * Server detail, assigned in the getDetailData callback. fillData and every fill method read
     * it, so none of them may run before that callback.
     */
    private BeanDemandManagementDetail detailBean;
    /**
     * Created on first use by generateNameImpl and kept here so onActivityResult can forward
     * results to the same instance.
     */
    private ApprovalNameClickListenerImpl nameClickImpl;
    TabLayout tabLayout;
    private ScrollView root;

    /**
     * The item goes under key itemBean and the type under the WaitOrDoneFlagUtils key.
     * parseIntentData and generateApprovalAttachment read both back with the same keys. The item
     * is read with getSerializableExtra, so it must travel as a Serializable.
     */
    public static void goToActivity(Context context,
                                    BeanDemandManagementApplyList.DemandManageModelBean itemBean, String type) {
        Intent intent = new Intent(context,
                ApprovalDemandManagementDetailActivity.class);
        intent.putExtra("itemBean", itemBean);
        intent.putExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey(), type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_demand_management_detail);
        // Order matters here. initView must find the containers before initChildView adds content
        // to them, and parseIntentData must set itemBean before getDetailData reads its applyId.
        initView();
        initChildView();
        parseIntentData();
        getDetailData();
    }

    @Override
    public String titleName() {
        return "需求管理详情";
    }

    /**
     * 关联抬头布局与内容
     */
    private void aboutTabLayout() {
        // Called from the detail callback after fillData, once each section's visibility and
        // content are final.
        ApprovalDetailUtils.relatedTabLayoutAndScrollView(tabLayout, root);
    }

    private void initView() {
        // Each cast assumes the layout declares that id with that view type; a mismatch throws
        // ClassCastException when the screen is created.
        headerViewDemandApply = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewDemandApply);
        // //需求评估标准
        headerViewAssessmentStandard = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewAssessmentStandard);
        // //需求评估标准2
        headerViewAssessmentStandard2 = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewAssessmentStandard2);
        //自定义意见
        customOPinion = (DetailHeaderViewSealManagement) findViewById(R.id.customOPinion);
        //审批驳回列表
        headerViewRejectList = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewRejectList);
        //需求评估
        headerViewDemandAssessment = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewDemandAssessment);
        //需求分派
        headerViewDemandDistribute = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewDemandDistribute);
        //开发负责人确认
        headerViewDemandDeveloperConfirm = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewDemandDeveloperConfirm);
        //测试负责人确认
        headerViewDemandTesterConfirm = (DetailHeaderViewSealManagement) findViewById(R.id.headerViewDemandTesterConfirm);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        root = (ScrollView) findViewById(R.id.root);

    }

    private void initChildView() {
        // Inflated with a null parent, so the inflater does not apply the layout_* attributes on
        // each layout's root; the view is then handed to its section container.
        viewDemandApply = LayoutInflater.from(this).inflate(R.layout.view_header_demand_apply, null);
        headerViewDemandApply.addView(viewDemandApply);

        viewDemandAssessmentStandard = LayoutInflater.from(this).inflate(R.layout.view_header_demand_assessment_standard, null);
        headerViewAssessmentStandard.addView(viewDemandAssessmentStandard);

        viewDemandAssessment = LayoutInflater.from(this).inflate(R.layout.view_header_demand_assessment, null);
        headerViewDemandAssessment.addView(viewDemandAssessment);

        viewDemandAssessmentStandard2 = LayoutInflater.from(this).inflate(R.layout.view_header_demand_assessment_standard2, null);
        headerViewAssessmentStandard2.addView(viewDemandAssessmentStandard2);

        viewDemandDistribute = LayoutInflater.from(this).inflate(R.layout.view_header_demand_distribute, null);
        headerViewDemandDistribute.addView(viewDemandDistribute);

        viewDeveloperConfirm = LayoutInflater.from(this).inflate(R.layout.view_header_demand_developer_confirm, null);
        headerViewDemandDeveloperConfirm.addView(viewDeveloperConfirm);

        viewTesterConfirm = LayoutInflater.from(this).inflate(R.layout.view_header_demand_tester_confirm, null);
        headerViewDemandTesterConfirm.addView(viewTesterConfirm);


        // The reject section reuses a generic table layout, and dealRejectInfo later fills its
        // header row and list.
        viewRejectInfo = LayoutInflater.from(this).inflate(R.layout.view_header_common_table, null);
        headerViewRejectList.addView(viewRejectInfo);

        // Passes a layout id instead of a view. aboutCustomOpinion runs right after and finds
        // lvApprovalHistory through the activity's findViewById, so that list must already be in
        // the hierarchy by then.
        customOPinion.addView(R.layout.view_approval_history_new);
        aboutCustomOpinion();
    }

    private void aboutRejectList() {
        listReject = (SchemaListView) findViewById(R.id.listReject);
        listReject.setFocusable(false);
    }

    private void aboutCustomOpinion() {
        lvApprovalHistory = (MyListView) findViewById(R.id.lvApprovalHistory);
        // Non-focusable so the list does not take focus and scroll the enclosing ScrollView away
        // from its top. Every embedded list on this screen is set the same way.
        lvApprovalHistory.setFocusable(false);
    }

    private void getDetailData() {
        // The progress dialog opened here is closed at the start of the callback.
        showDialog();
        ControllerDemandManagement.getDetail(this, String.valueOf(itemBean.getApplyId()), new ICommonHandlerListener<NetResult<BeanDemandManagementDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanDemandManagementDetail> result) {
                closeDialog();
                // Every later step in this callback reads detailBean, so it is assigned first.
                detailBean = result.getT();
                showRoot();
                fillData();
                aboutTabLayout();
            }
        });
    }


    private void fillData() {
        // Without form info, the apply and assessment-standard sections are hidden. The approval
        // buttons are then left as the base class set them, because dealApprovalButtonByState runs
        // only in this branch.
        BeanDemandManagementDetail.FormInfoBean formInfo = detailBean.getFormInfo();
        if (formInfo != null) {
            dealApprovalButtonByState(formInfo.getState());
            aboutDemandApply(formInfo);
            aboutDemandAssessmentStandard(formInfo);
        } else {
            headerViewDemandApply.setVisibility(View.GONE);
            headerViewAssessmentStandard.setVisibility(View.GONE);
        }


        // The opinion list gets the shared name-click listener and the wait/done type. With no
        // audit entries, the whole opinion section is hidden and nameClickImpl is never created.
        List<BeanDemandManagementDetail.AuditInfoListBean> auditInfoList = detailBean.getAuditInfoList();
        if (!CollectionUtil.isEmpty(auditInfoList)) {
            DemandManagementOpinionAdapter adapter = new DemandManagementOpinionAdapter(mContext, auditInfoList, R.layout.listview_history_dep_item_seal_management);
            adapter.setNameClickListener(generateNameImpl());
            adapter.setType(mType);
            lvApprovalHistory.setFocusable(false);
            lvApprovalHistory.setAdapter(adapter);
        } else {
            customOPinion.setVisibility(View.GONE);
        }

        // Called even when the reject list is empty or null, because dealRejectInfo decides that
        // section's visibility itself.
        dealRejectInfo(detailBean.getRejectList());
        final BeanDemandManagementDetail.ConfirmListBean confirmList = detailBean.getConfirmList();

        // The assessment section and the second assessment-standard section both come from the
        // same demandAssess object, so they are shown or hidden together.
        if (confirmList == null || confirmList.getDemandAssess() == null) {
            headerViewDemandAssessment.setVisibility(View.GONE);
            headerViewAssessmentStandard2.setVisibility(View.GONE);
        } else {
            aboutDemandAssessment(confirmList.getDemandAssess());
            aboutDemandAssessmentStandard2(confirmList.getDemandAssess());
        }

        if (confirmList == null || confirmList.getDemandDistribute() == null) {
            headerViewDemandDistribute.setVisibility(View.GONE);
        } else {
            aboutDemandDistribute(confirmList.getDemandDistribute());
        }


        // Each confirm section needs a non-empty list. A null confirmList, a null list or a size
        // of 0 hides it; for example, an empty exploitConfirm list hides the developer section.
        if (confirmList == null || confirmList.getExploitConfirm() == null || confirmList.getExploitConfirm().size() <= 0) {
            headerViewDemandDeveloperConfirm.setVisibility(View.GONE);
        } else {
            aboutDeveloperConfirm(confirmList.getExploitConfirm());
        }

        if (confirmList == null || confirmList.getTestConfirm() == null || confirmList.getTestConfirm().size() <= 0) {
            headerViewDemandTesterConfirm.setVisibility(View.GONE);
        } else {
            aboutTesterConfirm(confirmList.getTestConfirm());
        }

    }


    private void dealRejectInfo(List<BeanDemandManagementDetail.RejectListBean> rejectListBeen) {
        if (rejectListBeen != null && rejectListBeen.size() > 0) {
            headerViewRejectList.setVisibility(View.VISIBLE);
        } else {
            headerViewRejectList.setVisibility(View.GONE);
        }

        // The table is built whether or not the section is visible: a header row plus an adapter
        // over the given list. Only the section's visibility depends on the list size.
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) viewRejectInfo.findViewById(R.id.horizontalScrollView);
        LinearLayout headerContainer = (LinearLayout) viewRejectInfo.findViewById(R.id.llTableHeaderContainer);
        MyListView rejectListView = (MyListView) viewRejectInfo.findViewById(R.id.lvTableList);

        // Three equal column widths of one third each, matching the three titles approver, reject
        // opinion and time.
        double[] ratios = new double[]{0.3333333333333333, 0.3333333333333333, 0.3333333333333333};
        ApprovalDetailUtils.initCommonTableTitleView(headerContainer, ratios, new String[]{"审批人", "驳回意见", "时间"});
        DemandRejectNewListAdapter demandRejectNewListAdapter = new DemandRejectNewListAdapter(rejectListBeen, ratios);
        rejectListView.setAdapter(demandRejectNewListAdapter);
        rejectListView.setFocusable(false);
        horizontalScrollView.setFocusable(false);
        // Scrolls root back to the top once the table's lists are set up, so the screen opens at
        // its first section.
        root.smoothScrollTo(0, 0);

    }


    /**
     * Acts only when mType equals the wait type; any other type keeps whatever the base class
     * shows. States are matched as exact server strings. The admin-approval, admin task-assignment
     * and developer-confirm states hide the whole bottom bar and tell the user to approve on the
     * PC. The tester-confirm state hides only the return button and leaves agree available.
     */
    private void dealApprovalButtonByState(String state) {
        if (TextUtils.equals(mType, WaitOrDoneFlagUtils.getWaitType())) {
            if (TextUtils.equals(state, "待需求管理员审批") || TextUtils.equals(state, "待需求管理员分派需求任务") || TextUtils.equals(state, "待开发负责人确认")) {
                setBottomApprovalLayoutVisibility(View.GONE);
                ToastUtils.show("请到PC端进行审批");
            }
            if (TextUtils.equals(state, "待测试负责人确认")) {
                setApprovalReturnButtonVisibility(View.GONE);
            }

        }
    }


    /**
     * 填充数据到需求申请布局
     *
     * @param formInfoBean
     */
    private void aboutDemandApply(BeanDemandManagementDetail.FormInfoBean formInfoBean) {
        // 需求编号
        TextView tvDemandNo = (TextView) viewDemandApply.findViewById(R.id.tvDemandNo);
        //需求类型
        TextView tvDemandType = (TextView) viewDemandApply.findViewById(R.id.tvDemandType);
        //所属系统
        TextView tvSystemName = (TextView) viewDemandApply.findViewById(R.id.tvSystemName);
        //需求名称
        TextView tvDemandName = (TextView) viewDemandApply.findViewById(R.id.tvDemandName);
        //相关同事
        TextView tvRelatedUsers = (TextView) viewDemandApply.findViewById(R.id.tvRelatedUsers);
        //需求描述
        TextView tvDemandDescription = (TextView) viewDemandApply.findViewById(R.id.tvDemandDescription);
        //申请人
        TextView tvApplierName = (TextView) viewDemandApply.findViewById(R.id.tvApplierName);
        //所属部门
        TextView tvApplierDepartment = (TextView) viewDemandApply.findViewById(R.id.tvApplierDepartment);
        //申请时间
        TextView tvApplyDate = (TextView) viewDemandApply.findViewById(R.id.tvApplyDate);
        //联系电话
        TextView tvContactTel = (TextView) viewDemandApply.findViewById(R.id.tvContactTel);
        //邮箱
        TextView tvEmail = (TextView) viewDemandApply.findViewById(R.id.tvEmail);

        //相关文件
        MyListView mListViewFile = (MyListView) viewDemandApply.findViewById(R.id.mListViewFile);
        mListViewFile.setFocusable(false);
        TextView mTvNoFile = (TextView) viewDemandApply.findViewById(R.id.mTvNoFile);

        // An empty or null demand number shows -- instead of a blank; the other fields are set
        // exactly as the form gives them.
        String demandNumber = formInfoBean.getDemandNumber();
        tvDemandNo.setText(TextUtils.isEmpty(demandNumber) ? "--" : demandNumber);


        tvDemandType.setText(formInfoBean.getDemandTypeName());
        tvSystemName.setText(formInfoBean.getSystemNames());
        tvDemandName.setText(formInfoBean.getDemandName());
        tvRelatedUsers.setText(formInfoBean.getKeyUserNames());
        tvDemandDescription.setText(formInfoBean.getDemandDesc());
        tvApplierName.setText(formInfoBean.getCreateUsername());
        tvApplierDepartment.setText(formInfoBean.getDepartmentName());
        tvApplyDate.setText(formInfoBean.getApplyTime());
        tvContactTel.setText(formInfoBean.getCaontactTel());
        tvEmail.setText(formInfoBean.getEmail());

        // Related files come from the detail's own list, not from formInfo. With none, the list is
        // hidden and the no-file text is shown instead.
        final List<BeanDemandManagementDetail.FileListBean> dfList = detailBean.getRelatedFileList();
        if (!CollectionUtil.isEmpty(dfList)) {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);

            mListViewFile.setAdapter(new DemandFileAdapter(dfList, mContext));
        } else {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);

        }
        // The listener is attached even when the list is hidden. The clicked position indexes
        // dfList, the same list given to the adapter, and that file is downloaded by its id and
        // name.
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanDemandManagementDetail.FileListBean fileListBean = dfList.get(position);
                ControllerDemandManagement.downloadFile(String.valueOf(fileListBean.getFileId()), fileListBean.getFileName(),
                        ApprovalDemandManagementDetailActivity.this);
            }
        });
    }


    /**
     * 需求评估标准布局2
     *
     * @param demandAssessBean
     */
    private void aboutDemandAssessmentStandard2(BeanDemandManagementDetail.ConfirmListBean.DemandAssessBean demandAssessBean) {
        //重要性
        TextView tvImportantLevel = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvImportantLevel);
        //业务稳定性
        TextView tvServiceStability = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvServiceStability);
        //使用频率
        TextView tvUseFrequency = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvUseFrequency);
        //提高经济/时间效益
        TextView tvEconomyTime = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvEconomyTime);
        //提高服务质量
        TextView tvServiceQuality = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvServiceQuality);
        //区别限制度
        TextView tvDistinctLimit = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvDistinctLimit);
        //HSE
        TextView tvHse = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvHse);
        //系统接口
        TextView tvSysInterface = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvSysInterface);
        //预计开发工作量
        TextView tvExploitWorkload = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvExploitWorkload);
        //流程节点
        TextView tvFlowNode = (TextView) viewDemandAssessmentStandard2.findViewById(R.id.tvFlowNode);

        // Values come from the assessment record in confirmList, unlike
        // aboutDemandAssessmentStandard, which reads the *Name fields of formInfo. This layout
        // adds distinct limit, HSE, system interface, workload and flow node.
        tvImportantLevel.setText(demandAssessBean.getImportantLevel());
        tvServiceStability.setText(demandAssessBean.getServiceStability());
        tvUseFrequency.setText(demandAssessBean.getUseFrequency());
        tvEconomyTime.setText(demandAssessBean.getEconomyTime());
        tvServiceQuality.setText(demandAssessBean.getServiceQuality());
        tvDistinctLimit.setText(demandAssessBean.getDistinctLimit());
        tvHse.setText(demandAssessBean.getHse());
        tvSysInterface.setText(demandAssessBean.getSysInterface());

        tvExploitWorkload.setText(demandAssessBean.getExploitWorkload());
        tvFlowNode.setText(demandAssessBean.getFlowNode());
    }

    /**
     * 需求评估标准布局
     *
     * @param formInfoBean
     */
    private void aboutDemandAssessmentStandard(BeanDemandManagementDetail.FormInfoBean formInfoBean) {
        //重要性
        TextView tvImportantLevel = (TextView) viewDemandAssessmentStandard.findViewById(R.id.tvImportantLevel);
        //业务稳定性
        TextView tvServiceStability = (TextView) viewDemandAssessmentStandard.findViewById(R.id.tvServiceStability);
        //使用频率
        TextView tvUseFrequency = (TextView) viewDemandAssessmentStandard.findViewById(R.id.tvUseFrequency);
        //提高经济/时间效益
        TextView tvEconomyTime = (TextView) viewDemandAssessmentStandard.findViewById(R.id.tvEconomyTime);
        //提高服务质量
        TextView tvServiceQuality = (TextView) viewDemandAssessmentStandard.findViewById(R.id.tvServiceQuality);

        //相关文件
        MyListView mListViewFile = (MyListView) viewDemandAssessmentStandard.findViewById(R.id.mListViewFile);
        mListViewFile.setFocusable(false);
        TextView mTvNoFile = (TextView) viewDemandAssessmentStandard.findViewById(R.id.mTvNoFile);


        // Shows the five rating names from the application form. The files listed below come from
        // the detail's assessment file list.
        tvImportantLevel.setText(formInfoBean.getImportantLevelName());
        tvServiceStability.setText(formInfoBean.getServiceStabilityName());
        tvUseFrequency.setText(formInfoBean.getUseFrequencyName());
        tvEconomyTime.setText(formInfoBean.getEconomyTimeName());
        tvServiceQuality.setText(formInfoBean.getServiceQualityName());

        final List<BeanDemandManagementDetail.FileListBean> dfList = detailBean.getAssessFileList();
        if (!CollectionUtil.isEmpty(dfList)) {
            mListViewFile.setVisibility(View.VISIBLE);
            mTvNoFile.setVisibility(View.GONE);
            mListViewFile.setAdapter(new DemandFileAdapter(dfList, mContext));
        } else {
            mListViewFile.setVisibility(View.GONE);
            mTvNoFile.setVisibility(View.VISIBLE);

        }
        mListViewFile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // As in the other file lists, position indexes dfList to choose the file to
                // download.
                BeanDemandManagementDetail.FileListBean fileListBean = dfList.get(position);
                ControllerDemandManagement.downloadFile(String.valueOf(fileListBean.getFileId()), fileListBean.getFileName(),
                        ApprovalDemandManagementDetailActivity.this);
            }
        });
    }


    /**
     * Adds one inflated row per tester confirmation, with operator, date and note. removeAllViews
     * runs first so a second call does not stack new rows onto the earlier ones. A null or empty
     * list leaves the container untouched.
     */
    private void aboutTesterConfirm(List<BeanDemandManagementDetail.ConfirmListBean.TestConfirmBean> testConfirmBeanList) {
        if (testConfirmBeanList != null && testConfirmBeanList.size() > 0) {
            LinearLayout llContainer = (LinearLayout) viewTesterConfirm.findViewById(R.id.llContainer);
            llContainer.removeAllViews();
            for (int i = 0; i < testConfirmBeanList.size(); i++) {
                View childView = LayoutInflater.from(this).inflate(R.layout.view_item_demand_tester_confirm, null);
                TextView tvTestManager = (TextView) childView.findViewById(R.id.tvTestManager);
                TextView tvConfirmDate = (TextView) childView.findViewById(R.id.tvConfirmDate);
                TextView tvMark = (TextView) childView.findViewById(R.id.tvMark);
                BeanDemandManagementDetail.ConfirmListBean.TestConfirmBean testConfirmBean = testConfirmBeanList.get(i);
                tvTestManager.setText(testConfirmBean.getOperatorName());
                tvConfirmDate.setText(testConfirmBean.getConfirmDate());
                tvMark.setText(testConfirmBean.getDesc());
                llContainer.addView(childView);
            }
        }
    }

    /**
     * Builds rows the same way as aboutTesterConfirm. Each row shows the workload, whether testing
     * is needed, the test managers joined from the user list by dealUserList, the developer
     * manager, the date and the note.
     */
    private void aboutDeveloperConfirm(List<BeanDemandManagementDetail.ConfirmListBean.ExploitConfirmBean> exploitConfirmBeanList) {
        if (exploitConfirmBeanList != null && exploitConfirmBeanList.size() > 0) {
            LinearLayout llContainer = (LinearLayout) viewDeveloperConfirm.findViewById(R.id.llContainer);
            llContainer.removeAllViews();
            for (int i = 0; i < exploitConfirmBeanList.size(); i++) {
                View childView = LayoutInflater.from(this).inflate(R.layout.view_item_demand_developer_confirm, null);
                TextView tvWorkLoad = (TextView) childView.findViewById(R.id.tvWorkLoad);
                TextView tvIsNeedTester = (TextView) childView.findViewById(R.id.tvIsNeedTester);
                TextView tvTestManager = (TextView) childView.findViewById(R.id.tvTestManager);
                TextView tvDeveloperManager = (TextView) childView.findViewById(R.id.tvDeveloperManager);
                TextView tvConfirmDate = (TextView) childView.findViewById(R.id.tvConfirmDate);
                TextView tvMark = (TextView) childView.findViewById(R.id.tvMark);

                BeanDemandManagementDetail.ConfirmListBean.ExploitConfirmBean exploitConfirmBean = exploitConfirmBeanList.get(i);
                tvWorkLoad.setText(String.valueOf(exploitConfirmBean.getWorkLoad()));
                tvIsNeedTester.setText(exploitConfirmBean.getIsTestName());
                tvTestManager.setText(dealUserList(exploitConfirmBean.getUserList()));
                tvDeveloperManager.setText(exploitConfirmBean.getOperatorName());
                tvConfirmDate.setText(exploitConfirmBean.getConfirmDate());
                tvMark.setText(exploitConfirmBean.getDesc());
                llContainer.addView(childView);
            }
        }
    }

    /**
     * Returns without touching the views when there is no distribute record. Otherwise it shows
     * the assigned developer managers joined by dealUserList, the admin who assigned them, the
     * date, the note and the requirement documents.
     */
    private void aboutDemandDistribute(BeanDemandManagementDetail.ConfirmListBean.DemandDistributeBean demandDistributeBean) {
        if (demandDistributeBean == null) {
            return;
        }
        //开发负责人
        TextView tvDeveloperManager = (TextView) viewDemandDistribute.findViewById(R.id.tvDeveloperManager);
        //需求管理员
        TextView tvAdmin = (TextView) viewDemandDistribute.findViewById(R.id.tvAdmin);
        //审批日期
        TextView tvApprovalDate = (TextView) viewDemandDistribute.findViewById(R.id.tvApprovalDate);
        //说明
        TextView tvMark = (TextView) viewDemandDistribute.findViewById(R.id.tvMark);
        //需求文档布局
        TextView tvDemandDocumentNoFile = (TextView) viewDemandDistribute.findViewById(R.id.tvDemandDocumentNoFile);
        MyListView lvDemandDocument = (MyListView) viewDemandDistribute.findViewById(R.id.lvDemandDocument);
        lvDemandDocument.setFocusable(false);

        tvDeveloperManager.setText(dealUserList(demandDistributeBean.getUserList()));
        tvAdmin.setText(demandDistributeBean.getOperatorName());
        tvApprovalDate.setText(demandDistributeBean.getConfirmDate());
        tvMark.setText(demandDistributeBean.getDesc());
        final List<BeanDemandManagementDetail.FileListBean> dfList = demandDistributeBean.getFileList();
        if (!CollectionUtil.isEmpty(dfList)) {
            lvDemandDocument.setVisibility(View.VISIBLE);
            tvDemandDocumentNoFile.setVisibility(View.GONE);
            lvDemandDocument.setAdapter(new DemandFileAdapter(dfList, mContext));
        } else {
            lvDemandDocument.setVisibility(View.GONE);
            tvDemandDocumentNoFile.setVisibility(View.VISIBLE);

        }
        lvDemandDocument.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanDemandManagementDetail.FileListBean fileListBean = dfList.get(position);
                ControllerDemandManagement.downloadFile(String.valueOf(fileListBean.getFileId()), fileListBean.getFileName(),
                        ApprovalDemandManagementDetailActivity.this);
            }
        });
    }

    /**
     * Joins user names with commas: each name is preceded by a comma, and then the first character
     * is deleted. Example: names A and B build ",A,B", which becomes "A,B". A null list returns
     * "". An empty list also returns "", because the builder stays empty and no deletion runs.
     */
    private String dealUserList(List<BeanDemandManagementDetail.UserListBean> userListBeanList) {
        StringBuilder builder = new StringBuilder();

        if (userListBeanList != null) {
            for (int i = 0; i < userListBeanList.size(); i++) {
                builder.append(",");
                builder.append(userListBeanList.get(i).getUserName());
            }

            String result = builder.toString().trim();


            if (result.length() > 0) {
                builder.deleteCharAt(0);
                // Trimmed again after the leading comma is removed, so leading whitespace of the
                // first name and trailing whitespace of the last name are dropped.
                result = builder.toString().trim();
            }
            return result;
        }
        return "";

    }

    /**
     * 需求评估布局
     */
    private void aboutDemandAssessment(BeanDemandManagementDetail.ConfirmListBean.DemandAssessBean demandAssessBean) {
        if (demandAssessBean == null) {
            return;
        }

        //预计开发工作量
        TextView tvWorkLoad = (TextView) viewDemandAssessment.findViewById(R.id.tvWorkLoad);
        //预算费用
        TextView tvPreCost = (TextView) viewDemandAssessment.findViewById(R.id.tvPreCost);
        //审核得分
        TextView tvScore = (TextView) viewDemandAssessment.findViewById(R.id.tvScore);
        //需求管理员
        TextView tvAdmin = (TextView) viewDemandAssessment.findViewById(R.id.tvAdmin);
        //审批日期
        TextView tvApprovalDate = (TextView) viewDemandAssessment.findViewById(R.id.tvApprovalDate);
        //说明
        TextView tvMark = (TextView) viewDemandAssessment.findViewById(R.id.tvMark);

        TextView tvDemandAssessmentNoFile = (TextView) viewDemandAssessment.findViewById(R.id.tvDemandAssessmentNoFile);
        MyListView lvDemandAssessmentTable = (MyListView) viewDemandAssessment.findViewById(R.id.lvDemandAssessmentTable);

        // Workload, estimated cost and score pass through String.valueOf before display; operator,
        // date and note are set as given.
        tvWorkLoad.setText(String.valueOf(demandAssessBean.getWorkLoad()));
        tvPreCost.setText(String.valueOf(demandAssessBean.getEstimateCost()));
        tvScore.setText(String.valueOf(demandAssessBean.getScore()));
        tvAdmin.setText(demandAssessBean.getOperatorName());
        tvApprovalDate.setText(demandAssessBean.getConfirmDate());
        tvMark.setText(demandAssessBean.getDesc());

        // Assessment files come from the assessment record itself. With none, the table is hidden
        // and the no-file text is shown.
        final List<BeanDemandManagementDetail.FileListBean> dfList = demandAssessBean.getFileList();
        if (!CollectionUtil.isEmpty(dfList)) {
            lvDemandAssessmentTable.setVisibility(View.VISIBLE);
            tvDemandAssessmentNoFile.setVisibility(View.GONE);
            lvDemandAssessmentTable.setAdapter(new DemandFileAdapter(dfList, mContext));
        } else {
            lvDemandAssessmentTable.setVisibility(View.GONE);
            tvDemandAssessmentNoFile.setVisibility(View.VISIBLE);

        }
        lvDemandAssessmentTable.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BeanDemandManagementDetail.FileListBean fileListBean = dfList.get(position);
                ControllerDemandManagement.downloadFile(String.valueOf(fileListBean.getFileId()), fileListBean.getFileName(),
                        ApprovalDemandManagementDetailActivity.this);
            }
        });

    }


    private void parseIntentData() {
        itemBean = (BeanDemandManagementApplyList.DemandManageModelBean) getIntent()
                .getSerializableExtra("itemBean");
        // A missing extra becomes an empty bean so later getApplyId calls have an object. mType
        // stays null if no type extra was passed.
        if (itemBean == null) {
            itemBean = new BeanDemandManagementApplyList.DemandManageModelBean();
        }
        mType = getIntent().getStringExtra(WaitOrDoneFlagUtils.getWaitOrDoneTypeKey());
    }


    /**
     * Maps the decision text to a server state: the agree string gives 2, the return string gives
     * 3, and any other text returns with no request sent. For example, choosing return sends state
     * 3 together with the applyId and the opinion.
     */
    @Override
    public void approval(final String decision, String opinion) {
        int state = -1;
        if (ResourcesUtils.getString(R.string._agree).equals(decision)) {
            state = 2;
        } else if (ResourcesUtils.getString(R.string._return).equals(decision)) {
            state = 3;
        } else {
            return;
        }

        showDialog("正在审批...");
        ControllerDemandManagement.approval(this, state, String.valueOf(itemBean.getApplyId()), opinion, new ICommonHandlerListener<NetResult<BeanSaveAndSubmit>>() {
            @Override
            public void handlerResult(NetResult<BeanSaveAndSubmit> result) {
                closeDialog();
                BeanSaveAndSubmit beanSaveAndSubmit = result.getT();
                String msg = "";
                // On success the screen closes and the server message, or a default success text,
                // is shown. On failure the screen stays open and shows the server message or a
                // default failure text.
                if (beanSaveAndSubmit.isBoolResult()) {
                    msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? "审批成功" : beanSaveAndSubmit.getMsg();
                    finish();
                } else {
                    msg = TextUtils.isEmpty(beanSaveAndSubmit.getMsg()) ? "审批失败" : beanSaveAndSubmit.getMsg();
                }
                ToastUtils.show(msg);
            }
        });


    }


    public ApprovalNameClickListenerImpl getNameClickImpl() {
        return nameClickImpl;
    }

    /**
     * Builds the listener once from an approval attachment for this item and returns that same
     * instance afterwards. This way onActivityResult reaches the same listener the opinion adapter
     * uses.
     */
    private ApprovalNameClickListenerImpl generateNameImpl() {
        if (nameClickImpl == null) {
            nameClickImpl = new ApprovalNameClickListenerImpl(
                    generateApprovalAttachment(), this);
        }
        return nameClickImpl;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only once the listener exists, which happens only when fillData found audit
        // entries to show.
        if (getNameClickImpl() != null) {
            getNameClickImpl().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the item from the intent again rather than using the itemBean field. It therefore sees
     * the extra as it was passed, null included, not the empty bean that parseIntentData
     * substitutes.
     */
    public ApprovalAttachment generateApprovalAttachment() {
        BeanDemandManagementApplyList.DemandManageModelBean itemBean = (BeanDemandManagementApplyList.DemandManageModelBean) getIntent()
                .getSerializableExtra("itemBean");
        return new ApprovalAttachment().generateXuQiuGuanLi(itemBean);
    }


}
