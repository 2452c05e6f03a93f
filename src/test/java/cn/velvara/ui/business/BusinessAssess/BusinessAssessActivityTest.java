package cn.velvara.ui.business.BusinessAssess;


import android.content.Intent;

import cn.velvara.AppTestRunner;
import cn.velvara.R;
import cn.velvara.module.bopManager.processManage.bean.ProcessParamsBean;
import cn.velvara.module.utils.WaitOrDoneFlagUtils;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.ui.business.BusinessAssess.activity.AssessDetailActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BidMoneyDetailActivity;
import cn.velvara.ui.business.BusinessAssess.activity.BusinessAssessActivity;
import cn.velvara.OfficeServer;
import cn.velvara.Taps;
import cn.velvara.ui.business.businesspreparation.activity.BusinessPreparationActivityTest;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Quotation assessment and bid bond (api/BOPOP): each screen asks for the to-do list of its own flow
 * (250 assessment, 306 bid bond); a row opens the assessment detail, where 退回 sends the workflow's
 * return action with the opinion; the bid bond's done tab loads the done list.
 */
@RunWith(AppTestRunner.class)
public class BusinessAssessActivityTest {
    /**
     * Two rows: the first has only a BusinessId, the second also has TaskId and WFInstanceId. The
     * list tests tap the second row, so its BusinessId B-10 is what the detail request must carry.
     */
    private static final String LIST = "{\"Result\":1,\"List\":[{\"Title\":\"园区项目报价\",\"ApplyUserName\":\"赵六\","
            + "\"ApplyTime\":\"2026-11-30T09:15:00\",\"BusinessId\":\"B-9\"},{\"Title\":\"园区项目报价二\",\"ApplyUserName\":\"钱七\","
            + "\"ApplyTime\":\"2026-12-01T09:15:00\",\"BusinessId\":\"B-10\",\"TaskId\":\"T-10\",\"WFInstanceId\":\"W-10\"}]}";
    /**
     * A new server per test, so replies and recorded requests do not leak between tests.
     */
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void anAssessmentOfFlow250IsReturnedFromTheList() throws Exception {
        server.reply("api/BOPOP/GetToDoList", LIST);
        // CustomerID 9 under OPPreparation is what leads the screen on to GetCustomerInfoByID. The
        // test without OPPreparation asserts that this request is never made.
        server.reply("api/BOPOP/GetOPAssessmentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"赵六\","
                + "\"AppCode\":\"BJ-009\",\"AppProcStatus\":\"5\",\"ProjectName\":\"园区项目\"},\"OPPreparation\":{\"CustomerID\":9,"
                + "\"FullName\":\"园区项目商机\"},\"OP_ChildDetail\":[],\"OP_SecondDetail\":[]}}");
        // Neither 甲方集团有限公司 nor 属实 appears in this file's replies, so later checks for them depend
        // on the shared CUSTOMER and WORKFLOW constants of BusinessPreparationActivityTest.
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        server.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        // Result is the string "1" here, while the list and detail replies use the number 1.
        server.reply("api/BOPOP/BOPSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        BusinessAssessActivity activity = Robolectric.buildActivity(BusinessAssessActivity.class).setup().get();
        RecordedRequest request = server.take("api/BOPOP/GetToDoList");
        assertNotNull(request);
        // Both screens call the same GetToDoList path, and only TaskTypes tells them apart: 250
        // for assessment, 306 for bid bond.
        assertEquals("250", OfficeServer.sent(request, "TaskTypes"));
        Taps.text(activity, "园区项目报价二");
        AssessDetailActivity detail = Taps.follow(activity, AssessDetailActivity.class);
        // OPID carries the tapped row's BusinessId (B-10), not its TaskId (T-10).
        assertEquals("B-10", OfficeServer.sent(server.take("GetOPAssessmentDetail"), "OPID"));
        // The code comes from the detail reply and the customer name from a second request that
        // finishes separately, so the test waits until both are shown.
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BJ-009") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        // Choosing 退回 must map to the workflow action "Back", with the typed opinion sent as
        // ApprovalResult.
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "报价偏低");

        RecordedRequest sent = server.take("api/BOPOP/BOPSubmit");
        assertEquals("Back", OfficeServer.sent(sent, "ActionName"));
        assertEquals("报价偏低", OfficeServer.sent(sent, "ApprovalResult"));
    }

