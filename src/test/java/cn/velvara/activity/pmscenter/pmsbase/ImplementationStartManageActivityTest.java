/*
 * Drives the PMS approval list, ImplementationStartManageActivity, and the detail screens it
 * opens, against an OfficeServer that answers each request path with a registered reply or status.
 * The pmstype extra picks the mode: start mode hides the tab row and asks for PROJECTSTART bills,
 * change mode shows the tabs and asks for PJPLANCHANGE bills, and with no extra the 项目立项 tab lists
 * PROJECTAPPLICATION bills. A tapped row opens its detail screen, which loads the bill using that
 * row's ids and posts the decision to api/Task/ProcessTask. Later tests cover paging of the list:
 * a failed 加载更多 retried on the same page, a reload from the first page when the screen returns,
 * and recreation. The helpers pendingStartList and failALoadMoreThenLoadAgain, along with
 * listRequests, share the per-test server and its recorded requests.
 */
package cn.velvara.activity.pmscenter.pmsbase;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.activity.pmscenter.ImplementationStart.ImplementStartAty;
import cn.velvara.activity.pmscenter.PreProjectApprovalNewDetailActivity;
import cn.velvara.activity.pmscenter.ProjectChangeDetailActivity;
import cn.velvara.util.DESUtil;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * PMS project start: opened from the workbench in start mode, the pending list asks for PROJECTSTART bills and
 * the start badge shows the server's count, capped at 99+.
 */
