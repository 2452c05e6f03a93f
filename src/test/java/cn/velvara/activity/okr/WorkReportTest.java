/*
 * Walks the OKR and work-report screens against canned replies, moving from one activity to the
 * next by building the intent each one started. okrHome is the shared entry point: it stores a
 * workbench, queues the guidance, sign-in and month replies, taps 目标管理 and passes the splash. It
 * returns the OKR home once today's month has loaded and only 签退 is enabled. The tests then either
 * review one of today's reports, try a new report first with a blank plan and then a real one, or
 * approve a waiting OKR through the OKR审核 entry. Each reply is queued before the action that asks
 * for it.
 */
package cn.velvara.activity.okr;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mellavan.lib_common.utils.DateFormatUtils;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.activity.okr.approval.OKRApprovalActivity;
import cn.velvara.activity.okr.approval.OKRApprovalDetailActivity;
import cn.velvara.module.ModuleServer;
import cn.velvara.module.newHome.waixie.WaiXieHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * OKR and work reports: 目标管理 opens with the server's guidance, then the month's days with reports; a day
 * lists its reports; today's report opens for its review, which 提交 sends; a new report's plan (counted
 * against its 500 characters) is sent with 提交. OKR审核 (a workbench function the server names by class) lists the
 * OKRs to review; one opens with its objective, key results and history, and 同意 sends the decision.
 */
