/*
 * Covers two procurement screens driven by api/Task. PurchaseManagementActivity asks for its list
 * with billtype CG_CGXQSQ when it is set up. CaigouListActivity opens on its results list and
 * moves to the goods tab through openShopTab. Each test queues replies before building the
 * activity, opens a row's detail through Taps, and reads OIDs and decisions back from the recorded
 * requests. The shop tests check whether the batch button home_edit is enabled against whether the
 * list has rows.
 */
package cn.velvara.ui.business.purchasemanagement;

import android.view.View;
import android.widget.ListView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.project.widget.LoadLinearLayout;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.purchasemanagement.activity.CaigouListActivity;
import cn.velvara.ui.business.purchasemanagement.activity.shop.ShopDetailActivity;
import cn.velvara.ui.business.purchasemanagement.activity.PurchaseManagementActivity;
import cn.velvara.ui.business.purchasemanagement.activity.need.NeedApprovalDetialActivity;
import cn.velvara.ui.business.purchasemanagement.activity.result.ResultVerificationDetialActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Procurement (api/Task): the needs screen lists the purchase requests (CG_CGXQSQ), a tap opens the
 * request with its approval records and 同意 sends ProcessTask with the opinion; the results screen's goods tab lists shop orders, and batch approval is
 * offered only when there is one.
 */
@RunWith(AppTestRunner.class)
public class PurchaseManagementActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aNeedIsAgreedFromTheList() throws Exception {
        // Two tasks with OIDs t-1 and t-2; the test taps the second by its project name, so t-2 is
        // the id expected downstream.
        server.reply("api/Task/GetTaskList", "[{\"DOCID\":\"D1\",\"OID\":\"t-1\",\"USERID\":\"u-1\",\"CGXQ_ZXMBH\":\"XM-01\","
                + "\"CGXQ_ZXMMC\":\"服务器采购\",\"CreatorName\":\"张三\",\"DeptName\":\"信息部\",\"STARTTIME\":\"2026-12-01\"},"
                + "{\"DOCID\":\"D2\",\"OID\":\"t-2\",\"USERID\":\"u-1\",\"CGXQ_ZXMBH\":\"XM-02\",\"CGXQ_ZXMMC\":\"存储扩容\","
                + "\"CreatorName\":\"李四\",\"DeptName\":\"信息部\",\"STARTTIME\":\"2026-12-02\"}]");
        // The bill sits under CG_CGXQSQ with ProcState 1 and two approval records; the wait below
        // checks a bill field and the second record's text.
        server.reply("api/Task/getApprBillByBilltype", "{\"CG_CGXQSQ\":{\"CGXQ_ZXMBH\":\"XM-02\",\"CGXQ_ZXMMC\":\"存储扩容\",\"CGXQ_CGNRMS\":\"扩容两台存储\",\"CGXQ_TSCG\":\"0\",\"CGXQ_SFTJGYS\":\"0\",\"CGXQ_YYJFXPG\":\"\",\"ProcState\":1},"
                + "\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"需求合理\"},"
                + "{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\",\"ApproveText\":\"预算充足\"}],\"cgnrfj\":[]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        PurchaseManagementActivity activity = Robolectric.buildActivity(PurchaseManagementActivity.class).setup().get();
        // The list is requested on setup without any tab tap, unlike the outsourcing screen.
        RecordedRequest request = server.take("api/Task/GetTaskList");
        assertNotNull(request);
        assertEquals("CG_CGXQSQ", OfficeServer.sent(request, "billtype"));
        Taps.row((ListView) activity.findViewById(R.id.pRLVContractPayWaitList), "存储扩容");
        NeedApprovalDetialActivity detail = Taps.follow(activity, NeedApprovalDetialActivity.class);
        RecordedRequest load = server.take("getApprBillByBilltype");
        assertEquals("t-2", OfficeServer.sent(load, "staskid"));
        // the detail loads and approves under the list's bill type
        assertEquals("CG_CGXQSQ", OfficeServer.sent(load, "billtype"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "存储扩容") && OfficeServer.shows(detail, "预算充足")));
        Taps.decide(detail.findViewById(R.id.view_approve), "同意", "同意采购");

