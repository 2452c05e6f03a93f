/*
 * Robolectric tests of the payment-object approval flow, run against replies queued on
 * OfficeServer. Each test queues the list, count, detail and action replies before building the
 * list activity. It then taps a payee row and follows the started intent into
 * PaymentObjectDetailAty, waits for the approval history, makes a decision through the approve
 * bar, and reads back the form fields that the server received. One test returns a payee; the
 * other enquires about a payee whose detail has no CG_PAYMENT section.
 */
package cn.velvara.module.paymentObject;

import android.view.View;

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
 * Payment objects (api/Task, bill type CG_PAYMENT): the recommended payees to approve, a tap opens the payee's
 * detail (referee, payee, reason, approval history), and 退回 with an opinion posts state 2 for that task.
 */
@RunWith(AppTestRunner.class)
public class PaymentObjectListAtyTest {
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void aPayeeIsReturnedWithTheOpinion() throws Exception {
        // Two tasks are queued so that the tapped one, T2 with user U2, is not the first; the
        // checks below then show that the detail and the decision use the tapped row's OID and
        // USERID.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T1\",\"USERID\":\"U1\",\"CG_Company\":\"星河科技\",\"CREATORNAME\":\"孙七\",\"Recomm\":\"长期合作\"},"
                + "{\"OID\":\"T2\",\"USERID\":\"U2\",\"CG_Company\":\"云帆咨询\",\"CREATORNAME\":\"周八\",\"Recomm\":\"报价最低\"}]");
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"2\"}");
        // Of the two history entries, only the second has ApproveText; the wait below keys on that
        // text.
        server.reply("api/Task/getApprBillByBilltype", "{\"CG_PAYMENT\":{\"CG_Company\":\"云帆咨询\",\"CG_Recder\":\"周八\",\"CG_Redept\":\"市场部\","
                + "\"Recomm\":\"报价最低\"},\"apprinfos\":[{\"ParticipantName\":\"周八\",\"ApproveResult\":\"提交\"},"
                + "{\"ParticipantName\":\"吴十\",\"ApproveResult\":\"同意\",\"ApproveText\":\"资质齐全\"}]}");
        server.reply("api/Task/ProcessTask", "{\"result\":\"true\"}");
        PaymentObjectListAty list = Robolectric.buildActivity(PaymentObjectListAty.class).setup().get();
        View root = list.getWindow().getDecorView();
        View rows = list.findViewById(R.id.mPullRecyclerView);
        // Each failed check scrolls the list by a third of its height in case the row is off
        // screen, and returns true once the payee's name is found.
        assertTrue(OfficeServer.idleUntil(() -> {
            if (OfficeServer.find(root, "云帆咨询") != null) {
                return true;
            }
            // findViewById returns null when the id is absent; the scroll is then skipped and the
            // loop only waits.
            if (rows != null) {
                rows.scrollBy(0, rows.getHeight() / 3);
            }
            return false;
        }));
        OfficeServer.clickText(root, "云帆咨询");
        PaymentObjectDetailAty detail = Taps.follow(list, PaymentObjectDetailAty.class);
        // The wait is on the second history entry's text, so the detail reply has been shown
        // before its request is inspected.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "资质齐全")));
        // The detail is asked for with staskid set to the tapped task's OID, T2.
        assertEquals("T2", OfficeServer.sent(server.take("api/Task/getApprBillByBilltype"), "staskid"));
        assertTrue(OfficeServer.shows(detail, "市场部"));
        assertTrue(OfficeServer.shows(detail, "报价最低"));

        // 退回 is chosen with the opinion 资质待补, so the process request that follows should carry
        // state 2 and that opinion.
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "资质待补");
        RecordedRequest process = server.take("api/Task/ProcessTask");
        assertNotNull(process);
        assertEquals("T2", OfficeServer.sent(process, "taskid"));
        assertEquals("U2", OfficeServer.sent(process, "userid"));
        assertEquals("2", OfficeServer.sent(process, "sapprState"));
        assertEquals("资质待补", OfficeServer.sent(process, "apprInfo"));
        // The bill type is compared with the app's own string resource, so the test does not fix
        // its text.
        assertEquals(detail.getString(R.string._crm_billType_CG_PAYMENT), OfficeServer.sent(process, "billtype"));
    }

    /** A payee whose detail has no payment section can still be enquired about; the enquiry goes to its creator. */
    @Test
    public void aPayeeWithoutAPaymentSectionIsEnquiredAbout() throws Exception {
        // CREATOR C3 differs from USERID U3, so the touserid check below shows whether the enquiry
        // goes to the creator or to the task's user.
        server.reply("api/Task/GetTaskList", "[{\"OID\":\"T3\",\"USERID\":\"U3\",\"CREATOR\":\"C3\",\"CG_Company\":\"远景物流\",\"CREATORNAME\":\"郑九\"}]");
        server.reply("api/Task/GetTaskListNum", "{\"tasknum\":\"1\"}");
        // The detail reply has no CG_PAYMENT key at all, only the history that the wait keys on.
        server.reply("api/Task/getApprBillByBilltype", "{\"apprinfos\":[{\"ParticipantName\":\"郑九\",\"ApproveResult\":\"提交\",\"ApproveText\":\"请审批\"}]}");
        server.reply("api/CrmBusiness/SendAskAbout", "{\"result\":true}");
        PaymentObjectListAty list = Robolectric.buildActivity(PaymentObjectListAty.class).setup().get();
        Taps.text(list, "远景物流");
        PaymentObjectDetailAty detail = Taps.follow(list, PaymentObjectDetailAty.class);
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "请审批")));

        // 征询 is chosen here, and only SendAskAbout is queued as the action reply.
        Taps.decide(detail.findViewById(R.id.mApprove), "征询", "账户信息？");
        RecordedRequest ask = server.take("api/CrmBusiness/SendAskAbout");
        assertNotNull(ask);
        assertEquals("C3", OfficeServer.sent(ask, "touserid"));
        // The topic is a fixed sentence that does not depend on the payee.
        assertEquals("关于付款对象审批的询问", OfficeServer.sent(ask, "topic"));
    }
}
