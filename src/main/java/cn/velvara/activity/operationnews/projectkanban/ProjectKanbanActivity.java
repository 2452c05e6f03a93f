/*
 * Shows one project's dashboard. goToActivity starts the screen with a project id in the Intent.
 * onCreate binds the header TextViews, looks up the fragments declared in the layout, then reads
 * the id and fires one detail request. When the callback reports Result 1, the response's
 * DataValue is split into sections and each part goes to the matching fragment's fill method;
 * several of those also receive projectId. The steps in onCreate depend on their order: views and
 * fragments are bound before the request starts, and the id is read before initData tests it.
 */
package cn.velvara.activity.operationnews.projectkanban;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanGetXMKBDetail;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanBaseInfo;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanBudgetCost;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanCustomer;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanMonthlyReport;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectAssess;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectIncome;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectPayback;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanProjectStructure;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanPurchaseContract;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanPurchasePlan;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectKanbanSaleContract;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectLaborCost;
import cn.velvara.activity.operationnews.projectkanban.bean.BeanProjectkanbanKeyQuotaDetail;
import cn.velvara.activity.operationnews.risksection.bean.RiskStatistics;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.net.bean.NetResult;
import cn.velvara.project.base.BaseActivity;
import cn.velvara.util.MoneyFormatUtil;
import cn.velvara.util.SystemBarTintManager;
import cn.velvara.util.ToastUtils;

import java.util.List;

/**
 * 项目看板
 */
public class ProjectKanbanActivity extends BaseActivity {

    /**
     * Header fields written directly by fillBaseInfoData; all are null until initView runs.
     */
    private TextView tvProjectNo,//项目编号
            tvProjectName,//项目名称
            tvProjectGrade,//项目等级
            tvContractCate,//合同种类
            tvProjectStatus, //当前状态
            tvContractAmt;//合同金额
    /**
     * Section fragments come from the layout, not from code; each fill helper skips its fragment
     * when findFragmentById returned null, so a layout without that section simply leaves it out.
     */
    private ProjectKanbanJFBMGLTDFragment jfbmgltdFragment;
    private ProjectKanbanProjectMainContentFragment projectMainContentFragment;//项目主要内容
    private ProjectKanbanKeyQuotaFragment keyQuotaFragment; //关键指标
    private ProjectKanbanSaleContractFragment projectSaleContractFragment;//销售合同
    private ProjectKanbanCustomerFragment customerFragment;//客户
    private ProjectKanbanProjectStructureFragment structureFragment;//项目结构
    private ProjectKanbanProjectMonthlyReportFragment projectMonthlyReportFragment;//项目月报
    private ProjectKanbanProjectIncomePaybackFragment projectIncomePaybackFragment;//项目收入回款
    private ProjectKanbanProjectBudgetCostFragment projectBudgetCostFragment;//预算成本
    private ProjectKanbanProjectLaborCostFragment projectLaborCostFragment;//项目劳务成本
    private ProjectKanbanPurchasePlanContractFragment purchasePlanContractFragment;//采购计划和合同
    private ProjectKanbanProjectAssessFragment projectAssessFragment;//项目绩效
    private ProjectKanbanRiskStatisticsFragment riskStatisticsFragment;//项目风险
    /**
     * Read from the launching Intent; a null or empty value stops the load in initData, but
     * getProjectId still returns whatever was read.
     */
    private String projectId;

