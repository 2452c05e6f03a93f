/*
 * Exercises the asset screen. setUp queues both list replies and then builds the screen, which
 * asks for the fixed-asset list with assetType 1. Tests switch tabs by tapping header views, open
 * rows through Taps, and read state, suggestion and formId back from the save requests. A row's
 * ApplyId reaches the save as formId. The IsSummeryForm flag decides whether a row opens the plain
 * application or the summary. The recreate test builds its own controller and does not use the
 * shared activity.
 */
package cn.velvara.ui.business.propertycombine;

import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationDetail;
import cn.velvara.ui.business.propertyapply.activity.AssetApplicationSummaryDetailActivity;
import cn.velvara.ui.business.propertyborrow.activity.AssetBorrowingDetail;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Assets (api/OfficeSupplies, api/Asset): the asset screen opens on the fixed-asset applications,
 * whose rows open the application with its approval records (同意 sends state 2), or for a summary
 * row the summary (退回 sends state 3); the low-value tab
 * asks for the other asset type and the borrowing tab lists the borrow requests, whose rows open the
 * borrowing (退回 sends state 3).
 */
@RunWith(AppTestRunner.class)
public class PropertyActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();
    /**
     * Built in setUp after the replies are queued; most tests start from this activity on its
     * fixed-asset tab.
     */
    private PropertyActivity activity;

    @Before
    public void setUp() throws Exception {
        // Three rows: ApplyIds 3 and 4 are plain applications, and ApplyId 9 has IsSummeryForm
        // true, which sends its tap to the summary screen.
        server.reply("api/OfficeSupplies/GetPreparedList", "{\"PageAllCount\":3,\"AssetAppModel\":[{\"ApplyId\":3,"
                + "\"Title\":\"笔记本电脑申请\",\"CreateUsername\":\"孙七\",\"DepartmentName\":\"行政部\",\"ApplyDate\":\"2026-12-03\","
                + "\"State\":\"审批中\",\"BudgetGDsum\":\"8000\",\"BudgetDZsum\":\"0\"},{\"ApplyId\":4,\"Title\":\"投影仪申请\","
                + "\"CreateUsername\":\"钱七\",\"DepartmentName\":\"市场部\",\"ApplyDate\":\"2026-12-04\",\"State\":\"审批中\","
                + "\"BudgetGDsum\":\"5000\",\"BudgetDZsum\":\"0\"},{\"ApplyId\":9,\"Title\":\"十二月固定资产汇总\",\"IsSummeryForm\":true,"
                + "\"CreateUsername\":\"郑十\",\"DepartmentName\":\"行政部\",\"State\":\"审批中\"}]}");
        // Borrow requests with ApplyIds 21 and 22; the borrowing test taps the second one, so 22
        // comes back as formId.
        server.reply("api/Asset/GetPreparedList", "{\"PageAllCount\":2,\"AssetUseModel\":[{\"ApplyId\":21,\"CreateUsername\":\"周八\","
                + "\"DepartmentName\":\"市场部\"},{\"ApplyId\":22,\"CreateUsername\":\"吴九\",\"DepartmentName\":\"研发部\"}]}");
        activity = Robolectric.buildActivity(PropertyActivity.class).setup().get();
    }

    @Test
    public void fixedAssetApplicationsThenTheBorrowingTab() throws Exception {
        RecordedRequest request = server.take("api/OfficeSupplies/GetPreparedList");
        assertNotNull(request);
        // The first list request is the fixed-asset one, with assetType 1.
        assertEquals("1", OfficeServer.sent(request, "assetType"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "笔记本电脑申请")));

        // This header opens the borrowing tab, which makes the api/Asset list request.
        Taps.view(activity.findViewById(R.id.rl_three_title_four));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周八")));
        assertNotNull(server.take("api/Asset/GetPreparedList"));
    }

    @Test
    public void anAssetApplicationIsAgreedFromTheList() throws Exception {
        // The detail has ApprovalState 1 and two audit entries; the wait below checks the creator
        // and the second entry's opinion.
        server.reply("api/OfficeSupplies/GetDetail", "{\"ApprovalState\":1,\"FormInfo\":{\"ApplyId\":4,\"Title\":\"投影仪申请\","
                + "\"CreateUsername\":\"钱七\",\"DepartmentName\":\"市场部\"},\"AssetAppDetailGD\":[],\"AssetAppDetailDZ\":[],"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"孙八\",\"RoleName\":\"部门经理\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"会议室需要\"},"
                + "{\"ApprovalUsername\":\"周九\",\"RoleName\":\"行政\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"有库存\"}]}");
        server.reply("api/OfficeSupplies/SaveAssetAppApply", "{\"boolResult\":true,\"Msg\":\"审批成功\"}");
        Taps.row((ListView) activity.findViewById(R.id.lv_asset_wait), "投影仪申请");
        AssetApplicationDetail detail = Taps.follow(activity, AssetApplicationDetail.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "钱七") && OfficeServer.shows(detail, "有库存")));
        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意配置");

        RecordedRequest sent = server.take("api/OfficeSupplies/SaveAssetAppApply");
        // Agreeing sends state 2. formId 4 is the tapped row's ApplyId, and assetType 1 carries
        // over from the fixed-asset list.
        assertEquals("2", OfficeServer.sent(sent, "state"));
        assertEquals("同意配置", OfficeServer.sent(sent, "suggestion"));
        assertEquals("4", OfficeServer.sent(sent, "formId"));
        assertEquals("1", OfficeServer.sent(sent, "assetType"));
    }

    @Test
    public void aFixedAssetRowWithoutUsableBudgetIsListed() throws Exception {
        // One fixed-asset item with BUDGET "5000", COUNTNUM 1 and InvestmentType 1. The screen
        // shows it as 5000.00*1: the budget to two decimals, joined to the count by an asterisk.
        server.reply("api/OfficeSupplies/GetDetail", "{\"ApprovalState\":1,\"InvestmentType\":1,\"FormInfo\":{\"ApplyId\":4,\"Title\":\"投影仪申请\","
                + "\"CreateUsername\":\"钱七\"},\"AssetAppDetailGD\":[{\"TITLE\":\"激光投影仪\",\"BUDGET\":\"5000\",\"COUNTNUM\":1}],"
                + "\"AssetAppDetailDZ\":[],\"AuditInfoList\":[]}");
        Taps.row((ListView) activity.findViewById(R.id.lv_asset_wait), "投影仪申请");
        AssetApplicationDetail detail = Taps.follow(activity, AssetApplicationDetail.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "激光投影仪")));
        // This is checked right after the item title shows, since both come from the same reply.
        assertTrue(OfficeServer.shows(detail, "5000.00*1"));
    }

    @Test
    public void aSummaryIsReturnedFromTheList() throws Exception {
        server.reply("api/OfficeSupplies/GetCollectDetail", "{\"AssetAppSummary\":{\"COLLECTID\":9,\"TITLE\":\"十二月固定资产汇总\","
                + "\"OPERATER\":\"郑十\",\"OPERATERDEPT\":\"行政部\",\"SUMMARYDATE\":\"2026-12\",\"APPLYDEPCOUNT\":2},\"ApplyGoods\":[],"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"孙八\",\"RoleName\":\"行政\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"已汇总\"},"
                + "{\"ApprovalUsername\":\"周九\",\"RoleName\":\"财务\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"预算内\"}]}");
        server.reply("api/OfficeSupplies/SaveAssetCollectApply", "{\"boolResult\":true,\"Msg\":\"已退回\"}");
        // The summary row's IsSummeryForm flag is why this tap lands on
        // AssetApplicationSummaryDetailActivity and not on AssetApplicationDetail.
        Taps.row((ListView) activity.findViewById(R.id.lv_asset_wait), "十二月固定资产汇总");
        AssetApplicationSummaryDetailActivity detail = Taps.follow(activity, AssetApplicationSummaryDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "郑十") && OfficeServer.shows(detail, "预算内")));
        Taps.decide(detail.findViewById(R.id.ll_root), "退回", "请补充明细");

        RecordedRequest sent = server.take("api/OfficeSupplies/SaveAssetCollectApply");
        // A return on the summary sends state 3, and formId 9 is the summary's ApplyId from the
        // list.
        assertEquals("3", OfficeServer.sent(sent, "state"));
        assertEquals("请补充明细", OfficeServer.sent(sent, "suggestion"));
        assertEquals("9", OfficeServer.sent(sent, "formId"));
    }

    @Test
    public void aSummaryWhoseDetailFailedToLoadIsNotSent() throws Exception {
        // The summary detail load fails with HTTP 500, while a success reply stays queued for the
        // save.
        server.replyStatus("api/OfficeSupplies/GetCollectDetail", 500);
        server.reply("api/OfficeSupplies/SaveAssetCollectApply", "{\"boolResult\":true,\"Msg\":\"已退回\"}");
        Taps.row((ListView) activity.findViewById(R.id.lv_asset_wait), "十二月固定资产汇总");
        AssetApplicationSummaryDetailActivity detail = Taps.follow(activity, AssetApplicationSummaryDetailActivity.class);
        assertNotNull(server.take("api/OfficeSupplies/GetCollectDetail"));
        OfficeServer.settle();

        Taps.decide(detail.findViewById(R.id.ll_root), "退回", "请补充明细");

        // On this screen, a decision on an unloaded bill shows 提交失败, not the outsourcing screen's
        // 获取数据失败.
        assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
        OfficeServer.settle();
        // A second settle gives a late save request time to arrive before asked is checked.
        assertFalse(server.asked("api/OfficeSupplies/SaveAssetCollectApply"));
    }

    @Test
    public void aBorrowingIsReturnedFromTheBorrowingTab() throws Exception {
        // The borrowing detail has two audit entries and an asset name, which are checked once the
        // screen binds.
        server.reply("api/Asset/GetDetail", "{\"ApprovalState\":1,\"FormInfo\":{\"CreateUsername\":\"吴九\",\"DepartmentName\":\"研发部\","
                + "\"AssetName\":\"测试手机\",\"UseNum\":2},\"AssetUseDetailList\":[],\"RejectList\":[],"
                + "\"AuditInfoList\":[{\"ApprovalUsername\":\"孙八\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"测试需要\"},"
                + "{\"ApprovalUsername\":\"周九\",\"ApprovalState\":\"同意\",\"ApprovalOption\":\"可借\"}]}");
        server.reply("api/Asset/SaveApply", "{\"boolResult\":\"true\",\"Msg\":\"审批成功\"}");
        Taps.view(activity.findViewById(R.id.rl_three_title_four));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "周八")));
        // Borrowing rows are found by the creator's name; this is the row with ApplyId 22.
        Taps.row((ListView) activity.findViewById(R.id.pRLVAssetBorrowingWaitList), "吴九");
        AssetBorrowingDetail detail = Taps.follow(activity, AssetBorrowingDetail.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "测试手机") && OfficeServer.shows(detail, "可借")));
        Taps.decide(detail.findViewById(R.id.ll_root), "退回", "借用时间过长");

        RecordedRequest sent = server.take("api/Asset/SaveApply");
        // A borrowing return sends state 3, the same as the summary.
        assertEquals("3", OfficeServer.sent(sent, "state"));
        assertEquals("借用时间过长", OfficeServer.sent(sent, "suggestion"));
        assertEquals("22", OfficeServer.sent(sent, "formId"));
    }

    @Test
    public void lowValueTabAsksForAssetType2() throws Exception {
        assertEquals("1", OfficeServer.sent(server.take("api/OfficeSupplies/GetPreparedList"), "assetType"));

        // The low-value tab asks for the same list path; the canned body is the same, so the same
        // title shows.
        Taps.view(activity.findViewById(R.id.rl_second_title_four));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "笔记本电脑申请")));
        // The second list request carries assetType 2.
        assertEquals("2", OfficeServer.sent(server.take("api/OfficeSupplies/GetPreparedList"), "assetType"));
    }

    @Test
    public void theScreenComesBackAfterARecreateOnTheOfficeSupplyTab() throws Exception {
        ActivityController<PropertyActivity> controller = Robolectric.buildActivity(PropertyActivity.class).setup();
        // Switches to the office supply tab before the recreate.
        Taps.view(controller.get().findViewById(R.id.rl_four_title_four));
        OfficeServer.settle();

        // e.g. a rotation: the office supply tab's lists must not be restored outside their tab
        controller.recreate();
        // After the recreate, the new activity instance must show the fixed-asset title again.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(controller.get(), "笔记本电脑申请")));
    }
}
