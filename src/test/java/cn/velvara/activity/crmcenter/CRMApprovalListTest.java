/*
 * Drives the legacy CRM approval list end to end against replies scripted on the OfficeServer
 * rule. The list is built with a bill-type extra, and its rows and wait count are checked. A row
 * tap is then followed into BidDetailNewActivity, where the auto-approval choice and the 同意
 * decision are checked through the requests they post. Every reply is registered before the
 * activity is built, because the list's first requests go out during setup.
 */
package cn.velvara.activity.crmcenter;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;
import cn.velvara.entity.User;
import cn.velvara.util.StaticTag;
import cn.velvara.ui.custom.crmbid.activity.BidDetailNewActivity;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Legacy CRM approvals (api/Task): the bid applications of the bill type and their count are listed with short
 * titles, and a tap opens the bid's detail for that task and bill type; an approver account first answers the
 * auto-approval dialog (是), which is posted before 同意 sends ProcessTask.
 */
@RunWith(AppTestRunner.class)
public class CRMApprovalListTest {
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aBidApplicationIsAgreedFromTheList() throws Exception {
        // Set before any activity is built, so the CRM account is in place when the screens start.
        StaticTag.USER = new User();
        StaticTag.USER.setCrmusername("approver.one");
        // The bill type is read from the app's string resource, so the expected values below
        // follow that resource rather than a literal.
        String billtype = RuntimeEnvironment.getApplication().getString(R.string.crm_billtype_bidapply);
        // There are two tasks: the first has a long title that the list shortens, and the second
        // has a short one that is tapped later.
        office.reply("api/Task/GetTaskList", "[{\"TASKTITLE\":\"华北区域智慧园区二期项目投标申请审批\",\"APPROVER\":\"孙七\",\"OID\":\"T1\",\"USERID\":\"U1\"},"
                + "{\"TASKTITLE\":\"西南数据中心投标\",\"APPROVER\":\"周八\",\"OID\":\"T2\",\"USERID\":\"U2\"}]");
        // The count, auto-approval and ProcessTask replies are queued now, but they are only taken
        // once the detail is open.
        office.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"2\"}");
        office.reply("api/Task/IsAotoAppr", "{\"result\":\"true\"}");
        office.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        office.reply("api/Task/getApprBillByBilltype", "{\"CRM_BIDAPPLICATION\":{\"OID\":\"B2\",\"Khmc\":\"西南电网公司\"},"
                + "\"apprinfos\":[{\"ParticipantName\":\"周八\",\"ApproveResult\":\"提交\"},{\"ParticipantName\":\"吴十\",\"ApproveResult\":\"同意\",\"ApproveText\":\"可以投标\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CRMApprovalList.class).putExtra("billtype", billtype);
        CRMApprovalList list = Robolectric.buildActivity(CRMApprovalList.class, intent).setup().get();

        // The long title shows cut short with three dots after it, and its full tail 投标申请审批 must
        // appear nowhere on the screen.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(list, "华北区域智慧园区二期项目投标申请审...")));
        assertFalse(OfficeServer.shows(list, "投标申请审批"));
        // The list request must carry the same bill type that came in through the intent extra.
        assertEquals(billtype, OfficeServer.sent(office.take("api/Task/GetTaskList"), "billtype"));
        TextView count = list.findViewById(R.id.tv_wait_count);
        // The wait count is GetTaskListNum's tasknum shown as text, so it is compared as a
        // character sequence.
        assertTrue(OfficeServer.idleUntil(() -> "2".contentEquals(count.getText())));

        // Tapping the second row picks task T2, and the checks below confirm that the detail asks
        // for T2, not the first row's T1.
        Taps.row((ListView) list.findViewById(R.id.pRLVCRMBidWaitList), "西南数据中心投标");
        BidDetailNewActivity detail = Taps.follow(list, BidDetailNewActivity.class);
        // the detail (BidDetailNewActivity, ui.custom.crmbid) asks for the tapped task of this bill type
        RecordedRequest asked = office.take("api/Task/getApprBillByBilltype");
        assertNotNull(asked);
        assertEquals("T2", OfficeServer.sent(asked, "staskid"));
        assertEquals(billtype, OfficeServer.sent(asked, "billtype"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "西南电网公司")));

        // Answering 是 in the auto-approval choice must close that dialog before the decision is
        // made.
        Taps.view(detail.findViewById(R.id.tv_sfcfozdsp));
        Dialog choice = ShadowDialog.getLatestDialog();
        Taps.text(choice.getWindow().getDecorView(), "是");
        assertFalse(choice.isShowing());
        Taps.decide(detail.findViewById(R.id.view_approve), "同意", "可以投标");
        // The 是 answer is posted as IsAotoAppr's addInfo, with WhetherPrepayment set to 1.
        assertTrue(OfficeServer.sent(office.take("api/Task/IsAotoAppr"), "addInfo").contains("\"WhetherPrepayment\":\"1\""));
        RecordedRequest agree = office.take("api/Task/ProcessTask");
        assertEquals("T2", OfficeServer.sent(agree, "taskid"));
        // The 同意 decision sends sapprState 1, and the typed opinion goes as apprInfo.
        assertEquals("1", OfficeServer.sent(agree, "sapprState"));
        assertEquals("可以投标", OfficeServer.sent(agree, "apprInfo"));
    }
}
