/*
 * Keeps the app's fixed catalogue of workbench entries in a lazily built map from a
 * twelve-character module id to an Item, and can also write out the Java statements that fill such
 * a map. The id encodes position: "1", then a three-digit type, a three-digit group and a
 * three-digit entry number, then "00", so "100200300100" is type 2, group 3, entry 1. Callers
 * reach the map through getInstance() and getWorkBenchLocalDataSource(), which fills it on first
 * use and again after clearWorkBenchDataSource() has emptied it. dealData() takes the groups that
 * WaitService.getHomeConfig() supplies, keeps them per type through getFunctionDataSourceByTag,
 * numbers them the same way and writes one put(...) statement per entry to a text file, using
 * dealClassPath and judgeNull to turn names into source text.
 */
package cn.velvara.workbench;

import android.os.Environment;
import android.text.TextUtils;

import cn.velvara.activity.apply.demand.ApprovalDemandManagementActivity;
import cn.velvara.activity.apply.leave.ApplyAskForLeaveActivity;
import cn.velvara.activity.apply.travel.ApplyTravelActivity;
import cn.velvara.activity.clockin.HRManageClockInActivity;
import cn.velvara.activity.jsbrige.AccountExternalH5Activity;
import cn.velvara.activity.jsbrige.AuditRectificationActivity;
import cn.velvara.activity.jsbrige.BusinessQueryH5Activity;
import cn.velvara.activity.jsbrige.ClientQueryH5Activity;
import cn.velvara.activity.jsbrige.ClockInQueryH5Activity;
import cn.velvara.activity.jsbrige.DepartmentMonthlyPurchaseDemandH5Activity;
import cn.velvara.activity.jsbrige.InComeConfirmH5Activity;
import cn.velvara.activity.jsbrige.InfoManagementH5Activity;
import cn.velvara.activity.jsbrige.IntangibleAssetsFYHH5Activity;
import cn.velvara.activity.jsbrige.IntangibleAssetsManagementActivity;
import cn.velvara.activity.jsbrige.MailCardSuppliesH5Activity;
import cn.velvara.activity.jsbrige.MaoYiBianGengH5Activity;
import cn.velvara.activity.jsbrige.MaoYiDingDanH5Activity;
import cn.velvara.activity.jsbrige.MeetingPlanApplyH5Activity;
import cn.velvara.activity.jsbrige.MeetingTableInfoH5Activity;
import cn.velvara.activity.jsbrige.MileStoneApprovalH5Activity;
import cn.velvara.activity.jsbrige.PPSPaymentH5Activity;
import cn.velvara.activity.jsbrige.PartyBuildingActivity;
import cn.velvara.activity.jsbrige.PatentManagementActivity;
import cn.velvara.activity.jsbrige.PaymentRequestNewH5Activity;
import cn.velvara.activity.jsbrige.PersonInfoOverviewH5Activity;
import cn.velvara.activity.jsbrige.PreSaleProjectActivity;
import cn.velvara.activity.jsbrige.PreparationProcurementPlanH5Activity;
import cn.velvara.activity.jsbrige.ProductManagerWorManualH5Activity;
import cn.velvara.activity.jsbrige.ProjectChangeH5Activity;
import cn.velvara.activity.jsbrige.ProjectEndH5Activity;
import cn.velvara.activity.jsbrige.ProjectFinishH5Activity;
import cn.velvara.activity.jsbrige.ProjectManagerWorkbenchH5Activity;
import cn.velvara.activity.jsbrige.ProjectQueryH5Activity;
import cn.velvara.activity.jsbrige.ProjectStartActivity;
import cn.velvara.activity.jsbrige.PurchaseBidingH5Activity;
import cn.velvara.activity.jsbrige.PurchaseResultH5Activity;
import cn.velvara.activity.jsbrige.PurchaseResultIOPH5Activity;
import cn.velvara.activity.jsbrige.RDProjectActivity;
import cn.velvara.activity.jsbrige.RDProjectChangeActivity;
import cn.velvara.activity.jsbrige.SaleCluesH5Activity;
import cn.velvara.activity.jsbrige.SoftwareCopyrightManagementActivity;
import cn.velvara.activity.jsbrige.VoidInvoiceH5Activity;
import cn.velvara.activity.jsbrige.WaiXieCaiGouH5Activity;
import cn.velvara.activity.jsbrige.WaiXieHireH5Activity;
import cn.velvara.activity.jsbrige.WorkingHoursDBH5Activity;
import cn.velvara.activity.jsbrige.WorkingHoursTBH5Activity;
import cn.velvara.activity.okr.OKRSplashActivity;
import cn.velvara.activity.operationnews.OperationNewsMainActivity;
import cn.velvara.activity.pmscenter.pmsbase.ImplementationStartManageActivity;
import cn.velvara.activity.projectassess.ProjectTeamAssessListActivity;
import cn.velvara.activity.query.SealQueryActivity;
import cn.velvara.activity.schoolrecruit.SchoolRecruitActivity;
import cn.velvara.activity.score.ScoreActivity;
import cn.velvara.activity.settings.YKWindowActivity;
import cn.velvara.activity.settings.invoice.InvoiceInfoActivity;
import cn.velvara.module.bopManager.processManage.ProcessManageAty;
import cn.velvara.module.bopManager.systemManage.SystemManageAty;
import cn.velvara.module.departureApproval.DepartureApprovalListAty;
import cn.velvara.module.home.bean.HomeItems;
import cn.velvara.module.home.bean.Item;
import cn.velvara.module.home.service.WaitService;
import cn.velvara.module.home.waitRequest.AccountExternalWaitRequest;
import cn.velvara.module.home.waitRequest.AssetManageWaitRequest;
import cn.velvara.module.home.waitRequest.AuditRectificationWaitCountRequest;
import cn.velvara.module.home.waitRequest.AuthorizeWaitRequest;
import cn.velvara.module.home.waitRequest.BidMoneyWaitRequest;
import cn.velvara.module.home.waitRequest.BreakOffWaitRequest;
import cn.velvara.module.home.waitRequest.BusinManageWaitRequest;
import cn.velvara.module.home.waitRequest.BusinessAssessWaitRequest;
import cn.velvara.module.home.waitRequest.BusinessPreparationWaitRequest;
import cn.velvara.module.home.waitRequest.ContractAppWaitRequest;
import cn.velvara.module.home.waitRequest.CustomerManageWaitRequest;
import cn.velvara.module.home.waitRequest.DemandManagementWaitRequest;
import cn.velvara.module.home.waitRequest.DepartmentMonthlyPurchaseDemandWaitRequest;
import cn.velvara.module.home.waitRequest.DepartureWaitRequest;
import cn.velvara.module.home.waitRequest.DivisionPreparationWaitRequest;
import cn.velvara.module.home.waitRequest.ErsPublicRequest;
import cn.velvara.module.home.waitRequest.IOPPaymentWaitRequest;
import cn.velvara.module.home.waitRequest.IncomeConfirmWaitCountRequest;
import cn.velvara.module.home.waitRequest.InfoManagementWaitRequest;
import cn.velvara.module.home.waitRequest.IntangibleAssetsFYHWaitCountRequest;
import cn.velvara.module.home.waitRequest.IntangibleAssetsManagementWaitCountRequest;
import cn.velvara.module.home.waitRequest.JSProjectChangeWaitRequest;
import cn.velvara.module.home.waitRequest.JSProjectStartWaitRequest;
import cn.velvara.module.home.waitRequest.LaborContractWaitRequest;
import cn.velvara.module.home.waitRequest.LeaderInfoWaitRequest;
import cn.velvara.module.home.waitRequest.LeaveWaitRequest;
import cn.velvara.module.home.waitRequest.MailCardSuppliesWaitRequest;
import cn.velvara.module.home.waitRequest.MaoYiBianGengWaitRequest;
import cn.velvara.module.home.waitRequest.MaoYiDingDanWaitRequest;
import cn.velvara.module.home.waitRequest.MeetingPlanApplyIOPWaitRequest;
import cn.velvara.module.home.waitRequest.MeetingTableWaitRequest;
import cn.velvara.module.home.waitRequest.MileStoneApprovalWaitRequest;
import cn.velvara.module.home.waitRequest.MoreWorkWaitRequest;
import cn.velvara.module.home.waitRequest.OutProcurementWaitRequest;
import cn.velvara.module.home.waitRequest.PPSPaymentWaitRequest;
import cn.velvara.module.home.waitRequest.PatentManagementWaitCountRequest;
import cn.velvara.module.home.waitRequest.PreSaleProjectWaitCountRequest;
import cn.velvara.module.home.waitRequest.PreparationProcurementPlanWaitRequest;
import cn.velvara.module.home.waitRequest.ProbationPeriodWaitRequest;
import cn.velvara.module.home.waitRequest.ProcessManageWaitRequest;
import cn.velvara.module.home.waitRequest.ProjectAssessWaitRequest;
import cn.velvara.module.home.waitRequest.ProjectChangeWaitRequest;
import cn.velvara.module.home.waitRequest.ProjectEndWaitRequest;
import cn.velvara.module.home.waitRequest.ProjectFinishWaitRequest;
import cn.velvara.module.home.waitRequest.ProjectStartWaitRequest;
import cn.velvara.module.home.waitRequest.PurchaseBidingWaitRequest;
import cn.velvara.module.home.waitRequest.PurchaseNeedWaitRequest;
import cn.velvara.module.home.waitRequest.PurchaseResultH5WaitRequest;
import cn.velvara.module.home.waitRequest.PurchaseResultIOPWaitRequest;
import cn.velvara.module.home.waitRequest.PurchaseResultWaitRequest;
import cn.velvara.module.home.waitRequest.RDProjectChangeWaitCountRequest;
import cn.velvara.module.home.waitRequest.RDProjectWaitCountRequest;
import cn.velvara.module.home.waitRequest.ReceiptManageWaitRequest;
import cn.velvara.module.home.waitRequest.RecruitmentWaitRequest;
import cn.velvara.module.home.waitRequest.ResourcePlanWaitRequest;
import cn.velvara.module.home.waitRequest.RmbWaitRequest;
import cn.velvara.module.home.waitRequest.SaleCluesWaitCountRequest;
import cn.velvara.module.home.waitRequest.SchoolRecruitWaitRequest;
import cn.velvara.module.home.waitRequest.ScoreWaitRequest;
import cn.velvara.module.home.waitRequest.SealApplyWaitRequest;
import cn.velvara.module.home.waitRequest.SoftwareCopyrightManagementWaitCountRequest;
import cn.velvara.module.home.waitRequest.SupplierWaitRequest;
import cn.velvara.module.home.waitRequest.SystemManageWaitRequest;
import cn.velvara.module.home.waitRequest.TrainWaitRequest;
import cn.velvara.module.home.waitRequest.TransferRequest;
import cn.velvara.module.home.waitRequest.VoidInvoiceWaitCountRequest;
import cn.velvara.module.home.waitRequest.WaiXieHireWaitCountRequest;
import cn.velvara.module.home.waitRequest.WorkHoursWaitRequest;
import cn.velvara.module.leaderInfo.LeadInfoAty;
import cn.velvara.module.publicPayment.PublicPaymentNewListAty;
import cn.velvara.module.reimbursement.ReimbursementListActivity;
import cn.velvara.module.resourcePlanning.ResourcePlanListAty;
import cn.velvara.module.workingHours.WorkingHoursListAty;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BusinessAssessActivity;
import cn.velvara.ui.business.auth.activity.AuthorityListActivity;
import cn.velvara.ui.business.breakoff.activity.BreakOffActivity;
import cn.velvara.ui.business.burchasebiding.avtivity.PurchaseBidingActivity;
import cn.velvara.ui.business.businessmanage.BusinessManageListActivity;
import cn.velvara.ui.business.businesspreparation.activity.BusinessPreparationActivity;
import cn.velvara.ui.business.contract.activity.ContractListActivity;
import cn.velvara.ui.business.contract.activity.SearchContractAty;
import cn.velvara.ui.business.laborcontract.activity.LaborContractActivity;
import cn.velvara.ui.business.leave.activity.AskForLeaveActivity;
import cn.velvara.ui.business.probation.activity.ProbationPeriodActivity;
import cn.velvara.ui.business.propertycombine.PropertyActivity;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.receivedocmanage.activity.ReceiveDocManageNewActivity;
import cn.velvara.ui.business.recruitbase.BaseListActivity;
import cn.velvara.ui.business.seal.activity.SealManagementAty;
import cn.velvara.ui.business.suppliermanage.activity.SupplierManageH5Activity;
import cn.velvara.ui.business.train.activity.TrainActivity;
import cn.velvara.ui.business.transfer.activity.TransferActivity;
import cn.velvara.ui.business.work.activity.DoWorkActivity;
import cn.velvara.ui.custom.customer.activity.NewCustomerManageActivity;
import cn.velvara.ui.information.knowledge.activity.NewKnowledgeActivity;
import cn.velvara.ui.information.news.activity.NewsInfoActivity;
import cn.velvara.ui.tools.conference.activity.ConferenceListActivity;
import cn.velvara.workbench.bean.BeanType;

