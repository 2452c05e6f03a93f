/*
 * Opens the repository screen, switches from its default process tab to the rule tab (制度库), and
 * agrees one rule. The same GetTaskList reply answers both the PROCESS_KEY and the SYSTEM_KEY
 * request, so the billtype field is the only thing proving the switch. The detail request, the
 * shown fields and the final ProcessTask all have to carry the tapped row's OID and the SYSTEM_KEY
 * bill type.
 */
package cn.velvara.ui.business.businessmanagement;

import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.R;
import cn.velvara.Taps;
import cn.velvara.ui.business.businessmanagement.activity.BusinessManageBaseActivity;
import cn.velvara.ui.business.businessmanagement.activity.SystemRepositoryDetailActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * 流程制度 (api/Task, SYSTEM_KEY): the rule repository's to-do list, a tap opens the rule with its fields and
 * approval records, and 同意 sends state 1 with the opinion.
 */
@RunWith(AppTestRunner.class)
public class BusinessManageBaseActivityTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aRuleIsAgreedFromTheRuleRepository() throws Exception {
        // Registered once, this list serves both tab requests.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"s-1\",\"USERID\":\"u-1\",\"TASKTITLE\":\"考勤管理制度\",\"DeptName\":\"人力部\","
                + "\"CreatorName\":\"张三\",\"STARTTIME\":\"2026-12-01\"},{\"OID\":\"s-2\",\"USERID\":\"u-1\",\"TASKTITLE\":\"差旅报销制度\","
                + "\"DeptName\":\"财务部\",\"CreatorName\":\"李四\",\"STARTTIME\":\"2026-12-02\"}]");
        // The rule fields sit under SYSTEM_KEY, and the countersigning department 审计部 comes from
        // count_depart. Both are checked once the detail loads.
        server.reply("api/Task/getApprBillByBilltype", "{\"SYSTEM_KEY\":{\"ProcState\":1,\"file_name\":\"差旅报销制度\",\"file_version\":\"V3\","
                + "\"spo_department\":\"财务部\"},\"count_depart\":[{\"Note\":\"审计部\"}],"
                + "\"apprinfos\":[{\"ParticipantName\":\"孙八\",\"ApproveResult\":\"F\",\"ApproveText\":\"条款清楚\"},"
                + "{\"ParticipantName\":\"周九\",\"ApproveResult\":\"F\",\"ApproveText\":\"可以发布\"}]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        BusinessManageBaseActivity activity = Robolectric.buildActivity(BusinessManageBaseActivity.class).setup().get();
        // the screen opens on the process repository
        assertEquals("PROCESS_KEY", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
        Taps.text(activity, "制度库");
        assertEquals("SYSTEM_KEY", OfficeServer.sent(server.take("api/Task/GetTaskList"), "billtype"));
        Taps.row((ListView) activity.findViewById(R.id.lv_list), "差旅报销制度");

        SystemRepositoryDetailActivity detail = Taps.follow(activity, SystemRepositoryDetailActivity.class);
        // staskid is the tapped row's OID, s-2.
        assertEquals("s-2", OfficeServer.sent(server.take("getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "V3") && OfficeServer.shows(detail, "可以发布")));
        assertTrue(OfficeServer.shows(detail, "审计部"));
        Taps.decide(detail.findViewById(R.id.view_approve), "同意", "同意发布");

        RecordedRequest sent = server.take("api/Task/ProcessTask");
        assertEquals("1", OfficeServer.sent(sent, "sapprState"));
        assertEquals("同意发布", OfficeServer.sent(sent, "apprInfo"));
        assertEquals("s-2", OfficeServer.sent(sent, "taskid"));
        // The bill type chosen on the list is carried through to the approval submit.
        assertEquals("SYSTEM_KEY", OfficeServer.sent(sent, "billtype"));
    }
}
