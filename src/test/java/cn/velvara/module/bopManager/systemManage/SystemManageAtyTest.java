/*
 * Drives the rule to-do screens under Robolectric against a mock server. openSecondRule queues
 * canned replies for the list, count, detail and submit endpoints, then builds the list activity.
 * It waits for the rows and the count, taps the second rule, and follows into the detail activity.
 * Each test then picks an action on the approval bar with an opinion and checks the fields of the
 * submit request. Every reply is registered before the activity is built, so each request the
 * screens make finds its answer.
 */
package cn.velvara.module.bopManager.systemManage;

import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules (api/BOPRuleManage): the to-do list and its count, a tap on a rule opens its detail with the approval
 * history, and 同意 / 退回 with an opinion submit the workflow's first / second action for that task.
 */
@RunWith(AppTestRunner.class)
public class SystemManageAtyTest {
    /**
     * Each test gets its own OfficeServer from this rule, so replies and recorded requests from
     * one test don't reach another.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    /**
     * Uses the second rule rather than the first, so the detail and submit requests must carry B2,
     * T2 and W2. That shows the screens take the tapped row's ids, not those of row 0.
     */
    private SystemDetailAty openSecondRule() throws Exception {
        server.reply("BOPRuleManage/GetRuleToDoList", "{\"Result\":\"1\",\"List\":["
                + "{\"Title\":\"考勤管理制度\",\"TaskTypeName\":\"制度发布\",\"ApplyUserName\":\"张三\",\"ApplyTime\":\"2026-01-05T10:00:00\","
                + "\"BusinessId\":\"B1\",\"TaskId\":\"T1\",\"WFInstanceId\":\"W1\"},"
                + "{\"Title\":\"差旅报销制度\",\"TaskTypeName\":\"制度修订\",\"ApplyUserName\":\"李四\",\"ApplyTime\":\"2026-01-06T09:00:00\","
                + "\"BusinessId\":\"B2\",\"TaskId\":\"T2\",\"WFInstanceId\":\"W2\"}]}");
        // The DataValue "2" here is the text that tv_wait_count must reach below.
        server.reply("BOPRuleManage/GetRuleToDoCount", "{\"DataValue\":\"2\"}");
        // Lists two ActionInfos, Agree first and Back second; the tests expect 同意 to send the
        // first and 退回 the second. The reply holds no TaskId or WFInstanceId, so those must come
        // from the list row.
        server.reply("BOPRuleManage/GetRuleDetail", "{\"Result\":\"1\",\"DataValue\":{\"RuleInfo\":{\"RuleName\":\"差旅报销制度\","
                + "\"Version\":\"V2.0\",\"MainDepartment\":\"财务部\",\"IsSeniorExecutiveSign\":\"1\",\"EffectTime\":\"2026-02-01T00:00:00\"}},"
                + "\"WorkFlowData\":{\"ActionInfos\":[{\"Name\":\"Agree\",\"Title\":\"同意\"},{\"Name\":\"Back\",\"Title\":\"退回\"}],"
                + "\"ApprovalInfo\":[{\"UserName\":\"李四\",\"WFTaskName\":\"提交申请\",\"ApproveResult\":\"提交\",\"DateCreated\":\"2026-01-06 09:00\"},"
                + "{\"UserName\":\"王五\",\"WFTaskName\":\"部门审核\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"内容完整\",\"DateCreated\":\"2026-01-07 10:00\"}]}}");
        server.reply("BOPRuleManage/RuleSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        SystemManageAty list = Robolectric.buildActivity(SystemManageAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        // idleUntil runs the main looper until the condition holds and returns whether it did. The
        // list fills in asynchronously, so a plain find right after setup could miss it.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.find(root, "差旅报销制度") != null));
        // ApplyTime "2026-01-06T09:00:00" is expected to show only its date part.
        assertNotNull(OfficeServer.find(root, "2026-01-06"));
        TextView count = list.findViewById(R.id.tv_wait_count);
        assertTrue(OfficeServer.idleUntil(() -> "2".contentEquals(count.getText())));

        OfficeServer.clickText(root, "差旅报销制度");
        // The tap only starts an intent; Taps.follow builds the detail activity the list started,
        // so later checks run on a live screen.
        SystemDetailAty detail = Taps.follow(list, SystemDetailAty.class);
        // Waits for the opinion of the last approval record, which shows the whole detail reply
        // was rendered before the following field checks.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "内容完整")));
        assertTrue(OfficeServer.shows(detail, "V2.0"));
        // the value column of the basic-info section has room
        assertTrue(OfficeServer.find(detail.getWindow().getDecorView(), "V2.0").getWidth() > 0);
        // IsSeniorExecutiveSign "1" is expected to render as 会签.
        assertTrue(OfficeServer.shows(detail, "会签"));
        // EffectTime "2026-02-01T00:00:00" is expected to show as its date alone.
        assertTrue(OfficeServer.shows(detail, "2026-02-01"));
        return detail;
    }

    @Test
    public void agreeWithAnOpinionSubmitsTheFirstAction() throws Exception {
        SystemDetailAty detail = openSecondRule();
        // take returns the recorded detail request; its FID must be B2, the BusinessId of the
        // second row.
        RecordedRequest asked = server.take("BOPRuleManage/GetRuleDetail");
        assertEquals("B2", OfficeServer.sent(asked, "FID"));

        // Presses 同意 on the approval bar and gives 同意发布 as the opinion.
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意发布");
        RecordedRequest submit = server.take("BOPRuleManage/RuleSubmit");
        assertNotNull(submit);
        // W2 and T2 come from the tapped list row, since the detail reply carries neither id.
        assertEquals("W2", OfficeServer.sent(submit, "WFInstanceId"));
        assertEquals("T2", OfficeServer.sent(submit, "TaskId"));
        // Agree is the Name of the first ActionInfos entry, and the opinion travels as
        // ApprovalResult.
        assertEquals("Agree", OfficeServer.sent(submit, "ActionName"));
        assertEquals("同意发布", OfficeServer.sent(submit, "ApprovalResult"));
        // After the submit reply with Result "1", the detail activity finishes itself.
        assertTrue(OfficeServer.idleUntil(detail::isFinishing));
    }

    @Test
    public void returnWithAnOpinionSubmitsTheSecondAction() throws Exception {
        SystemDetailAty detail = openSecondRule();
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "请补充适用范围");
        RecordedRequest submit = server.take("BOPRuleManage/RuleSubmit");
        assertNotNull(submit);
        // Back and 退回 are the Name and Title of the second ActionInfos entry.
        assertEquals("Back", OfficeServer.sent(submit, "ActionName"));
        assertEquals("退回", OfficeServer.sent(submit, "ActionTitle"));
        assertEquals("请补充适用范围", OfficeServer.sent(submit, "ApprovalResult"));
    }
}