import com.mellavan.lib_common.utils.LogUtils;
import com.mellavan.xycollege.login.LoginActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 类说明：   首页工作：储存数据的工具类
 */
public class ConstantsWorkbench {
    /**
     * Type names shown on the workbench; the first three are also the tags that
     * getFunctionDataSourceByTag switches on, so changing one of these values changes which tag
     * selects which branch.
     */
    public static final String TYPE_WORK_BENCH_APPLY = "申请";
    public static final String TYPE_WORK_BENCH_APPROVAL = "审批";
    public static final String TYPE_WORK_BENCH_QUERY = "查询";
    /**
     * Not in typeNameList, so dealData writes nothing for it, and passing it to
     * getFunctionDataSourceByTag reaches the default branch and returns an empty list.
     */
    public static final String TYPE_WORK_BENCH_OTHER = "其他";
    /**
     * Order matters: dealData numbers each type by its index here plus one, so 申请 becomes type
     * 001, 审批 002 and 查询 003, matching the second to fourth digits of the ids in
     * initWorkBenchDataSource. The list is filled by an instance initializer of an anonymous
     * ArrayList subclass.
     */
    private static List<String> typeNameList = new ArrayList<String>() {
        {
            add(TYPE_WORK_BENCH_APPLY);
            add(TYPE_WORK_BENCH_APPROVAL);
            add(TYPE_WORK_BENCH_QUERY);
        }
    };