@RunWith(AppTestRunner.class)
public class WorkReportTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Today's date as yyyy-MM-dd, from DateFormatUtils.formatUTC. Its substring(8) is the
     * two-digit day used in the month reply, and substring(0, 7) is the yyyy-MM expected as the
     * month sent.
     */
    private final String today = DateFormatUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");

    /** From the workbench through the guidance into the OKR home. */
    private OKRHomeActivity okrHome() throws Exception {
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "人事",
                "{\"appCode\":\"100200701200\",\"name\":\"目标管理\",\"baseAppSign\":3}",
                "{\"appCode\":\"100200700400\",\"name\":\"请假审批\",\"baseAppSign\":3}"));
        // The splash is expected to show the Type 3 entries as ◆-prefixed lines joined by a
        // newline, in reply order; the Type 1 and Type 2 entries are not checked.
        server.reply("api/Business/GetAcceptList", "[{\"Type\":\"1\",\"ContentStr\":\"目标\"},{\"Type\":\"3\",\"ContentStr\":\"聚焦\"},"
                + "{\"Type\":\"2\",\"ContentStr\":\"副标题\"},{\"Type\":\"3\",\"ContentStr\":\"对齐\"}]");
        server.replyPlain("api/okr/SignIn", "{\"Count\":\"1\"}");
        // The first report day is set to today, so the home row showing 完成接口联调 is today's row and
        // tapping it opens today's list.
        server.replyPlain("GetLogByMonth", "{\"boolResult\":\"true\",\"DayReportList\":[{\"Day\":\"" + today.substring(8)
                + "\",\"Count\":\"2\",\"ReportContent\":\"完成接口联调\"},{\"Day\":\"01\",\"Count\":\"1\",\"ReportContent\":\"需求评审\"}]}");
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "目标管理")));
        // Drains the start-up intents, so the intent read after the tap is the one 目标管理 started.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "目标管理");
        // The splash is built from the intent the workbench tap started, and the OKR home is built
        // in turn from the splash's intent.
        OKRSplashActivity splash = Robolectric.buildActivity(OKRSplashActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(splash, "◆聚焦\n◆对齐")));
        OfficeServer.clickText(splash.getWindow().getDecorView(), "进入目标管理");
        OKRHomeActivity okr = Robolectric.buildActivity(OKRHomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(okr, "完成接口联调")));
        // The month request is checked through its form body: its Month field must be today's
        // yyyy-MM.
        assertEquals(today.substring(0, 7), OfficeServer.form(server.take("GetLogByMonth")).get("Month"));
        // signed in today (Count 1): only 签退 is left
        TextView signOut = okr.findViewById(R.id.tvBtnSignOut);
        // Waits for 签退 to become enabled before checking that 签到 is disabled, since the sign-in
        // state arrives through a reply.
        assertTrue(OfficeServer.idleUntil(signOut::isEnabled));
        assertFalse(okr.findViewById(R.id.tvBtnSignIn).isEnabled());
        return okr;
    }

    @Test
    public void todaysReportIsReviewed() throws Exception {
        OKRHomeActivity okr = okrHome();
        // Two reports for today, with ids D1 and D2. The second, 编写测试, is the one reviewed below,
        // so the saved Id must be D2.
        server.replyPlain("GetLogByDay", "{\"boolResult\":\"true\",\"DayReportList\":[{\"RowNumber\":\"1\",\"DayReportId\":\"D1\",\"ReportDate\":\"" + today
                + "\",\"ReportContent\":\"完成接口联调\",\"Status\":\"1\"},{\"RowNumber\":\"2\",\"DayReportId\":\"D2\",\"ReportDate\":\"" + today
                + "\",\"ReportContent\":\"编写测试\",\"Status\":\"1\"}]}");
        Taps.row((ListView) okr.findViewById(R.id.listView), "完成接口联调");
        WorkReportListActivity day = Robolectric.buildActivity(WorkReportListActivity.class, shadowOf(okr).getNextStartedActivity()).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(day, "编写测试")));
        // The day request must carry today's full date as Day.
        assertEquals(today, OfficeServer.form(server.take("GetLogByDay")).get("Day"));

        // The sign-in reply is queued again before the report opens; the review field is awaited
        // until it becomes enabled.
        server.replyPlain("api/okr/SignIn", "{\"Count\":\"1\"}");
        OfficeServer.clickText(day.getWindow().getDecorView(), "编写测试");
        // The list opens a report for a result, so the started intent is read from the for-result
        // queue.
        ShadowActivity.IntentForResult opened = shadowOf(day).getNextStartedActivityForResult();
        WorkReportDetailActivity report = Robolectric.buildActivity(WorkReportDetailActivity.class, opened.intent).setup().get();
        EditText review = report.findViewById(R.id.etReview);
        assertTrue(OfficeServer.idleUntil(review::isEnabled));
        assertEquals("编写测试", ((EditText) report.findViewById(R.id.etWorkPlan)).getText().toString());

        review.setText("已完成单元测试");
        // The counter shows the review's length against 500: 已完成单元测试 has 7 characters, giving
        // 7/500.
        assertEquals("7/500", ((TextView) report.findViewById(R.id.tvEditCountReview)).getText().toString());
        server.replyPlain("SetReview", "{\"boolResult\":\"true\",\"msg\":\"保存成功\"}");
        OfficeServer.clickText(report.getWindow().getDecorView(), "提交");
        Map<String, String> sent = OfficeServer.form(server.take("SetReview"));
        // Id is the tapped report's DayReportId, Content is the review just typed, and
        // ReportContent is the report's own text.
        assertEquals("D2", sent.get("Id"));
        assertEquals("已完成单元测试", sent.get("Content"));
        assertEquals("编写测试", sent.get("ReportContent"));
        assertTrue(OfficeServer.idleUntil(report::isFinishing));
    }

    @Test
    public void aNewReportIsSentOnlyWithAPlan() throws Exception {
        OKRHomeActivity okr = okrHome();
        server.replyPlain("GetLogByDay", "{\"boolResult\":\"true\",\"DayReportList\":[]}");
        Taps.row((ListView) okr.findViewById(R.id.listView), "完成接口联调");
        // The day list is built from the intent the home row tap started, and its GetLogByDay
        // reply is empty.
        WorkReportListActivity day = Robolectric.buildActivity(WorkReportListActivity.class, shadowOf(okr).getNextStartedActivity()).setup().get();
        // 新增 shows for today once the sign-in state comes back
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(day, "新增")));
        OfficeServer.clickText(day.getWindow().getDecorView(), "新增");
        ShadowActivity.IntentForResult asked = shadowOf(day).getNextStartedActivityForResult();
        NewWorkReportActivity form = Robolectric.buildActivity(NewWorkReportActivity.class, asked.intent).setup().get();
        View page = form.getWindow().getDecorView();

        EditText plan = form.findViewById(R.id.etWorkPlan);
        // A plan made only of spaces is refused: the 请输入工作计划 toast shows and no SetLog request
        // reaches the server.
        plan.setText("   ");
        OfficeServer.clickText(page, "提交");
        assertEquals("请输入工作计划", ShadowToast.getTextOfLatestToast());
        assertFalse(server.asked("SetLog"));

        plan.setText(" 完成接口联调 ");
        // The counter counts the untrimmed text: 完成接口联调 has 6 characters and the 2 surrounding
        // spaces make 8, giving 8/500.
        assertEquals("8/500", ((TextView) form.findViewById(R.id.tvEditCount)).getText().toString());
        server.replyPlain("SetLog", "{\"boolResult\":\"true\",\"msg\":\"提交成功\"}");
        OfficeServer.clickText(page, "提交");
        RecordedRequest request = server.take("SetLog");
        assertNotNull(request);
        // The plan is sent trimmed, without the two spaces the counter counted.
        assertEquals("完成接口联调", OfficeServer.form(request).get("Content"));
        assertTrue(OfficeServer.idleUntil(form::isFinishing));
        // The success toast must carry the msg from the SetLog reply.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWaitingOKRIsApproved() throws Exception {
        // The OKR审核 entry names its screen through clazz, set to OKRApprovalActivity's class name,
        // and the tap must start that class.
        ModuleServer.storeWorkbench(ModuleServer.workbench("审批", "人事",
                "{\"appCode\":\"900000000102\",\"name\":\"OKR审核\",\"baseAppSign\":3,\"clazz\":\"" + OKRApprovalActivity.class.getName() + "\"}",
                "{\"appCode\":\"100200700400\",\"name\":\"请假审批\",\"baseAppSign\":3}"));
        server.replyPlain("getOKRDB_Num", "{\"Count\":\"2\"}");
        // Two OKRs are waiting. The second, O2, is the one tapped, and getOKRDetail answers for
        // it.
        server.replyPlain("getOKRDB_List", "{\"OKRList\":[{\"OId\":\"O1\",\"ObjectiveName\":\"提升交付质量\",\"UserName\":\"张三\",\"OKRStatus\":\"审批中\"},"
                + "{\"OId\":\"O2\",\"ObjectiveName\":\"缩短响应时间\",\"UserName\":\"李四\",\"ObjectiveBeEnVal\":\"2021Q2\",\"OKRStatus\":\"审批中\"}]}");
        server.replyPlain("getOKRDetail", "{\"OKRDetail_info\":[{\"OId\":\"O2\",\"UserId\":\"E02\",\"UserName\":\"李四\",\"ObjectiveName\":\"缩短响应时间\","
                + "\"ObjectiveRemark\":\"工单一天内响应\",\"ObjectiveFile\":\"/files/plan.docx\"}],\"KRList\":[{\"KRName\":\"工单日清\",\"UserName\":\"李四\"}],"
                + "\"HistoryRecord_list\":[{\"UserName\":\"李四\",\"Status\":\"提交\",\"Content\":\"请审核\"}]}");
        WaiXieHomeActivity home = Robolectric.buildActivity(WaiXieHomeActivity.class).setup().get();
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(home, "OKR审核")));
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the start-up permission request
        }
        OfficeServer.clickText(home.getWindow().getDecorView(), "OKR审核");
        OKRApprovalActivity list = Taps.follow(home, OKRApprovalActivity.class);
        Taps.text(list, "缩短响应时间");
        OKRApprovalDetailActivity okr = Taps.follow(list, OKRApprovalDetailActivity.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(okr, "工单一天内响应")));
        // The detail request's RecordId must be the tapped OKR's OId, O2.
        assertEquals("O2", OfficeServer.form(server.take("getOKRDetail")).get("RecordId"));
        // Besides the key result and the history's content, an ObjectiveFile in the detail is
        // expected to bring up a 查看附件 link.
        assertTrue(OfficeServer.shows(okr, "工单日清") && OfficeServer.shows(okr, "请审核") && OfficeServer.shows(okr, "查看附件"));

        server.replyPlain("OKRApprove", "{\"boolResult\":\"true\",\"Msg\":\"审核成功\"}");
        Taps.decide(okr.findViewById(R.id.mApprove), "同意", "目标清晰");
        // The decision goes out as a JSON array in the jsonValue form field, and only its first
        // object is read.
        JSONObject decision = new org.json.JSONArray(OfficeServer.form(server.take("OKRApprove")).get("jsonValue")).getJSONObject(0);
        // 同意 must be sent as StatusValue TongGuo, with rId holding the OKR's id and Content the
        // typed opinion.
        assertEquals("TongGuo", decision.getString("StatusValue"));
        assertEquals("O2", decision.getString("rId"));
        assertEquals("目标清晰", decision.getString("Content"));
        assertTrue(OfficeServer.idleUntil(okr::isFinishing));
    }
}
