package cn.velvara.ui.business.BusinessAssess;


import cn.velvara.AppTestRunner;
import cn.velvara.R;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Quotation assessment and bid bond (api/BOPOP): each screen asks for the to-do list of its own flow
 * (250 assessment, 306 bid bond); a row opens the assessment detail, where 退回 sends the workflow's
 * return action with the opinion; the bid bond's done tab loads the done list.
 */
@RunWith(AppTestRunner.class)
public class BusinessAssessActivityTest {
    private static final String LIST = "{\"Result\":1,\"List\":[{\"Title\":\"园区项目报价\",\"ApplyUserName\":\"赵六\","
            + "\"ApplyTime\":\"2026-11-30T09:15:00\",\"BusinessId\":\"B-9\"},{\"Title\":\"园区项目报价二\",\"ApplyUserName\":\"钱七\","
            + "\"ApplyTime\":\"2026-12-01T09:15:00\",\"BusinessId\":\"B-10\",\"TaskId\":\"T-10\",\"WFInstanceId\":\"W-10\"}]}";
    @Rule
    public final OfficeServer server = new OfficeServer();

    @Test
    public void anAssessmentOfFlow250IsReturnedFromTheList() throws Exception {
        server.reply("api/BOPOP/GetToDoList", LIST);
        server.reply("api/BOPOP/GetOPAssessmentDetail", "{\"Result\":1,\"DataValue\":{\"OP_Detail\":{\"ApplyUserName\":\"赵六\","
                + "\"AppCode\":\"BJ-009\",\"AppProcStatus\":\"5\",\"ProjectName\":\"园区项目\"},\"OPPreparation\":{\"CustomerID\":9,"
                + "\"FullName\":\"园区项目商机\"},\"OP_ChildDetail\":[],\"OP_SecondDetail\":[]}}");
        server.reply("api/BOPCRM/GetCustomerInfoByID", BusinessPreparationActivityTest.CUSTOMER);
        server.reply("api/BOPOP/GetWorkFlowDetail", BusinessPreparationActivityTest.WORKFLOW);
        server.reply("api/BOPOP/BOPSubmit", "{\"Result\":\"1\",\"Message\":\"审批成功\"}");
        BusinessAssessActivity activity = Robolectric.buildActivity(BusinessAssessActivity.class).setup().get();
        RecordedRequest request = server.take("api/BOPOP/GetToDoList");
        assertNotNull(request);
        assertEquals("250", OfficeServer.sent(request, "TaskTypes"));
        Taps.text(activity, "园区项目报价二");
        AssessDetailActivity detail = Taps.follow(activity, AssessDetailActivity.class);
        assertEquals("B-10", OfficeServer.sent(server.take("GetOPAssessmentDetail"), "OPID"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BJ-009") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        Taps.decide(detail.findViewById(R.id.mApprove), "退回", "报价偏低");

        RecordedRequest sent = server.take("api/BOPOP/BOPSubmit");
        assertEquals("Back", OfficeServer.sent(sent, "ActionName"));
        assertEquals("报价偏低", OfficeServer.sent(sent, "ApprovalResult"));
    }

    @Test
    public void aBidBondOfFlow306IsAgreedFromTheList() throws Exception {
        server.reply("api/BOPOP/GetToDoList", LIST);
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
        assertEquals("B-10", OfficeServer.sent(server.take("GetAppOPPaymentDetail"), "PaId"));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(detail, "BZJ-010") && OfficeServer.shows(detail, "甲方集团有限公司")));
        assertTrue(OfficeServer.shows(detail, "属实"));
        Taps.decide(detail.findViewById(R.id.mApprove), "同意", "同意缴纳");

        RecordedRequest sent = server.take("api/BOPOP/BOPSubmit");
        assertEquals("Agree", OfficeServer.sent(sent, "ActionName"));
        assertEquals("同意缴纳", OfficeServer.sent(sent, "ApprovalResult"));
    }

    @Test
    public void bidBondDoneTabLoadsTheDoneListOfFlow306() throws Exception {
        server.reply("api/BOPOP/GetHaveDoList", LIST);
        BidMoneyActivity activity = Robolectric.buildActivity(BidMoneyActivity.class).setup().get();
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetToDoList"), "TaskTypes"));

        Taps.view(activity.findViewById(R.id.rl_asset_done));
        assertTrue(OfficeServer.idleUntil(() -> OfficeServer.shows(activity, "园区项目报价")));
        assertEquals("306", OfficeServer.sent(server.take("api/BOPOP/GetHaveDoList"), "TaskTypes"));
    }
}