    /**
     * Single shared instance created by getInstance; the catalogue map is an instance field, so
     * every caller going through getInstance works on the same map.
     */
    private static ConstantsWorkbench mInstance;

    /**
     * Private so that getInstance is the only way to get an object of this class.
     */
    private ConstantsWorkbench() {
    }

    public static ConstantsWorkbench getInstance() {
        // Double-checked creation: this outer test skips the lock once the instance exists, and
        // the inner test, made while holding the class lock, stops a second thread that also saw
        // null from creating another instance.
        if (mInstance == null) {
            synchronized (ConstantsWorkbench.class) {
                if (mInstance == null) {
                    mInstance = new ConstantsWorkbench();
                }
            }
        }
        // Every call after the first returns the same object.
        return mInstance;
    }

    /**
     * 投资立项 模块Id
     */
    public static final String MODULE_ID_TOU_ZI_LI_XIANG = "100200300300";
    /**
     * 投资变更 模块Id
     */
    public static final String MODULE_ID_TOU_ZI_BIAN_GENG = "100200300600";
    /**
     * 模块类型：App
     */
    public static final int TYPE_MODEL_APP = 1;
    /**
     * 模块类型：H5
     */
    public static final int TYPE_MODEL_H5 = 2;
    /**
     * 模块类型：原生
     */
    public static final int TYPE_MODEL_NATIVE = 3;
    /**
     * Module id to entry. Starts empty and is filled by initWorkBenchDataSource; in the shown data
     * each key is the same string passed as the third Item argument, so an entry's key and its own
     * id agree.
     */
    private HashMap<String, Item> workBenchLocalDataSource = new HashMap<>();