    /**
     * Static entry point; the extra key written here must match the one parseIntentData reads,
     * otherwise projectId ends up null and the screen only shows the empty-id toast.
     */
    public static void goToActivity(Context context, String projectId) {
        Intent intent = new Intent(context, ProjectKanbanActivity.class);
        intent.putExtra("intent_key_projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarTintManager.initBar(this, 3840239);
        setContentView(R.layout.activity_project_kanban);
        // initView runs before initData so the header TextViews and fragment fields are bound
        // before the request starts; fillBaseInfoData uses the TextViews without a null check.
        initView();
        // Must precede initData, which tests projectId.
        parseIntentData();
        initData();
    }

    private void parseIntentData() {
        // getStringExtra returns null when the extra is absent.
        projectId = getIntent().getStringExtra("intent_key_projectId");
    }

    private void initData() {
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; either way no
        // request is made and the screen keeps its layout defaults.
        if (TextUtils.isEmpty(projectId)) {
            ToastUtils.show("项目Id为空");
            return;
        }
        getProjectKanBanDetail();
    }

    private void initView() {
        tvProjectName = (TextView) findViewById(R.id.tvProjectName);
        tvProjectNo = (TextView) findViewById(R.id.tvProjectNo);
        tvProjectGrade = (TextView) findViewById(R.id.tvProjectGrade);
        tvContractCate = (TextView) findViewById(R.id.tvContractCate);
        tvProjectStatus = (TextView) findViewById(R.id.tvProjectStatus);
        tvContractAmt = (TextView) findViewById(R.id.tvContractAmt);

        // Each cast assumes the id maps to a fragment of that exact class; a different class
        // throws ClassCastException, while a missing id yields null, which the fill helpers
        // tolerate.
        jfbmgltdFragment = (ProjectKanbanJFBMGLTDFragment) getSupportFragmentManager().findFragmentById(R.id.jfbmgltdFragment);
        projectMainContentFragment = (ProjectKanbanProjectMainContentFragment) getSupportFragmentManager().findFragmentById(R.id.projectMainContentFragment);
        keyQuotaFragment = (ProjectKanbanKeyQuotaFragment) getSupportFragmentManager().findFragmentById(R.id.keyQuotaFragment);
        projectSaleContractFragment = (ProjectKanbanSaleContractFragment) getSupportFragmentManager().findFragmentById(R.id.saleContractFragment);
        customerFragment = (ProjectKanbanCustomerFragment) getSupportFragmentManager().findFragmentById(R.id.customerFragment);
        structureFragment = (ProjectKanbanProjectStructureFragment) getSupportFragmentManager().findFragmentById(R.id.projectStructureFragment);
        projectMonthlyReportFragment = (ProjectKanbanProjectMonthlyReportFragment) getSupportFragmentManager().findFragmentById(R.id.projectMonthlyReportFragment);
        projectIncomePaybackFragment = (ProjectKanbanProjectIncomePaybackFragment) getSupportFragmentManager().findFragmentById(R.id.projectIncomePaybackFragment);
        projectBudgetCostFragment = (ProjectKanbanProjectBudgetCostFragment) getSupportFragmentManager().findFragmentById(R.id.projectBudgetCostFragment);
        projectLaborCostFragment = (ProjectKanbanProjectLaborCostFragment) getSupportFragmentManager().findFragmentById(R.id.projectLaborCostFragment);
        purchasePlanContractFragment = (ProjectKanbanPurchasePlanContractFragment) getSupportFragmentManager().findFragmentById(R.id.purchasePlanContractFragment);
        projectAssessFragment = (ProjectKanbanProjectAssessFragment) getSupportFragmentManager().findFragmentById(R.id.projectAssessFragment);
        riskStatisticsFragment = (ProjectKanbanRiskStatisticsFragment) getSupportFragmentManager().findFragmentById(R.id.riskStatisticsFragment);
    }

    /**
     * Delegates to the base class only; this screen adds no click handling of its own.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * 获取项目详情
     */
    private void getProjectKanBanDetail() {
        // The progress dialog opened here is closed first thing in the callback, before the result
        // is inspected, so it comes down on both the success and the failure branch.
        showDialog();
        ProjectKanbanController.getXMKBDetail(this, projectId, new ICommonHandlerListener<NetResult<BeanGetXMKBDetail>>() {
            @Override
            public void handlerResult(NetResult<BeanGetXMKBDetail> netResult) {
                closeDialog();
                BeanGetXMKBDetail beanGetXMKBDetail = netResult.getT();
                // Result 1 is treated as success; any other value shows getMessage as a toast and
                // fills no section.
                if (beanGetXMKBDetail.getResult() == 1) {
                    //接口请求成功
                    BeanGetXMKBDetail.DataValueBean dataValue = beanGetXMKBDetail.getDataValue();
                    // A successful result with a null DataValue fills nothing and shows no
                    // message, leaving every section in its initial state.
                    if (dataValue != null) {
                        // One base-info object feeds three consumers: the header, the JFBMGLTD
                        // fragment and the main-content fragment.
                        BeanProjectKanbanBaseInfo projBaseInfo = dataValue.getProjBaseInfo();
                        fillBaseInfoData(projBaseInfo);//填充基本信息
                        fillJFBMGLTDData(projBaseInfo);//填充JFBMGLTD信息
                        fillMinContentData(projBaseInfo);//填充主要内容信息
                        fillKeyQuotaData(dataValue.getIndexInfo());//填充关键指标信息
                        fillSaleContractData(dataValue.getSaleContractInfo());//填充销售合同信息
                        fillCustomerData(dataValue.getCustomerInfo());//填充客户信息
                        fillProjectStructure(dataValue.getProjStruct());//填充项目结构信息
                        fillProjectMonthlyReport(dataValue.getMonthReport());//填充项目月报信息
                        // Income and payback go together to one fragment, as do purchase plan and
                        // purchase contract below.
                        fillProjectIncomePayback(dataValue.getProjIncome(), dataValue.getProjHK());//填充项目收入及回款
                        fillProjectBudgetCostData(dataValue.getProjBudgetAndCost());//填充预算成本
                        fillProjectLaborCostData(dataValue.getProjGSCost());//填充项目劳务成本
                        fillPurchasePlanAndContractData(dataValue.getPurPlan(), dataValue.getPurContract());//填充采购计划及采购合同
                        // Each slice is passed on exactly as returned, even when null; of these
                        // calls only fillBaseInfoData checks its argument itself.
                        fillProjectRiskData(dataValue.getProjRisk());//填充项目风险
                        fillProjectAssessData(dataValue.getProjExaInfo());//填充项目绩效
                    }
                } else {
                    ToastUtils.show(beanGetXMKBDetail.getMessage());
                }

            }
        });
    }

    /**
     * Each fill helper guards only against a missing fragment, not a missing payload. The risk,
     * purchase, labor, budget, income, monthly report and sale contract fragments also receive
     * projectId, while the others get data only.
     */
    private void fillProjectRiskData(RiskStatistics riskInfo) {
        if (riskStatisticsFragment != null) {
            riskStatisticsFragment.fillData(riskInfo, projectId);
        }
    }

    private void fillPurchasePlanAndContractData(BeanProjectKanbanPurchasePlan purchasePlan, BeanProjectKanbanPurchaseContract purchaseContract) {
        if (purchasePlanContractFragment != null) {
            purchasePlanContractFragment.fillData(purchasePlan, purchaseContract, projectId);
        }
    }

    private void fillProjectAssessData(BeanProjectKanbanProjectAssess projectAssess) {
        if (projectAssessFragment != null) {
            projectAssessFragment.fillData(projectAssess);
        }
    }

    private void fillProjectLaborCostData(BeanProjectLaborCost projectLaborCost) {
        if (projectLaborCostFragment != null) {
            projectLaborCostFragment.fillData(projectLaborCost, projectId);
        }
    }

    private void fillProjectBudgetCostData(BeanProjectKanbanBudgetCost budgetCost) {
        if (projectBudgetCostFragment != null) {
            projectBudgetCostFragment.fillData(budgetCost, projectId);
        }
    }

    private void fillProjectIncomePayback(BeanProjectKanbanProjectIncome projectIncome, BeanProjectKanbanProjectPayback projectPayback) {
        if (projectIncomePaybackFragment != null) {
            projectIncomePaybackFragment.fillData(projectIncome, projectPayback, projectId);
        }
    }

    private void fillProjectMonthlyReport(BeanProjectKanbanMonthlyReport monthReport) {
        if (projectMonthlyReportFragment != null) {
            projectMonthlyReportFragment.fillData(monthReport, projectId);
        }
    }

    /**
     * Passes the list as received; it may be null or empty.
     */
    private void fillProjectStructure(List<BeanProjectKanbanProjectStructure> projectStructures) {
        if (structureFragment != null) {
            structureFragment.fillProjectStructureData(projectStructures);
        }
    }

    private void fillCustomerData(BeanProjectKanbanCustomer customerInfo) {
        if (customerFragment != null) {
            customerFragment.fillData(customerInfo);
        }
    }

    private void fillSaleContractData(BeanProjectKanbanSaleContract projSaleContract) {
        if (projectSaleContractFragment != null) {
            projectSaleContractFragment.fillData(projSaleContract, projectId);
        }
    }

    private void fillKeyQuotaData(BeanProjectkanbanKeyQuotaDetail quotaDetail) {
        if (keyQuotaFragment != null) {
            keyQuotaFragment.fillKeyQuotaData(quotaDetail);
        }
    }

    private void fillMinContentData(BeanProjectKanbanBaseInfo baseInfo) {
        if (projectMainContentFragment != null) {
            projectMainContentFragment.fillProjectMainContentData(baseInfo);
        }
    }

    /**
     * The only section the activity writes to directly; a null baseInfo leaves the header text
     * unchanged.
     */
    private void fillBaseInfoData(BeanProjectKanbanBaseInfo baseInfo) {
        if (baseInfo != null) {
            tvProjectNo.setText(baseInfo.getProjectNo());
            tvProjectName.setText(baseInfo.getProjectName());
            // The grade gets a fixed suffix; if getProjectGrade returns null, string concatenation
            // shows the text "null" followed by that suffix.
            tvProjectGrade.setText(baseInfo.getProjectGrade() + "类项目");
            tvContractCate.setText(baseInfo.getContractCate());
            // Status text and its styling are delegated to the controller, which receives both the
            // label and the status code.
            ProjectKanbanController.setProjectStatusViewStyle(tvProjectStatus, baseInfo.getProjectStatus(), baseInfo.getProjectStatusCode());
            tvContractAmt.setText(MoneyFormatUtil.formatMoney(baseInfo.getContractAmt()));
        }
    }

    private void fillJFBMGLTDData(BeanProjectKanbanBaseInfo baseInfo) {
        if (jfbmgltdFragment != null) {
            jfbmgltdFragment.fillJFBMGLTDData(baseInfo);
        }
    }

    /**
     * Supplies a fixed screen title to BaseActivity through this override.
     */
    @Override
    public String titleName() {
        return "项目看板";
    }

    /**
     * Exposes the id read from the Intent; it is null before onCreate parses it or when the extra
     * was absent.
     */
    public String getProjectId() {
        return projectId;
    }
}