@RunWith(AppTestRunner.class)
public class ImplementationStartManageActivityTest {
    /**
     * A new instance is made for each test, so replies and recorded requests never carry over
     * between tests.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void startModeListsStartBillsWithTheirCount() throws Exception {
        // A count of 120 is above 99, so the start badge must show 99+ instead of the number.
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"120\"}");
        // An empty list is enough here, because only the request and the badge are checked.
        server.reply("api/Task/GetTaskList", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectstartapp));
        ImplementationStartManageActivity activity = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup().get();
        // Start mode hides the tab row.
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());

        RecordedRequest list = server.take("api/Task/GetTaskList");
        assertNotNull(list);
        // This field is read from the raw form and passed through DESUtil.decrypt2, so the bill
        // type goes out encrypted and decrypts to PROJECTSTART.
        assertEquals("PROJECTSTART", DESUtil.decrypt2(OfficeServer.form(list).get("billtype")));
        TextView startCount = activity.findViewById(R.id.tv_first_title_count);
        assertTrue(OfficeServer.idleUntil(() -> "99+".equals(startCount.getText().toString())));
        assertEquals(View.VISIBLE, startCount.getVisibility());
    }

    @Test
    public void aStartBillIsAgreedFromTheList() throws Exception {
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"2\"}");
        // Two tasks are listed and the second one is tapped, so the later checks on R2 and T2 show
        // that the tapped row's ids are used and not those of the first row.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"TASKTITLE\":\"智慧园区实施启动\"},"
                + "{\"OID\":\"T2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"TASKTITLE\":\"数据中台实施启动\"}]");
        server.reply("PMSNew/EssInformstringss", "{\"EssInformstring\":{\"XMMC\":\"数据中台\",\"XMBH\":\"XM-2026-02\",\"XMJL\":\"周八\"},"
                + "\"ApprovalRecord\":[{\"DEPARTMENT\":\"交付部\",\"LEADER\":\"周八\",\"STATE\":\"提交\"},"
                + "{\"DEPARTMENT\":\"财务部\",\"LEADER\":\"吴十\",\"STATE\":\"同意\",\"OPINION\":\"成本合理\"}]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectstartapp));
        ImplementationStartManageActivity list = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "智慧园区实施启动")));

        Taps.row((ListView) list.findViewById(R.id.lv_approval_wait), "数据中台实施启动");
        ImplementStartAty detail = Taps.follow(list, ImplementStartAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "成本合理")));
        // The start detail loads its bill by the RPTINSTOID of the tapped row.
        assertEquals("R2", OfficeServer.sent(server.take("PMSNew/EssInformstringss"), "RPTINSTOID"));
        assertTrue(OfficeServer.shows(detail, "XM-2026-02"));

        // Taps.decide picks 同意 from the approval controls and enters the opinion text that
        // ProcessTask should carry.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意启动");
        RecordedRequest process = server.take("api/Task/ProcessTask");
        assertNotNull(process);
        assertEquals("T2", OfficeServer.sent(process, "taskid"));
        // Agreement is sent as sapprState 1, together with the task id of the row and the start
        // bill type.
        assertEquals("1", OfficeServer.sent(process, "sapprState"));
        assertEquals("同意启动", OfficeServer.sent(process, "apprInfo"));
        assertEquals("PROJECTSTART", OfficeServer.sent(process, "billtype"));
    }

    @Test
    public void aPlanChangeIsAgreedFromTheChangeList() throws Exception {
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"2\"}");
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"C1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"TASKTITLE\":\"园区计划变更\"},"
                + "{\"OID\":\"C2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"TASKTITLE\":\"中台计划变更\"}]");
        server.replyPlain("PMSNew/ProChange", "{\"EssInformstring\":{\"XMBH\":\"XM-02\",\"XMMC\":\"数据中台\",\"BGSM\":\"工期顺延两个月\"},"
                + "\"Subprojectchange\":[],\"Plannedchange\":[],\"ApprovalRecord\":[{\"DEPARTMENT\":\"交付部\",\"LEADER\":\"周八\",\"STATE\":\"提交\"},"
                + "{\"DEPARTMENT\":\"财务部\",\"LEADER\":\"吴十\",\"STATE\":\"同意\",\"OPINION\":\"预算可控\"}]}");
        server.replyPlain("api/Task/ProcessTask", "{\"result\":\"true\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        // The project-change string in pmstype switches the screen to change mode: the tab row is
        // shown and the list asks for PJPLANCHANGE.
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectchange));
        ImplementationStartManageActivity list = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tab_layout).getVisibility());
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "园区计划变更")));
        assertEquals("PJPLANCHANGE", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));

        Taps.row((ListView) list.findViewById(R.id.lv_approval_wait), "中台计划变更");
        ProjectChangeDetailActivity detail = Taps.follow(list, ProjectChangeDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "工期顺延两个月")));
        // Unlike the start detail, the change detail loads its bill by the row's OID, C2, and not
        // by RPTINSTOID.
        assertEquals("C2", OfficeServer.sent(server.take("PMSNew/ProChange"), "OID"));
        assertTrue(OfficeServer.shows(detail, "预算可控"));

        // For a change bill, the decision controls are found through the parent of ll_agree.
        Taps.decide((View) detail.findViewById(R.id.ll_agree).getParent(), "同意", "同意变更");
        RecordedRequest process = server.take("api/Task/ProcessTask");
        assertNotNull(process);
        assertEquals("C2", OfficeServer.sent(process, "taskid"));
        assertEquals("1", OfficeServer.sent(process, "sapprState"));
        assertEquals("同意变更", OfficeServer.sent(process, "apprInfo"));
        assertEquals("PJPLANCHANGE", OfficeServer.sent(process, "billtype"));
    }

    @Test
    public void aProjectApplicationIsAgreedFromItsTab() throws Exception {
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"2\"}");
        // Each row carries a FUNCID, because the application detail loads with both RPTINSTOID and
        // FUNCID.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"A1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"FUNCID\":\"F1\",\"TASKTITLE\":\"智慧园区项目立项\"},"
                + "{\"OID\":\"A2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"FUNCID\":\"F2\",\"TASKTITLE\":\"数据中台项目立项\"}]");
        server.reply("PMSNew/getApprovals", "{\"EssInformstring\":{\"XMMC\":\"数据中台\",\"XMBH\":\"XM-2026-02\",\"MAINCONTENT\":\"平台建设\"},\"SubInformstring\":[],\"SchQuality\":[],"
                + "\"SRChart\":[{\"chartName\":\"年度收入\",\"src\":\"sr\"}],\"LirunChart\":[{\"chartName\":\"年度利润\",\"src\":\"lr\"}],"
                + "\"ChengbenChart\":[{\"chartName\":\"年度成本\",\"src\":\"cb\"}],\"ApprovalRecord\":["
                + "{\"DEPARTMENT\":\"交付部\",\"LEADER\":\"周八\",\"STATE\":\"提交\"},{\"DEPARTMENT\":\"财务部\",\"LEADER\":\"吴十\",\"STATE\":\"同意\",\"OPINION\":\"立项依据充分\"}]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        // A workbench entry named other than 投资立项/投资变更 opens the screen without a pmstype: the start row shows.
        ImplementationStartManageActivity list = Robolectric.buildActivity(ImplementationStartManageActivity.class).setup().get();
        // With no pmstype, tapping 项目立项 switches the list to project applications.
        Taps.text(list, "项目立项");
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "智慧园区项目立项")));

        Taps.row((ListView) list.findViewById(R.id.lv_approval_wait), "数据中台项目立项");
        PreProjectApprovalNewDetailActivity detail = Taps.follow(list, PreProjectApprovalNewDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "立项依据充分")));
        RecordedRequest load = server.take("PMSNew/getApprovals");
        assertEquals("R2", OfficeServer.sent(load, "RPTINSTOID"));
        // The FUNCID of the tapped row, F2, travels with its RPTINSTOID, R2.
        assertEquals("F2", OfficeServer.sent(load, "FUNCID"));
        assertTrue(OfficeServer.shows(detail, "XM-2026-02"));

        Taps.decide(detail.findViewById(R.id.ll_root), "同意", "同意立项");
        RecordedRequest process = server.take("api/Task/ProcessTask");
        assertNotNull(process);
        assertEquals("A2", OfficeServer.sent(process, "taskid"));
        // The tapped row's USERID is sent with the decision as well as its OID.
        assertEquals("U2", OfficeServer.sent(process, "userid"));
        assertEquals("1", OfficeServer.sent(process, "sapprState"));
        assertEquals("同意立项", OfficeServer.sent(process, "apprInfo"));
        // Applications are processed under the PROJECTAPPLICATION bill type.
        assertEquals("PROJECTAPPLICATION", OfficeServer.sent(process, "billtype"));
    }

    @Test
    public void anEnquiryOnAProjectApplicationGoesToItsCreator() throws Exception {
        // This reply has no approval records and no chart names, and the screen must still load
        // enough to show the main content.
        server.reply("PMSNew/getApprovals", "{\"EssInformstring\":{\"XMMC\":\"数据中台\",\"MAINCONTENT\":\"平台建设\"},\"SubInformstring\":[],\"SchQuality\":[],"
                + "\"SRChart\":[{\"src\":\"sr\"}],\"LirunChart\":[{\"src\":\"lr\"}],\"ChengbenChart\":[{\"src\":\"cb\"}]}");
        server.reply("CrmBusiness/SendAskAbout", "{\"result\":true}");
        // As the pending list opens it (PMSIsWaitFragment).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreProjectApprovalNewDetailActivity.class)
                .putExtra("OID", "A2").putExtra("attrCons", "R2").putExtra("creatorId", "C9").putExtra("creatorName", "郑九");
        // attrCons carries the RPTINSTOID value, and creatorId and creatorName name the person who
        // receives an enquiry.
        PreProjectApprovalNewDetailActivity detail = Robolectric.buildActivity(PreProjectApprovalNewDetailActivity.class, intent).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "平台建设")));

        // Choosing 征询 sends an enquiry to CrmBusiness/SendAskAbout instead of a decision to
        // ProcessTask.
        Taps.decide(detail.findViewById(R.id.ll_root), "征询", "毛利率依据？");
        RecordedRequest ask = server.take("CrmBusiness/SendAskAbout");
        assertNotNull(ask);
        // The recipient is the creatorId extra, C9.
        assertEquals("C9", OfficeServer.sent(ask, "touserid"));
        // The topic is built from XMMC: 关于 + 数据中台 + 项目立项的询问.
        assertEquals("关于数据中台项目立项的询问", OfficeServer.sent(ask, "topic"));
        assertTrue(OfficeServer.sent(ask, "content").contains("毛利率依据？"));
        // After the enquiry is answered, the detail screen finishes.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    /** A project application without income, profit or cost charts still shows its approval records. */
    @Test
    public void aProjectApplicationWithoutChartsShowsItsApprovalRecords() throws Exception {
        // All three chart arrays are empty, and the approval records must still be shown.
        server.reply("PMSNew/getApprovals", "{\"EssInformstring\":{\"XMMC\":\"数据中台\",\"XMBH\":\"XM-2026-02\",\"MAINCONTENT\":\"平台建设\"},"
                + "\"SubInformstring\":[],\"SchQuality\":[],\"SRChart\":[],\"LirunChart\":[],\"ChengbenChart\":[],\"ApprovalRecord\":["
                + "{\"DEPARTMENT\":\"交付部\",\"LEADER\":\"周八\",\"STATE\":\"提交\"},{\"DEPARTMENT\":\"财务部\",\"LEADER\":\"吴十\",\"STATE\":\"同意\",\"OPINION\":\"立项依据充分\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreProjectApprovalNewDetailActivity.class)
                .putExtra("OID", "A2").putExtra("attrCons", "R2").putExtra("creatorId", "C9").putExtra("creatorName", "郑九");
        PreProjectApprovalNewDetailActivity detail = Robolectric.buildActivity(PreProjectApprovalNewDetailActivity.class, intent).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "立项依据充分")));
        assertTrue(OfficeServer.shows(detail, "平台建设"));
    }

    /** A 加载更多 that the server fails shows the no-network toast; a second 加载更多 is answered with task T2. */
    private void failALoadMoreThenLoadAgain(View root, ListView rows) throws Exception {
        // The next list request is answered with status 500, so the first 加载更多 fails.
        server.replyStatus("api/Task/GetTaskList", 500);
        Taps.loadMore(root, rows);
        String noNetwork = RuntimeEnvironment.getApplication().getString(R.string.no_net_work);
        // A failed page shows the no_net_work string as a toast.
        assertTrue(OfficeServer.idleUntil(() -> noNetwork.equals(ShadowToast.getTextOfLatestToast())));

        // The retry is answered with the single task T2, which is added after the row already
        // shown.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"TASKTITLE\":\"数据中台实施启动\"}]");
        Taps.loadMore(root, rows);
    }

    /** A 加载更多 of the done list that the server fails shows the no-network toast; the same page can be asked again. */
    @Test
    public void aFailedLoadMoreOfTheDoneListCanBeTriedAgain() throws Exception {
        // A count of 0 keeps the badge out of the way; only the list requests matter here.
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"0\"}");
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"TASKTITLE\":\"智慧园区实施启动\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectstartapp));
        ImplementationStartManageActivity list = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup().get();
        // Waits for the pending list's first request before the done tab is tapped, so the request
        // counts that follow are exact.
        assertTrue(OfficeServer.idleUntil(() -> listRequests() == 1));
        Taps.view(list.findViewById(R.id.rl_asset_done));
        assertTrue(OfficeServer.idleUntil(() -> listRequests() == 2));
        // Discards the pending list's first request; the next one belongs to the done tab, which
        // sends sstatus 1 where pending sends 0.
        server.take("api/Task/GetTaskList");
        assertEquals("1", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstatus"));
        View root = list.getWindow().getDecorView();
        ListView rows = list.findViewById(R.id.lv_approval_wait);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "智慧园区实施启动")));

        failALoadMoreThenLoadAgain(root, rows);
        // Four list requests have been made: pending first page, done first page, the failed page
        // and the retry. The rows are T1 and then T2.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(rows).getCount() == 2 && listRequests() == 4));
        assertNotNull(OfficeServer.find(OfficeServer.rows(rows).getView(1, null, rows), "数据中台实施启动"));
        // the failed page, then the same page again
        assertEquals("1", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstart"));
        RecordedRequest again = server.take("api/Task/GetTaskList");
        // The retry stays on the done list, with sstatus 1.
        assertEquals("1", OfficeServer.sent(again, "sstart"));
        assertEquals("1", OfficeServer.sent(again, "sstatus"));
    }

    /** A 加载更多 of the pending list that the server fails shows the no-network toast; the same page can be asked again. */
    @Test
    public void aFailedLoadMoreOfThePendingListCanBeTriedAgain() throws Exception {
        ActivityController<ImplementationStartManageActivity> controller = pendingStartList();
        View root = controller.get().getWindow().getDecorView();
        ListView rows = controller.get().findViewById(R.id.lv_approval_wait);
        failALoadMoreThenLoadAgain(root, rows);
        // Three requests have been made: the first page, already taken by pendingStartList, then
        // the failed page and the retry.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(rows).getCount() == 2 && listRequests() == 3));
        assertEquals("1", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstart"));
        assertEquals("1", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstart"));
    }

    /** Back on the pending list after a 加载更多, the list loads again from its first page and shows each task once. */
    @Test
    public void thePendingListReloadsFromItsFirstPageOnReturn() throws Exception {
        ActivityController<ImplementationStartManageActivity> controller = pendingStartList();
        ListView rows = controller.get().findViewById(R.id.lv_approval_wait);
        // The next page holds only T2, so after the 加载更多 the list shows T1 and T2.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"TASKTITLE\":\"数据中台实施启动\"}]");
        Taps.loadMore(controller.get().getWindow().getDecorView(), rows);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.rows(rows).getCount() == 2));

        // On return, the first page holds both tasks.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"TASKTITLE\":\"智慧园区实施启动\"},"
                + "{\"OID\":\"T2\",\"USERID\":\"U2\",\"RPTINSTOID\":\"R2\",\"TASKTITLE\":\"数据中台实施启动\"}]");
        // Taking the activity through stop and back to resume triggers the reload on return.
        controller.pause().stop().restart().start().resume();
        // Three requests have been made: the first page, the 加载更多 and the reload.
        assertTrue(OfficeServer.idleUntil(() -> listRequests() == 3));
        // The 加载更多 request is taken first (sstart 1), and the reload follows from the first page
        // (sstart 0).
        assertEquals("1", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstart"));
        assertEquals("0", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstart"));
        OfficeServer.settle();
        // The count is 2 and not 4, so the reload replaces the rows instead of appending T1 and T2
        // to the two rows already shown.
        assertEquals(2, OfficeServer.rows(rows).getCount());
    }

    /** Turned (the activity is made again from its saved state), the screen shows the pending start list again. */
    @Test
    public void thePendingListComesBackWhenTheScreenIsTurned() throws Exception {
        ActivityController<ImplementationStartManageActivity> controller = pendingStartList();
        controller.recreate();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(controller.get(), "智慧园区实施启动")));
        // The first request was already taken in pendingStartList, so this is the recreated
        // screen's request, still in start mode.
        assertEquals("PROJECTSTART", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
    }

    /** The start-mode list with one pending task shown, its first request taken. */
    private ActivityController<ImplementationStartManageActivity> pendingStartList() throws Exception {
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"0\"}");
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"RPTINSTOID\":\"R1\",\"TASKTITLE\":\"智慧园区实施启动\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImplementationStartManageActivity.class);
        intent.putExtra("pmstype", RuntimeEnvironment.getApplication().getString(R.string.pms_projectstartapp));
        ActivityController<ImplementationStartManageActivity> controller = Robolectric.buildActivity(ImplementationStartManageActivity.class, intent).setup();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(controller.get(), "智慧园区实施启动")));
        // The pending list sends sstatus 0.
        assertEquals("0", OfficeServer.sent(server.take("api/Task/GetTaskList"), "sstatus"));
        return controller;
    }

    private long listRequests() {
        // Matching on the ending /api/Task/GetTaskList leaves out GetTaskListNum, whose path ends
        // in Num, so badge requests are not counted.
        return server.paths.stream().filter(path -> path.endsWith("/api/Task/GetTaskList")).count();
    }
}