    /**
     * 获取功能模块
     *
     * @return HashMap<String, Item>
     */
    public HashMap<String, Item> getWorkBenchLocalDataSource() {
        // An empty map counts as not loaded, so after clearWorkBenchDataSource the next call
        // rebuilds every entry. The null test only guards; the shown code never sets the field to
        // null.
        if (workBenchLocalDataSource == null || workBenchLocalDataSource.size() <= 0) {
            initWorkBenchDataSource();
        }
        // Returns the map object itself, so a change one caller makes to it is seen by every later
        // caller of this method.
        return workBenchLocalDataSource;
    }

    /**
     * 清除功能模块
     */
    public void clearWorkBenchDataSource() {
        // Only empties the map; nothing is rebuilt until getWorkBenchLocalDataSource is next
        // called.
        if (workBenchLocalDataSource != null) {
            workBenchLocalDataSource.clear();
        }
    }

    /**
     * 定义固定的工作台
     * 编码："1" + 类型(3位) + 分组(3位) + 序号(3位) + "00"
     */
    private void initWorkBenchDataSource() {
        // Traced for 请假申请 "100100100100": "1", type "001" (申请), group "001", entry "001", then
        // "00". Entry numbers above 9 still fit the middle digits, so "100200101000" is entry 10
        // of group 1 under 审批, not a new group. put replaces any value already stored under a key,
        // so running this on a filled map overwrites the same keys without adding duplicates.
        if (workBenchLocalDataSource == null) {
            workBenchLocalDataSource = new HashMap<>();
        }
        /* 申请 */
        workBenchLocalDataSource.put("100100100100", new Item("请假申请", ApplyAskForLeaveActivity.class.getName(), "100100100100", "", 0));
        // An empty fourth argument, as in this 申请 group, means the entry carries no wait-request
        // class name.
        workBenchLocalDataSource.put("100100100200", new Item("差旅申请", ApplyTravelActivity.class.getName(), "100100100200", "", 0));
        // Group 002 of 申请 begins here: 工时填报 and 工时代报 are its entries 001 and 002, so the group
        // digits change while entry numbering restarts.
        workBenchLocalDataSource.put("100100200100", new Item("工时填报", WorkingHoursTBH5Activity.class.getName(), "100100200100", "", 0));
        workBenchLocalDataSource.put("100100200200", new Item("工时代报", WorkingHoursDBH5Activity.class.getName(), "100100200200", "", 0));

        /* 审批 ---> 办公 */
        workBenchLocalDataSource.put("100200100100", new Item("公文管理", ReceiveDocManageNewActivity.class.getName(), "100200100100", ReceiptManageWaitRequest.class.getName(), 0));
        // Page and wait-request names come from class literals at run time, so each string is the
        // full package-qualified name of the class and follows it if the class is moved or
        // renamed.
        workBenchLocalDataSource.put("100200100200", new Item("制度审批", SystemManageAty.class.getName(), "100200100200", SystemManageWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100300", new Item("流程审批", ProcessManageAty.class.getName(), "100200100300", ProcessManageWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100400", new Item("授权申请", AuthorityListActivity.class.getName(), "100200100400", AuthorizeWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100500", new Item("印章使用", SealManagementAty.class.getName(), "100200100500", SealApplyWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100600", new Item("领导信息", LeadInfoAty.class.getName(), "100200100600", LeaderInfoWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100700", new Item("需求管理", ApprovalDemandManagementActivity.class.getName(), "100200100700", DemandManagementWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100800", new Item("信息发布", InfoManagementH5Activity.class.getName(), "100200100800", InfoManagementWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200100900", new Item("邮箱名片固话", MailCardSuppliesH5Activity.class.getName(), "100200100900", MailCardSuppliesWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200101000", new Item("外部账号", AccountExternalH5Activity.class.getName(), "100200101000", AccountExternalWaitRequest.class.getName(), 0));
        /* 审批 ---> 市场拓展 */
        workBenchLocalDataSource.put("100200200100", new Item("客户管理", NewCustomerManageActivity.class.getName(), "100200200100", CustomerManageWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200200", new Item("商机报备", BusinessPreparationActivity.class.getName(), "100200200200", BusinessPreparationWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200300", new Item("事业部报备", PurchaseBidingH5Activity.class.getName(), "100200200300", DivisionPreparationWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200400", new Item("购买标书", PurchaseBidingActivity.class.getName(), "100200200400", PurchaseBidingWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200500", new Item("报价评估", BusinessAssessActivity.class.getName(), "100200200500", BusinessAssessWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200600", new Item("销售线索", SaleCluesH5Activity.class.getName(), "100200200600", SaleCluesWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200700", new Item("售前立项", PreSaleProjectActivity.class.getName(), "100200200700", PreSaleProjectWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200800", new Item("开票作废", VoidInvoiceH5Activity.class.getName(), "100200200800", VoidInvoiceWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200200900", new Item("投标保证金", BidMoneyActivity.class.getName(), "100200200900", BidMoneyWaitRequest.class.getName(), 0));

        /* 审批 ---> 项目管理 */
        workBenchLocalDataSource.put("100200300100", new Item("项目立项", ProjectStartActivity.class.getName(), "100200300100", JSProjectStartWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300200", new Item("项目变更", ProjectChangeH5Activity.class.getName(), "100200300200", JSProjectChangeWaitRequest.class.getName(), 0));
        // Opens the same ImplementationStartManageActivity as 投资变更 below; only the id and the
        // wait-request class differ, and this id is the value of MODULE_ID_TOU_ZI_LI_XIANG, which
        // is what tells the two entries apart.
        workBenchLocalDataSource.put("100200300300", new Item("投资立项", ImplementationStartManageActivity.class.getName(), "100200300300", ProjectStartWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300400", new Item("项目完工", ProjectFinishH5Activity.class.getName(), "100200300400", ProjectFinishWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300500", new Item("项目中止", ProjectEndH5Activity.class.getName(), "100200300500", ProjectEndWaitRequest.class.getName(), 0));
        // Key and id equal MODULE_ID_TOU_ZI_BIAN_GENG.
        workBenchLocalDataSource.put("100200300600", new Item("投资变更", ImplementationStartManageActivity.class.getName(), "100200300600", ProjectChangeWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300700", new Item("合同审批", ContractListActivity.class.getName(), "100200300700", ContractAppWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300800", new Item("里程碑审批", MileStoneApprovalH5Activity.class.getName(), "100200300800", MileStoneApprovalWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200300900", new Item("贸易订单", MaoYiDingDanH5Activity.class.getName(), "100200300900", MaoYiDingDanWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301000", new Item("贸易变更", MaoYiBianGengH5Activity.class.getName(), "100200301000", MaoYiBianGengWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301100", new Item("收入确认", InComeConfirmH5Activity.class.getName(), "100200301100", IncomeConfirmWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301200", new Item("研发立项", RDProjectActivity.class.getName(), "100200301200", RDProjectWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301300", new Item("研发变更", RDProjectChangeActivity.class.getName(), "100200301300", RDProjectChangeWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301400", new Item("团队评价", ProjectTeamAssessListActivity.class.getName(), "100200301400", ProjectAssessWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301500", new Item("专利管理", PatentManagementActivity.class.getName(), "100200301500", PatentManagementWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301600", new Item("软著管理", SoftwareCopyrightManagementActivity.class.getName(), "100200301600", SoftwareCopyrightManagementWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301700", new Item("无形资产转资", IntangibleAssetsManagementActivity.class.getName(), "100200301700", IntangibleAssetsManagementWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200301800", new Item("无形资产费用化", IntangibleAssetsFYHH5Activity.class.getName(), "100200301800", IntangibleAssetsFYHWaitCountRequest.class.getName(), 0));


        /* 审批 ---> 采购管理 */
        workBenchLocalDataSource.put("100200400100", new Item("采购需求", PurchaseManagementActivity.class.getName(), "100200400100", PurchaseNeedWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400200", new Item("月度采购需求", DepartmentMonthlyPurchaseDemandH5Activity.class.getName(), "100200400200", DepartmentMonthlyPurchaseDemandWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400300", new Item("外协采购", WaiXieCaiGouH5Activity.class.getName(), "100200400300", OutProcurementWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400400", new Item("外协录用", WaiXieHireH5Activity.class.getName(), "100200400400", WaiXieHireWaitCountRequest.class.getName(), 0));
        // PMS-采购结果, iOP-采购结果 and 贸易采购结果 are three separate entries, each with its own page and
        // wait-request class.
        workBenchLocalDataSource.put("100200400500", new Item("PMS-采购结果", CaigouListActivity.class.getName(), "100200400500", PurchaseResultWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400600", new Item("iOP-采购结果", PurchaseResultIOPH5Activity.class.getName(), "100200400600", PurchaseResultIOPWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400700", new Item("贸易采购结果", PurchaseResultH5Activity.class.getName(), "100200400700", PurchaseResultH5WaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400800", new Item("供应商", SupplierManageH5Activity.class.getName(), "100200400800", SupplierWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200400900", new Item("项目采购方案", PreparationProcurementPlanH5Activity.class.getName(), "100200400900", PreparationProcurementPlanWaitRequest.class.getName(), 0));
        /* 审批 ---> 财务付款 */
        workBenchLocalDataSource.put("100200500100", new Item("PMS付款", BusinessManageListActivity.class.getName(), "100200500100", BusinManageWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200500200", new Item("iOP付款", PaymentRequestNewH5Activity.class.getName(), "100200500200", IOPPaymentWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200500300", new Item("PPS付款", PPSPaymentH5Activity.class.getName(), "100200500300", PPSPaymentWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200500400", new Item("ERS付款", PublicPaymentNewListAty.class.getName(), "100200500400", ErsPublicRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200500500", new Item("ERS报销", ReimbursementListActivity.class.getName(), "100200500500", RmbWaitRequest.class.getName(), 0));

        /* 审批 ---> 行政事务 */
        workBenchLocalDataSource.put("100200600100", new Item("差旅订票", "", "100200600100", "", 0));
        workBenchLocalDataSource.put("100200600200", new Item("资产管理", PropertyActivity.class.getName(), "100200600200", AssetManageWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200600300", new Item("资源计划", ResourcePlanListAty.class.getName(), "100200600300", ResourcePlanWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200600400", new Item("工时审批", WorkingHoursListAty.class.getName(), "100200600400", WorkHoursWaitRequest.class.getName(), 0));
        // 党建平台 has a page but an empty wait-request name, like 目标管理 and every 查询 entry except
        // 会表信息.
        workBenchLocalDataSource.put("100200600500", new Item("党建平台", PartyBuildingActivity.class.getName(), "100200600500", "", 0));
        workBenchLocalDataSource.put("100200600600", new Item("审计整改", AuditRectificationActivity.class.getName(), "100200600600", AuditRectificationWaitCountRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200600700", new Item("会议计划", MeetingPlanApplyH5Activity.class.getName(), "100200600700", MeetingPlanApplyIOPWaitRequest.class.getName(), 0));
        /* 审批 ---> 人力资源 */
        workBenchLocalDataSource.put("100200700100", new Item("社会招聘", BaseListActivity.class.getName(), "100200700100", RecruitmentWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700200", new Item("校园招聘", SchoolRecruitActivity.class.getName(), "100200700200", SchoolRecruitWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700300", new Item("合同续签", LaborContractActivity.class.getName(), "100200700300", LaborContractWaitRequest.class.getName(), 0));
        // 请假审批 under 审批 opens AskForLeaveActivity, a different page from ApplyAskForLeaveActivity
        // used by 请假申请 under 申请.
        workBenchLocalDataSource.put("100200700400", new Item("请假审批", AskForLeaveActivity.class.getName(), "100200700400", LeaveWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700500", new Item("离职审批", DepartureApprovalListAty.class.getName(), "100200700500", DepartureWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700600", new Item("试用期转正", ProbationPeriodActivity.class.getName(), "100200700600", ProbationPeriodWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700700", new Item("培训审批", TrainActivity.class.getName(), "100200700700", TrainWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700800", new Item("调动审批", TransferActivity.class.getName(), "100200700800", TransferRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200700900", new Item("加班审批", DoWorkActivity.class.getName(), "100200700900", MoreWorkWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200701000", new Item("调休审批", BreakOffActivity.class.getName(), "100200701000", BreakOffWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200701100", new Item("考核评分", ScoreActivity.class.getName(), "100200701100", ScoreWaitRequest.class.getName(), 0));
        workBenchLocalDataSource.put("100200701200", new Item("目标管理", OKRSplashActivity.class.getName(), "100200701200", "", 0));

        /* 查询 */
        workBenchLocalDataSource.put("100300100100", new Item("开票信息", InvoiceInfoActivity.class.getName(), "100300100100", "", 0));
        workBenchLocalDataSource.put("100300100200", new Item("会议室查看", ConferenceListActivity.class.getName(), "100300100200", "", 0));
        workBenchLocalDataSource.put("100300100300", new Item("新闻资讯", NewsInfoActivity.class.getName(), "100300100300", "", 0));
        workBenchLocalDataSource.put("100300100400", new Item("产品名录", NewKnowledgeActivity.class.getName(), "100300100400", "", 0));

        // Group 002 of 查询: the id jumps from "100300100400" to "100300200100" because the group
        // digits change and entry numbering restarts at 001.
        workBenchLocalDataSource.put("100300200100", new Item("客户查询", ClientQueryH5Activity.class.getName(), "100300200100", "", 0));
        workBenchLocalDataSource.put("100300200200", new Item("商机查询", BusinessQueryH5Activity.class.getName(), "100300200200", "", 0));
        workBenchLocalDataSource.put("100300200300", new Item("合同查询", SearchContractAty.class.getName(), "100300200300", "", 0));
        workBenchLocalDataSource.put("100300200400", new Item("项目查询", ProjectQueryH5Activity.class.getName(), "100300200400", "", 0));
        workBenchLocalDataSource.put("100300200500", new Item("部门考勤查询", ClockInQueryH5Activity.class.getName(), "100300200500", "", 0));
        workBenchLocalDataSource.put("100300200600", new Item("PM宝典", ProductManagerWorManualH5Activity.class.getName(), "100300200600", "", 0));
        workBenchLocalDataSource.put("100300200700", new Item("印章查询", SealQueryActivity.class.getName(), "100300200700", "", 0));
        workBenchLocalDataSource.put("100300200800", new Item("项目经理工作台", ProjectManagerWorkbenchH5Activity.class.getName(), "100300200800", "", 0));

        // The only entry whose last argument is 3 rather than 0, and the only 查询 entry with a
        // wait-request class. Lines written by dealData always end with 0, so a regenerated line
        // does not carry this 3.
        workBenchLocalDataSource.put("100300300100", new Item("会表信息", MeetingTableInfoH5Activity.class.getName(), "100300300100", MeetingTableWaitRequest.class.getName(), 3));
        workBenchLocalDataSource.put("100300300200", new Item("考勤打卡", HRManageClockInActivity.class.getName(), "100300300200", "", 0));
        // The page class for 学园 comes from com.mellavan.xycollege rather than cn.velvara.
        // dealClassPath keeps only the simple name, so generated lines depend on the imports of
        // this file to resolve it.
        workBenchLocalDataSource.put("100300300300", new Item("学园", LoginActivity.class.getName(), "100300300300", "", 0));
        workBenchLocalDataSource.put("100300300400", new Item("时时查", OperationNewsMainActivity.class.getName(), "100300300400", "", 0));
        workBenchLocalDataSource.put("100300300500", new Item("人员信息", PersonInfoOverviewH5Activity.class.getName(), "100300300500", "", 0));
        workBenchLocalDataSource.put("100300300600", new Item("公司刊物", YKWindowActivity.class.getName(), "100300300600", "", 0));

    }

    /**
     * 处理类型模块数据
     */
    public static void dealData() {
        // Builds one BeanType per tag in typeNameList, in list order, each holding that tag's
        // groups; the list index later becomes the type digits of every id written for it.
        List<BeanType> data = new ArrayList<>();
        for (int i = 0; i < typeNameList.size(); i++) {
            BeanType beanType = new BeanType();
            String tag = typeNameList.get(i);
            // getFunctionDataSourceByTag calls WaitService.getHomeConfig() itself, so the config
            // is fetched once per tag, three times in all.
            beanType.setGroupList(getFunctionDataSourceByTag(tag));
            beanType.setTypeName(tag);
            data.add(beanType);
        }


        // 创建要写入的文件
        File file = new File(Environment.getExternalStorageDirectory(), "temp.txt");
        // The output goes to temp.txt at the root of external storage, and the absolute path is
        // logged so the file can be found. If it cannot be opened, the FileWriter constructor
        // throws a FileNotFoundException, which the catch below handles as an IOException.
        LogUtils.e("file Path == " + file.getAbsolutePath());
        // 使用 PrintWriter 来处理文本数据的写入
        PrintWriter pw = null;
        try {
            // FileWriter without an append flag truncates any existing temp.txt, so each run
            // replaces the previous output. If this line throws, pw stays null and nothing is
            // written.
            pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            // These three hold the zero-padded type, group and entry numbers of the id being
            // built.
            String preTypes;
            String groupTpes;
            String itemTpes;
            for (int i = 0; i < data.size(); i++) {
                // Type number is the one-based index into typeNameList: i = 1 (审批) gives "002".
                // %03d pads to three digits; a count past 999 would print four digits and make the
                // id longer than twelve characters.
                preTypes = String.format(Locale.CHINA, "%03d", i + 1);
                List<HomeItems> groupList = data.get(i).getGroupList();
                // Groups are numbered in the order getFunctionDataSourceByTag returned them, which
                // is their order in the home config list; reordering that list renumbers every
                // later group and so changes the ids written.
                for (int j = 0; j < groupList.size(); j++) {
                    HomeItems homeItems = groupList.get(j);
                    groupTpes = String.format(Locale.CHINA, "%03d", j + 1);
                    List<Item> itemList = homeItems.getItemList();
                    // Entries are numbered by position in the group's item list, starting at 001.
                    for (int k = 0; k < itemList.size(); k++) {
                        Item item = itemList.get(k);
                        itemTpes = String.format(Locale.CHINA, "%03d", k + 1);
                        // Worked example: i = 1, j = 0, k = 2 give "1" + "002" + "001" + "003" +
                        // "00" = "100200100300", which judgeNull wraps in quotes so it can be
                        // pasted in as a string literal.
                        String moduleId = judgeNull("1" + preTypes + groupTpes + itemTpes + "00");// 模块Id
                        // Not a quoted string: for a non-empty name containing a dot this becomes
                        // an expression such as ScoreActivity.class.getName(); for an empty or
                        // null name it becomes a quoted empty string.
                        String className = dealClassPath(item.getClazz());// 跳转的页面地址
                        String waitClassName = dealClassPath(item.getWaitClazz());// 应用下待办类名
                        String name = judgeNull(item.getName());// 功能名称
                        // Writes a statement in the same form as the put calls in
                        // initWorkBenchDataSource, with the quoted id used both as key and as
                        // third argument and 0 as the last argument. For an item named 流程审批 at
                        // that position with ProcessManageAty and ProcessManageWaitRequest, the
                        // line is workBenchLocalDataSource.put("100200100300",new
                        // Item("流程审批",ProcessManageAty.class.getName(),"100200100300",ProcessManageWaitRequest.class.getName(),0));
                        pw.println("workBenchLocalDataSource.put(" + moduleId + ",new Item(" + name + "," + className + "," + moduleId + "," + waitClassName + ",0));");
                    }
                }
            }
        } catch (IOException e) {
            // Only opening the file can land here: PrintWriter's println never throws IOException,
            // and a write error after opening is recorded inside the PrintWriter rather than
            // raised.
            e.printStackTrace();
        }

        // Closing flushes the BufferedWriter; without it the buffered tail of the output would not
        // reach the file. It runs after the loop completes or after an IOException was caught.
        if (pw != null) {
            pw.close();// 记得关闭 PrintWriter 对象
        }
        // Logged whenever the method reaches its end, including after a caught IOException, so on
        // its own it does not show that the file was written.
        LogUtils.e("完成完成");
    }


    /**
     * 根据tag获取对应的数据
     */
    public static List<HomeItems> getFunctionDataSourceByTag(String tag) {
        // Returns a new list holding the matching HomeItems objects from the config list, in
        // config order; an unrecognised tag returns an empty list.
        List<HomeItems> typeGroupList = new ArrayList<>();
        // The full home configuration; each branch below keeps only the groups whose getType()
        // matches one of that branch's names.
        List<HomeItems> list = WaitService.getHomeConfig();

        /* 申请 类型模块*/
        String preType;
        /* 审批 类型模块*/
        String apprType;
        /* 查询 类型模块*/
        String queryType;
        // A switch on a String compares with equals, so tag must equal a constant's value exactly;
        // a null tag makes the switch throw NullPointerException.
        switch (tag) {
            case TYPE_WORK_BENCH_APPLY:
                for (int i = 0; i < list.size(); i++) {
                    HomeItems items = list.get(i);
                    preType = items.getType();
                    // Compared with equalsIgnoreCase, so only letter case may differ from each
                    // literal exactly as written here.
                    if ("行政事务 ".equalsIgnoreCase(preType) || "工时".equalsIgnoreCase(preType)) {
                        typeGroupList.add(items);
                    }
                }
                break;
            case TYPE_WORK_BENCH_APPROVAL:
                for (int i = 0; i < list.size(); i++) {
                    apprType = list.get(i).getType();
                    // Seven group types go under 審批; matches are appended in config order, and
                    // that order fixes the group numbers dealData gives them.
                    if ("办公".equalsIgnoreCase(apprType) || "销售".equalsIgnoreCase(apprType) ||
                            "项目&合同".equalsIgnoreCase(apprType) || "采购".equalsIgnoreCase(apprType) ||
                            "付款".equalsIgnoreCase(apprType) || "行政事务".equalsIgnoreCase(apprType) ||
                            "人力资源".equalsIgnoreCase(apprType)) {
                        typeGroupList.add(list.get(i));
                    }
                }
                break;
            case TYPE_WORK_BENCH_QUERY:
                for (int i = 0; i < list.size(); i++) {
                    queryType = list.get(i).getType();
                    // Unlike the other two branches this one uses equals, so these types must
                    // match in case as well.
                    if ("综合查询".equals(queryType) || "业务查询".equals(queryType) || "综合信息".equals(queryType)) {
                        typeGroupList.add(list.get(i));
                    }
                }
                break;
            // Any other tag, TYPE_WORK_BENCH_OTHER included, leaves typeGroupList empty.
            default:
                break;
        }
        return typeGroupList;
    }

    /**
     * 处理类路径
     *
     * @param str 地址
     * @return 地址
     */
    private static String dealClassPath(String str) {
        // null and "" both take this path; judgeNull then returns a quoted empty string, so the
        // generated argument is still a valid literal.
        if (TextUtils.isEmpty(str)) {
            return judgeNull(str);// 空赋值  ""
        }

        // 包名 有符号判断
        String isStr = ".";
        // A name with no dot falls through unchanged and unquoted.
        if (str.contains(isStr)) {
            // split takes a regular expression, hence the escaped dot. An unescaped "." would
            // match every character and leave an empty array, making split[split.length - 1]
            // throw. Example: "cn.velvara.module.leaderInfo.LeadInfoAty" becomes
            // "LeadInfoAty.class.getName()".
            String[] split = str.split("\\.");
            // Keeps only the last dot-separated segment, so the name of a nested class keeps its
            // dollar sign: "a.b.Outer$Inner" becomes "Outer$Inner.class.getName()".
            str = split[split.length - 1] + ".class.getName()";// 只取 class名称， 没有路径
        }

        // The result is Java source text, not a class name: a .class.getName() expression, a
        // quoted empty string, or the dot-free input as given.
        return str;
    }

    /**
     * 给字符串加上引号，为空时返回 ""
     *
     * @return 非空返回加引号的原数据，为空返回 ""
     */
    private static String judgeNull(String aString) {
        // TextUtils.isEmpty treats null and "" alike. Nothing inside the text is escaped, so a
        // quote or backslash in the input reaches the output as is; "ERS付款" becomes the seven
        // characters "ERS付款" including the quotes.
        if (!TextUtils.isEmpty(aString)) {
            return "\"" + aString + "\"";
        }
        // For null or empty input the result is a two-character quoted empty string, never null.
        return "\"\"";
    }
}