        RecordedRequest sent = server.take("api/Task/ProcessTask");
        // Agreeing sends sapprState 1; the same OID goes out as staskid on the load and as taskid
        // on the decision.
        assertEquals("1", OfficeServer.sent(sent, "sapprState"));
        assertEquals("同意采购", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("t-2", OfficeServer.sent(sent, "taskid"));
        assertEquals("CG_CGXQSQ", OfficeServer.sent(sent, "billtype"));
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    /**
     * Queues the list reply first, then builds CaigouListActivity and taps rl_second_title for the
     * goods tab. It returns at once, so callers poll for the rows themselves.
     */
    private CaigouListActivity openShopTab(String reply) throws Exception {
        server.reply("api/Task/GetTaskList", reply);
        CaigouListActivity activity = Robolectric.buildActivity(CaigouListActivity.class).setup().get();
        Taps.view(activity.findViewById(R.id.rl_second_title));
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured as drawn
    public void shopTabListsShopOrdersForBatchApprovalAndOpensOne() throws Exception {
        // Two shop orders with OIDs t-7 and t-8; the second is opened below.
        CaigouListActivity activity = openShopTab("[{\"DOCID\":\"S1\",\"OID\":\"t-7\",\"XSDJJ_XQSQDH\":\"SQ-778\",\"SRSJ_XSHTMC\":\"办公用品\","
                + "\"XSDJJ_JBR\":\"李四\",\"XSDJJ_JSSJ\":\"2026-12-02\"},{\"DOCID\":\"S2\",\"OID\":\"t-8\",\"XSDJJ_XQSQDH\":\"SQ-779\","
                + "\"SRSJ_XSHTMC\":\"打印耗材\",\"XSDJJ_JBR\":\"王五\",\"XSDJJ_JSSJ\":\"2026-12-03\"}]");

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "SQ-779")));
        // find returns the view that holds the handler's text; a line count of 1 means the value
        // does not wrap.
        assertEquals(1, OfficeServer.find(activity.getWindow().getDecorView(), "王五").getLineCount()); // a value reads on its line
        // With rows present, the batch button home_edit is enabled.
        assertTrue(activity.findViewById(R.id.home_edit).isEnabled());
        // a shop order opens from its row
        server.reply("api/Task/getApprBillByBilltype", "{\"CAIGOUJIEGUO\":{\"SRSJ_XSHTMC\":\"打印耗材\",\"cygysa\":\"华北办公\",\"baojiaa\":\"5000\",\"cygysb\":\"\",\"baojiab\":\"0\","
                + "\"cygysc\":\"\",\"baojiac\":\"0\",\"cygysd\":\"\",\"baojiad\":\"0\"},"
                + "\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"价格合理\"}]}");
        // The detail reply, keyed CAIGOUJIEGUO, is queued before this tap; the row is found by its
        // text here, not through a ListView.
        Taps.text(activity, "打印耗材");
        ShopDetailActivity detail = Taps.follow(activity, ShopDetailActivity.class);
        // t-8 is the OID of the row whose text was tapped.
        assertEquals("t-8", OfficeServer.sent(server.take("getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "价格合理") && OfficeServer.shows(detail, "华北办公")));
    }

    @Test
    public void anEmptyShopListShowsTheEmptyStateWithoutBatchApproval() throws Exception {
        // An empty JSON array as the shop list.
        CaigouListActivity activity = openShopTab("[]");

        // The loading layout is null-checked before the cast, and then the visibility of its inner
        // view is read.
        assertTrue(OfficeServer.idleUntil(() -> activity.findViewById(R.id.mLLRootLoading) != null
                && ((LoadLinearLayout) activity.findViewById(R.id.mLLRootLoading)).getView().getVisibility() == View.VISIBLE));
        // With no rows, the batch button stays disabled.
        assertFalse(activity.findViewById(R.id.home_edit).isEnabled());
    }

    @Test
    public void aResultVerificationDetailShowsItsPlanInfo() throws Exception {
        // A single results row with OID t-5, opened below by its project name.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"t-5\",\"USERID\":\"u-1\",\"BILL_NO\":\"JG-05\",\"cgzxfl\":\"\","
                + "\"Xsdjj_Zxmmc\":\"机房改造\",\"XSDJJ_CJGYSMC\":\"华东设备\",\"XSDJJ_CJJG\":\"12000\",\"CreatorName\":\"赵六\","
                + "\"BILL_BILLDATE\":\"2026-12-05\"}]");
        server.reply("api/Task/getApprBillByBilltype", "{\"CG_XSDJJ\":{\"ProcState\":1,\"XSDJJ_ZXMMC\":\"机房改造\",\"XSDJJ_CGNRMS\":\"\","
                + "\"XSDJJ_TSCG\":\"2\",\"XSDJJ_SFTJGYS\":\"2\",\"XSDJJ_CYGYSA\":\"\",\"XSDJJ_BJA\":\"0\",\"XSDJJ_CYGYSAB\":\"\",\"XSDJJ_BJB\":\"0\","
                + "\"XSDJJ_CYGYSAC\":\"\",\"XSDJJ_BJC\":\"0\",\"XSDJJ_CYGYSAD\":\"\",\"XSDJJ_BJD\":\"0\",\"istqcg\":\"否\",\"isjhwcg\":\"是\","
                + "\"jhwcgyy\":\"年中新增需求\",\"XSDJJ_CGMS\":\"更换机房空调\"},\"CG_QR\":[],"
                + "\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApprUserADNo\":\"SUNBA\",\"ApproveResult\":\"F\",\"ApproveText\":\"结果属实\"}]}");
        // Built without a tab tap, so the row comes from the screen's first list.
        CaigouListActivity activity = Robolectric.buildActivity(CaigouListActivity.class).setup().get();
        Taps.row((ListView) activity.findViewById(R.id.pRLVContractPayWaitList), "机房改造");
        ResultVerificationDetialActivity detail = Taps.follow(activity, ResultVerificationDetialActivity.class);
        // The tapped row's OID t-5 goes out as staskid.
        assertEquals("t-5", OfficeServer.sent(server.take("getApprBillByBilltype"), "staskid"));

        // the unplanned purchase and its reason, bound after the plan fields, show
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "年中新增需求")));
    }
}
