/*
 * Robolectric tests drive the opportunity-report screens against canned server replies. Building
 * the list activity fetches the to-do list, and a tapped row starts BPDetailActivity, which loads
 * the detail, the customer and the workflow. A 退回 decision then posts a submit request, which the
 * test reads back. Every reply has to be queued on the OfficeServer rule before setup(), because
 * setup() already sends the first request; the error test relies on exactly that by queuing
 * nothing.
 */
package cn.velvara.ui.business.businesspreparation.activity;


import cn.velvara.AppTestRunner;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Opportunity reports (api/BOPOP): the to-do list with the report day, a tap on a row opens the
 * detail with applicant, customer and approval process, and 退回 sends the workflow's return action
 * with the typed opinion.
 */
@RunWith(AppTestRunner.class)
public class BusinessPreparationActivityTest {
    /**
     * Shared customer reply. The first test waits for its FullName on the detail screen; the
     * second test queues nothing in its place, so that the customer call fails.
     */
    public static final String CUSTOMER = "{\"Result\":1,\"DataValue\":{\"CustomerDetail\":{\"FullName\":\"甲方集团有限公司\",\"CustomerAlia\":\"甲方\"}}}";
    /**
     * The workflow offers two actions, and choosing the title 退回 is expected to send the action
     * Name Back. Both tests use the second record's opinion 属实 as proof that the approval records
     * were drawn.
     */
    public static final String WORKFLOW = "{\"Result\":1,\"WorkFlowData\":{\"ActionInfos\":[{\"Name\":\"Agree\",\"Title\":\"同意\"},"
            + "{\"Name\":\"Back\",\"Title\":\"退回\"}],\"ApprovalInfo\":[{\"UserName\":\"孙八\",\"ApproveResult\":\"提交\",\"ApproveOpinion\":\"请审批\"},"
            + "{\"UserName\":\"周九\",\"ApproveResult\":\"同意\",\"ApproveOpinion\":\"属实\"}]}}";
    /**
     * A fresh rule per test, so queued replies and recorded requests never carry over from one
     * test to the next.
     */
    @Rule
    public final OfficeServer office = new OfficeServer();

    @Test
    public void aReportIsReturnedFromTheList() throws Exception {
        // Two rows, so the tap must pick the second one. Its BusinessId 42 and TaskId T42 must
        // then reappear in the detail request and in the submit, which shows the tapped row's own
        // ids are carried rather than the first row's.
        office.reply("api/BOPOP/GetToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"智慧园区商机\",\"ApplyUserName\":\"赵六\","
                + "\"ApplyTime\":\"2026-11-30T09:15:00\",\"BusinessId\":\"41\",\"TaskId\":\"T41\",\"WFInstanceId\":\"W41\"},"
                + "{\"Title\":\"数据中心商机\",\"ApplyUserName\":\"钱七\",\"ApplyTime\":\"2026-12-01T10:00:00\",\"BusinessId\":\"42\","
                + "\"TaskId\":\"T42\",\"WFInstanceId\":\"W42\"}]}");
        // Result is a number here but the string "1" in the list and submit replies; the flow only
        // passes if both forms are read as success.
        office.reply("api/BOPOP/GetOPPreparationDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"钱七\","
                + "\"AppCode\":\"SJ-042\",\"AppProcStatus\":\"1\",\"CM_CustomerID\":9,\"IsClue\":0,\"IsHeadquarterStudy\":0,\"FullName\":\"数据中心项目\"}}}");
        office.reply("api/BOPCRM/GetCustomerInfoByID", CUSTOMER);
        office.reply("api/BOPOP/GetWorkFlowDetail", WORKFLOW);
        office.reply("api/BOPOP/BOPSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        BusinessPreparationActivity activity = Robolectric.buildActivity(BusinessPreparationActivity.class).setup().get();
        // The first row must show only the date part of its ApplyTime, without the time after the
        // T.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "2026-11-30")));
        Taps.text(activity, "数据中心商机");
        BPDetailActivity detail = Taps.follow(activity, BPDetailActivity.class);
        // The list's BusinessId 42 goes out under the name PreparationID.
        assertEquals("42", OfficeServer.sent(office.take("GetOPPreparationDetail"), "PreparationID"));
        // FullName only arrives through the separate customer call made with CM_CustomerID 9, so
        // waiting for both texts covers both requests.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "SJ-042") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "客户信息不全");

        RecordedRequest sent = office.take("api/BOPOP/BOPSubmit");
        // The chosen title 退回 is sent as its Name Back, the typed opinion travels as
        // ApprovalResult, and TaskId comes from the tapped list row.
        assertEquals("Back", OfficeServer.sent(sent, "ActionName"));
        assertEquals("客户信息不全", OfficeServer.sent(sent, "ApprovalResult"));
        assertEquals("T42", OfficeServer.sent(sent, "TaskId"));
    }

    @Test
    public void aReportWhoseCustomerCannotBeReadStillShowsItsDetail() throws Exception {
        // One row only, and the detail reply leaves out FullName.
        office.reply("api/BOPOP/GetToDoList", "{\"Result\":\"1\",\"List\":[{\"Title\":\"数据中心商机\",\"ApplyUserName\":\"钱七\","
                + "\"ApplyTime\":\"2026-12-01T10:00:00\",\"BusinessId\":\"42\",\"TaskId\":\"T42\",\"WFInstanceId\":\"W42\"}]}");
        office.reply("api/BOPOP/GetOPPreparationDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"钱七\","
                + "\"AppCode\":\"SJ-042\",\"AppProcStatus\":\"1\",\"CM_CustomerID\":9,\"IsClue\":0,\"IsHeadquarterStudy\":0}}}");
        office.reply("api/BOPOP/GetWorkFlowDetail", WORKFLOW);
        // no reply for api/BOPCRM/GetCustomerInfoByID: the customer request fails
        BusinessPreparationActivity activity = Robolectric.buildActivity(BusinessPreparationActivity.class).setup().get();
        Taps.text(activity, "数据中心商机");
        BPDetailActivity detail = Taps.follow(activity, BPDetailActivity.class);

        // The detail and the approval records still show even though the customer request failed.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "SJ-042") && OfficeServer.shows(detail, "属实")));
        // The failed customer call must not leave a loading dialog up.
        assertFalse(OfficeServer.dialogShowing());
    }

    @Test
    public void serverErrorIsReported() throws Exception {
        // No reply is queued, so the list request fails; the expected result is the generic
        // server-error toast.
        Robolectric.buildActivity(BusinessPreparationActivity.class).setup();

        assertTrue(OfficeServer.idleUntil(() -> "服务器出错,请稍候重试!".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
    }
}