    @Test
    public void aBidBondOfFlow306IsAgreedFromTheList() throws Exception {
        server.reply("api/BOPOP/GetToDoList", LIST);
        // For a bid bond the code is read from OpPaymentJson.ApplyCodeText (BZJ-010), not from
        // OP_Detail.AppCode as for an assessment.
        server.reply("api/BOPOP/GetAppOPPaymentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"钱七\","
                + "\"AppProcStatus\":\"1\"},\"OpPaymentJson\":{\"ApplyUserName\":\"钱七\",\"ApplyCodeText\":\"BZJ-010\"},\"OPPreparation\":{\"CustomerID\":9},\"OP_ChildDetail\":[],"
                + "\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        server.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        server.reply("api/BOPOP/BOPSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        BidMoneyActivity activity = Robolectric.buildActivity(BidMoneyActivity.class).setup().get();
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetToDoList"), "TaskTypes"));
        Taps.text(activity, "园区项目报价二");
        BidMoneyDetailActivity detail = Taps.follow(activity, BidMoneyDetailActivity.class);
        // The bid bond detail sends the same BusinessId under PaId instead of OPID.
        assertEquals("B-10", OfficeServer.sent(server.take("GetAppOPPaymentDetail"), "PaId"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BZJ-010") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意缴纳");

        RecordedRequest sent = server.take("api/BOPOP/BOPSubmit");
        // 同意 maps to the action "Agree".
        assertEquals("Agree", OfficeServer.sent(sent, "ActionName"));
        assertEquals("同意缴纳", OfficeServer.sent(sent, "ApprovalResult"));
    }

    @Test
    public void bidBondDoneTabLoadsTheDoneListOfFlow306() throws Exception {
        // Only the done list is answered. The to-do request that the screen sends on opening is
        // still recorded and taken below, even though it gets no registered reply.
        server.reply("api/BOPOP/GetHaveDoList", LIST);
        BidMoneyActivity activity = Robolectric.buildActivity(BidMoneyActivity.class).setup().get();
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetToDoList"), "TaskTypes"));

        // Tapping the done tab is what issues GetHaveDoList. The wait for the first row's title
        // confirms that the done reply filled the list.
        Taps.view(activity.findViewById(R.id.rl_asset_done));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "园区项目报价")));
        // The done list keeps the bid bond flow number 306.
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetHaveDoList"), "TaskTypes"));
    }

    /** The detail of row B-10 opened from the to-do list, as the list's tap opens it. */
    private static Intent toDo(Class<?> detail) {
        // Carries all three ids of LIST's second row, the same values a tap on that row passes, so
        // the direct-launch tests see the same request parameters as the list tests.
        ProcessParamsBean params = new ProcessParamsBean();
        params.setBusinessId("B-10");
        params.setTaskId("T-10");
        params.setWFInstanceId("W-10");
        return new Intent(RuntimeEnvironment.getApplication(), detail)
                .putExtra(ResourcesUtils.getString(R.string.KEY), params)
                .putExtra(ResourcesUtils.getString(R.string.TYPE), WaitOrDoneFlagUtils.getWaitType())
                .putExtra("ModuleName", "报价评估")
                .putExtra("ISERS", "0");
    }

    /**
     * If the workflow record request fails, the assessment must still show its code and customer
     * and must stay open.
     */
    @Test
    public void anAssessmentIsShownWhenItsWorkflowRecordFails() throws Exception {
        server.reply("api/BOPOP/GetOPAssessmentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"AppCode\":\"BJ-009\","
                + "\"AppProcStatus\":\"5\"},\"OPPreparation\":{\"CustomerID\":9},\"OP_ChildDetail\":[],\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        // Only the workflow path answers with HTTP 500. The detail and customer replies succeed.
        server.replyStatus("api/BOPOP/GetWorkFlowDetail", 500);
        AssessDetailActivity detail = Robolectric.buildActivity(AssessDetailActivity.class, toDo(AssessDetailActivity.class)).setup().get();

        // Proves the failing request was actually made, so the rest of the test covers the failure
        // path.
        assertNotNull(server.take("api/BOPOP/GetWorkFlowDetail"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BJ-009") && OfficeServer.shows(detail, "甲方集团有限公司")));
        OfficeServer.settle();
        // isFinishing is read after settle, not right after the text appears.
        assertFalse(detail.isFinishing());
    }

    /**
     * OPPreparation is left out of the reply and no customer reply is registered. The fields from
     * OP_Detail must still show, and the customer lookup must be skipped entirely.
     */
    @Test
    public void anAssessmentWithoutPreparationIsFilledWithoutAskingForTheCustomer() throws Exception {
        server.reply("api/BOPOP/GetOPAssessmentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"AppCode\":\"BJ-011\","
                + "\"AppProcStatus\":\"5\",\"ProjectName\":\"园区二期\"},\"OP_ChildDetail\":[],\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        AssessDetailActivity detail = Robolectric.buildActivity(AssessDetailActivity.class, toDo(AssessDetailActivity.class)).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BJ-011") && OfficeServer.shows(detail, "园区二期")));
        assertFalse(server.asked("GetCustomerInfoByID"));
    }

    /**
     * OP_Detail is absent, so only the budget row drives the screen.
     */
    @Test
    public void budgetRowsWithoutOPDetailAreSummedAndListed() throws Exception {
        // The five budgets sum to 300+200+100+50+50 = 700. The asserted 30.00% matches (1000 −
        // 700) / 1000 against FinalQuotation; SuggestedQuotation 900 would give 22.22% instead.
        server.reply("api/BOPOP/GetOPAssessmentDetail", "{\"Result\":1,\"DataValue\":{\"OPPreparation\":{\"CustomerID\":9},"
                + "\"OP_ChildDetail\":[{\"AssessmentCode\":\"PG-01\",\"SoftHardWareBudget\":\"300\",\"ServiceSubpackageBudget\":\"200\","
                + "\"OutsourcingStaffBudget\":\"100\",\"InternalStaffBudget\":\"50\",\"CostBudget\":\"50\",\"FinalQuotation\":\"1000\","
                + "\"SuggestedQuotation\":\"900\",\"TaxRate\":\"6\"}],\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        server.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        AssessDetailActivity detail = Robolectric.buildActivity(AssessDetailActivity.class, toDo(AssessDetailActivity.class)).setup().get();

        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "PG-01") && OfficeServer.shows(detail, "30.00%")));
        OfficeServer.settle();
        assertFalse(detail.isFinishing());
    }

    /**
     * Unlike the assessment test above, a bid bond whose workflow record fails must show the toast
     * 网络异常,请稍候重试, and still not close.
     */
    @Test
    public void aBidBondWhoseWorkflowRecordFailsReportsIt() throws Exception {
        server.reply("api/BOPOP/GetAppOPPaymentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"AppProcStatus\":\"1\"},"
                + "\"OpPaymentJson\":{\"ApplyCodeText\":\"BZJ-010\"},\"OPPreparation\":{\"CustomerID\":9},\"OP_ChildDetail\":[],\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        server.replyStatus("api/BOPOP/GetWorkFlowDetail", 500);
        BidMoneyDetailActivity detail = Robolectric.buildActivity(BidMoneyDetailActivity.class, toDo(BidMoneyDetailActivity.class)).setup().get();

        assertNotNull(server.take("api/BOPOP/GetWorkFlowDetail"));
        assertTrue(OfficeServer.idleUntil(() -> "网络异常,请稍候重试".equals(ShadowToast.getTextOfLatestToast())));
        OfficeServer.settle();
        assertFalse(detail.isFinishing());
    }
}
